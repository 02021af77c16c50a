package unnamed;

/** The virtual space's own user limit: none beyond the range of user ids. */
public class UserSystemLimits {

    private static final UserSystemLimits instance = new UserSystemLimits();

    public static UserSystemLimits getInstance() {
        return instance;
    }

    public static int getMaxUsers() {
        return Integer.MAX_VALUE;
    }
}
