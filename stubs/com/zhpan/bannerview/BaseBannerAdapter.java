// Stands in for com.zhpan.bannerview.BaseBannerAdapter (BannerViewPager 3.x, not on Maven Central):
// gives each page's layout and holder, and binds a page's data.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);
}
