package com.jalnotor.assist.ui.activity.storage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.ImageBean;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.binding.StorageDetailBinding;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;

import java.util.TreeMap;

import api.ApiRequests;

// 出入库单详情: 基本信息、商品、附加信息; 已提交的单据可作废
@Router
public class StorageDetailActivity extends DataBindingActivity<StorageDetailBinding> {

    @Extra("storageBean")
    public StorageBean storageBean;

    private NormalDialog cancelDialog;
    private String typeLabel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_detail;
    }

    @Override
    public void initView() {
        typeLabel = storageBean.storageType == 1 ? "入库" : "出库";
        setTitle(typeLabel + "单详情");
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);

        Bundle extra = new Bundle();
        extra.putString("type", typeLabel);
        viewBinding.goodsList.setExtra(extra);
        ColorDividerDecoration divider = new ColorDividerDecoration(R.color.divider, 0.2f, 1);
        divider.setLeftInset(15f);
        viewBinding.goodsList.addItemDecoration(divider);
        viewBinding.goodsList.getPresenter()
                .setRepository((NetRepository) ApiRequests::getStorageDetailPageList)
                .putParam("storageId", storageBean.storageId);

        cancelDialog = new NormalDialog(context);
        cancelDialog.setTitle("提示");
        cancelDialog.contentView.setGravity(Gravity.CENTER);
        cancelDialog.setContent("作废后将撤回该单的" + typeLabel + "库存，是否作废？");
        cancelDialog.setOkListener(v -> {
            cancelDialog.dismiss();
            cancelStorage();
        });

        loadStorage();
    }

    private void showTab(int position) {
        viewBinding.contentScroll.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewBinding.goodsList.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        viewBinding.infoLayout.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        viewBinding.tableView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 取单据后再加载商品
     */
    private void loadStorage() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("storageId", storageBean.storageId);
        progressDialog.show();
        ApiRequests.selectStorage(params).subscribe(new HttpResultSubscriber<StorageBean>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
                finish();
            }

            @Override
            public void onSuccess(StorageBean data) {
                progressDialog.dismiss();
                data.storageType = storageBean.storageType;
                storageBean = data;
                viewBinding.setStorageBean(storageBean);
                viewBinding.nameText.setText(typeLabel + "数量 " + storageBean.inventoryCount);
                viewBinding.codeText.setText(typeLabel + "总成本 "
                        + MoneyFormatter.formatMoney(storageBean.inventoryCost));
                viewBinding.tableView.removeAllViews();
                for (ImageBean image : storageBean.imageUrls) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().displayImage(image.url, imageView, R.mipmap.default_image);
                    viewBinding.tableView.addView(imageView);
                }
                invalidateOptionsMenu();
                viewBinding.goodsList.refresh();
            }
        });
    }

    private void cancelStorage() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("storageId", storageBean.storageId);
        progressDialog.show();
        ApiRequests.cancelStorage(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                StorageListActivity.refreshOnResume = true;
                loadStorage();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        // 只有已提交的单据可以作废
        menu.findItem(R.id.action_cancel).setVisible(storageBean.status == 2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_cancel) {
            cancelDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
