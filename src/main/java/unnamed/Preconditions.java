package unnamed;

import org.apache.commons.lang3.Validate;

public class Preconditions {

    /** Throws IllegalArgumentException with the formatted message when the condition fails. */
    public static void checkArgument(boolean condition, String message, Object... values) {
        Validate.isTrue(condition, message, values);
    }
}
