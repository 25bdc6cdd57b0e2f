/*
 * Lists purchase plans with three filters: a keyword from the search screen, a status picker and a
 * date range. The status and date panels share one filter layout. currentTab says which panel is
 * open and previousTab which was open before, and updateFilterView animates between them from
 * those two values. Choosing a status or confirming dates closes the panel, and the list reloads
 * when the slide-out animation ends. reloadList pushes all filters into the recycler's presenter
 * at once. Tapping a plan opens the draft, detail or goods screen, and a static flag lets other
 * screens request a reload.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.binding.PurchasePlanListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.OptionSelectView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.Navigator;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import api.ApiRequests;

@Router
public class PurchasePlanListActivity extends
        DataBindingActivity<PurchasePlanListBinding> implements View.OnClickListener {

    /**
     * Set by other screens, for example after a plan is voided. onResume reloads once and clears
     * it.
     */
    public static boolean hasPendingRefresh;

    private String keyword;
    private OptionSelectView statusPicker;
    private DateRangeView datePicker;
    /**
     * Set when a filter was chosen. The slide-out end handler reloads only while it is true, and
     * reloadList clears it.
     */
    private boolean needReload;
    // Filter panel: 1 status, 2 date; zero or negative means the panel is closed
    private int previousTab = 0;
    private int currentTab = 0;
    private Animation slideOutAnim;
    private Animation slideInAnim;
    private Animation rotateForwardAnim;
    private Animation rotateBackAnim;

    /**
     * Shared layout params for whichever picker view is placed in the filter layout.
     */
    LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);

    /**
     * Closes the panel after a filter choice and leaves the reload to the end of slide-out.
     */
    private void switchTab() {
        needReload = true;
        previousTab = currentTab;
        currentTab = 0;
        updateFilterView();
    }

    private void updateFilterView() {
        // Closing slides out only if the layout is not already gone. If it is already gone, no
        // animation runs, and the pending reload waits for a later slide-out.
        if (currentTab <= 0) {
            if (viewBinding.filterLayout.getVisibility() != View.GONE) {
                viewBinding.filterLayout.startAnimation(slideOutAnim);
            }
        } else {
            // Opening or switching removes the old picker before adding the new one, so only one
            // sits in the layout.
            viewBinding.filterLayout.removeAllViews();
            switch (currentTab) {
                case 1:
                    viewBinding.filterLayout.addView(statusPicker.getRootView(), contentParams);
                    viewBinding.amountText.startAnimation(rotateForwardAnim);
                    break;
                case 2:
                    viewBinding.filterLayout.addView(datePicker.getView(), contentParams);
                    break;
                default:
                    break;
            }
            // Slides in only from hidden. Switching from status straight to date swaps the content
            // without animating.
            if (viewBinding.filterLayout.getVisibility() != View.VISIBLE) {
                viewBinding.filterLayout.startAnimation(slideInAnim);
            }
        }

        // Undoes the effects of the panel just left: the arrow turns back after status, and
        // restoreRange runs after date.
        switch (previousTab) {
            case 1:
                viewBinding.amountText.startAnimation(rotateBackAnim);
                break;
            case 2:
                datePicker.restoreRange();
                break;
            default:
                break;
        }
        // Header highlights follow the panel now open; a closed state (0 or negative) clears all
        // of them.
        viewBinding.statusText.setSelected(currentTab == 1);
        viewBinding.amountText.setSelected(currentTab == 1);
        viewBinding.dateText.setSelected(currentTab == 2);
        viewBinding.supplierText.setSelected(currentTab == 2);
    }

    @Override
    public void initView() {
        setTitle("采购计划");

        viewBinding.setClickHandler(this);


        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The layout is marked gone only when the slide ends, and that is the state the
                // visibility checks in updateFilterView read.
                viewBinding.filterLayout.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                // A filter choice reloads here, once the panel is out of view.
                if (needReload) {
                    reloadList();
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
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Divider and layout become visible only at the end of slide-in.
                viewBinding.divider.setVisibility(View.VISIBLE);
                viewBinding.filterLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateForwardAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // setFillAfter keeps the rotated state after the animation instead of snapping back.
        rotateForwardAnim.setFillAfter(true);
        rotateBackAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateBackAnim.setFillAfter(true);

        // Option ids are sent as the status filter. 0 means all and is sent as null by reloadList;
        // 1 to 3 filter by that status.
        List<OptionBean> options = new ArrayList<>();
        OptionBean option = new OptionBean();
        option.id = 0;
        option.name = "全部状态";
        options.add(option);
        option = new OptionBean();
        option.id = 1;
        option.name = "已提交";
        options.add(option);
        option = new OptionBean();
        option.id = 2;
        option.name = "已完成";
        options.add(option);
        option = new OptionBean();
        option.id = 3;
        option.name = "已作废";
        options.add(option);
        statusPicker = new OptionSelectView(context);
        statusPicker.setOptions(options);
        // Selecting an option puts its name in the header and closes the panel, which triggers the
        // reload.
        statusPicker.setOnItemClickCallback((view, position, data) -> {
            viewBinding.statusText.setText(statusPicker.getSelected().name);
            switchTab();
        });

        datePicker = new DateRangeView(context);
        CalendarDate now = new CalendarDate(System.currentTimeMillis());
        CalendarDate monthAgo = new CalendarDate(System.currentTimeMillis());
        // Dates can be picked from one month before today up to today, with the span capped at
        // GlobalConstant.MAX_DAYS.
        monthAgo.addMonths(-1);
        datePicker.selectRangeType(0);
        // Today is preselected.
        datePicker.selectCalendarDay(now);
        datePicker.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        datePicker.setCalendarRange(monthAgo, now);
        // Confirm closes the panel like a status choice; reloadList then reads the new range.
        datePicker.setConfirmListener((v) -> {
            switchTab();
        });

        // The row's one-click button opens PurchaseGoodsActivity. A tap elsewhere opens the draft
        // editor for status 0 and the detail screen for any other status.
        viewBinding.planRecycler.setOnItemClickListener((view, position, data) -> {
            PurchasePlan plan = (PurchasePlan) data;
            if (view.getId() == R.id.one_click_tv) {
                Navigator.startActivityWithExtras(PurchaseGoodsActivity.class,
                        ExtraMap.getExtra("purchasePlan", plan));
            } else {
                if (plan.status == 0) {
                    Navigator.startActivityWithExtras(PurchaseDraftActivity.class,
                            ExtraMap.getExtra("purchasePlan", plan));
                } else {
                    Navigator.startActivityWithExtras(PurchasePlanDetailActivity.class,
                            ExtraMap.getExtra("purchasePlan", plan));
                }
            }
        });
        // The presenter fetches pages from this repository, using the params reloadList adds.
        viewBinding.planRecycler
                .getPresenter()
                .setRepository((NetRepository) ApiRequests::getPurchasePlanList);
        // The first load uses the defaults: no keyword, all statuses and the initial date range.
        reloadList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:
                Navigator.openSearch(keyword, "purchase", (keyword1 -> {
                    keyword = keyword1;
                    // When StringUtils.isEmpty is true for the returned keyword, it is stored as null, so no
                    // planId filter is sent and the placeholder text comes back.
                    if (StringUtils.isEmpty(keyword)) {
                        keyword = null;
                        viewBinding.sortText.setText("搜索计划单号");
                    } else {
                        viewBinding.sortText.setText(keyword);
                    }
                    reloadList();
                }));
                break;
            case R.id.status_view:
                previousTab = currentTab;
                // Toggles the status panel: when it is open (1) it becomes -1 and closes, and any
                // other value opens 1. For example, from 2 it goes to 1, and restoreRange runs
                // because previousTab is 2.
                currentTab = currentTab == 1 ? -1 : 1;
                updateFilterView();
                break;
            case R.id.date_view:
                previousTab = currentTab;
                currentTab = currentTab == 2 ? -2 : 2;
                updateFilterView();
                break;
            case R.id.mask_view:
                previousTab = currentTab;
                // Negating closes an open panel. For example, 2 becomes -2, and restoreRange runs
                // because previousTab is 2.
                currentTab = -currentTab;
                updateFilterView();
                break;
            case R.id.add_tv:
                // Starts a draft with no lines.
                PurchaseDraftActivity.startNewDraft(new ArrayList<>());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasPendingRefresh) {
            // Cleared before reloading so each time the flag is set causes one reload.
            hasPendingRefresh = false;
            reloadList();
        }

    }

    private void reloadList() {
        // Cleared first so a later slide-out without a new choice does not reload again.
        needReload = false;
        viewBinding.planRecycler.getPresenter()
                .putParam("planId", keyword)
                .putParam("status", statusPicker.getSelected().id > 0 ? statusPicker.getSelected().id : null)
                .putParam("startTime", datePicker.getStartTime())
                .putParam("endTime", datePicker.getEndTime());
        viewBinding.planRecycler.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_plan_list;
    }
}
