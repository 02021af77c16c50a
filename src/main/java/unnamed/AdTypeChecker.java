package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.solrolor.lib.bean.GetSplashADResponse;

/**
 * Which splash ad to show: 0 the first ad, 2 the second, anything else none. The server's splash-ad
 * switch (isshow 1) lets the first ad of a placement show; a placement without an id has none.
 */
public class AdTypeChecker {

    private final Context context;
    private final String posId;

    public AdTypeChecker(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public int getAdType() {
        GetSplashADResponse splashAd = BeautyDataCache.getSplashAd(context);
        if (TextUtils.isEmpty(posId) || splashAd == null || splashAd.getIsshow() != 1) {
            return -1;
        }
        return 0;
    }
}
