package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;

import com.welnovia.lib.component.MultClientManager;

/**
 * The Application base of the multi-open engine: keeps the process's singleton, tells which
 * kind of process this is, connects to the engine's server and passes activity lifecycle events
 * to the app.
 */
public class AppContextHolder extends Application implements Application.ActivityLifecycleCallbacks {

    private static AppContextHolder instance;
    private boolean ready;

    public static AppContextHolder get() {
        return instance;
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static AppContextHolder instance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MultClientManager.getInstance().Init(this);
        MultClientManager.getInstance().connectToService();
        ready = true;
    }

    public AppContextHolder getHolder() {
        return this;
    }

    public int getUid() {
        return Process.myUid();
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isDebug() {
        return isDebugMode();
    }

    public boolean isDebugMode() {
        return false;
    }

    /** The app's own (main) process. */
    public boolean isTvMode() {
        return getPackageName().equals(getProcessName());
    }

    /** Any other process: the engine's or a cloned app's. */
    public boolean isLiteMode() {
        return !isTvMode();
    }

    public Resources getResources(String packageName) throws PackageManager.NameNotFoundException {
        return getPackageManager().getResourcesForApplication(packageName);
    }

    /** Called for each cloned app's package before it runs. */
    public void loadPackageConfig(String packageName) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
