/*
 * Shows one order's details, opened with the order's id as the id extra, and lets the user confirm
 * a write-off. loadDetail fetches the order, adds a header bound to it above its tradeIndexList
 * items, and enables the bottom button only while writeOffStatus is 0. Tapping writeoff_tv opens a
 * confirm dialog whose OK button runs writeOff with orderId. On success the detail is reloaded and
 * WriteoffListActivity.needRefresh is set, so that list reloads on its next onResume.
 */
package com.jalnotor.assist.ui.activity.order;

import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.OrderDetail;
import com.jalnotor.assist.binding.WriteoffDetailBinding;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.NormalDialog;

import api.ApiRequests;

import java.util.TreeMap;

@Router
public class WriteoffDetailActivity extends DataBindingActivity<WriteoffDetailBinding> implements View.OnClickListener {


    @Extra("id")
    public String orderId;
    private OrderDetail orderDetail;
    /**
     * Built once in initView; its OK button dismisses the dialog before submitting the write-off.
     */
    private NormalDialog confirmDialog;

    /**
     * The progress dialog shown here is dismissed in both the error and the success callback. An
     * error only shows the server message as a toast, and the detail is not reloaded.
     */
    private void writeOff(String code) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", code);

        progressDialog.show();
        ApiRequests.writeOffOrder(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                WriteoffDetailActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object orderDetail) {
                WriteoffDetailActivity.this.progressDialog.dismiss();
                ToastUtils.showToast("核销成功");
                loadDetail();
                // 刷新上级
                WriteoffListActivity.needRefresh = true;
            }
        });
    }

    @Override
    public void initView() {
        setTitle("取单号详情");
        viewBinding.setClickListener(this);

        ColorDividerDecoration divider = new ColorDividerDecoration(R.color.divider, 0.2f, 1);
        divider.setLeftInset(15.0f);
        viewBinding.itemList.addItemDecoration(divider);

        confirmDialog = new NormalDialog(context);
        confirmDialog.setTitle("确认领取");
        confirmDialog.setContent("确认后，订单将被核销");
        confirmDialog.setOkListener(listener -> {
            confirmDialog.dismiss();
            writeOff(orderId);
        });

        loadDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.writeoff_tv:
                confirmDialog.show();
                break;
            default:
                break;

        }
    }

    /**
     * Depends on orderId having been filled from the extra. On success the result is stored in
     * orderDetail before the header is bound to it.
     */
    private void loadDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderId);

        progressDialog.show();
        ApiRequests.getOrderDetail(params).subscribe(new HttpResultSubscriber<OrderDetail>() {
            @Override
            public void _onError(String message) {
                WriteoffDetailActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(OrderDetail orderDetail) {
                WriteoffDetailActivity.this.progressDialog.dismiss();
                WriteoffDetailActivity.this.orderDetail = orderDetail;

                viewBinding.itemList.setHeaderView(R.layout.view_writeoff_head, WriteoffDetailActivity.this.orderDetail);
                viewBinding.itemList.setData(orderDetail.tradeIndexList);

                // Status 0 leaves the button enabled with the text 确认领取; any other status disables
                // it and shows 已核销.
                if (orderDetail.writeOffStatus == 0) {
                    viewBinding.totalText.setEnabled(true);
                    viewBinding.totalText.setText("确认领取");
                } else {
                    viewBinding.totalText.setEnabled(false);
                    viewBinding.totalText.setText("已核销");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_writeoff_detail;
    }
}
