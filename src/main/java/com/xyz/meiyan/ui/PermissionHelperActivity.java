/*
 * Shows one permission entry as a set of swipeable pages built from its datalist, with a button
 * whose label and effect depend on the entry's type. initView reads the entry from the "data"
 * intent extra as JSON. refreshContent then turns it into BannerItems and sets the button text.
 * Only after that is the banner created from that list, so the pages exist when it is first drawn.
 */
package com.xyz.meiyan.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthorityManager;
import unnamed.BannerItem;
import unnamed.DimenUtil;
import unnamed.FinishButtonText;
import unnamed.JumpAction;
import unnamed.StartButtonText;

/**
 * 权限开启帮助 和 新手指引 页面
 */
public class PermissionHelperActivity extends BaseActivity {

    private BannerViewPager<BannerItem, PermissionHelperAdapter.ViewHolder> bannerViewPager;
    private GetAuthorityDataResponse.DatasBean authorityData;
    private List<BannerItem> bannerItems = new ArrayList<>();
    private QMUIAlphaButton enterButton;

    /**
     * Items are rebuilt only when datalist is non-null; otherwise the list keeps its earlier
     * content, which starts out empty. Type 1 gets the FinishButtonText label and any other type
     * gets the StartButtonText label.
     */
    private void refreshContent() {
        if(authorityData != null) {
            if (authorityData.getDatalist() != null) {
                bannerItems.clear();
                for (GetAuthorityDataResponse.DatasBean.DatalistBean item : authorityData.getDatalist()) {
                    bannerItems.add(new BannerItem(item.getText(), item.getUrl()));
                }
            }

            if(authorityData.getType() == 1) {
                enterButton.setText(FinishButtonText.getText(""));
            } else {
                enterButton.setText(StartButtonText.getText(""));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newbie;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");

        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

        bannerViewPager = findViewById(R.id.banner_view);
        enterButton = findViewById(R.id.btn_enter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterClick();
            }
        });

        String json = getIntent().getStringExtra("data");
        // Gson returns null for a null string, and in that case refreshContent changes nothing.
        authorityData = new Gson().fromJson(json, GetAuthorityDataResponse.DatasBean.class);
        refreshContent();

        // The pages stay in their given order: there is no auto-play, no looping and no visible
        // indicator.
        bannerViewPager.setAdapter(new PermissionHelperAdapter(this, authorityData))
                .setIndicatorSliderWidth(DimenUtil.dpToPx(this, 4f), DimenUtil.dpToPx(this, 14f))
                .setIndicatorMargin(0, 0, 0, DimenUtil.dpToPx(this, 100f))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorVisibility(View.GONE)
                .create(bannerItems);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_close;
    }

    public void onEnterClick() {
        // A null action means no navigation happens. Type 3 closes this screen after the jump,
        // while other types leave it open.
        JumpAction action = AuthorityManager.getJumpAction(authorityData);
        if(action != null) {
            action.jump(this);
        }

        if(authorityData.getType() == 3) {
            finish();
        }
    }
}
