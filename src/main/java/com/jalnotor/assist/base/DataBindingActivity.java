/*
 * Base activity that inflates the subclass layout through data binding, then sets up the action
 * bar, a wait dialog and a container for subscriptions before calling initView. onCreate runs in a
 * fixed order. getLayoutId is called before fitsSystem is read, so a subclass can clear the flag
 * there. Route parameters are restored before initView, so initView can use them. Every
 * subscription added to compositeSubscription is cancelled in onDestroy.
 */
package com.jalnotor.assist.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.dialog.WaitDialog;

import api.ActivityRouter;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity 基类: 绑定布局, 标题栏, 等待框和网络请求的订阅管理
 */
public abstract class DataBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T viewBinding;
    protected Context context;
    protected Activity activity;
    protected WaitDialog progressDialog;
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();
    // 标题栏中的自定义布局
    protected ViewGroup toolCustomLayout;
    // 是否给布局留出状态栏, 为 false 时布局铺满屏幕且不显示标题栏 (在 getLayoutId 中设置)
    protected boolean fitsSystem = true;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        ActionBar actionBar = getSupportActionBar();
        if (fitsSystem) {
            viewBinding.getRoot().setFitsSystemWindows(true);
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } else if (actionBar != null) {
            actionBar.hide();
        }
        // This container is created once and reused by setCustomToolBarLayout, which replaces its
        // single child on each call.
        toolCustomLayout = new FrameLayout(this);
        progressDialog = new WaitDialog(this);

        ActivityRouter.restoreActivityParams(this);
        initView();
    }

    /**
     * Replaces the title with the given view. Call it only after onCreate, because
     * toolCustomLayout is null until then.
     */
    public void setCustomToolBarLayout(View view) {
        toolCustomLayout.removeAllViews();
        toolCustomLayout.addView(view);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(toolCustomLayout);
        }
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cancelled before super.onDestroy, so pending network callbacks cannot
        // reach this activity once it is destroyed. The wait dialog is also dismissed in case it
        // is still showing.
        compositeSubscription.unsubscribe();
        dismissProgressDialog();
        super.onDestroy();
    }
}
