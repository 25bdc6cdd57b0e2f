/*
 * Lists orders with a keyword search, a status filter and a date-range filter, using filterLayout
 * as the slide-down panel and showing no totals row. currentType 1 shows statusFilterView and 2
 * shows dateFilterView; 0 or a negative value means closed. lastType lets updateFilterState
 * restore the filter that was left. A filter confirm sets needReload, and the end of the slide-out
 * calls loadOrders. Tapping an item opens OrderDetailActivity2 with the whole OrderBean.
 */
package com.jalnotor.assist.ui.activity.order;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.binding.ActivityOrderListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.activity.search.SearchCallback;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.OrderWriteoffFilterView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.Navigator;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

@Router
public class OrderListActivity2 extends DataBindingActivity<ActivityOrderListBinding> implements View.OnClickListener {

    /**
     * Set by toggleFilter, cleared at the start of loadOrders, and read when the slide-out ends.
     */
    private boolean needReload;

    private OrderWriteoffFilterView statusFilterView;
    private DateRangeView dateFilterView;

    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    private String keyword;

    private int lastType = 0;
    /**
     * Negative values are the closed form of the last open filter; for example, it is -2 after the
     * open date filter is tapped again.
     */
    private int currentType = 0;

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private int orderType = 1;

    public static boolean sRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list2;
    }

    private void toggleFilter() {
        // Closing by confirm is the only path that reloads; mask_view closes without setting this.
        needReload = true;
        //点击完成，回到原形态
        lastType = currentType;
        currentType = 0;
        updateFilterState();
    }

    private void updateFilterState() {
        if (currentType <= 0) {
            // Slides out only while filterLayout is still shown; otherwise nothing animates and no
            // reload comes from here.
            if (viewBinding.filterLayout.getVisibility() != View.GONE) {
                viewBinding.filterLayout.startAnimation(slideOutAnim);
            }
        } else {
            //remove all children
            viewBinding.filterLayout.removeAllViews();
            //check and set new view
            switch (currentType) {
                case 1:
                    viewBinding.filterLayout.addView(statusFilterView.getRootView(), layoutParams);
                    // orderNoText rotates up when the status filter opens and is rotated back in
                    // the lastType switch below.
                    viewBinding.orderNoText.startAnimation(rotateUpAnim);
                    break;
                case 2:
                    viewBinding.filterLayout.addView(dateFilterView.getView(), layoutParams);
                    break;
            }
            if (viewBinding.filterLayout.getVisibility() != View.VISIBLE) {
                viewBinding.filterLayout.startAnimation(slideInAnim);
            }
        }
        // Restores the filter being left; for example, lastType 2 calls restoreRange when the date
        // filter closes or the status filter replaces it.
        switch (lastType) {
            case 1:
                viewBinding.orderNoText.startAnimation(rotateDownAnim);
                statusFilterView.restoreSelection();
                break;
            case 2:
                dateFilterView.restoreRange();
                break;
        }
        // Two header views highlight per filter, and every closed state, 0 or negative, clears all
        // four.
        viewBinding.amountText.setSelected(currentType == 1);
        viewBinding.orderNoText.setSelected(currentType == 1);
        viewBinding.statusText.setSelected(currentType == 2);
        viewBinding.dateText.setSelected(currentType == 2);
    }

    @Override
    public void initView() {
        setTitle("选购订单");
        viewBinding.setClickListener(this);
        viewBinding.countText.setText("搜索商品订单号");

        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // divider stays invisible while the panel slides and is shown again only when
                // slide-in ends.
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.filterLayout.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);

                // A confirmed filter reloads here, once the panel has closed.
                if (needReload) {
                    loadOrders();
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
                viewBinding.filterLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rotateUpAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnim.setFillAfter(true);

        statusFilterView = new OrderWriteoffFilterView(context);
        statusFilterView.setOnConfirmListener(v -> toggleFilter());
        dateFilterView = new DateRangeView(context);
        // Starts on today's date with at most GlobalConstant.MAX_DAYS selectable.
        dateFilterView.selectCalendarDay(new CalendarDate(System.currentTimeMillis()));
        dateFilterView.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        dateFilterView.setConfirmListener(v -> toggleFilter());

        orderType = 1;

        viewBinding.orderRecyclerView.setViewType(R.layout.item_order2);
        // Initial setup only; loadOrders at the end of initView puts every parameter before the
        // first load.
        viewBinding.orderRecyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getPageOrderInfo).putParam
                ("orderType", 1);

        viewBinding.orderRecyclerView.setOnItemClickListener((view, position, item) -> {
            OrderBean orderBean = (OrderBean) item;
            // The whole bean is passed, so OrderDetailActivity2 shows it without requesting the
            // order again.
            Navigator.startActivityWithExtras(OrderDetailActivity2.class, ExtraMap.getExtra("orderBean",
                    orderBean));
        });

        loadOrders();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:
                Navigator.openSearch(keyword, "order", new SearchCallback() {
                    @Override
                    public void callback(String keyword) {

                        OrderListActivity2.this.keyword = keyword;
                        // A keyword for which StringUtils.isEmpty is true is stored as null and the hint text
                        // returns; either way the list reloads.
                        if (StringUtils.isEmpty(OrderListActivity2.this.keyword)) {
                            OrderListActivity2.this.keyword = null;
                            viewBinding.countText.setText("搜索商品订单号");
                        } else {
                            viewBinding.countText.setText(OrderListActivity2.this.keyword);
                        }
                        loadOrders();
                    }
                });
                break;
            case R.id.mask_view:
                //点击外部
                lastType = currentType;
                // Closes the open filter without a confirm: 1 becomes -1 and 2 becomes -2, and no
                // reload follows.
                currentType = -currentType;
                updateFilterState();
                break;
            case R.id.filte_view:
                lastType = currentType;
                // A second tap on the open status filter closes it; otherwise it opens, replacing
                // the date filter if that was shown.
                if (lastType == 1) {
                    currentType = -1;
                } else {
                    currentType = 1;
                }
                updateFilterState();
                break;
            case R.id.date_view:
                //点击选择日期
                lastType = currentType;
                // Same toggle for the date filter: open 2 becomes -2, anything else becomes 2.
                if (lastType == 2) {
                    currentType = -2;
                } else {
                    currentType = 2;
                }
                updateFilterState();
                break;
        }
    }

    private void loadOrders() {
        // Cleared before loading, so a slide-out that ends later does not reload again.
        needReload = false;
        // Each load puts every parameter again, with salesType 2. status and writeOffStatus come
        // from statusFilterView, and keyword is null when no search is active.
        viewBinding.orderRecyclerView.getPresenter()
                .putParam("id", keyword).putParam("salesType", 2)
                .putParam("orderType", orderType).putParam("status", statusFilterView.getPayStatusCode()).putParam
                ("writeOffStatus", statusFilterView.getWriteoffStatusCode())
                .putParam("startTime", dateFilterView.getStartTime()).putParam("endTime", dateFilterView.getEndTime
                ());
        viewBinding.orderRecyclerView.refresh();
    }
}
