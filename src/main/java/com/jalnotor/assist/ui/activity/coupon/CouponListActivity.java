/*
 * Lists coupons under a filter bar that has two drop-down panels: a status picker and a coupon
 * filter panel. Each panel slides into contentLayout when its header is tapped. currentFilter and
 * lastFilter record which panel is open: 1 means status, 2 means filter, 0 or a negative value
 * means closed. Choosing a status, or confirming the filter panel, goes through resetFilter. That
 * sets reloadOnEnd, so the list is reloaded with the new parameters only after the slide-out
 * animation has finished. Tapping a coupon opens its detail screen.
 */
package com.jalnotor.assist.ui.activity.coupon;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.binding.CouponListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.CouponFilterView;
import com.jalnotor.assist.ui.view.OptionSelectView;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表界面
 */
@Router
public class CouponListActivity extends DataBindingActivity<CouponListBinding> implements View.OnClickListener {

    /**
     * The slide animations run on contentLayout. Their listeners set the final visibility of
     * contentLayout and the divider only when the animation ends.
     */
    private Animation slideOutAnim;
    private Animation slideInAnim;
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    /**
     * Both panels are built once in initView and swapped in and out of contentLayout, so each
     * keeps its selection between openings.
     */
    private OptionSelectView statusPicker;
    private CouponFilterView filterPanel;

    // 收起动画结束后是否重新加载数据
    private boolean reloadOnEnd;
    // 上次点击的筛选
    private int lastFilter = 0;
    // 当前点击的筛选
    private int currentFilter = 0;

    /**
     * Shared by both panels whenever one of them is added to contentLayout.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView() {
        setTitle("优惠券");
        viewBinding.setClickListener(this::onClick);

        // 需要的动画
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.dividerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.contentLayout.setVisibility(View.GONE);
                viewBinding.dividerView.setVisibility(View.GONE);
                // The reload waits until the panel has disappeared. reloadOnEnd is set only by
                // resetFilter, so closing a panel from a header or the mask never reloads.
                if (reloadOnEnd) {
                    loadCoupons();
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
                // The divider stays hidden while the panel moves and is shown again only once the
                // panel has fully appeared.
                viewBinding.dividerView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.dividerView.setVisibility(View.VISIBLE);
                viewBinding.contentLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateUpAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // Fill-after keeps each arrow at its end rotation, so an open header's arrow stays turned
        // until rotateDownAnim runs on it.
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnim.setFillAfter(true);


        // The ids, not the list positions, are what loadCoupons sends as "status". The display
        // order differs from id order: 4, 1, 3, 2.
        List<OptionBean> statusBeans = new ArrayList<>();
        OptionBean bean = new OptionBean();
        bean.id = 4;
        bean.name = "进行中";
        statusBeans.add(bean);
        bean = new OptionBean();
        bean.id = 1;
        bean.name = "未开始";
        statusBeans.add(bean);
        bean = new OptionBean();
        bean.id = 3;
        bean.name = "已失效";
        statusBeans.add(bean);
        bean = new OptionBean();
        bean.id = 2;
        bean.name = "已禁用";
        statusBeans.add(bean);
        statusPicker = new OptionSelectView(context);
        statusPicker.setOptions(statusBeans);
        statusPicker.setOnItemClickCallback((view, position, item) -> {
            // The header shows the chosen status name before the panel closes and the list
            // reloads.
            viewBinding.countView.setText(statusPicker.getSelected().name);
            resetFilter();
        });

        filterPanel = new CouponFilterView(context);
        filterPanel.setConfirmListener(v -> resetFilter());

        // Every list item is expected to be a CouponBean; the cast fails for any other type.
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            Navigator.startActivityWithExtras(CouponDetailActivity.class, ExtraMap.getExtra(
                    "couponBean", (CouponBean) item));
        });
        // The repository is set before the first loadCoupons, which relies on it being present.
        viewBinding.recyclerView.getPresenter().setRepository(ApiRequests::getCouponList);
        // The first load uses whatever the status picker and the filter panel report as their
        // current selections.
        loadCoupons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.status_view:
                // Trace: with nothing open (0), a status tap sets last to 0 and current to 1, and
                // the panel slides in. A second status tap sets current to -1, the panel slides
                // out, and the status arrow turns back down because last is 1. A filter tap while
                // status is open sets last to 1 and current to 2: the content is swapped without a
                // slide.
                lastFilter = currentFilter;
                if (currentFilter == 1) {
                    currentFilter = -1;
                } else {
                    currentFilter = 1;
                }
                applyFilter();
                break;
            case R.id.filter_view:
                lastFilter = currentFilter;
                if (currentFilter == 2) {
                    currentFilter = -2;
                } else {
                    currentFilter = 2;
                }
                applyFilter();
                break;
            case R.id.mask_view:
                lastFilter = currentFilter;
                // Negating the current value closes whatever panel is open; for example, 2 becomes
                // -2.
                currentFilter = -lastFilter;
                applyFilter();
                break;
        }
    }

    /**
     * 重置过滤菜单栏
     */
    private void resetFilter() {
        // Setting the flag before applyFilter makes the slide-out end handler call loadCoupons.
        reloadOnEnd = true;
        lastFilter = currentFilter;
        currentFilter = 0;
        applyFilter();
    }

    /**
     * 应用过滤菜单栏
     */
    private void applyFilter() {
        if (currentFilter <= 0) {
            // Skipped when the panel is already gone, so the animation is not replayed and the
            // reload it triggers does not run.
            if (viewBinding.contentLayout.getVisibility() != View.GONE) {
                viewBinding.contentLayout.startAnimation(slideOutAnim);
            }
        } else {
            // The old panel is removed first. This lets the status and filter views take turns as
            // the only child of contentLayout.
            viewBinding.contentLayout.removeAllViews();
            switch (currentFilter) {
                case 1:
                    viewBinding.contentLayout.addView(statusPicker.getRootView(), layoutParams);
                    viewBinding.amountView.startAnimation(rotateUpAnim);
                    break;
                case 2:
                    viewBinding.contentLayout.addView(filterPanel.getView(), layoutParams);
                    viewBinding.titleView.startAnimation(rotateUpAnim);
                    break;
            }
            // When switching directly from one panel to the other, the layout is already visible,
            // so the views are replaced without sliding.
            if (viewBinding.contentLayout.getVisibility() != View.VISIBLE) {
                viewBinding.contentLayout.startAnimation(slideInAnim);
            }
        }
        // The arrow of the panel that was open before turns back down. Leaving the filter panel
        // also calls restoreSelection on it.
        switch (lastFilter) {
            case 1:
                viewBinding.amountView.startAnimation(rotateDownAnim);
                break;
            case 2:
                viewBinding.titleView.startAnimation(rotateDownAnim);
                filterPanel.restoreSelection();
                break;
        }
        // Only the header of the open panel is highlighted; 0 or a negative value clears both
        // headers.
        viewBinding.countView.setSelected(currentFilter == 1);
        viewBinding.amountView.setSelected(currentFilter == 1);
        viewBinding.subtitleView.setSelected(currentFilter == 2);
        viewBinding.titleView.setSelected(currentFilter == 2);
    }

    /**
     * 加载优惠券
     */
    private void loadCoupons() {
        // The flag is cleared here, so one resetFilter call causes at most one reload.
        reloadOnEnd = false;
        viewBinding.recyclerView.getPresenter()
                .putParam("companyId", AppSession.getCompanyId())
                .putParam("giveType", filterPanel.getUseTypeCode())
                .putParam("useType", filterPanel.getDiscountTypeCode())
                .putParam("status", statusPicker.getSelected().id);
        // The parameters are set on the presenter before loadNet, so the request uses the latest
        // status and filter values.
        viewBinding.recyclerView.refresh();
    }
}
