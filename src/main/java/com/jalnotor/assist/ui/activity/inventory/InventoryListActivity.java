/*
 * Shows the paged list of inventory-count orders and lets the user narrow it by type/status or by
 * date range, search by order number, create a new order, and open an order to count or check it.
 * The two filter panels share footerLayout. filterTab holds which one is open: 0 means none, 1 the
 * type panel, 2 the date panel, and a negative value means that tab was just toggled shut.
 * lastFilterTab holds the previous value, and updateFilterUi turns that pair into animations and
 * restored selections. Confirming a panel collapses it, and the list reloads only once the
 * slide-out animation has ended. Each reload the code starts goes through loadInventories, which
 * reads the search key and both panels' current values.
 */
package com.jalnotor.assist.ui.activity.inventory;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.binding.InventoryListBinding;
import com.jalnotor.assist.data.AuthEnum;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.InventoryFilterView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router
public class InventoryListActivity extends DataBindingActivity<InventoryListBinding> implements View.OnClickListener {

    /**
     * 选择筛选条件
     */
    private InventoryFilterView typeFilter;
    private DateRangeView dateFilter;

    /**
     * slideOutAnim ends by hiding the footer and, if a reload is flagged, reloading; slideInAnim
     * ends by making the footer and divider visible. Both listeners are attached in initView, so
     * updateFilterUi must not run before it.
     */
    private Animation slideOutAnim;
    private Animation slideInAnim;
    /**
     * Arrow rotations played on sortText; initView sets fillAfter on both so the arrow keeps its
     * end angle.
     */
    private Animation rotateOpenAnim;
    private Animation rotateCloseAnim;

    private String searchKey;  // 搜索关键字
    private NormalDialog addDialog;
    private ListDialog actionDialog;
    /**
     * Order tapped last; the action dialog reads it when a choice is made, so it is set before the
     * dialog is shown.
     */
    private InventoryBean selectedInventory;

    // 刷新数据，在 onResume 方法中触发
    public static boolean needReload;
    /**
     * Set only when a panel is confirmed, read when the slide-out ends and cleared by
     * loadInventories, so closing a panel without confirming does not refetch.
     */
    private boolean reloadAfterHide;

    /**
     * lastFilterTab keeps the value filterTab had before the latest change, so updateFilterUi can
     * rotate back and reset the panel being left.
     */
    private int lastFilterTab = 0;
    private int filterTab = 0;
    /**
     * -1 is MATCH_PARENT for both width and height, so an added panel fills the footer.
     */
    LinearLayout.LayoutParams matchParams = new LinearLayout.LayoutParams(-1, -1);

    /**
     * Called when either panel confirms: records the open tab as last, closes all tabs and flags a
     * reload, which runs after the slide-out finishes rather than here.
     */
    private void collapseFilter() {
        reloadAfterHide = true;
        lastFilterTab = filterTab;
        filterTab = 0;
        updateFilterUi();
    }

    /**
     * Applies filterTab and lastFilterTab to the screen. Example: with the type panel open (1),
     * tapping the filter button gives last 1 and tab -1, so the footer slides out, sortText
     * rotates back and the type selection is restored. Tapping the date button instead (last 1,
     * tab 2) swaps the footer content to the date view with no slide, since the footer is already
     * visible, and still rotates the type arrow back.
     */
    private void updateFilterUi(){
        if (filterTab <= 0) {
            // The GONE check keeps the slide-out from replaying when no panel is showing, for
            // example after a mask tap with filterTab already 0.
            if (viewBinding.footerLayout.getVisibility() != View.GONE) {
                // 执行收起动画
                viewBinding.footerLayout.startAnimation(slideOutAnim);
            }
        }else{
            // Clearing first keeps only one panel in the footer and avoids adding a view that
            // still has this footer as its parent.
            viewBinding.footerLayout.removeAllViews();
            switch (filterTab){
                case 1:
                    viewBinding.footerLayout.addView(typeFilter.getRootView(), matchParams);
                    viewBinding.sortText.startAnimation(rotateOpenAnim);
                    break;
                case 2:
                    viewBinding.footerLayout.addView(dateFilter.getView(), matchParams);
                    break;
            }
            if (viewBinding.footerLayout.getVisibility() != View.VISIBLE) {
                viewBinding.footerLayout.startAnimation(slideInAnim);
            }
        }
        // A zero or negative lastFilterTab matches no case, so a panel already toggled shut is not
        // reset or rotated a second time.
        switch (lastFilterTab){
            case 1:
                viewBinding.sortText.startAnimation(rotateCloseAnim);
                typeFilter.restoreSelection();
                break;
            case 2:
                dateFilter.restoreRange();
                break;
        }
        // Header highlights follow only a positive tab; 0 or a negative value leaves all four
        // labels unselected.
        viewBinding.categoryText.setSelected(filterTab == 1);
        viewBinding.sortText.setSelected(filterTab == 1);

        viewBinding.totalAmountText.setSelected(filterTab == 2);
        viewBinding.totalCountText.setSelected(filterTab == 2);
    }

    @Override
    public void initView() {
        setTitle("盘库");
        viewBinding.titleText.setText("新增盘库单");
        // Without the INVENTORY_ADD right the whole searchLayout is hidden.
        if (!AppSession.hasAuth(AuthEnum.INVENTORY_ADD)) {
            viewBinding.searchLayout.setVisibility(View.GONE);
        }
        viewBinding.setClickHandler(this);
        viewBinding.summaryText.setText("搜索盘库单号");

        addDialog = new NormalDialog(context);
        addDialog.setTitle("新增盘库单");
        addDialog.setContent("所属门店【" + AppSession.currentUser.name + "】\n盘库单支持多人同商品盘库");
        // OK closes the dialog, then creates the order; the list reloads once creation succeeds.
        addDialog.setOkListener(view -> {
            addDialog.dismiss();
            createInventory();
        });

        actionDialog = new ListDialog(context);
        List<String> list = new ArrayList<>();
        list.add("加入盘库");
        list.add("核实盘库");
        // Choice 0 opens InventoryAddActivity for the selected order; any other choice opens
        // InventoryDetailActivity.
        actionDialog.showItems(list, (dialog, which) -> {
            actionDialog.dismiss();
            if (which == 0) {
                Navigator.startActivityWithExtras(InventoryAddActivity.class, ExtraMap.getExtra("inventoryBean", selectedInventory));
            } else {
                Navigator.startActivityWithExtras(InventoryDetailActivity.class, ExtraMap.getExtra("inventoryBean", selectedInventory));
            }
        });

        // 动画
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        // The divider hides as soon as sliding starts. The footer is set GONE only at the end, and
        // a flagged reload runs then, after the panel is off screen.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.dividerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.footerLayout.setVisibility(View.GONE);
                viewBinding.dividerView.setVisibility(View.GONE);
                if (reloadAfterHide) {
                    loadInventories();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.dividerView.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.dividerView.setVisibility(View.VISIBLE);
                viewBinding.footerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateOpenAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        rotateOpenAnim.setFillAfter(true);
        rotateCloseAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateCloseAnim.setFillAfter(true);

        typeFilter = new InventoryFilterView(context);
        typeFilter.setOnConfirmListener(view -> collapseFilter());

        dateFilter = new DateRangeView(context);
        // The date panel starts with a range from 30 days (GlobalConstant.DAY * 30) before now up
        // to now, with today selected and the selection capped at GlobalConstant.MAX_DAYS.
        CalendarDate endDate = new CalendarDate(System.currentTimeMillis());
        CalendarDate startDate = new CalendarDate(System.currentTimeMillis() - GlobalConstant.DAY * 30);
        dateFilter.selectCalendarDay(endDate);
        dateFilter.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        dateFilter.setCalendarRange(startDate, endDate);
        dateFilter.setConfirmListener(view -> collapseFilter());

        // The presenter fetches pages through getInventoryPageList, using the params that
        // loadInventories puts.
        viewBinding.inventoryList.getPresenter().setRepository(ApiRequests::getInventoryPageList);
        // Taps do nothing without INVENTORY_DETAIL_ADD. An order with status 1 whose adminId
        // equals adminDetail.id offers the join/verify dialog. Status 1 under another admin goes
        // straight to InventoryAddActivity, and any other status opens InventoryDetailActivity.
        viewBinding.inventoryList.setOnItemClickListener((view, position, item) -> {
            if (!AppSession.hasAuth(AuthEnum.INVENTORY_DETAIL_ADD)) {
                return;
            }
            selectedInventory = (InventoryBean) item;
            if (selectedInventory.status == 1) {
                if (selectedInventory.adminId == AppSession.adminDetail.id) {
                    actionDialog.show();
                } else {
                    // 如果不属于这个盘库单，直接跳到这个盘库单
                    Navigator.startActivityWithExtras(InventoryAddActivity.class, ExtraMap.getExtra("inventoryBean", selectedInventory));
                }
            } else {
                Navigator.startActivityWithExtras(InventoryDetailActivity.class, ExtraMap.getExtra("inventoryBean", selectedInventory));
            }
        });

        loadInventories();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mask_view:
                lastFilterTab = filterTab;
                // Negating closes the open panel without flagging a reload; a filterTab of 0 stays
                // 0 and nothing animates.
                filterTab = -filterTab;
                updateFilterUi();
                break;
            case R.id.filte_view:
                lastFilterTab = filterTab;
                // Tapping the button of the open panel toggles it shut (1 becomes -1); from any
                // other state the type panel opens.
                if (lastFilterTab == 1) {
                    filterTab = -1;
                }else{
                    filterTab = 1;
                }
                updateFilterUi();
                break;

            case R.id.date_view:
                lastFilterTab = filterTab;
                // Same toggle for the date panel: 2 becomes -2, and anything else opens tab 2.
                if (lastFilterTab == 2) {
                    filterTab = -2;
                }else{
                    filterTab = 2;
                }
                updateFilterUi();
                break;
            case R.id.search_view:
                // An empty result is stored as null and the hint text is restored; the list
                // reloads in both cases.
                Navigator.openSearch(searchKey, "storage", keyword -> {
                    searchKey = keyword;
                    if (StringUtils.isEmpty(searchKey)) {
                        searchKey = null;
                        viewBinding.summaryText.setText("搜索盘库单号");
                    } else {
                        viewBinding.summaryText.setText(searchKey);
                    }
                    loadInventories();
                });
                break;
            case R.id.add_tv:
                addDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot flag, set outside this screen: it is cleared before loading so a later resume
        // does not reload again.
        if (needReload) {
            needReload = false;
            loadInventories();
        }
    }

    /**
     * Clearing reloadAfterHide first stops a pending slide-out from starting a second reload. The
     * search key, type, status and date range are all put fresh before each refresh.
     */
    private void loadInventories() {
        reloadAfterHide = false;
        viewBinding.inventoryList.getPresenter()
                .putParam("inventoryNo", searchKey)
                .putParam("inventoryType", typeFilter.getTypeCode())
                .putParam("status", typeFilter.getStatusCode())
                .putParam("startTime", dateFilter.getStartTime())
                .putParam("endTime", dateFilter.getEndTime());
        viewBinding.inventoryList.refresh();
    }

    /**
     * No fields are put into the request map. The progress dialog is dismissed on both error and
     * success, and success reloads the list.
     */
    private void createInventory() {
        TreeMap<String, Object> params = new TreeMap<>();
        progressDialog.show();
        ApiRequests.addInventory(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object s) {
                progressDialog.dismiss();
                loadInventories();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_list;
    }
}
