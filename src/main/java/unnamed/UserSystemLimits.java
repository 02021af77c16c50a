package unnamed;

import android.os.UserManager;

/** How many virtual users the engine allows: as many as the device supports users. */
public class UserSystemLimits {

    private static final UserSystemLimits instance = new UserSystemLimits();

    public static UserSystemLimits getInstance() {
        return instance;
    }

    public static int getMaxUsers() {
        return UserManager.getMaxSupportedUsers();
    }
}
