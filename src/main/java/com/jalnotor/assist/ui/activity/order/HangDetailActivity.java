/*
 * Shows one hung order fetched by the id extra. initView requests the order, and the success
 * callback keeps it, binds it to the layout and rebuilds the goods panel with one inflated row per
 * goods entry. A click on the order id view opens OrderDetailActivity with the fetched order's
 * orderId, so it only acts after the request has succeeded.
 */
package com.jalnotor.assist.ui.activity.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.binding.ActivityHangDetailBinding;
import com.jalnotor.assist.binding.ItemHangGoodsBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import java.util.TreeMap;

/**
 * 挂单详情
 */
@Router
public class HangDetailActivity extends DataBindingActivity<ActivityHangDetailBinding> implements View.OnClickListener {

    /**
     * Read from the "id" extra and sent as the only query parameter in loadDetail.
     */
    @Extra("id")
    public Integer orderId;

    /**
     * Null until loadDetail succeeds; onClick checks it, so a tap before the response arrives does
     * nothing.
     */
    private HangOrder order;

    private ClipboardManager clipboardManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_detail;
    }

    @Override
    public void initView() {
        setTitle("挂账订单");

        viewBinding.setOnClickListener(this);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        loadDetail();
    }

    private void loadDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderId);
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        progressDialog.show();

        ApiRequests.getHangOrderDetail(params).subscribe(new HttpResultSubscriber<HangOrder>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(HangOrder hangOrder) {
                order = hangOrder;
                progressDialog.dismiss();
                viewBinding.setHangOrder(hangOrder);
                // Cleared first so that a second successful load replaces the rows instead of
                // appending a duplicate set.
                viewBinding.leftPanel.removeAllViews();
                for (OrderGoods goods : hangOrder.goodsList) {
                    // attachToRoot is false and the row is added explicitly below, so each row is
                    // attached exactly once.
                    ItemHangGoodsBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.item_hang_goods, viewBinding.leftPanel, false);
                    binding.setGoods(goods);
                    viewBinding.leftPanel.addView(binding.getRoot());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_id_view:
                if (order != null) {
                    Navigator.startActivityWithExtras(OrderDetailActivity.class, ExtraMap.getExtra("id", order.orderId));
                }
                break;
        }
    }
}
