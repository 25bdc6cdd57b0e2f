/*
 * Scanning page that passes each decoded text to the ScanCallback supplied as an extra, vibrates,
 * and closes itself. The title, tip text and scanType extras configure the scanner view in
 * initView. The scanner view is then driven from onStart, onStop and onDestroy.
 */
package com.jalnotor.assist.ui.activity.zxing;

import android.app.Service;
import android.os.Vibrator;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.CaptureActivityBinding;

/**
 * 扫码页面
 */
@Router
public class CaptureActivity extends DataBindingActivity<CaptureActivityBinding> implements QRCodeView.Delegate {
    /**
     * It is protected, so a subclass could keep the page open; as set here it is true, and the
     * page finishes after the first result.
     */
    protected boolean finishOnScan = true;
    @Extra("onScanSuccessCallback")
    public ScanCallback scanCallback;
    @Extra("title")
    public String pageTitle;
    @Extra("scanType")
    public int scanType;
    @Extra("tip")
    public String tipText;

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        setTitle(pageTitle);
        if (scanType == 1) {
            viewBinding.scannerView.changeToScanBarcodeStyle();
            viewBinding.scannerView.setType(cn.bingoogolapple.qrcode.core.BarcodeType.ONE_DIMENSION, null);
        }
        viewBinding.scannerView.setDelegate(this);
        viewBinding.scannerView.getScanBoxView().setTipText(tipText);
    }

    @Override
    protected void onDestroy() {
        viewBinding.scannerView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewBinding.scannerView.startCamera();
        viewBinding.scannerView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        viewBinding.scannerView.stopCamera();
        viewBinding.scannerView.stopSpotAndHiddenRect();
        super.onStop();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {

    }

    /**
     * The callback runs before finish. When no callback was supplied it is skipped, but the page
     * still logs, vibrates for 200 ms and closes.
     */
    @Override
    public void onScanQRCodeSuccess(String s) {
        if (scanCallback != null) {
            scanCallback.onResult(s);
        }
        core.util.log.DebugLogger.log("result:" + s);
        vibrate2();
        if (finishOnScan) finish();
    }
}
