/*
 * Lets the user pick a submitted purchase order and returns it, with its goods, to the caller
 * through the injected callback. The list query always sends status 1 along with the search
 * keyword, the take status from the status panel and the date range. The filter-tab logic of
 * selectedTab and lastTab with sliding panels is the same as in the list screen, and a reload
 * after a confirm is deferred through the loading flag until slide-out ends. Tapping an order
 * stores it in selectedOrder and shows a confirmation dialog. OK then fetches that order's goods,
 * calls the callback and finishes.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.binding.ActivityPurchaseOrderList2Binding;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.PurchaseFilterView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;
import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router
public class PurchaseOrderListActivity2 extends DataBindingActivity<ActivityPurchaseOrderList2Binding> implements View.OnClickListener{
	
	/**
	 * Cleared and acted on in onResume, giving one reload per request made elsewhere.
	 */
	public static boolean needRefresh;
	
	/**
	 * Supplied by the caller as an extra; it is called once with the chosen order and its goods,
	 * just before finish.
	 */
	@Extra("callback")
	public OrderGoodsCallback callback;
	
	/**
	 * Passed to the list only inside a Bundle extra; the poId query parameter comes from keyword
	 * instead.
	 */
	@Extra("poId")
	public String poId;
	
	//selectedTab 为当前打开的筛选，lastTab 为上一次打开的筛选：
	//0：无选中状态
	//1：状态筛选，-1：收起状态筛选
	//2：日期筛选，-2：收起日期筛选
	private int lastTab, selectedTab;
	
	/**
	 * Set by onPopupDismiss and cleared by loadGoods; slideOut reloads only while it is true.
	 */
	private boolean loading;
	
	private PurchaseFilterView statusFilter;
	
	private DateRangeView dateFilter;
	
	private Animation slideIn, slideOut, rotateOpen, rotateClose;
	
	private String keyword;
	
	private NormalDialog confirmDialog;
	
	/**
	 * Set by the item click before the dialog shows, and read by submitSelection when OK is
	 * pressed.
	 */
	private PurchaseOrder selectedOrder;
	
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
	
	/**
	 * The reload waits for slideOut's end callback, and moving selectedTab into lastTab makes
	 * updateTabs restore the panel that was closed.
	 */
	private void onPopupDismiss() {
		loading = true;
		lastTab = selectedTab;
		selectedTab = 0;
		updateTabs();
	}
	
	/**
	 * Example: date open (2) and the mask tapped gives lastTab 2 and selectedTab -2; the footer
	 * slides out, the date range is restored, all four tab views lose their highlight, and nothing
	 * reloads because loading is false.
	 */
	private void updateTabs() {
		if(selectedTab > 0){
			viewBinding.linearLayout3.removeAllViews();
			switch(selectedTab){
			case 1:
				viewBinding.linearLayout3.addView(statusFilter.getRootView(), layoutParams);
				viewBinding.textView3.startAnimation(rotateOpen);
				break;
			case 2:
				viewBinding.linearLayout3.addView(dateFilter.getView(), layoutParams);
				break;
			}
			// Slides in only from the hidden state, so switching panels swaps content with no
			// animation.
			if(viewBinding.linearLayout3.getVisibility() != View.VISIBLE)
				viewBinding.linearLayout3.startAnimation(slideIn);
		}else if(viewBinding.linearLayout3.getVisibility() != View.GONE)
			viewBinding.linearLayout3.startAnimation(slideOut);
		// Resets the panel that was just left; zero or negative lastTab means none was open.
		switch(lastTab){
		case 1:
			viewBinding.textView3.startAnimation(rotateClose);
			statusFilter.restoreSelection();
			break;
		case 2:
			dateFilter.restoreRange();
			break;
		}
		viewBinding.textView5.setSelected(1 == selectedTab);
		viewBinding.textView3.setSelected(1 == selectedTab);
		viewBinding.textView2.setSelected(2 == selectedTab);
		viewBinding.textView1.setSelected(2 == selectedTab);
	}
	
	@Override
	public void initView() {
		setTitle("采购单");
		viewBinding.setClickHandler(this);
		
		slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out);
		slideOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				viewBinding.linearLayout4.setVisibility(View.INVISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				viewBinding.linearLayout3.setVisibility(View.GONE);
				viewBinding.linearLayout4.setVisibility(View.GONE);
				// Loads only when a panel confirm requested it.
				if(loading)
					loadGoods();
			}
		});
		
		slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in);
		slideIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				viewBinding.linearLayout4.setVisibility(View.INVISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				viewBinding.linearLayout4.setVisibility(View.VISIBLE);
				viewBinding.linearLayout3.setVisibility(View.VISIBLE);
			}
		});
		
		rotateOpen = AnimationUtils.loadAnimation(this, R.anim.rotate0);
		rotateOpen.setFillAfter(true);
		rotateClose = AnimationUtils.loadAnimation(this, R.anim.rotate1);
		// fillAfter holds each rotation's end angle after it finishes.
		rotateClose.setFillAfter(true);
		
		List<OptionBean> options = new ArrayList<OptionBean>();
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
		
		statusFilter = new PurchaseFilterView(context);
		// loadGoods reads only the take status from this panel, because status is fixed at 1.
		statusFilter.hideFilters();
		statusFilter.setConfirmListener(view -> onPopupDismiss());
		
		dateFilter = new DateRangeView(context);
		// The range runs from now moved by shift(-1) up to today, with today preselected and the
		// selection capped at GlobalConstant.MAX_DAYS.
		CalendarDate end = new CalendarDate(System.currentTimeMillis());
		CalendarDate start = new CalendarDate(System.currentTimeMillis());
		start.shift(-1);
		dateFilter.selectRangeType(0);
		dateFilter.selectCalendarDay(end);
		dateFilter.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
		dateFilter.setCalendarRange(start, end);
		dateFilter.setConfirmListener(view -> onPopupDismiss());
		
		Bundle extra = new Bundle();
		extra.putString("poId", poId);
		viewBinding.recyclerView.setExtra(extra);
		ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
		decoration.setLeftInset(15);
		viewBinding.recyclerView.addItemDecoration(decoration);
		// Nothing is fetched on tap; the order is only remembered until the dialog's OK.
		viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
			selectedOrder = (PurchaseOrder)item;
			confirmDialog.show();
		});
		viewBinding.recyclerView.getPresenter().setRepository((NetRepository)ApiRequests::getPurchaseOrderList);
		// The click lambda reads confirmDialog only when an item is tapped, and this assignment
		// has run by then.
		confirmDialog = new NormalDialog(context);
		confirmDialog.setContent("关联采购单后，将替换当前入库单商品");
		confirmDialog.setOkListener(view -> submitSelection());
		loadGoods();
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.search_view:
			Navigator.openSearch(keyword,
				"purchase_order",
				text -> {
					keyword = text;
					if(StringUtils.isEmpty(keyword)){
						keyword = null;
						viewBinding.textView4.setText("搜索采购单号");
					}else
						viewBinding.textView4.setText(keyword);
					loadGoods();
				}
			);
			break;
		case R.id.add_tv:
			PurchaseOrderDraftActivity.start(new ArrayList<>());
			break;
		case R.id.filter_view:
			lastTab = selectedTab;
			selectedTab = 1 == selectedTab ? -1 : 1;
			updateTabs();
			break;
		case R.id.date_view:
			lastTab = selectedTab;
			selectedTab = 2 == selectedTab ? -2 : 2;
			updateTabs();
			break;
		case R.id.mask_view:
			// Negating the current tab closes whichever panel is open, for example 1 becomes -1.
			selectedTab = -(lastTab = selectedTab);
			updateTabs();
			break;	
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if(needRefresh){
			needRefresh = false;
			loadGoods();
		}
	}
	
	/**
	 * Posts the selected order's poId and id to getPurchaseOrderDetailList. On error the message
	 * is shown as a toast and the screen stays open, so another order can be chosen. On success
	 * the order and its goods list go to the callback, and the activity finishes.
	 */
	private void submitSelection() {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("poId", selectedOrder.poId);
		map.put("id", selectedOrder.id);
		ApiRequests
			.getPurchaseOrderDetailList(map)
			.subscribe(new HttpResultSubscriber<List<PurchaseOrderGoods>>() {
				@Override
				public void _onError(String msg) {
					progressDialog.dismiss();
					ToastUtils.showToast(msg);
				}

				@Override
				public void onSuccess(List<PurchaseOrderGoods> result) {
					progressDialog.dismiss();
					// callback must be non-null here, because it is called without a check.
					callback.onSelected(selectedOrder, result);
					finish();
				}
			});
	}
	
	private void loadGoods() {
		// Clears the pending flag before querying, so a later slide-out does not load again.
		loading = false;
		viewBinding.recyclerView
			.getPresenter()
			.putParam("poId", keyword)
			.putParam("status", 1)
			.putParam("takeStatus", statusFilter.getTakeStatusCode())
			.putParam("startTime", dateFilter.getStartTime())
			.putParam("endTime", dateFilter.getEndTime());
		viewBinding.recyclerView.refresh();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purchase_order_list2;
	}
	
	/**
	 * Implemented by the caller and passed in as the "callback" extra.
	 */
	public interface OrderGoodsCallback{
		
		public void onSelected(PurchaseOrder order, List<PurchaseOrderGoods> goods);
		
	}
	
}
