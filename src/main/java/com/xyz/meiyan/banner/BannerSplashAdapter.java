/*
 * Banner adapter whose pages are drawable resource IDs, each set directly on the image view of the
 * banner_splash layout without going through Glide.
 */
package com.xyz.meiyan.banner;

import android.view.View;
import android.widget.ImageView;

import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerSplashAdapter extends BaseBannerAdapter<Integer, BannerSplashAdapter.ViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_splash;
    }

    @Override
    public ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBind(ViewHolder holder, Integer data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    public class ViewHolder extends BaseViewHolder<Integer> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Integer item, int position, int pageSize) {
            ImageView image = (ImageView) findView(R.id.image);
            // The Integer is unboxed here, so a null entry in the page list throws.
            image.setImageResource(item);
        }
    }
}
