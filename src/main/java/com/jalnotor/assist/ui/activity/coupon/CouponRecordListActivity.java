/*
 * Shows the claim records of one coupon. The couponId extra, the session's company id and the
 * flags clearNodeId and clearMerchant, both fixed at 1, are set on the list's presenter, which
 * fetches through getCouponGiveList.
 */
package com.jalnotor.assist.ui.activity.coupon;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.RecordListBinding;
import com.jalnotor.assist.util.AppSession;

import api.ApiRequests;

/**
 * 优惠券领取记录页面
 */
@Router
public class CouponRecordListActivity extends DataBindingActivity<RecordListBinding> {

    /**
     * Filled from the int that CouponDetailActivity's record menu action passes under "couponId".
     */
    @Extra("couponId")
    public int couponId;

    @Override
    public void initView() {
        setTitle("领券记录");
        // The repository and every parameter are set in this one chain before load(), so the first
        // request already carries them.
        viewBinding.recordList.getPresenter().setRepository(ApiRequests::getCouponGiveList)
                .putParam("companyId", AppSession.getCompanyId())
                .putParam("couponId", couponId)
                .putParam("clearNodeId", 1)
                .putParam("clearMerchant", 1)
                .load();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_list;
    }
}
