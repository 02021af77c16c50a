/*
 * Binds permission entries to rows of item_permission, showing each entry's image through Glide
 * next to its name, and styles every row's button by the isDone flag given at construction. A tap
 * on the button forwards that row's entry to the OnPermissionClickListener. setData swaps in a
 * whole new list and redraws every row.
 */
package com.xyz.meiyan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.xyz.superbeauty.R;

import java.util.List;

import unnamed.OnPermissionClickListener;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.AuthorityViewHolder> {

    /**
     * Must not be null: getItemCount and onBindViewHolder read it directly, and setData replaces
     * the reference without copying it.
     */
    private List<GetAuthorityDataResponse.DatasBean> data;
    private boolean isDone;
    Context context;
    OnPermissionClickListener listener;

    public PermissionAdapter(List<GetAuthorityDataResponse.DatasBean> data,
                             boolean isDone,
                             Context context,
                             OnPermissionClickListener listener) {
        this.data = data;
        this.context = context;
        this.isDone = isDone;
        this.listener = listener;
    }

    /**
     * The view argument is not used. With no listener set, the click is dropped.
     */
    private void dispatchItemClick(GetAuthorityDataResponse.DatasBean authority, View view) {
        if(listener != null) {
            listener.onPermissionClick(authority);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<GetAuthorityDataResponse.DatasBean> data) {
        this.data = data;
        // notifyDataSetChanged rebinds every visible row, because no per-item difference is worked
        // out.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AuthorityViewHolder holder, int position) {
        GetAuthorityDataResponse.DatasBean authority = data.get(position);

        Glide.with(context).load(authority.getImageurl()).into(holder.iconView);
        holder.nameView.setText(authority.getName());

        // isDone true selects btn_open_permission2 and false selects btn_open_permission. The
        // choice is fixed per adapter, so every row in one list looks the same.
        if(isDone)
            holder.actionButton.setBackgroundResource(R.drawable.btn_open_permission2);
        else
            holder.actionButton.setBackgroundResource(R.drawable.btn_open_permission);

        // The listener is set on every bind because holders are recycled. The lambda captures this
        // position's entry, replacing the one left from the holder's previous row.
        holder.actionButton.setOnClickListener(view -> dispatchItemClick(authority, view));
    }

    @Override
    public AuthorityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission, parent, false);
        return new AuthorityViewHolder(view);
    }

    static class AuthorityViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        QMUIAlphaButton actionButton;

        public AuthorityViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_permissionimg);
            nameView = itemView.findViewById(R.id.tv_permissionname);
            actionButton = itemView.findViewById(R.id.btn_permission);
        }
    }
}
