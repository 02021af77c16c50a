/*
 * Wraps one View and switches its outline clipping: one method turns clipping off, and the other
 * two turn it on and install an outline provider, either the default one or one built from a
 * radius the caller gives.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

public class ClipOutlineHelper {
    private View view;

    public ClipOutlineHelper(View view) {
        this.view = view;
    }

    /**
     * 清除圆角
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void clearClipToOutline() {
        // Only the clip flag is cleared; any outline provider set earlier stays on the view.
        view.setClipToOutline(false);
    }

    /**
     * 使用默认轮廓裁剪
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void applyDefaultOutline() {
        view.setClipToOutline(true);
        view.setOutlineProvider(new DefaultOutlineProvider());
    }

    /**
     * 按给定值设置轮廓裁剪
     *
     * @param outlineRadius 传给轮廓的值
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void applyRoundedOutline(float outlineRadius) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new RoundedOutlineProvider(outlineRadius));
    }

}
