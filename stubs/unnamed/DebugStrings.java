// kotlinx.coroutines' debug strings (class simple name, hex identity address), which kotlinx provides.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class DebugStrings {

    public static String simpleName(Object value) {
        return DebugStringsKt.getClassSimpleName(value);
    }

    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
