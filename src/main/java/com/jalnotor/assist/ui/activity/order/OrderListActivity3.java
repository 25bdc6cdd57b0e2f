/*
 * Shows a paged list of vending-machine orders. The query is built from an order-type toggle, a
 * search keyword and three drop-down filter panels: type, device and date range. Tapping a header
 * toggles one panel into actionRow. updatePanel then sets the panel content, the arrow rotations
 * and the header highlights from the pair previousFilter and selectedFilter. Confirming inside a
 * panel calls closePanel, which sets reloadPending so that the end of the slide-out animation runs
 * loadOrders. Toggling the order type or searching reloads at once. loadOrders copies the current
 * state of all three filter views into the list presenter's parameters before refreshing.
 */
package com.jalnotor.assist.ui.activity.order;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.binding.ActivityOrderList3Binding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.DeviceView;
import com.jalnotor.assist.ui.view.OrderFilterView2;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.Navigator;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

@Router
public class OrderListActivity3 extends DataBindingActivity<ActivityOrderList3Binding> implements View.OnClickListener {

    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;
    private OrderFilterView2 typeView;
    private DeviceView deviceView;
    private DateRangeView dateView;
    private String searchKeyword;
    /**
     * Panel state: 0 means no panel is open, 1 to 3 name the open panel (1 type, 2 device, 3
     * date), and a negative value means that panel was just closed. updatePanel treats anything at
     * or below 0 as closed. previousFilter keeps the value from before the last change, so that
     * panel's arrow can rotate back and its selection can be restored.
     */
    private int previousFilter = 0;
    private int selectedFilter = 0;
    /**
     * Set by closePanel and cleared by loadOrders. The slide-out end listener reloads only while
     * this is true, so closing through the mask or a header tap does not query again.
     */
    private boolean reloadPending;
    /**
     * Both values are -1, which is MATCH_PARENT, so the panel fills actionRow.
     */
    LinearLayout.LayoutParams panelParams = new LinearLayout.LayoutParams(-1, -1);

    static public boolean needRefresh;
    private int orderType = 1;

    /**
     * 关闭面板并标记待刷新
     */
    private void closePanel() {
        // Called from each panel's confirm action, and the reload waits for the end of
        // slideOutAnimation. For example, with the device panel open, selectedFilter 2 becomes
        // previousFilter 2 and selectedFilter 0. updatePanel then slides the row out and rotates
        // dateView down, and the end listener sees reloadPending and calls loadOrders.
        reloadPending = true;
        previousFilter = selectedFilter;
        selectedFilter = 0;
        updatePanel();
    }

    /**
     * Applies selectedFilter and previousFilter to the screen, so callers must set both first. For
     * example, with the type panel open (1) and the device header tapped, previous is 1 and
     * selected is 2. actionRow is cleared and given deviceView, dateView rotates up, countView
     * rotates down and typeView.restoreSelection runs. Because actionRow is already VISIBLE, no
     * slide-in plays.
     */
    private void updatePanel() {
        if (selectedFilter <= 0) {
            // The row slides out only if it is showing, so a mask tap with nothing open (0) plays
            // no animation.
            if (viewBinding.actionRow.getVisibility() != View.GONE) {
                viewBinding.actionRow.startAnimation(slideOutAnimation);
            }
        } else {
            // Cleared first so the row holds exactly one panel view when switching between panels.
            viewBinding.actionRow.removeAllViews();
            switch (selectedFilter) {
                case 1:
                    viewBinding.actionRow.addView(typeView.getRootView(), panelParams);
                    break;
                case 2:
                    viewBinding.actionRow.addView(deviceView.getView(), panelParams);
                    break;
                case 3:
                    viewBinding.actionRow.addView(dateView.getView(), panelParams);
                    break;
                default:
                    break;
            }
            // Only panels 1 and 2 rotate an arrow up here; panel 3 has no arrow step in this
            // switch.
            switch (selectedFilter) {
                case 1:
                    viewBinding.countView.startAnimation(rotateUpAnimation);
                    break;
                case 2:
                    viewBinding.dateView.startAnimation(rotateUpAnimation);
                    break;
                default:
                    break;
            }
            // Slides in only when the row is not already visible; switching between open panels
            // swaps the content in place.
            if (viewBinding.actionRow.getVisibility() != View.VISIBLE) {
                viewBinding.actionRow.startAnimation(slideInAnimation);
            }
        }

        // Undoes the look of the panel that was open before: its arrow rotates back, and panels 1
        // and 3 call restoreSelection. A zero or negative previousFilter does nothing here.
        switch (previousFilter) {
            case 0:
            default:
                break;
            case 1:
                viewBinding.countView.startAnimation(rotateDownAnimation);
                typeView.restoreSelection();
                break;
            case 2:
                viewBinding.dateView.startAnimation(rotateDownAnimation);
                break;
            case 3:
                dateView.restoreRange();
                break;
        }
        // Header highlights follow selectedFilter alone, so a zero or negative (closed) value
        // clears all of them.
        viewBinding.totalView.setSelected(selectedFilter == 1);
        viewBinding.countView.setSelected(selectedFilter == 1);
        viewBinding.timeView.setSelected(selectedFilter == 2);
        viewBinding.dateView.setSelected(selectedFilter == 2);
        viewBinding.statusView.setSelected(selectedFilter == 3);
        viewBinding.orderNoView.setSelected(selectedFilter == 3);
    }

    @Override
    public void initView() {
        setTitle("售货机订单");
        viewBinding.setClickListener(this);
        viewBinding.remarkView.setText("搜索商品订单号");

        // The slide-out end hides the row and divider and, if a panel confirm set reloadPending,
        // starts the reload. The divider is kept INVISIBLE while either slide runs.
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.actionRow.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                if (reloadPending) {
                    loadOrders();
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
                viewBinding.actionRow.setVisibility(View.VISIBLE);
            }
        });
        // setFillAfter keeps the arrow in its rotated position after the animation ends instead of
        // letting it snap back.
        rotateUpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnimation.setFillAfter(true);

        typeView = new OrderFilterView2(context);
        typeView.setFilterMode(1);
        typeView.setConfirmListener(v -> closePanel());

        // 设备
        deviceView = new DeviceView(context);
        deviceView.setCategoryId(67);
        deviceView.refresh();
        // Picking a device relabels timeView and then closes the panel and reloads. The id-0 entry
        // shows 全部; other devices show the model name in brackets followed by the device code.
        deviceView.setItemClickListener((view, position, data) -> {
            viewBinding.timeView.setText(deviceView.getSelectedDevice().id == 0
                    ? "全部"
                    : "[" + deviceView.getSelectedDevice().modelName + "] " + deviceView.getSelectedDevice().deviceCode);
            closePanel();
        });

        // 日期

        dateView = new DateRangeView(context);
        // 此页面戴选的日期默认为今天
        dateView.selectCalendarDay(new CalendarDate(System.currentTimeMillis()));
        dateView.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
        dateView.setConfirmListener(v -> closePanel());


        // The screen starts on order type 1 with payView highlighted, the same state the type_tv0
        // branch of onClick produces.
        orderType = 1;
        viewBinding.payView.setSelected(true);

        viewBinding.listView.setViewType(R.layout.item_order3);
        // 请求接口
        viewBinding.listView.getPresenter().setRepository((NetRepository) ApiRequests::getVendingOrderList);
        // Tapping a row opens OrderDetailActivity with the row's id as the id extra.
        viewBinding.listView.setOnItemClickListener((view, position, data)->
                Navigator.startActivityWithExtras(OrderDetailActivity.class, ExtraMap.getExtra("id",((OrderBean)data).id)));

        loadOrders();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two type tabs set orderType to 1 or 2, keep exactly one tab highlighted, pass
            // the type to typeView and reload immediately.
            case R.id.type_tv0:
                orderType = 1;
                viewBinding.payView.setSelected(orderType == 1);
                viewBinding.cancelView.setSelected(orderType == 2);
                typeView.setFilterMode(orderType);
                loadOrders();
                break;
            case R.id.type_tv1:
                orderType = 2;
                viewBinding.payView.setSelected(orderType == 1);
                viewBinding.cancelView.setSelected(orderType == 2);
                typeView.setFilterMode(orderType);
                loadOrders();
                break;
            case R.id.search_view:
                // The search result replaces searchKeyword. When StringUtils.isEmpty returns true for it, the
                // keyword becomes null and the placeholder text returns; otherwise the keyword
                // itself is shown. Either way the list reloads.
                Navigator.openSearch(searchKeyword, "order", (content) -> {
                    searchKeyword = content;
                    if (StringUtils.isEmpty(searchKeyword)) {
                        searchKeyword = null;
                        viewBinding.remarkView.setText("搜索商品订单号");
                    } else {
                        viewBinding.remarkView.setText(searchKeyword);
                    }
                    loadOrders();
                });
                break;
            case R.id.mask_view:
                // A mask tap closes whatever is open; for example, 3 becomes previousFilter 3 and
                // selectedFilter -3. No reload follows, because reloadPending stays false.
                selectedFilter = -(previousFilter = selectedFilter);
                updatePanel();
                break;
            case R.id.filte_view:
                // Header taps toggle. Tapping the header of the open panel stores its negative
                // value, which closes it. Any other state opens this panel, replacing another
                // panel if one is open.
                if ((previousFilter = selectedFilter) == 1) {
                    selectedFilter = -1;
                } else {
                    selectedFilter = 1;
                }
                updatePanel();
                break;
            case R.id.device_view:
                if ((previousFilter = selectedFilter) == 2) {
                    selectedFilter = -2;
                } else {
                    selectedFilter = 2;
                }
                updatePanel();
                break;
            case R.id.date_view:
                if ((previousFilter = selectedFilter) == 3) {
                    selectedFilter = -3;
                } else {
                    selectedFilter = 3;
                }
                updatePanel();
                break;
            default:
                break;
        }
    }

    private void loadOrders() {
        // Cleared first so a later slide-out does not repeat this reload.
        reloadPending = false;
        // The id parameter carries the search keyword, which is null when no search is active; the
        // status, type and date values are read from the filter views at call time.
        viewBinding.listView.getPresenter().putParam("id", searchKeyword)
                .putParam("status", typeView.getSelectedCode())
                .putParam("orderType", orderType)
                .putParam("thirdType", typeView.getThirdTypeCode())
                .putParam("startTime", dateView.getStartTime())// 起始日期
                .putParam("endTime", dateView.getEndTime());// 截止日期

        // Device ids of 0 or less, such as the 全部 entry, are sent as null instead of as an id.
        if (deviceView.getSelectedDevice().id > 0) {
            viewBinding.listView.getPresenter().putParam("deviceId", deviceView.getSelectedDevice().id);
        } else {
            viewBinding.listView.getPresenter().putParam("deviceId", null);
        }

        viewBinding.listView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list3;
    }
}
