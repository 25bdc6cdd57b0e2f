/*
 * Shows the stock movement history of one goods item, which arrives as the goodsBean extra, as a
 * paged record list plus in, out and current stock totals, all filtered by change type and date
 * range. Two filter panels, a change type picker and a date range picker, share one container that
 * slides in and out. onClick and onPanelDismissed set panelState and previousPanelState, and
 * updatePanelState then swaps the container content, runs the arrow and slide animations and hides
 * the panel that was open. Confirming either picker closes the panel, and the end of the slide-out
 * animation calls reloadRecords, which sends the same four filters to the list presenter and to
 * loadStockTotals.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsData;
import com.jalnotor.assist.bean.GoodsRecord;
import com.jalnotor.assist.binding.GoodsRecordBinding;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.ChangeTypePicker;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UnitConverter;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.TreeMap;

@Router
public class GoodsRecordActivity extends DataBindingActivity<GoodsRecordBinding> implements View.OnClickListener {

    /**
     * Filled from the "goodsBean" extra, which GoodsStorageActivity sends when a row is tapped.
     * Its id, name, valuationType and salesUnit are read throughout, so it must be non-null before
     * initView runs.
     */
    @Extra("goodsBean")
    public GoodsBean goodsBean;

    // 1 = change type panel, 2 = date panel; zero or negative means no panel is open
    private int previousPanelState;
    /**
     * The toggles in onClick turn 1 into -1 and 2 into -2 when that panel is already open. Any
     * other value becomes the positive panel number, so a second tap on a just-closed panel opens
     * it again.
     */
    private int panelState;
    /**
     * Set by onPanelDismissed and read when the slide-out animation ends, where a true value calls
     * reloadRecords.
     */
    private boolean refreshPending;
    private Animation rotateDownAnimation;
    private Animation rotateUpAnimation;
    private Animation slideOutAnimation;
    private Animation slideInAnimation;
    private ChangeTypePicker changeTypePicker;
    private DateRangeView datePicker;
    /**
     * Both dimensions are -1, which is MATCH_PARENT, so whichever picker view is added fills the
     * container.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);

    public GoodsRecordActivity() {
        previousPanelState = 0;
        panelState = 0;
    }

    /**
     * Both pickers must exist before this runs, which is why initView calls it last. The list and
     * the totals are always requested with the same goods id, change type and date range.
     */
    private void reloadRecords() {
        viewBinding.recyclerView.getPresenter()
                .putParam("goodsId", goodsBean.id)
                .putParam("changeType", changeTypePicker.getChangeType())
                .putParam("startTime", datePicker.getStartTime())
                .putParam("endTime", datePicker.getEndTime());
        viewBinding.recyclerView.refresh();
        loadStockTotals();
    }

    /**
     * Shared confirm handler for both pickers. It records which panel was open and closes it, so
     * updatePanelState plays the slide-out, and the end of that animation reloads the data with
     * the new filters.
     */
    private void onPanelDismissed() {
        refreshPending = true;
        previousPanelState = panelState;
        panelState = 0;
        updatePanelState();
    }

    /**
     * Applies panelState after the caller has saved the old value in previousPanelState. Example,
     * switching from change type to date: previous is 1 and current is 2. The container stays
     * visible, so no slide-in plays; its content becomes the date picker, the arrow rotates down
     * and the change type picker is hidden.
     */
    private void updatePanelState() {
        if (panelState <= 0) {
            // The slide-out plays only while the container is showing; its end listener then sets
            // the container to GONE.
            if (viewBinding.sixthContainer.getVisibility() != View.GONE) {
                viewBinding.sixthContainer.startAnimation(slideOutAnimation);
            }
        } else {
            // Only one picker view sits in the container at a time.
            viewBinding.sixthContainer.removeAllViews();
            switch (panelState) {
                case 1:
                    viewBinding.sixthContainer.addView(changeTypePicker.getView(),layoutParams);
                    viewBinding.thirdTitleText.startAnimation(rotateUpAnimation);
                    break;
                case 2:
                    viewBinding.sixthContainer.addView(datePicker.getView(),layoutParams);
                    break;
            }
            // When switching between panels the container is already visible, so only the first
            // open slides in.
            if (viewBinding.sixthContainer.getVisibility() != View.VISIBLE) {
                viewBinding.sixthContainer.startAnimation(slideInAnimation);
            }
        }
        // Runs on both opening and closing and undoes the previous panel's arrow and picker state.
        // A previous value of zero or below matches no case.
        switch (previousPanelState) {
            case 1:
                viewBinding.thirdTitleText.startAnimation(rotateDownAnimation);
                changeTypePicker.hide();
                break;
            case 2:
                datePicker.restoreRange();
                break;
        }
        // The header texts of the open panel are marked selected. When panelState is zero or
        // negative, all four are cleared.
        viewBinding.thirdValueText.setSelected(panelState == 1);
        viewBinding.thirdTitleText.setSelected(panelState == 1);
        viewBinding.secondValueText.setSelected(panelState == 2);
        viewBinding.firstValueText.setSelected(panelState == 2);
    }

    @Override
    public void initView() {
        setTitle("库存详情");
        viewBinding.setClickListener(this);
        viewBinding.fifthText.setText(goodsBean.name);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            // The container and the divider go GONE first, so a pending reload runs only once the
            // panel is gone.
            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.sixthContainer.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                if (refreshPending) {
                    reloadRecords();
                }
            }
        });
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.divider.setVisibility(View.VISIBLE);
                viewBinding.sixthContainer.setVisibility(View.VISIBLE);
            }
        });
        rotateUpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // Fill-after keeps the arrow at its rotated angle when the animation ends instead of
        // snapping back.
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnimation.setFillAfter(true);
        changeTypePicker = new ChangeTypePicker(context);
        changeTypePicker.setConfirmListener(view -> onPanelDismissed());
        datePicker = new DateRangeView(context);
        // The calendar covers the month up to today, with today preselected and the selectable
        // span capped by GlobalConstant.MAX_DAYS.
        CalendarDate today = new CalendarDate(System.currentTimeMillis());
        CalendarDate thirdDay = new CalendarDate(System.currentTimeMillis());
        thirdDay.addMonths(-1);
        datePicker.selectCalendarDay(today);
        datePicker.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        datePicker.setCalendarRange(thirdDay,today );
        datePicker.setConfirmListener(view -> onPanelDismissed());
        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.5f, 1);
        decoration.setLeftInset(15f);
        viewBinding.recyclerView.addItemDecoration(decoration);
        viewBinding.recyclerView.getPresenter().setRepository(ApiRequests::getGoodsCountRecordPageList);
        // Each loaded record gets the goods' valuationType and salesUnit copied onto it. A page
        // whose list is null is left alone.
        viewBinding.recyclerView.getPresenter().setOnDataLoadedListener((data, position) -> {
            ArrayList<GoodsRecord> list = data.list;
            if (list != null) {
                for (GoodsRecord goodsRecord : list) {
                    goodsRecord.valuationType = goodsBean.valuationType;
                    goodsRecord.salesUnit = goodsBean.salesUnit;
                }
            }
        });
        reloadRecords();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the filter header toggles panel 1. From 1 it goes to -1 and closes; from any
            // other value it opens panel 1 and closes panel 2 if that was open.
            case R.id.filte_view:
                previousPanelState = panelState;
                panelState = (panelState == 1 ? -1 : 1);
                updatePanelState();
                break;
            case R.id.date_view:
                previousPanelState = panelState;
                panelState = (panelState == 2 ? -2 : 2);
                updatePanelState();
                break;
            // The mask flips the sign of the current state. For example, an open panel 2 becomes
            // -2 and slides out, and previousPanelState becomes 2, so the date picker is hidden.
            case R.id.mask_view: {
                panelState = -(previousPanelState = panelState);
                updatePanelState();
                break;
            }
        }
    }

    /**
     * Sends the same filters as reloadRecords to a separate totals request. On success, the in and
     * out counts and the current stock are each formatted through UnitConverter with the goods'
     * valuation type and sales unit. On failure, the error message is toasted.
     */
    private void loadStockTotals() {
        TreeMap<String, Object> data = new TreeMap<>();
        data.put("goodsId", goodsBean.id);
        data.put("changeType", changeTypePicker.getChangeType());
        data.put("startTime", datePicker.getStartTime());
        data.put("endTime", datePicker.getEndTime());
        ApiRequests.getGoodsCountBaseInfo(data)
                .subscribe(new HttpResultSubscriber<GoodsData>() {
                    @Override
                    public void _onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(GoodsData statResult) {
                        viewBinding.fourthValueText.setText(String.format("入库 %s   出库 %s",
                                UnitConverter.formatWithUnit(goodsBean.valuationType, goodsBean.salesUnit, statResult.inCount),
                                UnitConverter.formatWithUnit(goodsBean.valuationType, goodsBean.salesUnit, statResult.outCount)));
                        viewBinding.titleText.setText(String.format("当前库存 %s",
                                UnitConverter.formatWithUnit(goodsBean.valuationType, goodsBean.salesUnit, statResult.currentCount)));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_record;
    }
}
