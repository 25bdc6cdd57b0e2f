/*
 * Shows a paged list of storage orders, titled inbound when the static storageType is 1 and
 * outbound otherwise, with cost and money totals taken from each load result. A filter panel and a
 * date panel take turns in the single container4 slot, driven by the filterMode state that
 * onClick, closePanel and updatePanels share. Every query parameter is gathered in loadList just
 * before refresh. Changes to the filter, date range or search keyword therefore take effect only
 * when loadList runs: directly, after the close animation, or from onResume.
 */
package com.jalnotor.assist.ui.activity.storage;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.binding.StorageListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.StorageFilterView;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;

import api.ApiRequests;

import org.apache.commons.lang3.StringUtils;

/**
 * 出入库列表页
 */
@Router
public class StorageListActivity extends DataBindingActivity<StorageListBinding> implements View.OnClickListener {
    /**
     * Read in initView and onClick, so it must be set before the activity starts; 1 gives the
     * inbound titles and any other value the outbound ones. Being static, it is shared by every
     * instance.
     */
    public static int storageType;
    /** 指定在onResume中重新加载 */
    public static boolean refreshOnResume;
    // 0: 隐藏 1: 展开 筛选面板 2: 展开 日期面板
    private int lastFilterMode = 0;
    /**
     * The values 1 and 2 mean the filter or date panel is open; 0, -1 and -2 mean closed, with the
     * sign of the negatives recording which panel was last shown. lastFilterMode keeps the value
     * from before each change so updatePanels can undo the panel being left.
     */
    private int filterMode = 0;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation rotateForwardAnim;
    private Animation rotateBackAnim;
    /**
     * One shared params object is reused every time a panel view is added to container4, so either
     * panel fills the slot.
     */
    LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    private StorageFilterView filterView;
    private DateRangeView dateRangeView;
    /**
     * Set by closePanel so the list reloads only when the slide-out ends; loadList clears it, so a
     * reload started another way cancels the pending one.
     */
    private boolean reloadAfterAnim;
    /** 搜索关键字 */
    private String searchKeyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_list;
    }

    @Override
    public void initView() {
        if (storageType == 1) {
            setTitle("入库");
            viewBinding.textView1.setText("新增入库单");
        } else {
            setTitle("出库");
            viewBinding.textView1.setText("新增出库单");
        }
        viewBinding.setClickListener(this);
        viewBinding.textView8.setText("搜索库货单号");
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        // The divider hides when the slide starts, and the container is set GONE only when it
        // ends, so the panel stays drawn while it slides. The pending reload runs here, after the
        // panel is gone.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.container4.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                if (reloadAfterAnim) {
                    loadList();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        // Mirrors the slide-out: the divider and the container are made VISIBLE only once the
        // slide-in finishes.
        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.divider.setVisibility(View.VISIBLE);
                viewBinding.container4.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateForwardAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // Fill-after keeps the arrow at its final angle once each rotation ends, so the forward
        // and back rotations leave it in place between taps.
        rotateForwardAnim.setFillAfter(true);
        rotateBackAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateBackAnim.setFillAfter(true);

        // Both panel views are built once and kept, so their selections survive while the panels
        // are switched. Confirming either panel closes it and schedules a reload.
        filterView = new StorageFilterView(context, storageType);
        filterView.setConfirmListener(view -> closePanel());
        dateRangeView = new DateRangeView(context);

        CalendarDate endDate = new CalendarDate(System.currentTimeMillis());
        // The calendar range covers the 30 days before now, that is GlobalConstant.DAY times 30,
        // up to today. Today is preselected, and MAX_DAYS is passed as the maximum selectable
        // days.
        CalendarDate beginDate = new CalendarDate(System.currentTimeMillis() - GlobalConstant.DAY.longValue() * 30L);

        dateRangeView.selectCalendarDay(endDate);
        dateRangeView.setMaxSelectableDays(GlobalConstant.MAX_DAYS.intValue());
        dateRangeView.setCalendarRange(beginDate, endDate);
        dateRangeView.setConfirmListener(view -> closePanel());

        // storageType is put once here, while the other query parameters are replaced on every
        // loadList.
        viewBinding.recyclerView.getPresenter()
                .setRepository((NetRepository) ApiRequests::getStoragePageList)
                .putParam("storageType", storageType);

        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            StorageBean bean = (StorageBean) item;
            // Status 1 opens the draft editor; every other status opens the detail page.
            if (bean.status == 1) {
                // 草稿直接进入编辑页
                Navigator.startActivityWithExtras(StorageDraftActivity.class, ExtraMap.getExtra("storageBean", bean));
            } else {
                Navigator.startActivityWithExtras(StorageDetailActivity.class, ExtraMap.getExtra("storageBean", bean));
            }
        });
        viewBinding.recyclerView.getPresenter().setOnLoadListener((data, code) -> {
            // Only a successful load (code 1) that carries extend updates the totals. extend is
            // turned into a StorageBean by a JSON round trip so its inventoryCost and totalMoney
            // can be read. Any other load leaves the previous totals shown.
            if (code == 1 && data != null && data.extend != null) {
                // 汇总数据
                StorageBean bean = JsonUtils.fromJson(JsonUtils.toJson(data.extend), StorageBean.class);
                viewBinding.textView2.setText(MoneyFormatter.format(bean.inventoryCost));
                viewBinding.textView7.setText(MoneyFormatter.format(bean.totalMoney));
            }
        });

        // The first load runs with the panels' default selections and the 30-day range.
        loadList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_tv:
                // A new order starts as a draft with this page's storage type and the current
                // user's name as merchant.
                StorageBean bean = new StorageBean();
                bean.storageType = storageType;
                bean.merchantName = AppSession.currentUser.name;
                Navigator.startActivityWithExtras(StorageDraftActivity.class, ExtraMap.getExtra("storageBean", bean));
                break;
            case R.id.filte_view: // 筛选
                lastFilterMode = filterMode;
                // Tapping the open tab again closes it, so 1 becomes -1. Any other value,
                // including an open date panel, switches to 1.
                filterMode = filterMode == 1 ? -1 : 1;
                updatePanels();
                break;
            case R.id.date_view: // 按日期
                lastFilterMode = filterMode;
                filterMode = filterMode == 2 ? -2 : 2;
                updatePanels();
                break;
            case R.id.search_view:
                // If StringUtils.isEmpty is true for the returned keyword, the keyword is dropped to null and the
                // label goes back to the placeholder; otherwise the label shows the keyword.
                // Either way the list reloads at once.
                Navigator.openSearch(searchKeyword, "storage", keyword -> {
                    searchKeyword = keyword;
                    if (StringUtils.isEmpty(searchKeyword)) {
                        searchKeyword = null;
                        viewBinding.textView8.setText("搜索库货单号");
                    } else {
                        viewBinding.textView8.setText(searchKeyword);
                    }
                    loadList();
                });
                break;
            case R.id.mask_view: // 背景点击事件
                lastFilterMode = filterMode;
                // Negation closes whichever panel is open, so 2 becomes -2, and it leaves 0 as 0.
                filterMode = -filterMode; // 取反
                updatePanels();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            // A scanned code replaces the search keyword directly and reloads; unlike the search
            // callback, it has no empty-keyword branch.
            Navigator.scanWithCallback("扫描入库单", "将入库单条码放入框内扫描\n即可搜索",
                    result -> {
                        searchKeyword = result;
                        viewBinding.textView8.setText(searchKeyword);
                        loadList();
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request from another page causes exactly
        // one reload.
        if (refreshOnResume) {
            refreshOnResume = false;
            loadList();
        }
    }

    private void loadList() {
        // Clearing the flag first stops the end of a slide-out from reloading a second time.
        reloadAfterAnim = false;
        viewBinding.recyclerView
                .getPresenter().putParam("storageSubType", filterView.getSubTypeCode())
                // 搜索关键字
                .putParam("storageId", searchKeyword)
                // 状态
                .putParam("status", filterView.getStatusCode())
                .putParam("startTime", dateRangeView.getStartTime())
                .putParam("endTime", dateRangeView.getEndTime())
                ;
        viewBinding.recyclerView.refresh();
    }

    private void closePanel() {
        // 延迟加载列表等待关闭动画
        reloadAfterAnim = true;
        // The open panel becomes lastFilterMode, so updatePanels restores that panel while closing
        // it.
        lastFilterMode = filterMode;
        filterMode = 0;
        updatePanels();
    }

    private void updatePanels() {
        // Zero or negative modes slide the container out, but only when it is not already GONE, so
        // repeated closes do not replay the animation.
        if (filterMode <= 0) {
            // 执行关闭动画
            if (viewBinding.container4.getVisibility() != View.GONE)
                viewBinding.container4.startAnimation(slideOutAnim);
        } else {
            // The container is emptied first so that only one panel view is attached. Switching
            // straight from one open panel to the other swaps the view without a new slide-in,
            // because the container is already VISIBLE.
            viewBinding.container4.removeAllViews();
            switch (filterMode) {
                case 1: // 筛选面板
                    viewBinding.container4.addView(filterView.getView(), panelParams);
                    viewBinding.textView5.startAnimation(rotateForwardAnim);
                    break;
                case 2: // 按日期面板
                    viewBinding.container4.addView(dateRangeView.getView(), panelParams);
                    break;
            }
            if (viewBinding.container4.getVisibility() != View.VISIBLE)
                viewBinding.container4.startAnimation(slideInAnim);
        }
        // 恢复选择的内容
        switch (lastFilterMode) {
            case 1: // 筛选面板
                viewBinding.textView5.startAnimation(rotateBackAnim);
                filterView.restoreSelection();
                break;
            case 2: // 按日期面板
                dateRangeView.restoreRange();
                break;
        }
        // Tab highlights follow only the current mode, so both tabs lose them whenever the mode is
        // zero or negative.
        viewBinding.textView6.setSelected(filterMode == 1);
        viewBinding.textView5.setSelected(filterMode == 1);

        viewBinding.textView4.setSelected(filterMode == 2);
        viewBinding.textView3.setSelected(filterMode == 2);
    }

}
