package com.solrolor.lib.selectapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.xyz.meiyan.ui.LoginActivity;
import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AppLaunchManager;
import unnamed.BeautyDataCache;
import unnamed.StringLookup;

/** Pick the app to open a second time. */
@RunWith(RobolectricTestRunner.class)
public class SelectAppActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private String deviceApp(String pkg) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = File.createTempFile(pkg, ".apk").getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        return info.applicationInfo.sourceDir;
    }

    private ListView openList() {
        return Robolectric.buildActivity(SelectAppActivity.class).setup().get().findViewById(R.id.listApps);
    }

    private String packageAt(ListAdapter apps, int position) {
        return ((StringLookup) apps.getItem(position)).getPackageName();
    }

    @Test
    public void listsTheVirtualSpaceAppsFirstThenTheDeviceApps() throws Exception {
        deviceApp("com.example.a");
        assertEquals(0, AppLaunchManager.get().validate(deviceApp("com.example.z"), 2));
        ListAdapter apps = openList().getAdapter();
        assertEquals("com.example.z", packageAt(apps, 0));
        boolean deviceAppListed = false;
        for (int i = 1; i < apps.getCount(); i++) {
            deviceAppListed |= packageAt(apps, i).equals("com.example.a");
        }
        assertTrue(deviceAppListed);
    }

    @Test
    public void tapGoesToLoginThenShowsTheMemberMessageThenOpensTheApp() throws Exception {
        deviceApp("com.example.a");
        ListView list = openList();
        int row = 0;
        while (!packageAt(list.getAdapter(), row).equals("com.example.a")) {
            row++;
        }
        list.getAdapter().getView(row, null, list).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        AccountManager account = new AccountManager();
        account.UserId = "u1";
        account.Token = "t1";
        BeautyDataCache.saveAccount(app, account);
        list.getAdapter().getView(row, null, list).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        OrderInfoResponse order = new OrderInfoResponse();
        order.setViptype(2);
        order.setMfday(3600);
        BeautyDataCache.saveOrderInfo(app, order);
        list.getAdapter().getView(row, null, list).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(DoubleOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("com.example.a", open.getStringExtra(DoubleOpenActivity.LAUNCH_KEY));
    }
}
