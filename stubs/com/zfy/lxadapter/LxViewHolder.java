// Stands in for com.zfy.lxadapter.LxViewHolder (LxAdapter, not on Maven Central): the view holder
// of an LxAdapter row, knowing the item it shows.
package com.zfy.lxadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemHolder;

public class LxViewHolder extends RecyclerView.ViewHolder {

    ItemHolder item;

    public LxViewHolder(View itemView) {
        super(itemView);
    }

    public ItemHolder getItemData() {
        return item;
    }
}
