/*
 * Builds and drives a beauty-adjustment panel. initViews inflates the layout, fills the main tab
 * row from EntryTable.levelEntries, wires four tab strips, nine list adapters and two seek bars,
 * then wraps the view in a dialog built by AppKeyProvider. Main-tab clicks pass through
 * selectMainTab and updateTabs to pick a sub-page. List clicks pass through blockIfNotMember and
 * then a show method that records the selection and decides which seek bar is visible. The show
 * methods set the shared fields currentType and selectedIndex, and the progress listener reads
 * them to choose the preference key for each slider value, so initViews must run before anything
 * else touches the views or adapters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garreza.common.SharedPreferencesUtils;
import com.solrolor.lib.bean.GetVerificationCodeResponse;
import com.solrolor.lib.bean.GetWxOtherfileRequest;
import com.xyz.meiyan.ui.UserCenterActivity;
import com.xyz.meiyan.widget.BeautyBar;
import com.xyz.meiyan.widget.GridLayout;
import com.xyz.meiyan.widget.HorizontalListView;
import com.xyz.meiyan.widget.PagerSlidingTabStrip;
import com.xyz.meiyan.widget.seekbar.BubbleSeekBar;
import com.xyz.superbeauty.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 美颜面板主类
 */
public class BeautyPanel implements BeautyBar.OnBarMenuClickListener {
    /**
     * Root view inflated in initViews; it is handed to the dialog as its content view.
     */
    private View panelView;
    private Context context;
    /**
     * Used as the owner of the member dialog and the panel dialog, and compared with context in
     * selectMainTab to decide whether extras go on the launch intent.
     */
    private Activity activity;
    /**
     * seekBar serves single-value entries and doubleSeekBar serves entries flagged isDouble; each
     * show method leaves at most one of them visible.
     */
    BubbleSeekBar seekBar, doubleSeekBar;
    private HorizontalListView listMy, listLx, listMz, listMt, listTz, listMf, listMj, listDmlj;
    private BeautyBar barMy, barLj, barMt, barMp;
    private GridLayout mainTab;
    /**
     * llSecond is the secondary area that resetState hides and selectMainTab shows; each
     * selectMainTab case leaves exactly one of the four wrap layouts visible.
     */
    LinearLayout llSecond, wrapMy, wrapLj, wrapMt, wrapMp;
    private PagerSlidingTabStrip tabMy, tabLj, tabMt, tabMp;
    private MagicIndicator indicator;
    /**
     * Uses a different HorizontalListView class from the other lists, because it supplies the
     * scroll-state callback and the first/last visible positions that keep tabLj in step with
     * scrolling.
     */
    private com.xyz.meiyan.utils.HorizontalListView ljList;
    
    /**
     * All adapters are created in initViews, each over one EntryTable list, and each remembers a
     * selected position that the apply and show methods read back.
     */
    private MyListAdapter lxAdapter;
    private MyListAdapter mtAdapter;
    private MyListAdapter myAdapter;
    private LjListAdapter mzAdapter;
    private MfListAdapter mfAdapter;
    private DmljListAdapter dmljAdapter;
    private DmljListAdapter tzAdapter;
    private DmljListAdapter mjAdapter;
    private LjListAdapter ljAdapter;
    
    /**
     * Holds the 0/1 choice shown by the indicator; initViews sets it from the stored IsOrgin flag.
     */
    private PanelState panelState = new PanelState();
    private AppKeyProvider dialog;
    /**
     * Only the four-argument constructor sets this; it is passed to the dialog builder and stays
     * null otherwise.
     */
    private View.OnClickListener clickListener = null;
    
    /**
     * These values serve two roles: main-tab ids (1 to 5, read by selectMainTab) and sub-category
     * ids (1 to 9, stored in currentType). For example, TYPE_TWO as a main tab opens wrapLj and
     * the type-four list, but as currentType it means flagEntries.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_NINE = 9;
    
    /**
     * Types below TYPE_FOUR use entries whose prefKey stores progress, types four to six use a
     * prefix plus the entry key, and types seven to nine use the double-bar group.
     */
    private int currentType = TYPE_ONE;
    /**
     * Index into the list selected by currentType; it can be -1 only for types seven to nine,
     * after findIndexByKey misses.
     */
    private int selectedIndex = 0;
    /**
     * When true, blockIfNotMember never blocks and the VIP notice stays hidden.
     */
    private boolean isMember;
    
    /**
     * Only stores references; initViews must be called before the panel is usable.
     */
    public BeautyPanel(Context context, Activity activity, boolean isMember) {
        this.activity = activity;
        this.context = context;
        this.isMember = isMember;
    }
    
    /**
     * Same as the three-argument constructor, and also keeps a listener that initViews passes to
     * the dialog builder.
     */
    public BeautyPanel(Context context, Activity activity, boolean isMember, View.OnClickListener listener) {
        this.activity = activity;
        this.context = context;
        this.isMember = isMember;
        this.clickListener = listener;
    }

    /**
     * Both seek bars share this listener, so each progress change is written to SharedPreferences
     * under a key derived from currentType and selectedIndex. Types one to three write to the
     * entry's prefKey, and types four to six write to PrefixProvider.prefix("") plus the entry
     * key. Types seven to nine have no branch, so nothing is written for them.
     */
    BubbleSeekBar.OnProgressChangedListener progressListener = new BubbleSeekBar.OnProgressChangedListener() {
        @Override
        public void onProgressChanged(int progress, float progressFloat) {
            // 处理滑动条变化
            if (currentType < TYPE_FOUR) {
                // getMenuItem returns null for an out-of-range index, which is why the result is
                // checked.
                Entry item = getMenuItem(currentType, selectedIndex);
                if (item != null) {
                    SharedPreferencesUtils.setParam(context, item.prefKey, progress);
                }
            } else if (currentType == TYPE_FOUR) {
                // For types four to six, selectedIndex comes from setupList, where it is at least
                // 0.
                SharedPreferencesUtils.setParam(context, PrefixProvider.prefix("") + EntryTable.mainEntries.get(selectedIndex).key, progress);
            } else if (currentType == TYPE_FIVE) {
                SharedPreferencesUtils.setParam(context, PrefixProvider.prefix("") + EntryTable.codeEntries.get(selectedIndex).key, progress);
            } else if (currentType == TYPE_SIX) {
                SharedPreferencesUtils.setParam(context, PrefixProvider.prefix("") + EntryTable.pairEntries.get(selectedIndex).key, progress);
            }
        }

        // Only continuous changes are persisted; the start and end of a drag need no action.
        @Override
        public void onStartTrackingTouch(int progress, float progressFloat) {
        }

        @Override
        public void onStopTrackingTouch(int progress, float progressFloat) {
        }
    };



    /**
     * Reads the key string stored under prefKey (falling back to defaultKey) and scans the list
     * for the first entry whose key equals it. With [a, b, c] and stored "b", it returns 1. Both a
     * miss and any exception (for example a null key) give 0, so a caller cannot tell the first
     * entry from "not found"; setupList treats 0 as "no slider".
     */
    private int findSelectedIndex(List<Entry> list, String prefKey, String defaultKey) {
        try {
            String stored = SharedPreferencesUtils.getParam(context, prefKey, defaultKey).toString();
            int idx = 0;
            for (Entry item : list) {
                if (item.key.equals(stored)) {
                    return idx;
                }
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Maps types one to three onto their entry lists. Any other type, and any index the list
     * rejects, yields null.
     */
    private Entry getMenuItem(int type, int index) {
        List<Entry> list = null;
        switch (type) {
            case TYPE_ONE:
                list = EntryTable.weightEntries;
                break;
            case TYPE_TWO:
                list = EntryTable.flagEntries;
                break;
            case TYPE_THREE:
                list = EntryTable.typeEntries;
                break;
        }
        if (list != null) {
            try {
                return list.get(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Same scan as findSelectedIndex, but it falls back to ParamKeys.key("") and returns -1 on a
     * miss, so showDoubleBarType can clear the adapter's highlight.
     */
    private int findIndexByKey(List<Entry> list, String key) {
        try {
            String stored = SharedPreferencesUtils.getParam(context, key, ParamKeys.key("")).toString();
            int idx = 0;
            for (Entry item : list) {
                if (item.key.equals(stored)) {
                    return idx;
                }
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Cancel path: returns to type one, index 0, and hides the secondary area. It leaves the seek
     * bars, the adapters and the stored values untouched.
     */
    private void resetState() {
        currentType = TYPE_ONE;
        selectedIndex = 0;
        llSecond.setVisibility(View.GONE);
    }

    /**
     * Returns true, after showing a non-cancelable MemberDialog with code -13, only when the user
     * is not a member and AccountState reports no login; logged-in non-members pass. Every list
     * click handler returns early on true, so a blocked click changes neither the selection nor
     * the stored values.
     */
    private boolean blockIfNotMember() {
        if (isMember) {
            return false;
        }
        if (!new AccountState(context).isLoggedIn()) {
            MemberDialog memberDialog = new MemberDialog(AppContextHolder.instance().getContext(),
                    activity);
            memberDialog.setCancelable(false);
            memberDialog.setCode(-13);
            memberDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Must run after the adapters are created in initViews, or the setItemClickListener calls hit
     * null. The three MyListAdapter lists report clicks through ItemClickListener rather than an
     * AdapterView listener.
     */
    private void bindListeners() {
        doubleSeekBar.setOnProgressChangedListener(progressListener);
        seekBar.setOnProgressChangedListener(progressListener);

        myAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (blockIfNotMember()) return;
                showSeekBarFor(TYPE_ONE, position);
            }
        });
        lxAdapter.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (blockIfNotMember()) return;
                showSeekBarFor(TYPE_TWO, position);
            }
        });
        mtAdapter.setItemClickListener(new ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (blockIfNotMember()) return;
                showSeekBarFor(TYPE_THREE, position);
            }
        });

    }

    /**
     * Confirm path: clears the stored category through BeautyCategoryReset.clearByMode, then
     * reruns the show method for currentType with -1, so the view is restored from stored state
     * instead of recording a new choice. Types one to three restore from the adapter's remembered
     * position.
     */
    private void applyCurrentSelection() {
        BeautyCategoryReset.clearByMode(context, currentType);
        switch (currentType) {
            case TYPE_ONE:
            case TYPE_TWO:
            case TYPE_THREE:
                applyAdapterSelection(currentType);
                break;
            case TYPE_FOUR:
                showTypeFour(-1);
                break;
            case TYPE_FIVE:
                showTypeFive(-1);
                break;
            case TYPE_SIX:
                showTypeSix(-1);
                break;
            case TYPE_SEVEN:
            case TYPE_EIGHT:
            case TYPE_NINE:
                showDoubleBarType(currentType, -1);
                break;
        }
    }

    /**
     * Shared by types four to six. A non-negative selectedIdx comes from a click: the caller has
     * already updated the adapter, so only the chosen key is persisted under currentKey. A
     * negative value asks to restore: the index is recovered from the stored key and pushed into
     * the adapter. Example: showTypeFour(-1) with a stored key matching the third entry gives
     * index 2, reads the progress with default 40, and shows seekBar.
     */
    private void setupList(List<Entry> list, int targetType, String currentKey, String defaultKey, String progressPrefix, int defaultProgress, int selectedIdx, SelectionAdapter adapter) {
        currentType = targetType;
        if (selectedIdx >= 0) {
            Entry entry = list.get(selectedIdx);
            if (entry != null) {
                SharedPreferencesUtils.setParam(context, currentKey, entry.key);
            }
        } else {
            selectedIdx = findSelectedIndex(list, currentKey, defaultKey);
            adapter.setSelectedPosition(selectedIdx);
        }
        selectedIndex = selectedIdx;
        // Index 0 is treated as the "no effect" entry, so both bars are hidden for it.
        if (selectedIdx > 0) {
            int progress = (int) SharedPreferencesUtils.getParam(context, progressPrefix + ExtraKeyProvider.key("") + list.get(selectedIdx).key, defaultProgress);
            seekBar.setProgress(progress);
            seekBar.setVisibility(View.VISIBLE);
            doubleSeekBar.setVisibility(View.GONE);
        } else {
            seekBar.setVisibility(View.GONE);
            doubleSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * Type four covers mainEntries through ljAdapter, with a default progress of 40.
     */
    private void showTypeFour(int selectedIdx) {
        setupList(EntryTable.mainEntries, TYPE_FOUR,
                ParamKeys.key(""),
                ExtraKeyProvider.key(""),
                ParamKeys.key(""),
                40, selectedIdx, ljAdapter);
    }

    /**
     * Hides both bars, then restores the sub-page that the main tab's strip currently shows. Main
     * tab one maps strip positions 0, 1 and 2 to types one, two and six. Main tab three maps
     * positions 0 and 1 to types three and five. Main tab two always maps to type four. Main tab
     * four maps positions 0, 1 and 2 to types seven, eight and nine. Any other id or position
     * leaves both bars hidden.
     */
    private void updateTabs(int tabId) {
        seekBar.setVisibility(View.GONE);
        doubleSeekBar.setVisibility(View.GONE);

        switch (tabId) {
            case TYPE_ONE:
                int myIndex = tabMy.getCurrentPosition();
                if (myIndex == 0) {
                    applyAdapterSelection(TYPE_ONE);
                } else if (myIndex == 1) {
                    applyAdapterSelection(TYPE_TWO);
                } else if (myIndex == 2) {
                    showTypeSix(-1);
                }
                break;
            case TYPE_THREE:
                int mtIndex = tabMt.getCurrentPosition();
                if (mtIndex == 0) {
                    applyAdapterSelection(TYPE_THREE);
                } else if (mtIndex == 1) {
                    showTypeFive(-1);
                }
                break;
            case TYPE_TWO:
                showTypeFour(-1);
                break;
            case TYPE_FOUR:
                int mpIndex = tabMp.getCurrentPosition();
                if (mpIndex == 0) {
                    showDoubleBarType(TYPE_SEVEN, -1);
                } else if (mpIndex == 1) {
                    showDoubleBarType(TYPE_EIGHT, -1);
                } else if (mpIndex == 2) {
                    showDoubleBarType(TYPE_NINE, -1);
                }
                break;
        }
    }

    /**
     * Type five covers codeEntries through mfAdapter, with a default progress of 50.
     */
    private void showTypeFive(int index) {
        setupList(EntryTable.codeEntries, TYPE_FIVE,
                ExtraKeyProvider.key(""),
                "",
                ParamKeys.key(""),
                50, index, mfAdapter);
    }

    /**
     * Used for types one to three. It reads progress from entry.prefKey with entry.defaultValue as
     * the fallback, and picks the double bar when isDouble is set. Unlike setupList, index 0 still
     * shows a bar. When no entry is found, the state fields are still updated but the bars keep
     * their previous visibility.
     */
    private void showSeekBarFor(int type, int index) {
        currentType = type;
        selectedIndex = index;
        Entry entry = getMenuItem(type, index);
        if (entry != null) {
            int progress = (int) SharedPreferencesUtils.getParam(context, entry.prefKey, entry.defaultValue);
            if (!entry.isDouble) {
                seekBar.setProgress(progress);
                seekBar.setVisibility(View.VISIBLE);
                doubleSeekBar.setVisibility(View.GONE);
            } else {
                doubleSeekBar.setProgress(progress);
                doubleSeekBar.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Type six covers pairEntries through mzAdapter, with a default progress of 20.
     */
    private void showTypeSix(int index) {
        setupList(EntryTable.pairEntries, TYPE_SIX,
                ExtraKeyProvider.key(""),
                "",
                ParamKeys.key(""),
                20, index, mzAdapter);
    }

    /**
     * Restores types one to three from the adapter's remembered position. A missing adapter, a
     * negative position, or any other type hides both bars.
     */
    private void applyAdapterSelection(int type) {
        int index = -1;
        switch (type) {
            case TYPE_ONE:
                if (myAdapter != null) {
                    index = myAdapter.getSelectedPosition();
                }
                break;
            case TYPE_TWO:
                if (lxAdapter != null) {
                    index = lxAdapter.getSelectedPosition();
                }
                break;
            case TYPE_THREE:
                if (mtAdapter != null) {
                    index = mtAdapter.getSelectedPosition();
                }
                break;
        }
        if (index >= 0) {
            showSeekBarFor(type, index);
        } else {
            seekBar.setVisibility(View.GONE);
            doubleSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * Covers types seven to nine, which share one exclusive selection; targetType must be one of
     * these, or moduleList stays null. It does nothing until all three adapters exist, and it
     * always hides both bars. A click index applies the entry through DateFormats.applyEntry. A
     * negative index restores the selection from the stored key, or -1 when there is none.
     */
    private void showDoubleBarType(int targetType, int index) {
        if (dmljAdapter == null || tzAdapter == null || mjAdapter == null) {
            return;
        }
        seekBar.setVisibility(View.GONE);
        doubleSeekBar.setVisibility(View.GONE);
        currentType = targetType;
        SelectionAdapter activeAdapter = null;
        List<Entry> moduleList = null;

        switch (targetType) {
            case TYPE_SEVEN:
                activeAdapter = dmljAdapter;
                moduleList = EntryTable.nameEntries;
                break;
            case TYPE_EIGHT:
                activeAdapter = tzAdapter;
                moduleList = EntryTable.tagEntries;
                break;
            case TYPE_NINE:
                activeAdapter = mjAdapter;
                moduleList = EntryTable.valueEntries;
                break;
        }

        if (index >= 0) {
            Entry entry = moduleList.get(index);
            if (entry != null) {
                DateFormats.applyEntry(context, entry, activeAdapter);
            }
        } else {
            index = findIndexByKey(moduleList, ExtraKeyProvider.key(""));
            activeAdapter.setSelectedPosition(index);
        }

        selectedIndex = index;

        // Clears the highlight on the other two adapters, so at most one item is selected across
        // the three lists.
        if (activeAdapter != dmljAdapter) {
            dmljAdapter.setSelectedPosition(-1);
        }
        if (activeAdapter != tzAdapter) {
            tzAdapter.setSelectedPosition(-1);
        }
        if (activeAdapter != mjAdapter) {
            mjAdapter.setSelectedPosition(-1);
        }
    }

    /**
     * Removes existing children first, so repeated calls do not duplicate tabs. Each level entry
     * gets one inflated item whose click passes item.type to selectMainTab.
     */
    private void populateMainTabs() {
        mainTab.removeAllViews();
        for (Entry item : EntryTable.levelEntries) {
            View tab = LayoutInflater.from(context).inflate(R.layout.item_main_tab, null);
            TextView text = tab.findViewById(R.id.tv_text);
            ImageView icon = tab.findViewById(R.id.iv_icon);
            text.setText(item.title);
            icon.setImageDrawable(DrawableLoader.load(context, item.iconRes));
            tab.setOnClickListener((v) -> onMainTabClick(item, v));
            mainTab.addView(tab);
        }
    }

    private void onMainTabClick(Entry item, View v) {
        selectMainTab(item.type);
    }

    private void onMyTabChanged(int position, String tab) {
        switchMzPage(position);
    }

    /**
     * Converts the tab position to the first list position of that group through ljAdapter and
     * scrolls ljList there.
     */
    private void onLjTabChanged(int position, String tab) {
        if (ljAdapter != null) {
            ljAdapter.positionForTab(position);
            ljList.setSelection(ljAdapter.positionForTab(position));
        }
    }

    /**
     * Bound to listMj in initViews, so it handles type-nine clicks: it marks the row, then applies
     * it.
     */
    private void onMtItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (blockIfNotMember()) return;
        mjAdapter.setSelectedPosition(position);
        showDoubleBarType(TYPE_NINE, position);
    }

    private void onMtTabChanged(int position, String tab) {
        switchMtPage(position);
    }

    private void onMpTabChanged(int position, String tab) {
        switchMpPage(position);
    }

    /**
     * Shows the tapped position as a short toast.
     */
    private void onLjItemClick(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(context, "" + position, Toast.LENGTH_SHORT).show();
    }

    /**
     * Type-four click path: the adapter is marked before showTypeFour, so setupList only needs to
     * persist the key.
     */
    private void onLjListItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (blockIfNotMember()) return;
        ljAdapter.setSelectedPosition(position);
        showTypeFour(position);
    }

    /**
     * Type-five click path, with the same order as the type-four handler: mark the adapter, then
     * persist and show.
     */
    private void onMfItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (blockIfNotMember()) return;
        mfAdapter.setSelectedPosition(position);
        showTypeFive(position);
    }

    /**
     * Type-six click path: it marks mzAdapter and then lets setupList persist the key and set the
     * slider.
     */
    private void onMzItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (blockIfNotMember()) return;
        mzAdapter.setSelectedPosition(position);
        showTypeSix(position);
    }

    /**
     * Type-seven click path; showDoubleBarType then clears the highlight in the type-eight and
     * type-nine lists.
     */
    private void onDmljItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (blockIfNotMember()) return;
        dmljAdapter.setSelectedPosition(position);
        showDoubleBarType(TYPE_SEVEN, position);
    }

    /**
     * Type-eight click path, following the same mark-then-apply order.
     */
    private void onTzItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (blockIfNotMember()) return;
        tzAdapter.setSelectedPosition(position);
        showDoubleBarType(TYPE_EIGHT, position);
    }

    /**
     * updateTabs runs first so the seek bars match the new page, then only that tab's wrapper is
     * shown. TYPE_FIVE opens UserCenterActivity instead of a page. FLAG_ACTIVITY_NEW_TASK is
     * needed because context may not be an Activity, and in that case the activity's package name
     * is added as an extra.
     */
    private void selectMainTab(int tabId) {
        updateTabs(tabId);
        switch (tabId) {
            case TYPE_ONE:
                llSecond.setVisibility(View.VISIBLE);
                wrapMy.setVisibility(View.VISIBLE);
                wrapLj.setVisibility(View.GONE);
                wrapMt.setVisibility(View.GONE);
                wrapMp.setVisibility(View.GONE);
                break;
            case TYPE_FOUR:
                llSecond.setVisibility(View.VISIBLE);
                wrapMy.setVisibility(View.GONE);
                wrapLj.setVisibility(View.GONE);
                wrapMt.setVisibility(View.GONE);
                wrapMp.setVisibility(View.VISIBLE);
                break;
            case TYPE_TWO:
                llSecond.setVisibility(View.VISIBLE);
                wrapMy.setVisibility(View.GONE);
                wrapLj.setVisibility(View.VISIBLE);
                wrapMt.setVisibility(View.GONE);
                wrapMp.setVisibility(View.GONE);
                break;
            case TYPE_THREE:
                llSecond.setVisibility(View.VISIBLE);
                wrapMy.setVisibility(View.GONE);
                wrapLj.setVisibility(View.GONE);
                wrapMt.setVisibility(View.VISIBLE);
                wrapMp.setVisibility(View.GONE);
                break;
            case TYPE_FIVE:
                Intent intent=new Intent(context, UserCenterActivity.class);
                if (context!=activity){
                    intent.putExtra(ExtraKeyProvider.key(""),true);
                    intent.putExtra(ParamKeys.key(""),activity.getPackageName());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * Restores the selection for the chosen tabMp page and shows only that page's list.
     */
    private void switchMpPage(int position) {
        switch (position) {
            case 0:
                showDoubleBarType(TYPE_SEVEN, -1);

                listDmlj.setVisibility(View.VISIBLE);
                listTz.setVisibility(View.GONE);
                listMj.setVisibility(View.GONE);
                break;
            case 1:
                showDoubleBarType(TYPE_EIGHT, -1);

                listDmlj.setVisibility(View.GONE);
                listTz.setVisibility(View.VISIBLE);
                listMj.setVisibility(View.GONE);
                break;
            case 2:
                showDoubleBarType(TYPE_NINE, -1);

                listDmlj.setVisibility(View.GONE);
                listTz.setVisibility(View.GONE);
                listMj.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Restores the selection for the chosen tabMt page and shows only that page's list; positions
     * other than 0 and 1 change nothing.
     */
    private void switchMtPage(int position) {
        switch (position) {
            case 0:
                applyAdapterSelection(TYPE_THREE);

                listMt.setVisibility(View.VISIBLE);
                listMf.setVisibility(View.GONE);
                break;
            case 1:
                showTypeFive(-1);

                listMt.setVisibility(View.GONE);
                listMf.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Restores the selection for the chosen tabMy page and shows only that page's list.
     */
    private void switchMzPage(int position) {
        switch (position) {
            case 0:
                applyAdapterSelection(TYPE_ONE);

                listMy.setVisibility(View.VISIBLE);
                listLx.setVisibility(View.GONE);
                listMz.setVisibility(View.GONE);
                break;
            case 1:
                applyAdapterSelection(TYPE_TWO);

                listMy.setVisibility(View.GONE);
                listLx.setVisibility(View.VISIBLE);
                listMz.setVisibility(View.GONE);
                break;
            case 2:

                showTypeSix(-1);

                listMy.setVisibility(View.GONE);
                listLx.setVisibility(View.GONE);
                listMz.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * All four bars share this handler; cancel only resets the panel state, and stored values
     * remain.
     */
    @Override
    public void onBarCancel(View view) {
        resetState();
    }

    /**
     * Restores the current category from stored state, then shows a confirmation toast.
     */
    @Override
    public void onBarConfirm(View view) {
        applyCurrentSelection();
        ToastHelper.showToast(context, ExtraKeyProvider
                .key(""));
    }

    /**
     * 初始化所有UI组件和数据
     */
    public void initViews() {
        // Inflated without a parent; the dialog attaches the view later.
        panelView = LayoutInflater.from(context).inflate(R.layout.dialog_beauty_panel, null);
        indicator = panelView.findViewById(R.id.indicator);
        mainTab = panelView.findViewById(R.id.main_tab);
        // mainTab must be found before this call fills it.
        populateMainTabs();
        llSecond = panelView.findViewById(R.id.ll_second);
        seekBar = panelView.findViewById(R.id.seek_bar);
        doubleSeekBar = panelView.findViewById(R.id.seek_double_bar);
        wrapMy = panelView.findViewById(R.id.ll_wrap_my);
        wrapLj = panelView.findViewById(R.id.ll_wrap_lj);
        wrapMt = panelView.findViewById(R.id.ll_wrap_mt);
        wrapMp = panelView.findViewById(R.id.ll_wrap_mp);
        tabMy = panelView.findViewById(R.id.tab_my);
        tabLj = panelView.findViewById(R.id.tab_lj);
        tabMt = panelView.findViewById(R.id.tab_mt);
        tabMp = panelView.findViewById(R.id.tab_mp);
        barMy = panelView.findViewById(R.id.bar_my);
        barLj = panelView.findViewById(R.id.bar_lj);
        barMt = panelView.findViewById(R.id.bar_mt);
        barMp = panelView.findViewById(R.id.bar_mp);
        listMy = panelView.findViewById(R.id.list_my);
        listLx = panelView.findViewById(R.id.list_lx);
        listMz = panelView.findViewById(R.id.list_mz);
        listMt = panelView.findViewById(R.id.list_mt);
        listMf = panelView.findViewById(R.id.list_mf);
        listDmlj = panelView.findViewById(R.id.list_dmlj);
        listTz = panelView.findViewById(R.id.list_tz);
        listMj = panelView.findViewById(R.id.list_mj);
        ljList = panelView.findViewById(R.id.list_lj);

        tabMy.setOnTabChangeListener((position, tab) -> onMyTabChanged(position, tab));
        tabLj.setOnTabChangeListener((position, tab) -> onLjTabChanged(position, tab));
        tabMt.setOnTabChangeListener((position, tab) -> onMtTabChanged(position, tab));
        tabMp.setOnTabChangeListener((position, tab) -> onMpTabChanged(position, tab));

        barMy.setOnBarMenuClickListener(this);
        barLj.setOnBarMenuClickListener(this);
        barMt.setOnBarMenuClickListener(this);
        barMp.setOnBarMenuClickListener(this);

        ljList.setOnItemClickListener((parent, view, position, id) -> onLjItemClick(parent, view, position, id));
        // When scrolling stops, tabLj follows the group of the first visible item. If the last
        // entry is visible, the next tab is chosen instead, so the final group can be selected
        // even when it cannot scroll to the front. Example: the last entry is visible and the
        // first visible item has position 2, so tab 3 is selected.
        ljList.setOnScrollStateChangedListener(new com.xyz.meiyan.utils.HorizontalListView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(ScrollState scrollState) {
                if (scrollState == ScrollState.IDLE) {
                    int firstVisibleItem = ljList.getFirstVisiblePosition();
                    int lastVisibleItem = ljList.getLastVisiblePosition();
                    Entry firstVisible = (Entry) ljAdapter.getItem(firstVisibleItem);
                    if (lastVisibleItem == EntryTable.mainEntries.size() - 1) {
                        //当前最后一个可见，设置最后一个选中
                        tabLj.setCurrentTab(firstVisible.position + 1);
                    } else {
                        tabLj.setCurrentTab(firstVisible.position);
                    }
                }
            }
        });

        tabMy.setTabs(EntryTable.headerLabels, true);
        tabLj.setTabs(EntryTable.columnLabels, false);
        tabMt.setTabs(EntryTable.footerLabels, true);
        tabMp.setTabs(EntryTable.sideLabels, true);

        // Adapters must exist before bindListeners and setAdapter run; the scroll listener reads
        // ljAdapter only when it fires, which is after this point.
        myAdapter = new MyListAdapter(context, EntryTable.weightEntries);
        lxAdapter = new MyListAdapter(context, EntryTable.flagEntries);
        mzAdapter = new LjListAdapter(context, EntryTable.pairEntries);
        mtAdapter = new MyListAdapter(context, EntryTable.typeEntries);
        mfAdapter = new MfListAdapter(context, EntryTable.codeEntries);
        dmljAdapter = new DmljListAdapter(context, EntryTable.nameEntries);
        tzAdapter = new DmljListAdapter(context, EntryTable.tagEntries);
        mjAdapter = new DmljListAdapter(context, EntryTable.valueEntries);
        ljAdapter = new LjListAdapter(context, EntryTable.mainEntries);

        listMy.setAdapter(myAdapter);
        listLx.setAdapter(lxAdapter);
        listMz.setAdapter(mzAdapter);
        listMt.setAdapter(mtAdapter);
        listMf.setAdapter(mfAdapter);
        listDmlj.setAdapter(dmljAdapter);
        listTz.setAdapter(tzAdapter);
        listMj.setAdapter(mjAdapter);
        ljList.setAdapter(ljAdapter);

        // Clicks on listMy, listLx and listMt go through the ItemClickListener set in
        // bindListeners instead of these AdapterView listeners.
        ljList.setOnItemClickListener((parent, view, position, id) -> onLjListItemClick(parent, view, position, id));
        listMf.setOnItemClickListener((parent, view, position, id) -> onMfItemClick(parent, view, position, id));
        listMz.setOnItemClickListener((parent, view, position, id) -> onMzItemClick(parent, view, position, id));
        listDmlj.setOnItemClickListener((parent, view, position, id) -> onDmljItemClick(parent, view, position, id));
        listTz.setOnItemClickListener((parent, view, position, id) -> onTzItemClick(parent, view, position, id));
        listMj.setOnItemClickListener((parent, view, position, id) -> onMtItemClick(parent, view, position, id));

        // The notice is visible under the same condition that makes blockIfNotMember block: not a
        // member and not logged in.
        TextView tvVipOver = panelView.findViewById(R.id.tv_vipover);
        if (isMember) {
            tvVipOver.setVisibility(View.GONE);
        } else {
            if (new AccountState(context).isLoggedIn()) {
                tvVipOver.setVisibility(View.GONE);
            } else {
                tvVipOver.setVisibility(View.VISIBLE);
            }

        }

        bindListeners();

        // Selecting index 0 stores false through SetOrgin and any other index stores true; the
        // read below maps true to 1 and false to 0, so the indicator opens on the stored choice.
        TabIndicatorHelper.setup(context, indicator, panelState, new TabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                if (index == 0) {
                    ToastHelper.showToast(context, GetVerificationCodeResponse.decodeString(""));
                    SharedPreferencesUtils.SetOrgin(context, false);
                } else {
                    ToastHelper.showToast(context, GetWxOtherfileRequest.decodeString(""));
                    SharedPreferencesUtils.SetOrgin(context, true);
                }
            }
        });
        if (SharedPreferencesUtils.IsOrgin(context)) {
            panelState.setState(1);
        } else {
            panelState.setState(0);
        }

        // 创建对话框
        dialog = AppKeyProvider.builder(activity)
                .setCancelable(true)
                .setBackgroundColor(Color.parseColor(ParamKeys.key("")))
                .setListener(clickListener)
                .setContentView(panelView);
        dialog.setCancelable(false);
        dialog.setRange(-12, 0.0, 100.0);
    }

}
