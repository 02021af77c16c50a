package com.xyz.meiyan.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The same view as PagerSlidingTabStrip, under the name the test screen uses. */
public class BeautyTab extends PagerSlidingTabStrip {

    public BeautyTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
