package com.xyz.meiyan.widget.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The beauty panel's slider; its listener hears the user's moves. */
public class BubbleSeekBar extends SeekBar {

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void applyConfig(BubbleConfigBuilder builder) {
        if (builder.getMax() > 0) {
            setMax(builder.getMax());
        }
        if (builder.getProgressColor() != 0) {
            setProgressTintList(ColorStateList.valueOf(builder.getProgressColor()));
        }
        if (builder.getThumbColor() != 0) {
            setThumbTintList(ColorStateList.valueOf(builder.getThumbColor()));
        }
        if (builder.getLineColor() != 0) {
            setProgressBackgroundTintList(ColorStateList.valueOf(builder.getLineColor()));
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) listener.onProgressChanged(progress, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(getProgress(), getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(getProgress(), getProgress());
            }
        });
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void onStartTrackingTouch(int progress, float progressFloat);

        void onStopTrackingTouch(int progress, float progressFloat);
    }
}
