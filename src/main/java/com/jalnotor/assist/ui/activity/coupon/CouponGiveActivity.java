/*
 * Shows a QR code, built from the coupon code's redirect URL, for a customer to scan. It then
 * checks the code's status with the server in a repeating loop. Each check that reports false, or
 * that fails, queues the next check through compositeSubscription, using a chain built with a
 * five-second argument. A true result ends the loop: the prompt text changes and the QR image is
 * replaced. The QR bitmap is owned here and recycled in onDestroy.
 */
package com.jalnotor.assist.ui.activity.coupon;

import android.graphics.Bitmap;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.bean.CouponCode;
import com.jalnotor.assist.binding.CouponGiveBinding;
import com.jalnotor.assist.util.CodeImageUtils;
import com.jalnotor.assist.util.DisplayUtil;

import rx.Observable;
import api.ApiRequests;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * 优惠券发放界面
 */
@Router
public class CouponGiveActivity extends DataBindingActivity<CouponGiveBinding> implements View.OnClickListener {

    @Extra("couponBean")
    public CouponBean couponBean;

    /**
     * Required extra: its redirectUrl, code, count and time are all read in initView and
     * checkCodeStatus.
     */
    @Extra("couponCode")
    public CouponCode couponCode;

    private Bitmap qrBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_give;
    }

    @Override
    public void initView() {
        setTitle("优惠券发放");
        viewBinding.setCoupon(couponBean);
        viewBinding.setClickListener(this);
        // 180 dp is converted to pixels for the device, and the same value is used for width and
        // height, so the code is square.
        int bmpSize = DisplayUtil.dpToPx(180.0f);
        qrBitmap = CodeImageUtils.createQrCode(couponCode.redirectUrl, bmpSize, bmpSize, null);
        viewBinding.closeImage.setImageBitmap(qrBitmap);
        // Starts the first status check; every later check is queued from inside checkCodeStatus
        // itself.
        compositeSubscription.add(Observable.timer(5L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(t -> {
            checkCodeStatus();
        }));
        viewBinding.priceText.setText(couponBean.couponName);
        // For example, a count of 10 gives "数量10张".
        viewBinding.titleText.setText(String.format("数量%s张", couponCode.count));
        viewBinding.nameText.setText(String.format("让客户打开微信扫一扫领取\n%s分钟有效(仅限领取1次)", couponCode.time));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled after recycling, so the bitmap is never recycled twice and nothing
        // can reuse it after it has been freed.
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    private void checkCodeStatus() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The code value is sent both in the params map and as a separate argument to
        // checkQrcodeExist.
        params.put("code", couponCode.code);
        compositeSubscription.clear();
        compositeSubscription.add(ApiRequests.checkQrcodeExist(params, couponCode.code).subscribe(new HttpResultSubscriber<Boolean>() {
            @Override
            public void _onError(String message) {
                // A failed request queues another check in the same way as a false result, so
                // network errors never stop the loop.
                compositeSubscription.add(Observable.timer(5L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(t -> {
                    checkCodeStatus();
                }));
            }

            @Override
            public void onSuccess(Boolean data) {
                // True stops the loop, because no further check is queued on this path. The
                // scannable code is replaced by the failure image, so it is no longer shown.
                if (data) {
                    viewBinding.nameText.setText("请确认客户是否领取优惠券");
                    viewBinding.closeImage.setImageResource(R.mipmap.qrcode_failure);
                } else {
                    compositeSubscription.add(Observable.timer(5L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(t -> {
                        checkCodeStatus();
                    }));
                }
            }
        }));
    }
}
