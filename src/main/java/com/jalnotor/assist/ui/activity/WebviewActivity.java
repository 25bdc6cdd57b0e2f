package com.jalnotor.assist.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.WebViewBinding;

import org.apache.commons.lang3.StringUtils;

/**
 * 网页：打开地址，或显示传入的内容
 */
@Router
public class WebviewActivity extends DataBindingActivity<WebViewBinding> {

    @Extra("url")
    public String url;

    @Extra("content")
    public String content;

    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        viewBinding.container.addView(webView);
        if (StringUtils.isNotEmpty(content)) {
            webView.loadDataWithBaseURL(url, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        viewBinding.container.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
