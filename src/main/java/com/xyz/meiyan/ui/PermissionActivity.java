/*
 * Shows two lists of permission entries, each in a RecyclerView inside a LinearLayout that is
 * sized by hand, plus an underlined FAQ link that opens WebViewActivity and a customer-service
 * button that opens CustomerServiceActivity. initView finds the views and fills both lists from
 * AuthorityManager.getAuthorityList, passing false for the first list and true for the done list.
 * It creates one PermissionAdapter for each list. onResume fetches both lists again and hands them
 * to the existing adapters, so it relies on initView having built those adapters first. Tapping a
 * row in either list passes that item to a new AuthorityManager and calls authorize.
 */
package com.xyz.meiyan.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.GetAuthorityDataResponse;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;

import java.util.List;

import unnamed.AppSettingsStore;
import unnamed.AppInfo;
import unnamed.AuthorityManager;
import unnamed.DensityUtils;
import unnamed.OnPermissionClickListener;
import unnamed.StringHelper;

public class PermissionActivity extends BaseActivity {

    private TextView permissionTitleView;
    private TextView faqView;
    private TextView serviceButton;
    private RecyclerView permissionRecyclerView;
    private PermissionAdapter permissionAdapter;
    private RecyclerView doneRecyclerView;
    private PermissionAdapter donePermissionAdapter;

    private LinearLayout doneLayout;
    private LinearLayout permissionLayout;

    /**
     * Sets the wrapper to a fixed height of 60dp per row plus 20dp, converted to pixels; 3 rows
     * give 3 × 60 + 20 = 200dp, and 0 rows leave just 20dp. The wrapper is resized rather than the
     * RecyclerView, so the space tracks the current item count.
     */
    private void adjustListHeight(LinearLayout listView, int count){
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = DensityUtils.dpToPx(PermissionActivity.this, 60f) * count + DensityUtils.dpToPx(PermissionActivity.this, 20f);
        listView.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 刷新
        List<GetAuthorityDataResponse.DatasBean> data = AuthorityManager.getAuthorityList(this, false);
        // Both lists are read again on every resume, so the rows match any change made while
        // another screen was in front. The adapters built in initView are reused and only their
        // data is swapped.
        permissionAdapter.setData(data);
        adjustListHeight(permissionLayout, data.size());

        // The true flag picks the list that is drawn in the done style, matching the adapter
        // created with isDone true.
        List<GetAuthorityDataResponse.DatasBean> doneData = AuthorityManager.getAuthorityList(this, true);
        donePermissionAdapter.setData(doneData);
        adjustListHeight(doneLayout, doneData.size());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");

        ImmersionBar.with(this)
                .titleBar(toolbar)
                .init();

        // 获取
        faqView = findViewById(R.id.tv_cjwt);
        serviceButton = findViewById(R.id.tv_kf);
        permissionRecyclerView = findViewById(R.id.rv_permissionlist);
        doneRecyclerView = findViewById(R.id.rv_donepermissionlist);
        doneLayout = findViewById(R.id.ll_donepermissionlist);
        permissionLayout = findViewById(R.id.ll_permissionlist);
        permissionTitleView = findViewById(R.id.permission_title);

        // 客服
        serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomerService();
            }
        });

        // 常见问题
        faqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebView();
            }
        });
        // 下划线
        faqView.setPaintFlags(faqView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The button label is a decoded string parsed as HTML. When
        // AppSettingsStore.hideCustomerService is set, the button is removed from the layout
        // entirely (GONE), not just made invisible.
        serviceButton.setText(Html.fromHtml(GetWxOtherfileRequest.decode("")));
        if(AppSettingsStore.hideCustomerService)
            serviceButton.setVisibility(View.GONE);

        // The heading is the app name followed by a decoded suffix.
        permissionTitleView.setText(AppInfo.getAppName() + StringHelper.decode(""));

        // 权限列表
        List<GetAuthorityDataResponse.DatasBean> data = AuthorityManager.getAuthorityList(this, false);
        // A null list leaves this RecyclerView without a layout manager or adapter, and the
        // wrapper keeps its layout height.
        if(data != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            permissionRecyclerView.setLayoutManager(layoutManager);

            // With isDone false these rows get the btn_open_permission background. The click
            // handler is the same one the done list uses, so in both lists a tap starts
            // authorization for the tapped item.
            permissionAdapter = new PermissionAdapter(data, false, PermissionActivity.this, new OnPermissionClickListener() {
                @Override
                public void onPermissionClick(GetAuthorityDataResponse.DatasBean datasBean) {
                    AuthorityManager authorityManager = new AuthorityManager(datasBean, PermissionActivity.this);
                    authorityManager.authorize();
                }
            });
            permissionRecyclerView.setAdapter(permissionAdapter);

            adjustListHeight(permissionLayout, data.size());
        }

        List<GetAuthorityDataResponse.DatasBean> doneData = AuthorityManager.getAuthorityList(this, true);
        if(doneData != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            doneRecyclerView.setLayoutManager(layoutManager);

            donePermissionAdapter = new PermissionAdapter(doneData, true, PermissionActivity.this, new OnPermissionClickListener() {
                @Override
                public void onPermissionClick(GetAuthorityDataResponse.DatasBean datasBean) {
                    AuthorityManager authorityManager = new AuthorityManager(datasBean, PermissionActivity.this);
                    authorityManager.authorize();
                }
            });
            doneRecyclerView.setAdapter(donePermissionAdapter);

            adjustListHeight(doneLayout, doneData.size());
        }
    }

    public void openWebView() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Both extras are stored under decoded keys. The first value is also a decoded string and
        // the second is a literal.
        intent.putExtra(GetWxOtherfileRequest.decode(""), StringHelper.decode(""));
        intent.putExtra(GetWxOtherfileRequest.decode(""), "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void openCustomerService() {
        Intent intent = new Intent(this, CustomerServiceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
