/*
 * Builds a printable material image for a coupon. It requests a string for the coupon id through
 * getMiniProgramJumpUrl and draws that string as a QR code sized to the screen width. Tapping the title
 * opens an input dialog that rewrites the shown title. Tapping the container opens a one-item menu
 * that captures rootLayout as a PNG and writes it through FileUtil. The QR bitmap is owned here
 * and recycled in onDestroy.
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
import com.jalnotor.assist.binding.CouponQrcodeBinding;
import com.jalnotor.assist.util.BitmapUtils;
import com.jalnotor.assist.util.CodeImageUtils;
import com.jalnotor.assist.util.DisplayUtil;
import com.jalnotor.assist.util.FileUtil;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.InputDialog;
import com.jalnotor.assist.dialog.ListDialog;

import org.apache.commons.lang3.StringUtils;
import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 优惠券物料二维码生成
 */
@Router
public class CouponQrcodeActivity extends DataBindingActivity<CouponQrcodeBinding> implements View.OnClickListener {

    @Extra("couponBean")
    public CouponBean couponBean;

    private Bitmap qrBitmap;

    private InputDialog inputDialog;
    private ListDialog listDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_qrcode;
    }

    @Override
    public void initView() {
        setTitle("物料生成");
        viewBinding.setCoupon(couponBean);
        viewBinding.setClickHandler(this);

        inputDialog = new InputDialog(context);
        inputDialog.setTitle("修改标题");
        inputDialog.setHint("请输入标题");
        inputDialog.setCallback(input -> {
            // When the StringUtils.isBlank check on the input is true, a toast is shown and the dialog stays open.
            if (StringUtils.isBlank(input)) {
                ToastUtils.showToast("请输入标题");
                return;
            }
            // The same text goes into both couponNameText and couponCodeText.
            viewBinding.couponNameText.setText(input);
            viewBinding.couponCodeText.setText(input);
            inputDialog.dismiss();
        });

        List<String> menuList = new ArrayList<>();
        menuList.add("保存物料");
        listDialog = new ListDialog(context);
        listDialog.showItems(menuList, (dialog, index) -> {
            if (index == 0) {
                // The capture covers the whole rootLayout, so the saved image includes the edited
                // title and the QR code as they currently appear.
                Bitmap bitmap = BitmapUtils.captureView(viewBinding.rootLayout);
                // The name uses whole seconds: 1234567890123 ms becomes "WL1234567890.png". Two
                // saves within the same second produce the same name.
                String fileName = "WL" + (System.currentTimeMillis() / 1000) + ".png";
                if (FileUtil.saveBytesToSdcard(fileName, BitmapUtils.toBytes(bitmap))) {
                    ToastUtils.showToast("保存成功，位于examplecorp文件夹下");
                } else {
                    ToastUtils.showToast("保存失败");
                }
                // The capture is recycled whether or not the save succeeded, because only its
                // bytes are needed.
                bitmap.recycle();
            }
            listDialog.dismiss();
        });

        viewBinding.couponNameText.setText(couponBean.couponName);
        loadQrcode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_view:
                // The dialog is prefilled with the title currently shown, which may already have
                // been edited.
                inputDialog.setInputText(viewBinding.couponNameText.getText().toString());
                inputDialog.show();
                break;
            case R.id.container_view:
                listDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    private void loadQrcode() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("couponId", couponBean.couponId);
        // clearNodeId is always sent as 1.
        params.put("clearNodeId", 1);
        progressDialog.show();
        ApiRequests.getMiniProgramJumpUrl(params).subscribe(new HttpResultSubscriber<String>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                // The multiplication happens before the division, so integer math keeps precision.
                // For example, a 1080 px wide screen gives 1080 * 45 / 100 = 486 px.
                final int bmpSize = DisplayUtil.getScreenWidth() * 45 / 100;
                // The returned string is encoded as-is; an error leaves qrCodeImage unset.
                qrBitmap = CodeImageUtils.createQrCode(data, bmpSize, bmpSize, null);
                viewBinding.qrCodeImage.setImageBitmap(qrBitmap);
            }
        });
    }
}
