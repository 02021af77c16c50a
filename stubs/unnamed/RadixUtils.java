// Kotlin's checkRadix: the radix back if it is in 2..36, else IllegalArgumentException; kotlin-stdlib does the
// work.
package unnamed;

public final class RadixUtils {

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
