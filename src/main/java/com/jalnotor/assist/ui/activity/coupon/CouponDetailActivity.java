/*
 * Shows the details of one coupon. The coupon passed in as an extra is fetched again by its id on
 * every resume and bound to the view. The confirm button opens a code dialog for the current
 * coupon. The menu's record action opens the claim-record list for that coupon id. The give
 * section is shown only while the session holds the COUPON_GIVE authority.
 */
package com.jalnotor.assist.ui.activity.coupon;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.binding.CouponDetailBinding;
import com.jalnotor.assist.data.AuthEnum;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.CouponCodeDialog;

import api.ApiRequests;

import java.util.TreeMap;

/**
 * 优惠券详情界面
 */
@Router
public class CouponDetailActivity extends DataBindingActivity<CouponDetailBinding> implements View.OnClickListener {

    /**
     * Injected from the starting intent and required: loadCoupon and the record menu action both
     * read couponId from it. After each successful load it is replaced by the server's copy.
     */
    @Extra("couponBean")
    public CouponBean couponBean;

    private CouponCodeDialog giveDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initView() {
        setTitle("优惠券详情");
        viewBinding.setClickHandler(this);

        // Created once here and reused, so every confirm tap shows the same dialog instance with
        // whichever coupon is current.
        giveDialog = new CouponCodeDialog(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                // Before the first load finishes this is still the extra that was passed in;
                // afterwards it is the bean returned by the server.
                giveDialog.showCoupon(couponBean);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_record, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_record:
                // The id comes from the current bean, which keeps the same couponId even after a
                // reload, since the reload queries by that id.
                Navigator.startActivityWithExtras(CouponRecordListActivity.class, ExtraMap.getExtra(
                        "couponId", couponBean.couponId));
                break;
            case R.id.action_qrcode:
                Navigator.startActivityWithExtras(CouponQrcodeActivity.class, ExtraMap.getExtra("couponBean", couponBean));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from another screen refreshes
        // the details. The progress dialog blocks the screen until either callback dismisses it.
        loadCoupon();
        // Checked again on each resume, so a change in the session's authority takes effect the
        // next time this screen is shown.
        if (AppSession.hasAuth(AuthEnum.COUPON_GIVE)) {
            viewBinding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.containerLayout.setVisibility(View.GONE);
        }
    }

    private void loadCoupon() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("couponId", couponBean.couponId);
        progressDialog.show();
        ApiRequests.getCouponDetail(params).subscribe(new HttpResultSubscriber<CouponBean>() {
            @Override
            public void _onError(String message) {
                // On failure the field keeps its previous value and the binding is not updated.
                ToastUtils.showToast(message);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(CouponBean data) {
                progressDialog.dismiss();
                // Storing the result also means later confirm taps and record navigation use the
                // server's data.
                couponBean = data;
                viewBinding.setCoupon(couponBean);
            }
        });
    }
}
