package unnamed;

import java.io.File;

/** Where the virtual users live in the app's data: their records and each user's app data. */
public class UserPaths {

    private static File root() {
        return new File(AppContextHolder.getContext().getFilesDir(), "virtual");
    }

    /** The user records (userlist.xml and one file per user). */
    public static File getUsersDir() {
        return new File(root(), "system/users");
    }

    public static File getUserSystemDir(int userId) {
        return new File(getUsersDir(), Integer.toString(userId));
    }

    /** The users' app data. */
    public static File getUserRootDir() {
        return new File(root(), "user");
    }

    public static File getUserHomeDir(int userId) {
        return new File(getUserRootDir(), Integer.toString(userId));
    }
}
