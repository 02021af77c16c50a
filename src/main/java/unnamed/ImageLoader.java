package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Loads an image URL into a view through Glide, with a placeholder until it comes (and if it fails). */
public class ImageLoader {

    /** Mode 2 crops to a circle; otherwise a radius above 0 rounds the corners. */
    public static void load(Context context, ImageView view, String url, int radius, int placeholderRes, int mode) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes);
        if (mode == 2) {
            request = request.circleCrop();
        } else if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(view);
    }
}
