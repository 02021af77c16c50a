package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.xyz.superbeauty.R;

public class LoadingDialog extends Dialog {
    private ImageView loadingImage;
    private Context hostContext;
    private String message;
    private boolean cancelable;
    private TextView percentText;
    private boolean showPercent;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        this.hostContext = context;
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.dialog);
        this.hostContext = context;
        this.cancelable = cancelable;
    }

    public LoadingDialog(Context context, String message) {
        super(context, R.style.dialog);
        this.hostContext = context;
        this.message = message;
    }

    public LoadingDialog(Context context, String message, boolean showPercent, boolean cancelable) {
        super(context, R.style.dialog);
        this.hostContext = context;
        this.cancelable = cancelable;
        this.message = message;
        this.showPercent = showPercent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.loading_dialog_layout);
        // Touching outside never dismisses; back-press cancelling follows the cancelable flag,
        // which is false unless passed in.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(this.cancelable);
        this.loadingImage = (ImageView)this.findViewById(R.id.loading_image);
        // A null or empty message keeps the title from the layout.
        if (this.message != null && !"".equals(this.message)) {
            TextView loadingTitle = (TextView)this.findViewById(R.id.loading_title);
            loadingTitle.setText(this.message);
        }

        // percentText stays null unless showPercent was set, which makes setPercent do nothing.
        if (this.showPercent) {
            this.percentText = (TextView)this.findViewById(R.id.loading_percent);
            this.percentText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
        // Dialog creates its views on first show, so loadingImage is only set once super.show()
        // has returned.
        super.show();
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this.hostContext, R.anim.progress_anim);
        this.loadingImage.startAnimation(hyperspaceJumpAnimation);
    }

    public void setPercent(String percent) {
        if (this.percentText != null) {
            this.percentText.setText(percent + ClassNames.getString("d"));
        }

    }

    public void setTitle(String title) {
        // A null title keeps the current text; an empty string clears it.
        if (title != null) {
            TextView loadingTitle = (TextView)this.findViewById(R.id.loading_title);
            loadingTitle.setText(title);
        }

    }
}
