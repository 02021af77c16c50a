/*
 * Renders each BannerItem as a banner_newbie page with an image loaded through Glide, a
 * page-counter title and HTML-formatted text. onBind hands each item straight to the inner
 * ViewHolder, which uses the adapter's context for Glide.
 */
package com.xyz.meiyan.ui;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import unnamed.ArmDownloadDialog;
import unnamed.BannerItem;

public class PermissionHelperAdapter extends BaseBannerAdapter<BannerItem, PermissionHelperAdapter.ViewHolder> {

    private GetAuthorityDataResponse.DatasBean data;
    private Context context;

    /**
     * Inner rather than static, so bindData can reach the enclosing adapter's context.
     */
    public class ViewHolder extends BaseViewHolder<BannerItem> {

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(BannerItem data, int position, int pageSize) {
            ImageView imageView = (ImageView) findView(R.id.image);
            Glide.with(context).load(data.imageUrl).into(imageView);

            TextView titleView = (TextView) findView(R.id.tv_title);
            // The counter is 1-based: on the first of 4 pages it reads the decoded prefix, then 1,
            // the decoded separator, then 4.
            titleView.setText(ArmDownloadDialog.decodeString("") + (position + 1) + GetWxOtherfileRequest.decode("") + pageSize);

            TextView infoView = (TextView) findView(R.id.tv_infomation);
            // info is parsed as HTML, so any markup in it is rendered rather than shown as text.
            infoView.setText(Html.fromHtml(data.info));
        }
    }

    public PermissionHelperAdapter(Context context, GetAuthorityDataResponse.DatasBean data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_newbie;
    }

    @Override
    public PermissionHelperAdapter.ViewHolder createViewHolder(View view, int viewType) {
        return new PermissionHelperAdapter.ViewHolder(view);
    }

    @Override
    protected void onBind(PermissionHelperAdapter.ViewHolder holder, BannerItem data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
