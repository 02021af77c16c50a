// Kotlin's numberFormatError: throws NumberFormatException for the text; kotlin-stdlib does the work.
package unnamed;

public final class NumberFormatErrors {

    public static void throwNumberFormatException(String input) {
        kotlin.text.StringsKt.numberFormatError(input);
    }
}
