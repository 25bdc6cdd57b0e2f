/*
 * Shows a store goods ranking list with three drop-down filters, for category, device and date
 * range, that share one footer panel. currentFilter holds the open panel (1 to 3), 0 after a
 * choice, or the negated number when the open header is tapped again. previousFilter holds the
 * value before it, and updateFilterState animates the footer and header arrows from that pair.
 * Only a completed choice goes through collapseFilter, which sets loading so the end of the
 * slide-out animation reloads the list through loadRankList with the pickers' current selections.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.binding.ActivityGoodsRankListBinding;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.DeviceView;
import com.jalnotor.assist.ui.view.GoodsCateView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;

import api.ApiRequests;

/**
 * <p>门店商品排行<p/>
 */
@Router
public class GoodsRankListActivity extends DataBindingActivity<ActivityGoodsRankListBinding>
        implements View.OnClickListener {

    /**
     * Each picker is built once in initView; only its view is swapped in and out of footerRow.
     */
    private GoodsCateView categoryPicker;
    private DeviceView devicePicker;
    private DateRangeView dateRangePicker;


    private Animation slideInAnimation, slideOutAnimation;
    private Animation rotateUpAnimation, rotateDownAnimation;

    /**
     * Set by collapseFilter and cleared by loadRankList. It is checked when the slide-out ends, so
     * closing a panel by toggling does not reload.
     */
    private boolean loading;
    private int previousFilter = 0;
    /**
     * 0 or negative means the panel is closed. For example, tapping category gives 1, and tapping
     * it again gives -1, which slides the panel out without reloading.
     */
    private int currentFilter = 0;

    /**
     * Shared full-size parameters for whichever picker view is placed in footerRow.
     */
    LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    /**
     * Called from the pickers' selection callbacks; the reload is deferred until the slide-out
     * animation finishes.
     */
    private void collapseFilter() {
        loading = true;
        previousFilter = currentFilter;
        currentFilter = 0;
        updateFilterState();
    }

    private void updateFilterState() {
        if (currentFilter > 0) {
            // Clears the footer first so that only the selected picker is shown.
            viewBinding.footerRow.removeAllViews();
            switch (currentFilter) {
                case 1:
                    viewBinding.footerRow.addView(categoryPicker.getView(), listLayoutParams);
                    viewBinding.nameView.startAnimation(rotateUpAnimation);
                    break;
                case 2:
                    viewBinding.footerRow.addView(devicePicker.getView(), listLayoutParams);
                    viewBinding.amountView.startAnimation(rotateUpAnimation);
                    break;
                case 3:
                    viewBinding.footerRow.addView(dateRangePicker.getView(), listLayoutParams);
                    break;
            }
            // Slides in only when the panel is not already visible; switching between open panels
            // just swaps the content.
            if (viewBinding.footerRow.getVisibility() != View.VISIBLE) {
                viewBinding.footerRow.startAnimation(slideInAnimation);
            }
        } else {
            if (viewBinding.footerRow.getVisibility() != View.GONE) {
                viewBinding.footerRow.startAnimation(slideOutAnimation);
            }
        }

        // Rotates the previous header's arrow back, or for the date filter calls restoreRange.
        // Switching from 1 to 2 rotates nameView down and amountView up.
        switch (previousFilter) {
            case 1:
                viewBinding.nameView.startAnimation(rotateDownAnimation);
                break;
            case 2:
                viewBinding.amountView.startAnimation(rotateDownAnimation);
                break;
            case 3:
                dateRangePicker.restoreRange();
                break;
            default:
                break;
        }

        // Only the header pair of a positive filter is marked selected; 0 or a negative value
        // clears all three pairs.
        viewBinding.rankView.setSelected(currentFilter == 1);
        viewBinding.nameView.setSelected(currentFilter == 1);

        viewBinding.priceView.setSelected(currentFilter == 2);
        viewBinding.amountView.setSelected(currentFilter == 2);

        viewBinding.sellView.setSelected(currentFilter == 3);
        viewBinding.scoreView.setSelected(currentFilter == 3);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_rank_list;
    }

    @Override
    public void initView() {
        viewBinding.setClickListener(this);
        setTitle("门店商品排行");

        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only at the end so that the footer stays visible while it slides
                // out.
                viewBinding.footerRow.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                // The reload starts here, after the panel is hidden, and only if collapseFilter
                // asked for it.
                if (loading) {
                    loadRankList();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.divider.setVisibility(View.VISIBLE);
                // updateFilterState reads this visibility to decide whether a slide-in is needed.
                viewBinding.footerRow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateUpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // setFillAfter keeps each arrow in its rotated position after the animation ends.
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnimation.setFillAfter(true);

        categoryPicker = new GoodsCateView(context);
        categoryPicker.refresh();
        categoryPicker.setItemClickListener((v, s, item) -> {
            viewBinding.rankView.setText(categoryPicker.getSelectedCate().name);
            collapseFilter();
        });

        devicePicker = new DeviceView(context);
        devicePicker.refresh();
        devicePicker.setItemClickListener((v, s, item) -> {
            // A device id of 0 shows "全部"; otherwise the label is the model name in brackets
            // followed by the device code.
            viewBinding.priceView.setText(devicePicker.getSelectedDevice().id == 0 ?
                    "全部" : ("[" + devicePicker.getSelectedDevice().modelName + "] " + devicePicker.getSelectedDevice().deviceCode));
            collapseFilter();
        });

        dateRangePicker = new DateRangeView(context);
        // Yesterday is preselected, and the selectable range runs from one month before today to
        // yesterday. endDate is the earlier date here, which is why it is passed first to
        // setCalendarRange.
        CalendarDate startDate = new CalendarDate(System.currentTimeMillis()).previousDay();
        CalendarDate endDate = new CalendarDate(System.currentTimeMillis());
        endDate.addMonths(-1);
        dateRangePicker.selectCalendarDay(startDate);
        dateRangePicker.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        dateRangePicker.selectRangeType(0);
        dateRangePicker.setCalendarRange(endDate, startDate);
        dateRangePicker.setConfirmListener((v) -> {
            collapseFilter();
        });

        viewBinding.listView.setViewType(R.layout.item_goods_rank);
        // The method reference is cast to NetRepository so it can serve as the list's data source.
        viewBinding.listView.getPresenter().setRepository((NetRepository) ApiRequests::getGoodsTurnoverRank);
        // The first load uses the pickers' default selections.
        loadRankList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cate_view:
                // Tapping the open header negates it to close the panel; otherwise the tapped
                // filter opens.
                previousFilter = currentFilter;
                if (currentFilter == 1) {
                    currentFilter = -1;
                } else {
                    currentFilter = 1;
                }
                updateFilterState();
                break;

            case R.id.device_view:
                previousFilter = currentFilter;
                if (currentFilter == 2) {
                    currentFilter = -2;
                } else {
                    currentFilter = 2;
                }
                updateFilterState();
                break;

            case R.id.date_view:
                previousFilter = currentFilter;
                if (currentFilter == 3) {
                    currentFilter = -3;
                } else {
                    currentFilter = 3;
                }
                updateFilterState();
                break;

            case R.id.mask_view:
                previousFilter = currentFilter;
                // Negates the current value, so an open panel n becomes -n and closes without a
                // reload.
                currentFilter = -previousFilter;
                updateFilterState();
                break;
        }
    }

    private void loadRankList() {
        // Cleared first so that later toggle closes do not trigger another load.
        loading = false;
        // Category and device ids are sent only when above 0 and otherwise as null. For example,
        // device id 0 ("全部") sends null.
        viewBinding.listView.getPresenter()
                .putParam("id", AppSession.currentUser.id)
                .putParam("timeRange", 1)
                .putParam("categoryId", categoryPicker.getSelectedCate().id > 0 ? categoryPicker.getSelectedCate().id : null)
                .putParam("deviceId", devicePicker.getSelectedDevice().id > 0 ? devicePicker.getSelectedDevice().id : null)
                .putParam("startTime", dateRangePicker.getStartTime())
                .putParam("endTime", dateRangePicker.getEndTime());
        viewBinding.listView.refresh();
    }
}
