/*
 * Shows how one purchase order, passed in as an extra, is being received. Three tabs switch
 * between a detail scroll, a goods list and a transport log; both lists are loaded once at startup
 * by poId. Tapping the id view copies poId to the clipboard. The confirm button opens a dialog,
 * and OK sends updatePurchaseOrderTakeStatus; on success the order is marked received locally and
 * the confirmation bar is hidden.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.binding.ActivityPurchaseOrderTransportBinding;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import api.ApiRequests;

import java.util.TreeMap;

@Router
public class PurchaseOrderTransportActivity extends DataBindingActivity<ActivityPurchaseOrderTransportBinding> implements View.OnClickListener{
	
	/**
	 * Required: initView reads it at once without a null check.
	 */
	@Extra("purchaseOrder")
	public PurchaseOrder purchaseOrder;
	
	private ClipboardManager clipboardManager;
	
	private NormalDialog confirmDialog;

	@Override
	public void initView() {
		setTitle("收货详情");
		viewBinding.setPurchaseOrder(purchaseOrder);
		// The confirmation bar appears only while takeStatus is 1.
		viewBinding.infoLayout.setVisibility(purchaseOrder.takeStatus == 1 ? View.VISIBLE : View.GONE);
		clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		viewBinding.setClickListener(this);
		viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabReselected(TabLayout.Tab tab) {}
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewBinding.detailScroll.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
				viewBinding.itemRecyclerView.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
				viewBinding.logRecyclerView.setVisibility(tab.getPosition() == 2 ? View.VISIBLE : View.GONE);
			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {}
		});
		ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.2f, 1);
		decoration.setLeftInset(15);
		viewBinding.itemRecyclerView.addItemDecoration(decoration);
		// Both lists load now, whichever tab is selected, so switching tabs only changes
		// visibility.
		viewBinding.itemRecyclerView.getPresenter().setRepository((NetRepository)ApiRequests::getPurchaseTransportGoodsList).putParam("poId", purchaseOrder.poId).load();
		viewBinding.logRecyclerView.getPresenter().setRepository((NetRepository)ApiRequests::getPurchaseTransportList).putParam("poId", purchaseOrder.poId).load();
		
		confirmDialog = new NormalDialog(context);
		confirmDialog.setTitle("提示");
		confirmDialog.contentView.setGravity(Gravity.CENTER);
		confirmDialog.setContent("确认后代表采购单商品已收货\n请核对后确认");
		confirmDialog.setOkListener(view -> {
			// The dialog is closed before the request starts, so only the progress dialog is on
			// screen while it runs.
			confirmDialog.dismiss();
			confirmReceipt();
		});
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.id_view:
			// "Label" is only the clip's description; the copied text is poId.
			ClipData data = ClipData.newPlainText("Label", purchaseOrder.poId);
			clipboardManager.setPrimaryClip(data);
			ToastUtils.showToast("单号已复制到剪贴板");
			break;
		case R.id.confirm_tv:
			confirmDialog.show();
			break;
		}
	}
	
	/**
	 * Sends poId alone; the progress dialog stays up until either callback dismisses it.
	 */
	private void confirmReceipt() {
		TreeMap<String, Object> map = new TreeMap<String, Object>();
		map.put("poId", purchaseOrder.poId);
		progressDialog.show();
		ApiRequests
			.updatePurchaseOrderTakeStatus(map)
			.subscribe(new HttpResultSubscriber<Object>() {
				@Override
				public void _onError(String msg) {
					progressDialog.dismiss();
					ToastUtils.showToast(msg);
				}

				@Override
				public void onSuccess(Object result) {
					//刷新界面
					purchaseOrder.takeStatus = 2;
					purchaseOrder.takeStatusName = "已收货";
					viewBinding.setPurchaseOrder(purchaseOrder);
					progressDialog.dismiss();
					//隐藏确认收货栏
					viewBinding.infoLayout.setVisibility(View.GONE);
					ToastUtils.showToast("操作成功");
				}
			});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_purchase_order_transport;
	}
	
}
