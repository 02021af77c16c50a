package com.xyz.meiyan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xyz.superbeauty.R;

/** A row of text tabs, one selected; a tap selects it and tells the listener. */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout strip;
    private OnTabChangeListener listener;
    private int currentPosition;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    public void setTabs(String[] tabs) {
        setTabs(tabs, true);
    }

    /** @param expand share the width equally; else the tabs scroll. */
    public void setTabs(String[] tabs, boolean expand) {
        setFillViewport(expand);
        strip.removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.beauty_tab_text, null));
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            final int position = i;
            tab.setOnClickListener(v -> {
                setCurrentTab(position);
                if (listener != null) {
                    listener.onTabChanged(position, tabs[position]);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(expand ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, expand ? 1 : 0));
        }
        setCurrentTab(0);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Shows the tab selected, without telling the listener. */
    public void setCurrentTab(int position) {
        currentPosition = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
    }

    public interface OnTabChangeListener {
        void onTabChanged(int position, String label);
    }
}
