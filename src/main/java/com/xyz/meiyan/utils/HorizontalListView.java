package com.xyz.meiyan.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A horizontal list: one view per adapter item in a scrolling row, rebuilt when the adapter's data
 * changes. Item clicks reach the listener with a null parent.
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private OnScrollStateChangedListener scrollStateListener;
    private final Runnable idleCheck = () -> reportScrollState(OnScrollStateChangedListener.ScrollState.IDLE);
    private boolean scrolling;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        populate();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        populate();
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.scrollStateListener = listener;
    }

    private void populate() {
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View old = row.getChildAt(i);
            View view = adapter.getView(i, old, row);
            if (onItemClickListener != null) {
                final int position = i;
                view.setOnClickListener(v -> onItemClickListener.onItemClick(null, v, position, adapter.getItemId(position)));
            }
            if (view != old) {
                if (old != null) row.removeViewAt(i);
                row.addView(view, i);
            }
        }
        while (row.getChildCount() > adapter.getCount()) {
            row.removeViewAt(row.getChildCount() - 1);
        }
    }

    public int getFirstVisiblePosition() {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getRight() > getScrollX()) return i;
        }
        return 0;
    }

    public int getLastVisiblePosition() {
        for (int i = row.getChildCount() - 1; i >= 0; i--) {
            if (row.getChildAt(i).getLeft() < getScrollX() + getWidth()) return i;
        }
        return row.getChildCount() - 1;
    }

    /** Scrolls the item to the start of the row. */
    public void setSelection(int position) {
        View child = row.getChildAt(position);
        if (child != null) {
            scrollTo(child.getLeft(), 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!scrolling) {
            reportScrollState(OnScrollStateChangedListener.ScrollState.SCROLLING);
        }
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, 100);
    }

    private void reportScrollState(OnScrollStateChangedListener.ScrollState state) {
        scrolling = state == OnScrollStateChangedListener.ScrollState.SCROLLING;
        if (scrollStateListener != null) {
            scrollStateListener.onScrollStateChanged(state);
        }
    }

    public interface OnScrollStateChangedListener {
        enum ScrollState { SCROLLING, IDLE }

        void onScrollStateChanged(ScrollState scrollState);
    }
}
