/*
 * Shows an order that arrives whole as the "orderBean" extra. Its fields are bound at once in
 * initView, and only the goods list is fetched, by loadOrderGoods using the order's id. The tab
 * listener switches between the bound order fields and that goods list. The click handler copies
 * either the order id or channelOrderId to the clipboard.
 */
package com.jalnotor.assist.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.binding.ActivityOrderDetail2Binding;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

@Router
public class OrderDetailActivity2 extends DataBindingActivity<ActivityOrderDetail2Binding> implements View.OnClickListener {

    /**
     * Supplied by OrderListActivity2 as the clicked list item; it is read directly and never
     * requested again from the server.
     */
    @Extra("orderBean")
    public OrderBean orderBean;

    private ClipboardManager clipboardManager;

    private void loadOrderGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderBean.id);

        // No progress dialog here, since the order fields are already on screen; on error only a
        // toast is shown and the goods list is not set.
        ApiRequests.getOrderGoodsList(params).subscribe(new HttpResultSubscriber<List<OrderGoods>>() {
            @Override
            public void _onError(String error) {

                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(List<OrderGoods> orderGoodsList) {
                viewBinding.recyclerView.setData(orderGoodsList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail2;
    }

    @Override
    public void initView() {

        setTitle("订单详情");

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Bound before the goods request starts, so the order fields are visible even if that
        // request fails.
        viewBinding.setOrder(orderBean);
        viewBinding.setClickHandler(this);

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When tab.getPosition() returns 0, the scroll view shows and the goods list hides; any
                // other value reverses this.
                if (tab.getPosition() == 0) {
                    viewBinding.scrollView.setVisibility(View.VISIBLE);
                    viewBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    viewBinding.scrollView.setVisibility(View.GONE);
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(R.color.divider, 1.0F, 1);
        colorDividerDecoration.setLeftInset(15.0F);
        viewBinding.recyclerView.addItemDecoration(colorDividerDecoration);

        loadOrderGoods();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.id_view: {
                // Copies the order's own id; pay_id_view below copies channelOrderId instead, each
                // with its own toast.
                ClipData clipData = ClipData.newPlainText("Label", orderBean.id);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToast("选购订单号已复制到剪贴板");
                break;
            }
            case R.id.pay_id_view: {
                ClipData clipData = ClipData.newPlainText("Label", orderBean.channelOrderId);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToast("支付订单号已复制到剪贴板");
                break;
            }
        }
    }
}
