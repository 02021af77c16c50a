package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.solrolor.lib.bean.GetVerificationCodeResponse;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class TabIndicatorHelper {

    static String[] titles = {TypeKeys.decode(""), GetVerificationCodeResponse.decodeString("")};

    public static void setup(final Context mContext, MagicIndicator indicator, final PanelState panelState, final OnTabSelectListener callback) {
        indicator.setBackground(DrawableFactory.createColoredRounded(Color.parseColor(GetVerificationCodeResponse.decodeString("")), DimenUtil.dp(mContext, 15f)));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                float dp30 = DimenUtil.dp(context, 30f);
                float dp1 = DimenUtil.dp(context, 1f);
                linePagerIndicator.setLineHeight(dp30 - 2 * dp1);
                linePagerIndicator.setRoundRadius((dp30 - 2 * dp1) / 2);
                linePagerIndicator.setYOffset(dp1);
                linePagerIndicator.setXOffset(dp1);
                linePagerIndicator.setColors(Color.parseColor(ConfigStrings.decode("")));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(DimenUtil.dp(context, 12f));
                titleView.setTextColor(Color.parseColor(ConfigStrings.decode("")));
                titleView.setClipColor(Color.parseColor(ColorStrings.decode("")));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        panelState.select(index);
                        if (callback != null) {
                            callback.onSelect(index);
                        }
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        panelState.setIndicator(indicator);
    }
}
