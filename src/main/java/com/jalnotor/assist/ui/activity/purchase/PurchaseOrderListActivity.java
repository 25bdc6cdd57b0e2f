/*
 * Shows a paged list of purchase orders, filtered by an optional plan id, a search keyword, a
 * status panel and a date-range panel. Tapping the filter or date tab swaps the matching panel
 * into a footer that slides in and out, and selectedTab and lastTab track which panel is open and
 * which one was just left. Confirming a panel sets refreshing and closes the footer, and the
 * reload runs only when the slide-out animation ends. loadOrders writes every filter value into
 * the list presenter before each refresh, and tapping an order opens either its draft or its
 * detail screen.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.binding.PurchaseOrderListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.ui.view.DateRangeView;
import com.jalnotor.assist.ui.view.PurchaseFilterView;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.Navigator;

import org.apache.commons.lang3.StringUtils;
import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

@Router
public class PurchaseOrderListActivity extends DataBindingActivity<PurchaseOrderListBinding> implements View.OnClickListener{
	
	/**
	 * Set from outside this activity; onResume clears it and reloads once, so repeated requests
	 * collapse into a single refresh.
	 */
	public static boolean needRefresh;
	
	/**
	 * Injected extra; when empty the plan label is hidden, and it is sent as the planId parameter
	 * on every load.
	 */
	@Extra("planId")
	public String planId;

	//selectedTab 为当前打开的筛选，lastTab 为上一次打开的筛选：
	//0：无选中状态
	//1：状态筛选，-1：收起状态筛选
	//2：日期筛选，-2：收起日期筛选
	private int lastTab, selectedTab;
	
	/**
	 * Set only by onPopupDismiss and cleared by loadOrders, so closing a panel through the mask or
	 * by tapping its tab again does not reload the list.
	 */
	private boolean refreshing;
	
	private PurchaseFilterView statusFilter;
	
	private DateRangeView dateFilter;
	
	private Animation slideIn, slideOut, rotateOpen, rotateClose;
	
	/**
	 * Search text; null means no keyword, and it is sent as the poId parameter.
	 */
	private String keyword;
	
	/**
	 * -1 is MATCH_PARENT, so a filter panel fills the footer in both directions.
	 */
	LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
	
	/**
	 * Both panels' confirm listeners call this; the reload itself waits for slideOut's end
	 * callback, so the list refreshes only after the footer has collapsed. Copying selectedTab
	 * into lastTab makes updateTabs run the closed panel's restore step.
	 */
	private void onPopupDismiss() {
		//弹窗消失后要选中无选中状态，并且影藏筛选按钮布局。
		//过程完毕后重新刷新数据
		refreshing = true;
		lastTab = selectedTab;
		selectedTab = 0;
		updateTabs();
	}
	
	/**
	 * Example: with status open (selectedTab 1), tapping date gives lastTab 1 and selectedTab 2;
	 * the footer is cleared and gets the date view with no slide-in because it is already visible,
	 * and the lastTab branch then rotates the label back and restores the status panel.
	 */
	private void updateTabs() {
		//打开筛选布局
		if(selectedTab > 0){
			// The footer holds one panel at a time, so it is cleared before the new one is added.
			viewBinding.footerLayout.removeAllViews();
			switch(selectedTab){
			case 1:
				viewBinding.footerLayout.addView(statusFilter.getRootView(), layoutParams);
				viewBinding.labelText.startAnimation(rotateOpen);
				break;
			case 2:
				viewBinding.footerLayout.addView(dateFilter.getView(), layoutParams);
				break;
			}
			// Only animate when the footer is hidden, so moving from one panel to the other just
			// swaps the content.
			if(viewBinding.footerLayout.getVisibility() != View.VISIBLE)
				viewBinding.footerLayout.startAnimation(slideIn);
		}
		//关闭筛选布局
		else if(viewBinding.footerLayout.getVisibility() != View.GONE)
			viewBinding.footerLayout.startAnimation(slideOut);
		//重置状态
		switch(lastTab){
		case 1:
			viewBinding.labelText.startAnimation(rotateClose);
			statusFilter.restoreSelection();
			break;
		case 2:
			dateFilter.restoreRange();
			break;
		}
		// Each tab's two views are highlighted only while that tab's panel is open.
		viewBinding.totalText.setSelected(1 == selectedTab);
		viewBinding.labelText.setSelected(1 == selectedTab);
		viewBinding.secondText.setSelected(2 == selectedTab);
		viewBinding.firstText.setSelected(2 == selectedTab);
	}
	
	@Override
	public void initView() {
		setTitle("采购单");
		viewBinding.setClickListener(this);
		
		viewBinding.amountText.setVisibility(StringUtils.isEmpty(planId) ? View.GONE : View.VISIBLE);
		viewBinding.amountText.setText("计划单号：" + planId);
		
		slideOut = AnimationUtils.loadAnimation(this, R.anim.slide_out);
		// Footer and divider become GONE only when the slide ends, and a reload requested by a
		// confirm runs at that moment.
		slideOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				viewBinding.divider.setVisibility(View.INVISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				viewBinding.footerLayout.setVisibility(View.GONE);
				viewBinding.divider.setVisibility(View.GONE);
				if(refreshing)
					loadOrders();
			}
		});
		
		// The footer is marked VISIBLE only at the end, and updateTabs reads that flag to decide
		// whether to slide in again.
		slideIn = AnimationUtils.loadAnimation(this, R.anim.slide_in);
		slideIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				viewBinding.divider.setVisibility(View.INVISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				viewBinding.divider.setVisibility(View.VISIBLE);
				viewBinding.footerLayout.setVisibility(View.VISIBLE);
			}
		});
		
		rotateOpen = AnimationUtils.loadAnimation(this, R.anim.rotate0);
		// fillAfter keeps the arrow at the end angle of each rotation once it stops.
		rotateOpen.setFillAfter(true);
		rotateClose = AnimationUtils.loadAnimation(this, R.anim.rotate1);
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
		
		// Both panels are built once and reused each time a tab opens.
		statusFilter = new PurchaseFilterView(context);
		statusFilter.setConfirmListener(view -> onPopupDismiss());
		
		dateFilter = new DateRangeView(context);
		// The calendar runs from start, which is now moved by shift(-1), to today; today is
		// preselected and a selection is capped at GlobalConstant.MAX_DAYS.
		CalendarDate end = new CalendarDate(System.currentTimeMillis());
		CalendarDate start = new CalendarDate(System.currentTimeMillis());
		start.shift(-1);
		dateFilter.selectRangeType(0);
		dateFilter.selectCalendarDay(end);
		dateFilter.setMaxSelectableDays(GlobalConstant.MAX_DAYS);
		dateFilter.setCalendarRange(start, end);
		dateFilter.setConfirmListener(view -> onPopupDismiss());
		
		// Orders with status 0 open in the draft editor and all others open in the detail screen,
		// each receiving the order under "purchaseOrder".
		viewBinding.orderList.setOnItemClickListener((view, position, item) -> {
			PurchaseOrder order = (PurchaseOrder)item;
			if(order.status == 0)
				Navigator.startActivityWithExtras(PurchaseOrderDraftActivity.class, ExtraMap.getExtra("purchaseOrder", order));
			else
				Navigator.startActivityWithExtras(PurchaseOrderDetailActivity.class, ExtraMap.getExtra("purchaseOrder", order));
		});
		// The presenter fetches through getPurchaseOrderList; the query parameters are supplied by
		// loadOrders.
		viewBinding.orderList.getPresenter().setRepository((NetRepository)ApiRequests::getPurchaseOrderList);
		loadOrders();
	}
	
	@Override
	public void onClick(View view) {
		// Example: filter_view tapped from 0 gives lastTab 0 and selectedTab 1, which opens the
		// panel; tapping again gives 1 and -1, which closes it without a reload. mask_view negates
		// the current tab, so 2 becomes -2.
		switch(view.getId()){
		case R.id.search_view:
			Navigator.openSearch(keyword,
				"purchase_order",
				text -> {
					// An empty result becomes null so that the placeholder text returns; the list
					// reloads at once, with no animation involved.
					keyword = text;
					if(StringUtils.isEmpty(keyword)){
						keyword = null;
						viewBinding.statusText.setText("搜索采购单号");
					}else
						viewBinding.statusText.setText(keyword);
					loadOrders();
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
			loadOrders();
		}
	}
	
	private void loadOrders() {
		// Clears any pending flag so that a later slide-out does not reload a second time.
		refreshing = false;
		// Every parameter is rewritten on each load, so the query always matches the current
		// filters, null values included.
		viewBinding.orderList
			.getPresenter()
			.putParam("planId", planId)
			.putParam("poId", keyword)
			.putParam("status", statusFilter.getOrderStatusCode())
			.putParam("takeStatus", statusFilter.getTakeStatusCode())
			.putParam("startTime", dateFilter.getStartTime())
			.putParam("endTime", dateFilter.getEndTime());
		viewBinding.orderList.refresh();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purchase_order_list;
	}
	
}
