package com.xyz.meiyan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.xyz.superbeauty.R;

/** The bar under a beauty panel page: cancel and confirm. */
public class BeautyBar extends LinearLayout {
    private OnBarMenuClickListener listener;

    public BeautyBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_beauty_bar, this, true);
        findViewById(R.id.bar_cancel).setOnClickListener(v -> {
            if (listener != null) listener.onBarCancel(v);
        });
        findViewById(R.id.bar_confirm).setOnClickListener(v -> {
            if (listener != null) listener.onBarConfirm(v);
        });
    }

    public void setOnBarMenuClickListener(OnBarMenuClickListener listener) {
        this.listener = listener;
    }

    public interface OnBarMenuClickListener {
        void onBarCancel(View view);

        void onBarConfirm(View view);
    }
}
