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
import com.jalnotor.assist.util.SessionData;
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

    private GoodsCateView categoryPicker;
    private DeviceView devicePicker;
    private DateRangeView dateRangePicker;


    private Animation slideInAnimation, slideOutAnimation;
    private Animation rotateUpAnimation, rotateDownAnimation;

    private boolean loading;
    private int previousFilter = 0;
    private int currentFilter = 0;

    LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    private void collapseFilter() {
        loading = true;
        previousFilter = currentFilter;
        currentFilter = 0;
        updateFilterState();
    }

    private void updateFilterState() {
        if (currentFilter > 0) {
            viewBinding.filterContainer.removeAllViews();
            switch (currentFilter) {
                case 1:
                    viewBinding.filterContainer.addView(categoryPicker.getContentView(), listLayoutParams);
                    viewBinding.cateArrowImg.startAnimation(rotateUpAnimation);
                    break;
                case 2:
                    viewBinding.filterContainer.addView(devicePicker.getContentView(), listLayoutParams);
                    viewBinding.deviceArrowImg.startAnimation(rotateUpAnimation);
                    break;
                case 3:
                    viewBinding.filterContainer.addView(dateRangePicker.getContentView(), listLayoutParams);
                    break;
            }
            if (viewBinding.filterContainer.getVisibility() != View.VISIBLE) {
                viewBinding.filterContainer.startAnimation(slideInAnimation);
            }
        } else {
            if (viewBinding.filterContainer.getVisibility() != View.GONE) {
                viewBinding.filterContainer.startAnimation(slideOutAnimation);
            }
        }

        switch (previousFilter) {
            case 1:
                viewBinding.cateArrowImg.startAnimation(rotateDownAnimation);
                break;
            case 2:
                viewBinding.deviceArrowImg.startAnimation(rotateDownAnimation);
                break;
            case 3:
                dateRangePicker.resetSelection();
                break;
            default:
                break;
        }

        viewBinding.cateTv.setSelected(currentFilter == 1);
        viewBinding.cateArrowImg.setSelected(currentFilter == 1);

        viewBinding.deviceTv.setSelected(currentFilter == 2);
        viewBinding.deviceArrowImg.setSelected(currentFilter == 2);

        viewBinding.dateTv.setSelected(currentFilter == 3);
        viewBinding.dateArrowImg.setSelected(currentFilter == 3);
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
                viewBinding.maskView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.filterContainer.setVisibility(View.GONE);
                viewBinding.maskView.setVisibility(View.GONE);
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
                viewBinding.maskView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.maskView.setVisibility(View.VISIBLE);
                viewBinding.filterContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rotateUpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnimation.setFillAfter(true);

        categoryPicker = new GoodsCateView(context);
        categoryPicker.refresh();
        categoryPicker.setItemClickListener((v, s, item) -> {
            viewBinding.cateTv.setText(categoryPicker.getSelectedCate().name);
            collapseFilter();
        });

        devicePicker = new DeviceView(context);
        devicePicker.refresh();
        devicePicker.setItemClickListener((v, s, item) -> {
            viewBinding.deviceTv.setText(devicePicker.getSelectedDevice().id == 0 ?
                    "全部" : ("[" + devicePicker.getSelectedDevice().modelName + "] " + devicePicker.getSelectedDevice().deviceCode));
            collapseFilter();
        });

        dateRangePicker = new DateRangeView(context);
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

        viewBinding.rankListView.setViewType(R.layout.item_goods_rank);
        viewBinding.rankListView.getPresenter().setRepository((NetRepository) ApiRequests::queryMemberStatus);
        loadRankList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cate_view:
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
                currentFilter = -previousFilter;
                updateFilterState();
                break;
        }
    }

    private void loadRankList() {
        loading = false;
        viewBinding.rankListView.getPresenter()
                .addParam("id", SessionData.current.id)
                .addParam("timeRange", 1)
                .addParam("categoryId", categoryPicker.getSelectedCate().id > 0 ? categoryPicker.getSelectedCate().id : null)
                .addParam("deviceId", devicePicker.getSelectedDevice().id > 0 ? devicePicker.getSelectedDevice().id : null)
                .addParam("startTime", dateRangePicker.getStartTime())
                .addParam("endTime", dateRangePicker.getEndTime());
        viewBinding.rankListView.refresh();
    }
}
