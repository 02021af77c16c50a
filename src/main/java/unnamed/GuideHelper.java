package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xyz.superbeauty.R;

/** The first-use guide: a dimmed layer over the screen telling where to start; a tap takes it away. */
public class GuideHelper {

    public static void showGuide(Activity context, Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        TextView guide = new TextView(context);
        guide.setText(R.string.home_guide);
        guide.setTextColor(Color.WHITE);
        guide.setTextSize(18);
        guide.setGravity(Gravity.CENTER);
        guide.setBackgroundColor(0x99000000);
        guide.setOnClickListener(v -> decorView.removeView(guide));
        decorView.addView(guide, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
