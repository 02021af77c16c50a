package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xyz.superbeauty.R;

/**
 * The floating beauty button App puts on each activity's decor view (tag "floatviewtag"); a tap
 * opens the beauty panel on that activity.
 */
public class FloatView {

    public void attach(Context context, Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ImageView button = new ImageView(activity);
        button.setTag("floatviewtag");
        button.setImageResource(R.drawable.ic_float_beauty);
        button.setContentDescription(context.getString(R.string.float_view_text));
        button.setOnClickListener(v -> openPanel(context, activity));
        int size = DimenUtil.dpToPx(activity, 48);
        decorView.addView(button, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private void openPanel(Context context, Activity activity) {
        // Membership is decided by the panel from the cached account (AccountState).
        new BeautyPanel(context, activity, false).initViews();
    }
}
