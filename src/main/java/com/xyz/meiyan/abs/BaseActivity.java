/*
 * Base screen that runs a fixed setup order in onCreate: inflate getLayoutId(), wire the optional
 * toolbar, call the subclass's initView, apply ImmersionBar and create the loading dialog.
 * Returning true from shouldSkipContent stops right after self is set, before any of that. The
 * toolbar's navigation button closes the screen through closeActivity, which subclasses may
 * override.
 */
package com.xyz.meiyan.abs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.xyz.superbeauty.R;

import unnamed.LoadingDialog;
import unnamed.LoadingView;

public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

    protected Toolbar toolbar;
    protected TextView titleView;
    private LoadingDialog loadingDialog;
    /**
     * Lets anonymous listeners in subclasses reach the activity, where this would mean the
     * listener itself.
     */
    public BaseActivity self;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        self = this;

        if (shouldSkipContent()) {
            return;
        }

        setContentView(getLayoutId());
        // Toolbar setup precedes initView, so subclasses can already use toolbar and titleView
        // there.
        initToolbar();
        initView(savedInstanceState);

        // state bar, set status bar enable
        ImmersionBar.with(this)
                .init();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    protected abstract int getLayoutId();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * initToolbar hides the action bar's own title, so titles set with setTitle appear only
     * through titleView, and only when the layout has one.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setTextColor(color);
        }
    }

    @Override
    public void showLoading() {
        // Skipped once the activity is finishing, so the dialog is not shown or dismissed on a
        // window being torn down.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (!isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    protected boolean shouldSkipContent() {
        return false;
    }

    protected int getNavigationIcon() {
        return R.drawable.ic_close;
    }

    /**
     * Layouts without an R.id.toolbar view get no action bar wiring, and titleView then stays
     * null.
     */
    protected void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            titleView = toolbar.findViewById(R.id.toolbar_title);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(getNavigationIcon());
            toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

            ActionBar actionbar = getSupportActionBar();
            if (actionbar != null) {
                actionbar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    protected void closeActivity() {
        finish();
    }

    private void onNavigationClick(View v) {
        closeActivity();
    }

    protected abstract void initView(Bundle savedInstanceState);

}
