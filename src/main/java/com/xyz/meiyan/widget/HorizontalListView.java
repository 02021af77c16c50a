package com.xyz.meiyan.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The beauty panel's horizontal lists: the same view as com.xyz.meiyan.utils.HorizontalListView. */
public class HorizontalListView extends com.xyz.meiyan.utils.HorizontalListView {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
