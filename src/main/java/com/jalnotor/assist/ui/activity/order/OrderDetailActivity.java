/*
 * Shows one order fetched by its id extra. initView sets up the tab switch and the divider for the
 * goods list, then loadOrderDetail requests the order. On success it stores the order in
 * orderDetail and fills the binding. That stored orderDetail is shared with the click handler,
 * which copies its id, and with the print menu, which hands it to CashierPrinter. Both do nothing
 * while it is still null.
 */
package com.jalnotor.assist.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.OrderDetail;
import com.jalnotor.assist.binding.OrderDetailBinding;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.printer.layout.CashierPrinter;
import com.google.android.material.tabs.TabLayout;

import java.util.TreeMap;

import api.ApiRequests;

@Router
public class OrderDetailActivity extends DataBindingActivity<OrderDetailBinding> implements View.OnClickListener {

    /**
     * Filled from the "id" extra, which OrderListActivity passes as the clicked OrderBean's id; it
     * is sent unchanged as the request's id parameter.
     */
    @Extra("id")
    public String orderId;

    /**
     * Assigned only in the success callback of loadOrderDetail, so it stays null before that call
     * succeeds and whenever it fails.
     */
    private OrderDetail orderDetail;

    private ClipboardManager clipboardManager;

    private void loadOrderDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderId);
        // The dialog is dismissed in both the error and the success callback, so every request
        // ends with it closed.
        progressDialog.show();
        ApiRequests.getOrderDetail(params).subscribe(new HttpResultSubscriber<OrderDetail>() {
            @Override
            public void _onError(String error) {
                progressDialog.dismiss();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(OrderDetail orderDetail) {
                progressDialog.dismiss();
                // Stored before the binding calls below, so later copy and print actions use the
                // same object that is displayed.
                OrderDetailActivity.this.orderDetail = orderDetail;
                viewBinding.setOrderBean(orderDetail);
                viewBinding.goodsList.setData(orderDetail.tradeIndexList);
                // The count is the number of entries in tradeIndexList; three entries give "共3件".
                viewBinding.totalText.setText("共" + OrderDetailActivity.this.orderDetail.tradeIndexList.size() + "件");
                viewBinding.dateText.setText(MoneyFormatter.formatMoney(orderDetail.payMoney));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {

        setTitle("订单详情");

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        viewBinding.setClickListener(this);

        // Only the b callback acts. When tab.getPosition() returns 0, the scroll content shows and both
        // goodsList and infoLayout hide; any other value reverses this. a and c are left empty.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    viewBinding.contentScroll.setVisibility(View.VISIBLE);
                    viewBinding.goodsList.setVisibility(View.GONE);
                    viewBinding.infoLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.contentScroll.setVisibility(View.GONE);
                    viewBinding.goodsList.setVisibility(View.VISIBLE);
                    viewBinding.infoLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // Divider drawn between goods rows, with a left inset of 15.0F.
        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(R.color.divider, 1.0F, 1);
        colorDividerDecoration.setLeftInset(15.0F);
        viewBinding.goodsList.addItemDecoration(colorDividerDecoration);

        loadOrderDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.order_id_view) {
            // A tap before the detail has loaded copies nothing and shows no toast.
            if (orderDetail == null) {
                return;
            }
            ClipData clipData = ClipData.newPlainText("Label", orderDetail.id);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtils.showToast("订单号已复制到剪贴板");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_print, menu);
        // Printer state is read only when the menu is created, so a later connect or disconnect
        // does not change the item until the menu is created again.
        menu.findItem(R.id.action_print).setVisible(CashierPrinter.isConnected());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_print) {
            // Printing is skipped silently while the detail has not loaded.
            if (orderDetail != null) {
                CashierPrinter.printOrder(orderDetail, orderDetail.tradeIndexList);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
