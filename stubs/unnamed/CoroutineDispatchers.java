// The scope blocking coroutines start from: kotlinx.coroutines' GlobalScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineDispatchers {

    public static final CoroutineScope DEFAULT = GlobalScope.INSTANCE;
}
