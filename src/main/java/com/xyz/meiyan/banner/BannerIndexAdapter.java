/*
 * Banner adapter for carousel entries from GetCarouselsResponse: each page loads the entry's image
 * URL with Glide into the banner_index layout and forwards taps on the image to the listener given
 * at construction.
 */
package com.xyz.meiyan.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solrolor.lib.bean.GetCarouselsResponse;
import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import unnamed.OnBannerClickListener;

public class BannerIndexAdapter extends BaseBannerAdapter<GetCarouselsResponse.CarousesBean, BannerIndexAdapter.ViewHolder> {

    private Context context;
    private OnBannerClickListener listener;

    public BannerIndexAdapter(Context context, OnBannerClickListener listener) {
        super();

        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_index;
    }

    @Override
    public ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBind(ViewHolder holder, GetCarouselsResponse.CarousesBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /**
     * Non-static inner class so it can use the adapter's context and listener.
     */
    public class ViewHolder extends BaseViewHolder<GetCarouselsResponse.CarousesBean> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(GetCarouselsResponse.CarousesBean item, int position, int pageSize) {
            ImageView image = (ImageView) findView(R.id.image);
            Glide.with(context)
                    .load(item.getImgurl())
                    .into(image);
            // The click listener is replaced on each bind, so a reused page reports the item it
            // currently shows.
            image.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(GetCarouselsResponse.CarousesBean item, View v) {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onBannerClick(item);
            }
        }
    }
}
