// Stands in for com.zfy.lxadapter.LxItemBinder (LxAdapter, not on Maven Central): makes and binds
// the rows of one item type.
package com.zfy.lxadapter;

import unnamed.ItemHolder;

public abstract class LxItemBinder<T> {

    LxAdapter adapter;

    public LxAdapter getAdapter() {
        return adapter;
    }

    protected abstract int getItemLayoutId();

    protected abstract void onBindView(LxViewHolder holder, T data, ItemHolder item);
}
