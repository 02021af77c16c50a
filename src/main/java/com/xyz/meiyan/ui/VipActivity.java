/*
 * Shows a membership purchase screen: a horizontal list of perks, a three-column grid of plans
 * built from the pay info held in AccountState, and two radio buttons for the payment channel.
 * initView finds the views, attaches the adapters and calls refreshPayInfo, which fills the plans,
 * preselects the first one and sets payMode and payMethod from the supported pay type. Tapping the
 * open button checks login, reads the single selected plan and calls confirmPayment, which
 * dispatches to payWechat or payAlipay by payMethod. A successful payment is passed to
 * OrderSubmitter. If that succeeds, the screen leaves through finishWithResult, which is also the
 * path taken after the exit dialog is confirmed.
 */
package com.xyz.meiyan.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.DoubleOpenActivity;
import com.solrolor.lib.WebViewActivity;
import com.solrolor.lib.bean.AccountManager;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.xyz.meiyan.abs.BaseActivity;
import com.xyz.superbeauty.R;
import com.zfy.lxadapter.LxAdapter;
import com.zfy.lxadapter.decoration.GridSpaceItemDecoration;
import com.zfy.lxadapter.LxList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountState;
import unnamed.AppContextHolder;
import unnamed.AppInfo;
import unnamed.AppNameHelper;
import unnamed.AppSettingsStore;
import unnamed.BeautyDataCache;
import unnamed.DimensUtils;
import unnamed.FileCopier;
import unnamed.FinishButtonText;
import unnamed.HttpUtils;
import unnamed.ItemHolder;
import unnamed.ItemListBuilder;
import unnamed.MealItem;
import unnamed.MealItemBinder;
import unnamed.OrderSubmitter;
import unnamed.PayCallback;
import unnamed.PayHelper;
import unnamed.PerkItem;
import unnamed.PerkItemBinder;
import unnamed.RecyclerLayouts;
import unnamed.SingleSelector;
import unnamed.ExitDialog;
import unnamed.ToastHelper;

public class VipActivity extends BaseActivity {
    public static final String WXPAY_RESULT_BROADCAST = "WXPAY_RESULT_BROADCAST";
    /**
     * These lists are static, so they outlive any one activity instance. perks is filled once by
     * the initializer below, while meals is cleared and rebuilt by refreshPayInfo whenever pay
     * info is present.
     */
    static List<PerkItem> perks = new ArrayList<>();
    static List<MealItem> meals = new ArrayList<>();

    static {
        perks.add(new PerkItem(
                R.drawable.ic_tq1, HttpUtils.decode("\u7f95\u80a6\u7f95\u767f")));
        perks.add(new PerkItem(
                R.drawable.ic_tq2, ToastHelper.unscramble("\u7f88\u578a\u7620\u8139")));
        perks.add(new PerkItem(
                R.drawable.ic_tq3, HttpUtils.decode("\u8417\u62cf\u7262\u654a")));
        perks.add(new PerkItem(
                R.drawable.ic_tq4, ToastHelper.unscramble("\u9ade\u7ea6\u6ee2\u955d")));
        perks.add(new PerkItem(
                R.drawable.ic_tq5, HttpUtils.decode("\u7f95\u5984\u5363\u5984")));
        perks.add(new PerkItem(
                R.drawable.ic_tq6, ToastHelper.unscramble("\u516e\u573b\u514b\u8d38")));
        perks.add(new PerkItem(
                R.drawable.ic_tq7, HttpUtils.decode("\u514f\u5e64\u5448")));
        perks.add(new PerkItem(
                R.drawable.ic_tq8, ToastHelper.unscramble("\u572e\u7ebe\u5ba4\u670c")));
        perks.add(new PerkItem(
                R.drawable.ic_tq9, HttpUtils.decode("\u5c11\u8d37\u681c\u8bc4")));
    }

    /**
     * perkData receives the perks once in initView. mealItems backs the plan grid and receives
     * mealSource in refreshPayInfo.
     */
    LxList perkData = new LxList();
    LxList mealItems = new LxList(false);

    RecyclerView perkList;
    RecyclerView mealList;
    TextView descText;
    RadioButton wxRadio;
    RadioButton zfbRadio;
    TextView agreementText;


    LxAdapter mealAdapter;

    public boolean paying;
    /**
     * Position in the pay info list of the plan to buy. MealItem.index is set to that position, so
     * confirmPayment can index the list with it directly.
     */
    int selectedIndex = 0;
    private int payType;
    private String price;
    private String orderTitle;
    private AccountState orderStore;
    private ItemListBuilder mealSource;
    /**
     * 0 dispatches to payWechat and 1 to payAlipay in confirmPayment. Which radio yields which
     * value depends on payMode.
     */
    int payMethod = 0;
    /**
     * Copy of orderStore.getPayType(). The value 4 swaps the mapping of the two radio buttons to
     * payMethod.
     */
    int payMode = 0;
    /**
     * Read from the launch intent. The value 2 makes finishWithResult report result code 9988.
     */
    int openFrom = 0;
    private boolean fromDoubleOpen = false;
    private String targetPackage = "";
    private IntentFilter payResultFilter;

    /**
     * Shows loading and starts the payment with the selected plan's payType. Success passes the
     * transaction id to submitOrder, which hides the loading later, and logs pay_succ and
     * all_pay_succ tagged with the type. Failure shows a toast and hides the loading here.
     */
    private void payAlipay() {
        showLoading();
        PayHelper.startAlipay(this, payType, new PayCallback() {
            @Override
            public void onSuccess(String transactionId) {
                submitOrder(transactionId);
                Map<String, String> params = new HashMap<>();
                params.put("type", "" + payType);
                MobclickAgent.onEventValue(VipActivity.this, "pay_succ", params, 1);
                MobclickAgent.onEventValue(VipActivity.this, "all_pay_succ", params, 1);
            }

            @Override
            public void onFailure() {
                ToastHelper.showToast(self, AppInfo.decode("\u657c\u4e9b\u5962\u8d66\uff52"));
                hideLoading();
            }
        });
    }

    /**
     * Same flow as payAlipay but through PayHelper.startWxPay, logging wx_pay_succ instead of
     * pay_succ.
     */
    private void payWechat() {
        showLoading();
        PayHelper.startWxPay(this, payType, new PayCallback() {
            @Override
            public void onSuccess(String transactionId) {
                submitOrder(transactionId);
                Map<String, String> params = new HashMap<>();
                params.put("type", "" + payType);
                MobclickAgent.onEventValue(VipActivity.this, "wx_pay_succ", params, 1);
                MobclickAgent.onEventValue(VipActivity.this, "all_pay_succ", params, 1);
            }

            @Override
            public void onFailure() {
                ToastHelper.showToast(self, FileCopier.decode("\u6529\u4ecc\u5937\u8d31\uff07"));
                hideLoading();
            }
        });
    }

    /**
     * Leaves the screen after a purchase or a confirmed exit. When the page was opened for double
     * opening with a target package other than this app's own, DoubleOpenActivity is launched with
     * that package and the other branches are skipped. Otherwise openFrom 2 sets result code 9988
     * before finishing, and every other value just finishes.
     */
    private void finishWithResult() {
        if (fromDoubleOpen && !TextUtils.isEmpty(targetPackage) && !targetPackage.equals(getPackageName())) {
            Intent launchIntent = new Intent(this, DoubleOpenActivity.class);
            launchIntent.putExtra(DoubleOpenActivity.LAUNCH_KEY, targetPackage);
            startActivity(launchIntent);
            finish();
            return;
        }
        if (openFrom == 1) {
            finish();
        } else if (openFrom == 2) {
            setResult(9988);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Rebuilds the plan grid and payment radios from orderStore. With a non-empty pay info list,
     * each entry becomes a MealItem whose index is its list position; for example, the third entry
     * gets index 2. With an empty list the previous contents of the static meals list stay. The
     * radio setup below runs in both cases.
     */
    private void refreshPayInfo() {
        List<OrderInfoResponse.PayinfoBean> payInfoList = orderStore.getPayInfoList();
        if (payInfoList.size() > 0) {
            // Clearing is needed because meals is static. Without it, a second instance would
            // append a duplicate set of plans.
            meals.clear();
            for (int i = 0; i < payInfoList.size(); i++) {
                OrderInfoResponse.PayinfoBean payInfoBean = payInfoList.get(i);
                String name = payInfoBean.getName();
                payInfoBean.getType();
                String price = ToastHelper.unscramble("\uffe4") + payInfoBean.getPrice();
                String desc = payInfoBean.getVipmemo();
                String tag = payInfoBean.getViptag();
                MealItem item = new MealItem(name, price, desc, i, tag);
                meals.add(item);
            }
            mealSource = ItemListBuilder.createFromItems(meals);
            // Called before mealItems.update so the first item already carries its selected flag
            // when the adapter receives the list.
            selectFirstMeal();
            mealItems.update(mealSource);
        }
        int supportedPayMethods = orderStore.getPayType();
        // Kept so the click handlers know whether the radio mapping is swapped.
        payMode = supportedPayMethods;
        switch (supportedPayMethods) {
            // Type 1 shows only the zfb radio and checks it, selecting payMethod 1.
            case 1: {
                wxRadio.setVisibility(View.GONE);
                zfbRadio.setVisibility(View.VISIBLE);
                zfbRadio.setText(ToastHelper.unscramble("\u652e\u4ede\u5b9c"));
                zfbRadio.toggle();
                payMethod = 1;
                break;

            }
            // Type 2 shows only the wx radio, with payMethod 0.
            case 2: {
                wxRadio.setVisibility(View.VISIBLE);
                wxRadio.setText(HttpUtils.decode("\u5fb5\u4fe3"));
                zfbRadio.setVisibility(View.GONE);
                wxRadio.toggle();
                payMethod = 0;
                break;
            }
            // Type 4 shows both radios with their labels exchanged compared with the default. It
            // keeps wxRadio as the checked one while setting payMethod 1, which matches what
            // onWxChecked sets in this mode.
            case 4: {
                wxRadio.setVisibility(View.VISIBLE);
                wxRadio.setText(ToastHelper.unscramble("\u652e\u4ede\u5b9c"));
                zfbRadio.setVisibility(View.VISIBLE);
                zfbRadio.setText(HttpUtils.decode("\u5fb5\u4fe3"));
                wxRadio.toggle();
                payMethod = 1;
                break;

            }
            // Any other value shows both radios with wxRadio checked and payMethod 0.
            default: {
                wxRadio.setVisibility(View.VISIBLE);
                wxRadio.setText(ToastHelper.unscramble("\u5fa8\u4fe0"));
                zfbRadio.setVisibility(View.VISIBLE);
                zfbRadio.setText(HttpUtils.decode("\u652d\u4ec3\u5b9f"));
                wxRadio.toggle();
                payMethod = 0;
                break;

            }
        }
    }

    /**
     * Maps a click on wxRadio to payMethod: 1 when payMode is 4, otherwise 0. onZfbChecked below
     * is its mirror.
     */
    private void onWxChecked(View view) {
        if (payMode == 4) {
            payMethod = 1;
        } else {
            payMethod = 0;
        }
    }

    private void onZfbChecked(View view) {
        if (payMode == 4) {
            payMethod = 0;
        } else {
            payMethod = 1;
        }
    }

    /**
     * Opens WebViewActivity with two extras. The second extra's value is a fixed string with the
     * app name appended after AppNameHelper.normalize.
     */
    private void openAgreement(View view) {
        String raw = AppNameHelper.normalize(getResources().getString(R.string.app_name));
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(HttpUtils.decode("vrvwg"), ToastHelper.unscramble("\u4f1c\u5459\u670b\u52a0\u5349\u8baf"));
        intent.putExtra(HttpUtils.decode("win"), ToastHelper.unscramble("nurq<.)rn4(70cc`su\u007f/eo)iq/nukm9bh<") + raw);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Passes the transaction id to OrderSubmitter with the cached user id and token, both of which
     * stay empty strings when no account is cached. On success the paid state is recorded through
     * a new AccountState and the page leaves via finishWithResult. On failure only the loading
     * indicator is cleared, so the user stays on the page. The submitter runs only after start().
     */
    private void submitOrder(final String transactionId) {
        String uid = "";
        String token = "";
        AccountManager accountManager = BeautyDataCache.getAccount(self);
        if (accountManager != null) {
            uid = accountManager.UserId;
            token = accountManager.Token;
        }
        OrderSubmitter.submit(self, uid, token, transactionId, new OrderSubmitter.Callback() {
            @Override
            public void onSuccess() {
                hideLoading();
                ToastHelper.showToast(self, FinishButtonText.decode("\u6506\u4ee8\u6239\u52af\uff28"));
                new AccountState(self).onPaySuccess();
                finishWithResult();
            }

            @Override
            public void onFailure() {
                ToastHelper.showToast(self, FinishButtonText.decode("\u6724\u5291\u5641\u6226\u7f78\u7eec\u5f2b\u5e08\uff28"));
                hideLoading();
            }
        }).start();
    }

    /**
     * Marks the first plan as selected and syncs selectedIndex to its index. Does nothing unless
     * both the static meals list and mealSource are non-null and non-empty.
     */
    private void selectFirstMeal() {
        if (mealSource != null && meals != null && meals.size() > 0 && mealSource.getItems().size() > 0) {
            selectedIndex = meals.get(0).index;
            ItemHolder firstItem = (ItemHolder) mealSource.getItems().get(0);
            firstItem.setSelected(true);
        }
    }

    /**
     * Used for the back key and the toolbar close. The page leaves only when the dialog is
     * confirmed, via finishWithResult.
     */
    private void exitPage() {
        ExitDialog.showExitConfirm(this, new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                finishWithResult();
            }
        });
    }

    /**
     * Retitles the settings item and hides it when AppSettingsStore.hideSettingsItem is set.
     * Choosing it opens CustomerServiceActivity in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        menu.findItem(R.id.action_settings).setTitle(HttpUtils.decode("\u804f\u7cf9\u5bb9\u670f"));
        if (AppSettingsStore.hideSettingsItem) {
            menu.findItem(R.id.action_settings).setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so it never finishes the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, CustomerServiceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading shown by the pay methods is otherwise cleared by their callbacks. Resuming while
     * PayHelper.paid is set also clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PayHelper.paid) {
            hideLoading();
        }
    }

    /**
     * Views must be found and adapters attached before refreshPayInfo, which toggles the radio
     * buttons and updates mealItems. The launch extras are read afterwards because they are only
     * used when the page finishes.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        orderStore = new AccountState(AppContextHolder.get().getContext());
        setTitle(ToastHelper.unscramble("\u4f1c\u5459\u4e2b\u5fc2"));
        ImmersionBar.with(this).titleBar(toolbar).init();
        perkList = (RecyclerView) findViewById(R.id.rv_perk);
        mealList = (RecyclerView) findViewById(R.id.rv_meal);
        descText = (TextView) findViewById(R.id.tv_des);
        wxRadio = (RadioButton) findViewById(R.id.rb_wx);
        zfbRadio = (RadioButton) findViewById(R.id.rb_zfb);
        agreementText = (TextView) findViewById(R.id.tv_hyxy);
        findViewById(R.id.btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClicked();
            }
        });

        descText.setText(Html.fromHtml(HttpUtils.decode("\u5c08\u4eb0>}muv;atntp&%8d,6x6x%%\u6242\u6712\u5fac\u4ffa\u7f8c\u9887\u727b\u6758>4dtlo<")));

        LxAdapter.of(perkData).
                bindItem(new PerkItemBinder()).
                attachTo(perkList, RecyclerLayouts.createLinearOriented(this, true));

        perkData.update(ItemListBuilder.createFromItems(perks));

        // Three columns, matching the grid layout created for the meal adapter below, with 14 dp
        // spacing.
        mealList.addItemDecoration(new GridSpaceItemDecoration(3, DimensUtils.dp(14), false));

        // onPayClicked queries this SingleSelector component for the chosen plan.
        mealAdapter = LxAdapter.of(mealItems).
                bindItem(new MealItemBinder())
                .component(new SingleSelector(1)).attachTo(mealList, RecyclerLayouts.createGrid(this, 3));

        wxRadio.setOnClickListener(this::onWxChecked);
        zfbRadio.setOnClickListener(this::onZfbChecked);

        refreshPayInfo();
        openFrom = getIntent().getIntExtra(ToastHelper.unscramble("jne`rhio"), 0);
        fromDoubleOpen = getIntent().getBooleanExtra(HttpUtils.decode("}pto}q"), false);
        targetPackage = getIntent().getStringExtra(ToastHelper.unscramble("qgb"));
        agreementText.setOnClickListener(this::openAgreement);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_close_1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void closeActivity() {
        exitPage();
    }

    /**
     * Looks up the plan at selectedIndex in the pay info list and stores its type, its price and a
     * title built from the app name and plan name. It then starts the payment channel chosen by
     * payMethod. Any other payMethod value starts nothing, but the click is still logged.
     */
    public void confirmPayment() {
        List<OrderInfoResponse.PayinfoBean> payInfoList = orderStore.getPayInfoList();
        if (payInfoList == null) {
            Toast.makeText(this, ToastHelper.unscramble("\u6529\u4ed9\u5937\u8d24\uff0a\u65e1\u6cd3\u627f\u5236\u6571\u6368\uff00\u5984\u6708\u95e8\u9899\u8bf1\u8055\u7cfd\u5729\u7eb9\u5ba3\u670b\u3003"), Toast.LENGTH_LONG).show();
            return;
        }
        OrderInfoResponse.PayinfoBean payInfoBean = payInfoList.get(selectedIndex);
        if (payInfoBean == null) {
            Toast.makeText(this, HttpUtils.decode("\u6534\u4eda\u592a\u8d27\uff17\u65e2\u6cce\u627c\u522b\u652d\u4ec3\u6572\u6375\uff03\u5999\u670b\u95f5\u989a\u8bec\u8056\u7ce0\u572a\u7ea4\u5ba0\u6716\u3000"), Toast.LENGTH_LONG).show();
            return;
        }
        payType = payInfoBean.getType();
        price = payInfoBean.getPrice();
        orderTitle = getString(R.string.app_name) + ToastHelper.unscramble("\u4f1b\u545e,") + payInfoBean.getName();
        paying = false;
        if (payMethod == 0) {
            payWechat();
        } else if (payMethod == 1) {
            payAlipay();
        }
        MobclickAgent.onEvent(this, "click_payconfirm");
    }

    /**
     * Sends users without a live cached account to LoginActivity. Otherwise the SingleSelector's
     * selection must contain exactly one plan, whose index replaces selectedIndex before
     * confirmPayment runs. If there is no selector, or any other count, a toast is shown instead.
     */
    public void onPayClicked() {
        AccountManager account = BeautyDataCache.getAccount(this);
        if (account == null || !account.isAlive()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        SingleSelector selector = mealAdapter.getComponent(SingleSelector.class);
        if (selector != null) {
            List<MealItem> selected = selector.getSelected();
            if (selected.size() == 1) {
                selectedIndex = selected.get(0).index;
                confirmPayment();
                return;
            }
        }
        Toast.makeText(this, ToastHelper.unscramble("\u8bf1\u5149\u900f\u62e8\u4e06\u9878\u5951\u9911"), Toast.LENGTH_LONG).show();
    }
}
