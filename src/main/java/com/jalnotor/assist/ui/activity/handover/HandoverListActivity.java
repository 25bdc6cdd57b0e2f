/*
 * Lists handovers and offers two slide-down filters, one for device and one for a date range.
 * Clicks on the device header, the date header or the mask set lastTab and currentTab, then
 * updateFilterView animates the filter panel in or out and swaps its content. Choosing a device or
 * confirming dates calls onFilterSelected, which closes the panel and sets reloadAfterSlideOut.
 * loadHandovers then runs when the slide-out animation ends and passes the chosen range and device
 * to the list presenter. Tapping a row opens HandoverDetailActivity with that record.
 */
package com.jalnotor.assist.ui.activity.handover;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.binding.HandoverListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.DeviceView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.Navigator;

import api.ApiRequests;

/**
 * 交接班列表
 */
@Router()
public class HandoverListActivity extends DataBindingActivity<HandoverListBinding>
        implements View.OnClickListener {

    private DeviceView devicePicker;
    private DateRangeView datePicker;

    private Animation slideInAnim, slideOutAnim, rotateUpAnim, rotateDownAnim;

    /**
     * Set by onFilterSelected and cleared by loadHandovers; the slide-out end callback reads it so
     * the list reloads only after the panel has closed.
     */
    private boolean reloadAfterSlideOut;

    // 上一次显示的tab, 用于处理view切换动画
    private int lastTab = 0;
    // 当前显示的tab, 负数表示收起状态, 正数时代表展开状态

    /**
     * 0 不筛选
     * 1 设备选择
     * 2 日期选择
     */
    private int currentTab = 0;

    LinearLayout.LayoutParams filterParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    @Override
    public int getLayoutId() {
        return R.layout.activity_handover_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.device_view:
                // Clicking the open header again closes it: with currentTab 1, lastTab becomes 1
                // and currentTab -1, so the panel slides out. From 0, 2 or a negative value,
                // currentTab becomes 1 and the device picker is shown.
                lastTab = currentTab;
                if (lastTab == 1) {
                    // 恢复未选
                    currentTab = -1;
                } else {
                    // 显示筛选框
                    currentTab = 1;
                }
                updateFilterView();
                break;
            case R.id.date_view:
                lastTab = currentTab;
                if (lastTab == 2) {
                    // 恢复未选
                    currentTab = -2;
                } else {
                    // 显示筛选框
                    currentTab = 2;
                }
                updateFilterView();
                break;
            case R.id.mask_view:
                // 关闭筛选框
                lastTab = currentTab;
                // Negating keeps the filter number but marks it closed, for example 2 becomes -2,
                // so updateFilterView slides the panel out and, since lastTab is 2, calls the date
                // picker's restoreSelection.
                currentTab = -lastTab;
                updateFilterView();
                break;
            default:

                break;
        }
    }

    /**
     * 根据{@link HandoverListActivity#currentTab}来更新筛选框和蒙版的显示状态
     */
    private void updateFilterView() {
        // Zero or below means closed; the slide-out starts only if the panel is not already GONE,
        // and a pending reload waits on that animation's end.
        if (currentTab <= 0) {
            if (viewBinding.actionLayout.getVisibility() != View.GONE) {
                viewBinding.actionLayout.startAnimation(slideOutAnim);
            }
        } else {
            // The panel holds one picker at a time; when switching straight from date to device it
            // is already visible, so only its content changes and no slide-in runs.
            viewBinding.actionLayout.removeAllViews();
            switch (currentTab) {
                case 1:
                    viewBinding.actionLayout.addView(devicePicker.getView(), filterParams);
                    viewBinding.statusText.startAnimation(rotateUpAnim);
                    break;
                case 2:
                    viewBinding.actionLayout.addView(datePicker.getView(), filterParams);
                    break;
            }
            if (viewBinding.actionLayout.getVisibility() != View.VISIBLE) {
                viewBinding.actionLayout.startAnimation(slideInAnim);
            }
        }

        // Closing step for the tab being left: the device arrow rotates back, and the date
        // picker's restoreSelection runs.
        switch (lastTab) {
            case 1:
                viewBinding.statusText.startAnimation(rotateDownAnim);
                break;
            case 2:
                datePicker.restoreRange();
                break;
        }
        // Highlights follow the open filter only; 0 or a negative value clears all four.
        viewBinding.totalText.setSelected(currentTab == 1);
        viewBinding.statusText.setSelected(currentTab == 1);
        viewBinding.nameText.setSelected(currentTab == 2);
        viewBinding.titleText.setSelected(currentTab == 2);
    }

    @Override
    public void initView() {
        setTitle("交接班");

        viewBinding.setClickListener(this::onClick);

        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // GONE is set only when the animation ends, and that is the state the visibility
                // checks in updateFilterView see.
                viewBinding.actionLayout.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                if (reloadAfterSlideOut) {
                    loadHandovers();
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
                viewBinding.divider.setVisibility(View.VISIBLE);
                viewBinding.actionLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // setFillAfter keeps the arrow in its rotated position after each rotation ends.
        rotateUpAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnim.setFillAfter(true);

        devicePicker = new DeviceView(context);
        devicePicker.setItemClickListener((v, pos, info) -> {
            // A device id of 0 is labelled as all terminals; any other device shows its model name
            // and device code.
            viewBinding.totalText.setText(devicePicker.getSelectedDevice().id == 0 ? "全部终端" : "[" + devicePicker.getSelectedDevice().modelName + "] " + devicePicker.getSelectedDevice().deviceCode);
            onFilterSelected();
        });
        devicePicker.refresh();

        datePicker = new DateRangeView(context);
        // Both ends start at the current time, so the first load covers today only; later dates
        // cannot be picked, and the span is capped by GlobalConstant.MAX_DAYS.
        CalendarDate endDate = new CalendarDate(System.currentTimeMillis());
        CalendarDate startDate = new CalendarDate(System.currentTimeMillis());
        datePicker.selectCalendarDay(endDate);
        datePicker.setMaxSelectableDays(GlobalConstant.MAX_DAYS.intValue());
        datePicker.setCalendarRange(startDate, endDate);
        datePicker.setConfirmListener(v -> onFilterSelected());

        viewBinding.itemList.setOnItemClickListener((v, pos, data) -> {
            HandoverBean handoverBean = (HandoverBean) data;
            Navigator.startActivityWithExtras(HandoverDetailActivity.class,
                    ExtraMap.getExtra("handoverBean", handoverBean));
        });

        viewBinding.itemList.getPresenter().setRepository((NetRepository) ApiRequests::getHandoverPageList);

        loadHandovers();
    }

    private void onFilterSelected() {
        reloadAfterSlideOut = true;
        // A currentTab of 0 still closes the panel, and lastTab keeps the filter being closed so
        // its closing step runs.
        lastTab = currentTab;
        currentTab = 0;
        updateFilterView();
    }

    /**
     * 加载交接班列表, 根据时间和终端筛选
     */
    private void loadHandovers() {
        reloadAfterSlideOut = false;
        viewBinding.itemList.getPresenter()
                .putParam("startTime", datePicker.getStartTime())
                .putParam("endTime", datePicker.getEndTime());

        // Only a positive id filters; for 0, deviceId is set to null so an earlier device choice
        // does not stay on the presenter.
        if (devicePicker.getSelectedDevice().id > 0) {
            viewBinding.itemList.getPresenter().putParam("deviceId", devicePicker.getSelectedDevice().id);
        } else {
            viewBinding.itemList.getPresenter().putParam("deviceId", null);
        }

        viewBinding.itemList.refresh();
    }
}
