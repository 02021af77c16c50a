// Stands in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager 3.x, not on Maven Central):
// one page's views; bindData fills them, findView looks one up.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseViewHolder<T> {

    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);

    protected View findView(int id) {
        return itemView.findViewById(id);
    }
}
