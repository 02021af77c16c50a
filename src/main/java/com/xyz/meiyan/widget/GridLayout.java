package com.xyz.meiyan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.xyz.superbeauty.R;

/**
 * Lays its children out in a grid: numColumns equal columns filled row by row, with the given
 * spacing between columns and rows. With an exact height, that height is shared by numRows rows.
 */
public class GridLayout extends ViewGroup {

    private int numColumns;
    private int numRows;
    private int horizontalSpacing;
    private int verticalSpacing;

    public GridLayout(Context context) {
        this(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridLayoutAttrs);
        numColumns = Math.max(1, a.getInt(R.styleable.GridLayoutAttrs_numColumns, 4));
        numRows = Math.max(1, a.getInt(R.styleable.GridLayoutAttrs_numRows, 1));
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.GridLayoutAttrs_horizontalSpacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.GridLayoutAttrs_verticalSpacing, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = (width - getPaddingLeft() - getPaddingRight() - (numColumns - 1) * horizontalSpacing) / numColumns;
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            cellHeightSpec = MeasureSpec.makeMeasureSpec((height - (numRows - 1) * verticalSpacing) / numRows, MeasureSpec.EXACTLY);
        }
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(cellWidth, 0), MeasureSpec.EXACTLY), cellHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (i % numColumns == numColumns - 1 || i == getChildCount() - 1) {
                height += rowHeight + (i < getChildCount() - 1 ? verticalSpacing : 0);
                rowHeight = 0;
            }
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int column = i % numColumns;
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + horizontalSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            if (column == numColumns - 1) {
                top += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
        }
    }
}
