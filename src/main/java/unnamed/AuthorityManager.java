package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.garreza.common.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.xyz.meiyan.ui.PermissionHelperActivity;

import java.util.ArrayList;
import java.util.List;

/** The permissions the server lists, split by whether their setting was opened, and their help. */
public class AuthorityManager {

    private final GetAuthorityDataResponse.DatasBean data;
    private final Activity activity;

    public AuthorityManager(GetAuthorityDataResponse.DatasBean data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    /** The server's items whose setting was (done) or was not yet opened; none without data. */
    public static List<GetAuthorityDataResponse.DatasBean> getAuthorityList(Context context, boolean done) {
        GetAuthorityDataResponse response = BeautyDataCache.getAuthorityData(context);
        List<GetAuthorityDataResponse.DatasBean> list = new ArrayList<>();
        if (response == null || response.getDatas() == null) {
            return list;
        }
        for (GetAuthorityDataResponse.DatasBean item : response.getDatas()) {
            if (SharedPreferencesUtils.IsShownPermission(context, item.getType()) == done) {
                list.add(item);
            }
        }
        return list;
    }

    /** Type 1 is the floating-window permission; the others are set on the app's details page. */
    public static JumpAction getJumpAction(GetAuthorityDataResponse.DatasBean data) {
        if (data == null) {
            return null;
        }
        String action = data.getType() == 1 ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        return new JumpAction(data.getType(), action);
    }

    /** Opens the step-by-step help of this permission. */
    public void authorize() {
        Intent intent = new Intent(activity, PermissionHelperActivity.class);
        intent.putExtra("data", new Gson().toJson(data));
        activity.startActivity(intent);
    }
}
