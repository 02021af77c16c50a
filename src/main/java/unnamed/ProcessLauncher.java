package unnamed;

/**
 * Stand-in for running a cloned app's code (README.md, "The multi-open engine"): no JVM host can
 * load a guest APK's dex into this process. The host runs every stub slot in its own process,
 * which bind() gives the guest process started in the slot; prepare() applies the app's settings
 * for that package, and the stub then starts the guest's activity through the host's
 * startActivity, so the target must be a package the host knows.
 */
public class ProcessLauncher {

    private static final ProcessLauncher instance = new ProcessLauncher();

    String packageName;
    String processName;
    int userId;
    boolean bound;

    public static ProcessLauncher getInstance() {
        return instance;
    }

    /** This process now runs the guest process of that app and user. */
    public synchronized void bind(String packageName, String processName, int userId) {
        this.packageName = packageName;
        this.processName = processName;
        this.userId = userId;
        bound = true;
    }

    public void prepare() {
        AppContextHolder.getInstance().loadPackageConfig(packageName);
    }
}
