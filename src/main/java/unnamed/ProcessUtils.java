package unnamed;

import android.app.Application;

/** This process: the guest process it runs (ProcessLauncher.bind), else its own. */
public class ProcessUtils {

    public static String getCurrentProcessName() {
        ProcessLauncher launcher = ProcessLauncher.getInstance();
        return launcher.bound ? launcher.processName : Application.getProcessName();
    }

    public static Application getApplication() {
        return AppContextHolder.getInstance();
    }
}
