package com.solrolor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AppLaunchManager;
import unnamed.CurrentAppStore;

/** Open an app a second time, from DoubleOpenActivity to the app's launcher in a stub slot. */
@RunWith(RobolectricTestRunner.class)
public class DoubleOpenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device has the app; its APK carries native code for these ABIs. */
    private ComponentName deviceApp(String pkg, String... abis) throws Exception {
        File apk = File.createTempFile(pkg, ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            for (String abi : abis) {
                zip.putNextEntry(new ZipEntry("lib/" + abi + "/libapp.so"));
            }
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        return main;
    }

    private void idleUntilFinished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void installsAnAppItDoesNotHaveAndStartsItsLauncherInAStubSlot() throws Exception {
        ComponentName main = deviceApp("com.example.chat");
        Intent open = new Intent(app, DoubleOpenActivity.class).putExtra(DoubleOpenActivity.LAUNCH_KEY, "com.example.chat");
        Activity activity = Robolectric.buildActivity(DoubleOpenActivity.class, open).create().get();
        idleUntilFinished(activity);
        assertTrue(activity.isFinishing());
        assertNotNull(AppLaunchManager.get().findItem("com.example.chat"));

        Intent stub = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> slot = (Class<? extends Activity>) Class.forName(stub.getComponent().getClassName());
        Robolectric.buildActivity(slot, stub).create();
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void incompatibleBuildOfThePickedAppStopsAtTheDownloadDialogsBlankColour() throws Exception {
        deviceApp("com.example.old", "armeabi-v7a");
        CurrentAppStore.setCurrentApp(app, "com.example.old");
        Activity activity = Robolectric.buildActivity(DoubleOpenActivity.class).create().get();
        assertThrows(StringIndexOutOfBoundsException.class, () -> idleUntilFinished(activity));
        assertNull(AppLaunchManager.get().findItem("com.example.old"));
    }
}
