package unnamed;

import kotlin.SinceKotlin;

/**
 * An entity capable of providing its function delegate.
 */
@SinceKotlin(version = "1.4")
public interface FunctionBase {

    /**
     * @return the function this object delegates to.
     */
    kotlin.Function<?> getFunctionDelegate();
}
