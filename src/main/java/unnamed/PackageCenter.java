package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The engine's package center: the virtual space's packages (AppLaunchManager's records) and
 * their data directories per virtual user.
 */
public class PackageCenter extends IPackageCenter.Stub {

    private static final PackageCenter instance = new PackageCenter();

    /** Held while the users or the packages change. */
    public final Object lock = new Object();
    private Context context;

    PackageCenter() {
    }

    public static PackageCenter getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    /** A new user gets a data directory for each installed app. */
    public void onUserCreated(int userId, File userIcon) {
        for (ParcelableItem item : AppLaunchManager.get().getInstalledApps(0)) {
            new File(UserPaths.getUserHomeDir(userId), item.name).mkdirs();
        }
    }

    /** A removed user's app data goes with it. */
    public void onUserRemoved(int userId) {
        deleteAll(UserPaths.getUserHomeDir(userId));
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
