package com.welnovia.lib.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;

import com.welnovia.lib.component.stub.ShortcutProxyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.List;

import unnamed.AppLaunchManager;
import unnamed.FieldUtils;
import unnamed.IActivityCenter;
import unnamed.IAppCenter;
import unnamed.IMultServerManager;
import unnamed.INotificationCenter;
import unnamed.IUserCenter;
import unnamed.MultiIntent;
import unnamed.MultiLaunchRequest;
import unnamed.NotificationCenter;
import unnamed.NotificationRecord;
import unnamed.NotificationTags;
import unnamed.ParcelItem;
import unnamed.PendingIntentCenter;
import unnamed.RemoteServiceManager;
import unnamed.UserManagerService;

/** The engine's services, started the way the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class EngineServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** App's start binds MultCoreService; the connection arrives on the main looper. */
    private IMultServerManager startServer() {
        shadowOf(Looper.getMainLooper()).idle();
        return MultClientManager.getInstance().getMultServerManager();
    }

    @Test
    public void serviceHandsTheServerManagerAndEachCenterAnswers() throws Exception {
        IMultServerManager manager = startServer();
        assertTrue(manager.waitForReady());
        assertNotNull(IActivityCenter.Stub.asInterface(manager.getActivityCenter()));
        assertNotNull(IAppCenter.Stub.asInterface(manager.getAppCenter()));
        List<ParcelItem> users = IUserCenter.Stub.asInterface(manager.getUserCenter()).listUsers(false);
        assertEquals(0, users.get(0).id);
        PendingIntentCenter intents = PendingIntentCenter.Stub.asInterface(manager.getPendingIntentCenter());
        IBinder token = new Binder();
        intents.registerIntent(token, "intent:#Intent;end");
        assertEquals("intent:#Intent;end", intents.getIntent(token));
    }

    @Test
    public void clientConnectsThroughTheServiceNotTheBlankProviderAuthority() {
        startServer();
        // The provider can't be declared: its authority (PlaceClassNames.authority) is hidden and blank.
        assertNull(MultClientManager.getInstance().getMultServerManagerWithProvider());
        assertTrue(MultClientManager.getInstance().isConnected());

        RemoteServiceManager processes = RemoteServiceManager.getInstance();
        processes.setEvent("com.example.a", "com.example.a:remote", 0);
        int slot = processes.getInt("com.example.a", "com.example.a:remote", 0);
        assertEquals("com.example.a:remote", processes.getItem(slot).processName);
        processes.notifyEvent("com.example.a", 0);
        assertNull(processes.getItem(slot));
    }

    @Test
    public void waitForConnectedEndsWhenTheServiceCannotBeStarted() throws Exception {
        MultClientManager client = new MultClientManager();
        client.connectToService();
        Thread waiter = new Thread(client::waitForConnected);
        waiter.start();
        waiter.join(5000);
        assertFalse(waiter.isAlive());
        assertFalse(client.isConnected());
    }

    @Test
    public void hooksReadAConstantThatAClassTakesFromItsInterface() throws Exception {
        assertEquals(Parcelable.PARCELABLE_WRITE_RETURN_VALUE,
                FieldUtils.readStaticField(Bundle.class, "PARCELABLE_WRITE_RETURN_VALUE"));
    }

    @Test
    public void userIsListedUntilRemovedButNotWrittenUnderTheBlankXmlNames() throws Exception {
        IUserCenter center = IUserCenter.Stub.asInterface(startServer().getUserCenter());
        ParcelItem guest = center.getUserInfo("guest", 0);
        List<ParcelItem> listed = center.listUsers(false);
        assertTrue(listed.stream().anyMatch(u -> u.id == UserManagerService.ROOT_USER_ID));
        assertTrue(listed.stream().anyMatch(u -> u.id == guest.id));

        // The XML encoding and feature names are hidden (blank), so nothing reaches the file:
        // a restarted service only knows the owner.
        UserManagerService restarted = new UserManagerService();
        restarted.initialize(app);
        assertEquals(1, restarted.listUsers(false).size());

        // Removing stops the user, then a thread drops it once the removal broadcast is delivered.
        UserManagerService users = UserManagerService.getInstance();
        assertTrue(center.isEnabled(guest.id));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && users.containsNonPartialUser(guest.id); i++) {
            Thread.sleep(10);
        }
        assertFalse(users.containsNonPartialUser(guest.id));
    }

    @Test
    public void clonedAppNotificationIsRecordedButNotPostedWithoutItsHiddenServiceName() throws Exception {
        INotificationCenter records = INotificationCenter.Stub.asInterface(startServer().getNotificationCenter());
        NotificationCenter center = NotificationCenter.getInstance();
        center.notify(0, 7, "com.example.a", new Notification());
        NotificationManager host = app.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(host).size());

        records.updateRecord("com.example.a", 7, true);
        assertTrue(records.isPosted("com.example.a", 7));
        records.addRecord(new NotificationRecord(8, NotificationTags.build("com.example.a", null, 0), "com.example.a", 0));
        // The app's records are found by their tag; cancelling them needs the missing manager.
        assertThrows(NullPointerException.class, () -> records.cancelByTag(NotificationTags.build("com.example.a", null, 0), 0));
    }

    @Test
    public void shortcutIsRewrittenToTheProxyAndBackIntoASlotUntilItsBlankIconExtra() throws Exception {
        File apk = File.createTempFile("app", ".apk");
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.a";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.a";
        info.applicationInfo.sourceDir = apk.getPath();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName("com.example.a", "com.example.a.Main");
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, new IntentFilter(Intent.ACTION_MAIN));
        assertEquals(0, AppLaunchManager.get().validate(apk.getPath(), 2));

        Intent shortcut = new Intent().setComponent(main);
        Intent install = new Intent().putExtra("", shortcut);
        // The shortcut's and its icon's extra names are hidden and both blank: the proxy, put under
        // the one, is then read back as the icon.
        assertThrows(ClassCastException.class, () -> MultiIntent.wrapShortcutIntent(install));
        Intent proxy = install.getParcelableExtra("");
        assertEquals(ShortcutProxyActivity.class.getName(), proxy.getComponent().getClassName());
        assertTrue(shortcut.filterEquals(new MultiIntent(proxy).intent));

        Robolectric.buildActivity(ShortcutProxyActivity.class, proxy).create();
        Intent stub = shadowOf(app).getNextStartedActivity();
        assertTrue(stub.getComponent().getClassName().startsWith(PlaceActivity.class.getName() + "$E"));
        assertTrue(shortcut.filterEquals(new MultiLaunchRequest(stub).intent));
    }
}
