/*
 * Shows the operation records of one purchase order and lets the user narrow them by a search
 * keyword. initView points the list's presenter at the record-list request, and loadRecords sets
 * the order id and the current keyword as parameters and refreshes the list. The search callback
 * stores the returned text and reloads with it.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.binding.PurchaseRecordListBinding;
import com.jalnotor.assist.util.Navigator;

import api.ApiRequests;

import org.apache.commons.lang3.StringUtils;

/**
 * 采购记录界面
 */
@Router
public class PurchaseRecordListActivity extends DataBindingActivity<PurchaseRecordListBinding> implements View.OnClickListener {

    @Extra("poId")
    public String purchaseOrderId; //采购订单标识

    private String keyword; //搜索关键字

    @Override
    public void initView() {
        setTitle("历史记录");

        viewBinding.setOnClickListener(this);

        // The cast to NetRepository tells the compiler which functional interface the method
        // reference implements; the presenter uses it for every later refresh.
        viewBinding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getPurchaseOrderRecordList);
        loadRecords();
    }

    /**
     * 加载历史记录
     */
    private void loadRecords() {
        // Parameters must be set before refresh so the request carries them; keyword is null on
        // the first load and after a search is cleared.
        viewBinding.recyclerView.getPresenter().putParam("poId", purchaseOrderId)
                .putParam("keyword", keyword);
        viewBinding.recyclerView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_record_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:  //搜索
                Navigator.openSearch(keyword, "purchase_record", text -> {
                    keyword = text;
                    // Empty text becomes null and the hint text comes back, so an empty keyword is
                    // never sent.
                    if (StringUtils.isEmpty(keyword)) {
                        keyword = null;
                        viewBinding.textFirst.setText("搜索操作内容");
                    } else {
                        viewBinding.textFirst.setText(keyword);
                    }
                    loadRecords();
                });
                break;
        }
    }

}
