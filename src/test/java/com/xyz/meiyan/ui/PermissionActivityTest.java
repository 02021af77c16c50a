package com.xyz.meiyan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.xyz.superbeauty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BeautyDataCache;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    private static final String DATA = "{\"datas\":["
            + "{\"name\":\"float\",\"type\":1,\"datalist\":[{\"text\":\"a\",\"url\":\"u1\"},{\"text\":\"b\",\"url\":\"u2\"}]},"
            + "{\"name\":\"boot\",\"type\":3,\"datalist\":[{\"text\":\"c\",\"url\":\"u3\"}]}]}";

    private static int rows(PermissionActivity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void rowOpensItsHelperWhoseButtonOpensTheSettingAndTheItemIsThenDone() {
        BeautyDataCache.saveAuthorityData(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(DATA, GetAuthorityDataResponse.class));
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity list = controller.get();
        assertEquals(2, rows(list, R.id.rv_permissionlist));
        assertEquals(0, rows(list, R.id.rv_donepermissionlist));

        RecyclerView todo = list.findViewById(R.id.rv_permissionlist);
        todo.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_permission).performClick();
        Intent help = shadowOf(list).getNextStartedActivity();
        assertEquals(PermissionHelperActivity.class.getName(), help.getComponent().getClassName());

        PermissionHelperActivity helper = Robolectric.buildActivity(PermissionHelperActivity.class, help).setup().get();
        helper.findViewById(R.id.btn_enter).performClick();
        Intent setting = shadowOf(helper).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, setting.getAction());
        assertEquals("package:" + helper.getPackageName(), setting.getDataString());
        assertTrue(helper.isFinishing());

        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(list, R.id.rv_permissionlist));
        assertEquals(1, rows(list, R.id.rv_donepermissionlist));
    }

    @Test
    public void withoutAuthorityDataBothListsAreEmpty() {
        PermissionActivity list = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(0, rows(list, R.id.rv_permissionlist));
        assertEquals(0, rows(list, R.id.rv_donepermissionlist));
    }
}
