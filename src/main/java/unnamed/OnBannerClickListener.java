package unnamed;

import com.solrolor.lib.bean.GetCarouselsResponse;

/** Told which carousel item was tapped. */
public interface OnBannerClickListener {
    void onBannerClick(GetCarouselsResponse.CarousesBean item);
}
