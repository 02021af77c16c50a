/*
 * Binds each guide page to the banner_newbie layout: an image, a page-counter title and an
 * HTML-formatted caption. A flag fixed at construction chooses how the image is scaled, and the
 * no-argument constructor leaves it off.
 */
package com.xyz.meiyan.ui;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.superbeauty.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import unnamed.BannerItem;
import unnamed.HttpUtils;
import unnamed.StringDecoder;

public class NewbieAdpater extends BaseBannerAdapter<BannerItem, NewbieAdpater.ViewHolder> {
    public NewbieAdpater() {
        centerCrop=false;

    }
    /**
     * true selects CENTER_CROP and false FIT_XY; every ViewHolder reads it through the enclosing
     * adapter.
     */
    boolean centerCrop;

    public NewbieAdpater(boolean centerCrop) {
        this.centerCrop=centerCrop;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_newbie;
    }

    @Override
    public ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBind(ViewHolder holder, BannerItem data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

     /**
      * Inner rather than static, so bindData can read the adapter's centerCrop.
      */
     public class ViewHolder extends BaseViewHolder<BannerItem> {

         public ViewHolder(View itemView) {
             super(itemView);
         }

         @Override
         public void bindData(BannerItem data, int position, int pageSize) {
             ImageView imageView = (ImageView) findView(R.id.image);
             imageView.setImageResource(data.imageRes);
             TextView titleView = (TextView) findView(R.id.tv_title);
             if(centerCrop) {
                 imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
             } else {
                 imageView.setScaleType(ImageView.ScaleType.FIT_XY);
             }
             // The counter is a decoded prefix, the one-based position, a decoded separator, then
             // the page count; for the first of five pages that is prefix, 1, separator, 5.
             titleView.setText(new StringBuilder().insert(0, HttpUtils.decode("")).append(position+1).append(StringDecoder.decode("")).append(pageSize).toString());

             TextView smallText = (TextView) findView(R.id.tv_infomation);
             // info is parsed as HTML, so tags in a caption are rendered as formatting rather than
             // shown as text.
             smallText.setText(Html.fromHtml(data.info));
         }
     }
}
