/*
 * Lists orders in a recycler view whose presenter holds the query parameters, with a totals row
 * loaded alongside it by loadSummary. A slide-down panel, the divider view, holds either
 * adminFilterView or dateFilterView. currentType records which one is open (1 or 2), with 0 or a
 * negative value meaning closed. lastType holds the previous value so updateFilterState can
 * restore the filter that was left. Confirming a filter sets needReload, and the reload runs when
 * the slide-out animation ends. Search results, the two order-type buttons and initView call
 * refreshList directly.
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
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.bean.OrderData;
import com.jalnotor.assist.binding.OrderListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.activity.search.SearchCallback;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.OrderFilterView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

import api.ApiRequests;

@Router
public class OrderListActivity extends DataBindingActivity<OrderListBinding> implements View.OnClickListener {

    /**
     * Set only by a filter confirm, cleared by refreshList, and checked when the slide-out
     * animation ends.
     */
    private boolean needReload;

    private OrderFilterView adminFilterView;
    private DateRangeView dateFilterView;

    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    private String keyword;

    /**
     * Panel state: 1 shows adminFilterView, 2 shows dateFilterView, and 0 or negative keeps the
     * panel closed. A negative value is the closed form of the filter just left, so -1 follows
     * closing the admin filter.
     */
    private int lastType = 0;
    private int currentType = 0;

    /**
     * Shared by both filter views when they are added to the panel, so each one fills it.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 1 or 2, set by pay_view and refund_view; it is sent with the list query but not with
     * loadSummary.
     */
    private int orderType = 1;

    public static boolean sRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    private void refreshList() {

        // Cleared first, so a slide-out that ends after this call does not trigger a second load.
        needReload = false;
        // Every parameter is put again on each refresh, so the query reflects the current keyword,
        // orderType and both filters' selections; keyword is null when no search is active.
        viewBinding.recyclerView.getPresenter()
                .putParam("id", keyword).putParam("salesType", 1)
                .putParam("status", 1)
                .putParam("orderType", orderType).putParam("payType", adminFilterView.getPayTypeCode()).putParam
                ("adminId", adminFilterView.getAdminId())
                .putParam("startTime", dateFilterView.getStartTime()).putParam("endTime", dateFilterView.getEndTime
                ());
        viewBinding.recyclerView.refresh();
        // Totals are reloaded with the same filters every time the list is.
        loadSummary();
    }

    private void toggleFilter() {
        // Only a confirm sets this; closing through mask_view leaves it false, so no reload
        // follows.
        needReload = true;
        //点击完成，回到原形态
        lastType = currentType;
        currentType = 0;
        updateFilterState();
    }

    private void updateFilterState() {
        // Closed state: the panel slides out only if it is still showing, so an already hidden
        // panel is not animated and no reload is triggered from here.
        if (currentType <= 0) {
            if (viewBinding.container4.getVisibility() != View.GONE) {
                viewBinding.container4.startAnimation(slideOutAnim);
            }
        } else {
            //remove all children
            viewBinding.container4.removeAllViews();
            //check and set new view
            switch (currentType) {
                case 1:
                    viewBinding.container4.addView(adminFilterView.getRootView(), layoutParams);
                    // textView3 rotates up when the admin filter opens and back down in the
                    // lastType switch when that filter closes or is replaced.
                    viewBinding.textView3.startAnimation(rotateUpAnim);
                    break;
                case 2:
                    viewBinding.container4.addView(dateFilterView.getView(), layoutParams);
                    break;
            }
            if (viewBinding.container4.getVisibility() != View.VISIBLE) {
                viewBinding.container4.startAnimation(slideInAnim);
            }
        }
        // Handles the filter just left. lastType 1 rotates textView3 down and calls
        // restoreSelection; lastType 2 calls restoreRange. For example, admin open and then date
        // tapped gives lastType 1 and currentType 2, so the admin filter is restored while the
        // date view shows. A lastType of 0 or below does nothing.
        switch (lastType) {
            case 1:
                viewBinding.textView3.startAnimation(rotateDownAnim);
                adminFilterView.restoreSelection();
                break;
            case 2:
                dateFilterView.restoreRange();
                break;
        }
        // Header highlights follow currentType, so every closed state clears all four.
        viewBinding.textView4.setSelected(currentType == 1);
        viewBinding.textView3.setSelected(currentType == 1);
        viewBinding.textView2.setSelected(currentType == 2);
        viewBinding.textView1.setSelected(currentType == 2);
    }

    @Override
    public void initView() {
        setTitle("收银管理");
        viewBinding.setClickListener(this);
        viewBinding.textView9.setText("搜索商品订单号");

        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // divider (the mask) is hidden during both slide animations and shown again only after
                // slide-in ends.
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.container4.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);

                // The reload deferred by a confirm happens here, once the panel has finished
                // closing.
                if (needReload) {
                    refreshList();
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
                viewBinding.container4.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        rotateUpAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        // Fill-after keeps textView3 at its rotated angle once the animation finishes.
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnim.setFillAfter(true);

        adminFilterView = new OrderFilterView(context);
        adminFilterView.setOnConfirmListener(v -> toggleFilter());
        dateFilterView = new DateRangeView(context);
        // The date filter starts on today's date and limits selection to GlobalConstant.MAX_DAYS.
        dateFilterView.selectCalendarDay(new CalendarDate(System.currentTimeMillis()));
        dateFilterView.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        dateFilterView.setConfirmListener(v -> toggleFilter());

        orderType = 1;

        viewBinding.recyclerView.setViewType(R.layout.item_order);
        // Initial repository and orderType; refreshList at the end of initView puts the full
        // parameter set before the first load.
        viewBinding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getPageOrderInfo).putParam("orderType",
                1);

        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            OrderBean orderBean = (OrderBean) item;
            // Passes only the id; OrderDetailActivity reads it as its "id" extra and fetches the
            // full detail.
            Navigator.startActivityWithExtras(OrderDetailActivity.class, ExtraMap.getExtra("id", orderBean.id));
        });

        refreshList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:
                Navigator.openSearch(keyword, "order", new SearchCallback() {
                    @Override
                    public void callback(String keyword) {

                        OrderListActivity.this.keyword = keyword;
                        // When StringUtils.isEmpty is true for the returned keyword, it is stored as null and the
                        // hint text comes back; the next query then sends a null id.
                        if (StringUtils.isEmpty(OrderListActivity.this.keyword)) {
                            OrderListActivity.this.keyword = null;
                            viewBinding.textView9.setText("搜索商品订单号");
                        } else {
                            viewBinding.textView9.setText(OrderListActivity.this.keyword);
                        }
                        refreshList();
                    }
                });
                break;
            case R.id.mask_view:
                //点击外部
                lastType = currentType;
                // Closes the open filter without a confirm: 1 becomes -1 and 2 becomes -2.
                // needReload is untouched, so the list is not reloaded.
                currentType = -currentType;
                updateFilterState();
                break;
            case R.id.filte_view:
                //点击管理员或支付方式
                lastType = currentType;
                // A second tap on the open admin filter closes it (-1); from any other state it
                // opens (1), replacing the date filter if that was shown.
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

            case R.id.pay_view: {

                orderType = 1;
                // round_bg1 and round_bg2 are swapped between container6 and container7 to mark
                // which orderType is selected.
                viewBinding.container6.setBackgroundResource(R.drawable.round_bg1);
                viewBinding.container7.setBackgroundResource(R.drawable.round_bg2);

                refreshList();

                break;
            }
            case R.id.refund_view: {

                orderType = 2;
                viewBinding.container6.setBackgroundResource(R.drawable.round_bg2);
                viewBinding.container7.setBackgroundResource(R.drawable.round_bg1);
                refreshList();

                break;
            }
        }
    }

    private void loadSummary() {
        // Builds its own map with the same keyword, date and admin filter values as refreshList,
        // but without orderType.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", keyword);
        params.put("salesType", 1);
        params.put("status", 1);
        params.put("startTime", dateFilterView.getStartTime());
        params.put("endTime", dateFilterView.getEndTime());
        params.put("payType", adminFilterView.getPayTypeCode());
        params.put("adminId", adminFilterView.getAdminId());

        ApiRequests.getOrderStatisticsBaseInfo(params).subscribe(new HttpResultSubscriber<OrderData>() {
            @Override
            public void _onError(String error) {

                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(OrderData orderData) {
                // Counts are shown as received; both prices go through MoneyFormatter.formatPrice
                // with a "¥" prefix.
                viewBinding.textView5.setText("销售" + orderData.sumSaleCount + "单");
                viewBinding.textView6.setText("¥" + MoneyFormatter.formatPrice(orderData.sumSalePrice));
                viewBinding.textView7.setText("退货" + orderData.sumRefundCount + "单");
                viewBinding.textView8.setText("¥" + MoneyFormatter.formatPrice(orderData.sumRefundSalePrice));
            }
        });


    }
}
