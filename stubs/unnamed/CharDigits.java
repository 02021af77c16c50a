// Kotlin's digitOf: the value of a digit character in a radix, or -1; kotlin-stdlib does the work.
package unnamed;

public final class CharDigits {

    public static int digitOf(char c, int radix) {
        return kotlin.text.CharsKt.digitOf(c, radix);
    }
}
