/*
 * Shows a fixed five-page swipe guide of images and captions and closes when the enter button is
 * tapped. The pages are built once in a static block and handed to a BannerViewPager using a
 * center-crop NewbieAdpater, with auto-play, looping and the indicator turned off, so the user
 * swipes through the pages once, in order.
 */
package com.xyz.meiyan.ui;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountState;
import unnamed.BannerItem;
import unnamed.DimenUtil;
import unnamed.TextDecoder;

public class NewbieActivity extends BaseActivity {
    private BannerViewPager<BannerItem, NewbieAdpater.ViewHolder> bannerView;

    /**
     * Shared by every instance and built once when the class loads; each page pairs a decoded
     * caption with one of the bz drawables.
     */
    static List<BannerItem> pages;
    static {
        pages=new ArrayList<BannerItem>();
        pages.add(new BannerItem(TextDecoder.decode(""),R.drawable.bz1));
        pages.add(new BannerItem(AccountState.decodeText(""),R.drawable.bz2));
        pages.add(new BannerItem(TextDecoder.decode(""),R.drawable.bz3));
        pages.add(new BannerItem(AccountState.decodeText(""),R.drawable.bz4));
        pages.add(new BannerItem(TextDecoder.decode(""),R.drawable.bz5));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");
        ImmersionBar.with(this).titleBar(toolbar).init();
        bannerView = findViewById(R.id.banner_view);

        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterClick();
            }
        });
        // With auto-play and looping off, the pager stops at the first and the last of the five
        // pages, and the hidden indicator leaves only the per-page title as a position cue.
        bannerView.setAdapter(new NewbieAdpater(true))
                .setIndicatorSliderWidth(DimenUtil.dp2px(this, 4), DimenUtil.dp2px(this, 14))
                .setIndicatorMargin(0,0,0,DimenUtil.dp2px(this,100))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorVisibility(View.GONE)
                .create(pages);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_close;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newbie;
    }


    /**
     * Leaving the guide only finishes this activity, returning to the screen that started it.
     */
    public void onEnterClick() {
        finish();
    }
}
