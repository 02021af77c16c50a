// Stands in for com.zhpan.bannerview.BannerViewPager (BannerViewPager 3.x, not on Maven Central):
// a ViewPager showing one page per item through a BaseBannerAdapter, looping past the ends when
// canLoop, flipping every interval while looping is started, with a slider indicator drawn below.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private static final int LOOP_PAGES = 500;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<T> data = new ArrayList<>();
    private BaseBannerAdapter<T, VH> adapter;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private int interval = 3000;
    private int normalWidth;
    private int checkedWidth;
    private int marginLeft, marginRight, marginBottom;
    private int indicatorVisibility = VISIBLE;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < pageCount() ? next : 0);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalWidth = checkedWidth = (int) (8 * getResources().getDisplayMetrics().density);
        marginBottom = normalWidth;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Shows the items, from the first. */
    public void create(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        viewPager.setAdapter(new Pages());
        viewPager.setCurrentItem(pageCount() > data.size() ? data.size() * (LOOP_PAGES / 2) : 0, false);
        invalidate();
    }

    /** Flips to the next page every interval, when auto-play is on. */
    public void startLoop() {
        stopLoop();
        if (autoPlay) {
            looping = true;
            handler.postDelayed(flip, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(flip);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(flip);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    private int pageCount() {
        return canLoop && data.size() > 1 ? data.size() * LOOP_PAGES : data.size();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = data.size();
        if (indicatorVisibility != VISIBLE || count < 2) {
            return;
        }
        int selected = viewPager.getCurrentItem() % count;
        float height = Math.max(1, normalWidth / 2f);
        float total = normalWidth * (count - 1) * 2f + checkedWidth;
        float x = marginLeft + (getWidth() - marginLeft - marginRight - total) / 2f;
        float bottom = getHeight() - marginBottom;
        for (int i = 0; i < count; i++) {
            float w = i == selected ? checkedWidth : normalWidth;
            paint.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            canvas.drawRoundRect(new RectF(x, bottom - height, x + w, bottom), height / 2, height / 2, paint);
            x += w + normalWidth;
        }
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return adapter == null ? 0 : pageCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int index = position % data.size();
            View view = LayoutInflater.from(container.getContext()).inflate(adapter.getLayoutId(0), container, false);
            VH holder = adapter.createViewHolder(view, 0);
            adapter.onBind(holder, data.get(index), index, data.size());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
