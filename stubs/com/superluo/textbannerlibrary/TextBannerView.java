// Stands in for com.superluo.textbannerlibrary.TextBannerView (the TextBannerView library, not
// served by a registry): a view that shows a list of texts one after another, flipping every 3 s.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** The texts to show, one per page. */
    public void setDatas(List<String> datas) {
        removeAllViews();
        for (String text : datas) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            addView(view);
        }
    }

    public void startViewAnimator() {
        startFlipping();
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
