/*
 * Sets up a test screen with two tab controls. One is a MagicIndicator whose two-title navigator
 * is driven by a FragmentContainerHelper; the other is a BeautyTab filled from
 * EntryTable.headerLabels. initView finds both views before initTabs configures them. Tapping a
 * title asks the helper to select that index, which moves the attached indicator; no pager or
 * fragments are involved.
 */
package com.xyz.meiyan.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.solrolor.lib.bean.GetSplashADRequest;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.meiyan.widget.BeautyTab;
import com.xyz.superbeauty.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import unnamed.ClientKeyDecoderA;
import unnamed.DimenUtil;
import unnamed.DrawableFactory;
import unnamed.EntryTable;
import unnamed.MapKeys;
import unnamed.Strings;

public class TestActivity extends BaseActivity {

    /**
     * Holds two titles, matching the fixed count of 2 returned by the adapter; getTitleView reads
     * this list by index.
     */
    static List<String> tabTitles = new ArrayList<>();

    static {
        tabTitles.add(Strings.decode(""));
        tabTitles.add(GetSplashADRequest.decodeString(""));
    }

    MagicIndicator magicIndicator;

    /**
     * With no pager attached, this helper alone passes selection changes to the indicator.
     */
    private FragmentContainerHelper pagerHelper = new FragmentContainerHelper();

    private void initTabs() {

        //指示器容器设置背景色
        magicIndicator.setBackground(DrawableFactory.createColoredRounded(Color.parseColor(GetSplashADRequest.decodeString("")), DimenUtil.dpToPx(this, 15.0F)));

        //指示器
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                //线高
                float containerHeight = DimenUtil.dpToPx(context, 30.0F);
                float margin = DimenUtil.dpToPx(context, 1.0F);
                // The line height is the 30 dp container minus a 1 dp margin on each side, so 28
                // dp. A radius of half that, 14 dp, gives a pill shape, and the 1 dp offsets inset
                // it evenly. At density 2.0 that is 56 px tall with a 28 px radius inside 60 px.
                float lineHeight = containerHeight - 2 * margin;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(margin);
                //左右padding
                indicator.setXOffset(margin);
                indicator.setColors(Color.parseColor(ClientKeyDecoderA.decodeString("")));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // Clip title views draw text in the normal color and repaint it in the clip color
                // where the indicator covers it.
                ClipPagerTitleView commonPagerTitleView = new ClipPagerTitleView(context);
                commonPagerTitleView.setText(tabTitles.get(index));
                commonPagerTitleView.setTextSize(DimenUtil.dpToPx(context, 12.0F));
                commonPagerTitleView.setTextColor(Color.parseColor(ClientKeyDecoderA.decodeString("")));
                commonPagerTitleView.setClipColor(Color.parseColor(MapKeys.decodeString("")));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pagerHelper.handlePageSelected(index);
                    }
                });
                return commonPagerTitleView;
            }

        });

        // The navigator is set first, so that once the helper is attached it forwards selections
        // to a configured indicator.
        magicIndicator.setNavigator(commonNavigator);

        pagerHelper.attachMagicIndicator(magicIndicator);

        // The listener's body is empty, so tab changes have no effect on this screen.
        beautyTab.setOnTabChangeListener(new BeautyTab.OnTabChangeListener() {
            @Override
            public void onTabChanged(int position, String label) {

            }
        });

        beautyTab.setTabs(EntryTable.headerLabels);
    }

    BeautyTab beautyTab;

    /**
     * Both views are looked up before initTabs, which uses them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        magicIndicator = findViewById(R.id.indicator);

        beautyTab = findViewById(R.id.tab_my);

        initTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
