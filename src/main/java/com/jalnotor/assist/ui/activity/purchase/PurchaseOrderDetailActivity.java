/*
 * Displays one purchase order across three tabs, with its goods list and attached images, and
 * offers copy, draft, transport, void and history actions. Each onResume calls loadOrder, which
 * replaces purchaseOrder with the server copy, rebuilds the menu and image row, then chains to
 * loadGoodsList. One progress dialog spans both requests. Voiding runs menu → actionDialog →
 * cancelDialog → voidOrder, and a successful void reloads through loadOrder. The menu choice
 * depends on status: an order with status 2 gets the history-only dialog.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.binding.PurchaseOrderDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

/**
 * 采购单详情
 */
@Router
public class PurchaseOrderDetailActivity extends DataBindingActivity<PurchaseOrderDetailBinding>
        implements View.OnClickListener {

    @Extra("purchaseOrder")
    public PurchaseOrder purchaseOrder;

    private ClipboardManager clipboardManager;
    /**
     * Null until loadGoodsList succeeds; until then a tap on cancel_tv does nothing.
     */
    private List<PurchaseOrderGoods> goodsList;
    private ListDialog actionDialog;
    private ListDialog historyDialog;
    private NormalDialog cancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_detail;
    }

    /**
     * Posts poId and id. On success it leaves the progress dialog open, because loadOrder reopens
     * it and loadGoodsList closes it. It also sets the static refresh flag for the order list. On
     * error the screen stays open.
     */
    private void voidOrder() {
        TreeMap<String, Object> reqMap = new TreeMap<>();
        reqMap.put("poId", purchaseOrder.poId);
        reqMap.put("id", purchaseOrder.id);

        progressDialog.show();
        ApiRequests.cancelPurchaseOrder(reqMap)
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loadOrder();
                        PurchaseOrderListActivity.needRefresh = true;
                    }

                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                    }
                });
    }

    @Override
    public void initView() {
        setTitle("\u91c7\u8d2d\u5355\u8be6\u60c5");
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        viewBinding.setClickHandler(this);
        // Only callback b changes visibility: tab.getPosition() equal to 0 shows scrollView, 1 shows
        // itemList, 2 shows headerLayout, and the rest are hidden. A new tab needs a value here.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.scrollView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                viewBinding.itemList.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                viewBinding.headerLayout.setVisibility(tab.getPosition() == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });

        // A bundle with delete set to false is handed to itemList.
        final Bundle extra = new Bundle();
        extra.putBoolean("delete", false);
        viewBinding.itemList.setExtra(extra);
        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.2f, 1);
        decoration.setLeftInset(15.0F);
        viewBinding.itemList.addItemDecoration(decoration);

        cancelDialog = new NormalDialog(context);
        cancelDialog.setTitle("\u63d0\u793a");
        cancelDialog.contentView.setGravity(Gravity.CENTER);
        cancelDialog.setContent("\u662f\u5426\u4f5c\u5e9f\u8be5\u91c7\u8d2d\u5355\uff1f");
        cancelDialog.setOkListener(v -> {
            cancelDialog.dismiss();
            voidOrder();
        });

        // Positions carry the meaning: index 0 voids the order, and any other index opens the
        // history for this poId.
        List<String> items = new ArrayList<>();
        items.add("\u4f5c\u5e9f\u91c7\u8d2d\u5355");
        items.add("\u5386\u53f2\u8bb0\u5f55");

        actionDialog = new ListDialog(context);
        actionDialog.showItems(items, (dialog, which) -> {
            actionDialog.dismiss();
            if (which == 0) {
                cancelDialog.show();
            } else {
                Navigator.startActivityWithExtras(PurchaseRecordListActivity.class,
                        ExtraMap.getExtra("poId", purchaseOrder.poId));
            }
        });

        // Single-entry dialog used when voiding is not offered.
        List<String> items2 = new ArrayList<>();
        items2.add("\u5386\u53f2\u8bb0\u5f55");

        historyDialog = new ListDialog(context);
        historyDialog.showItems(items2, (dialog, which) -> {
            historyDialog.dismiss();
            if (which == 0) {
                Navigator.startActivityWithExtras(PurchaseRecordListActivity.class,
                        ExtraMap.getExtra("poId", purchaseOrder.poId));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_view:
                // Copies the order's poId to the clipboard as plain text.
                ClipData clip = ClipData.newPlainText("Label", purchaseOrder.poId);
                clipboardManager.setPrimaryClip(clip);
                ToastUtils.showToast("\u5355\u53f7\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f");
                break;
            case R.id.cancel_tv:
                if (goodsList != null) {
                    PurchaseOrderDraftActivity.start(goodsList);
                }
                break;
            case R.id.confirm_tv:
                Navigator.startActivityWithExtras(PurchaseOrderTransportActivity.class,
                        ExtraMap.getExtra("purchaseOrder", purchaseOrder));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_manager:
                // Status 2 gets the history-only dialog, so voiding is never offered for it.
                if (purchaseOrder.status == 2) {
                    historyDialog.show();
                } else {
                    actionDialog.show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from any opened screen shows the current server
        // state.
        loadOrder();
    }

    /**
     * Fetches the goods for this order and closes the progress dialog opened by loadOrder. The
     * data is both shown and kept in goodsList for the draft action. On error the screen closes.
     */
    private void loadGoodsList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("poId", purchaseOrder.poId);
        params.put("id", purchaseOrder.id);
        ApiRequests.getPurchaseOrderDetailList(params)
                .subscribe(new HttpResultSubscriber<List<PurchaseOrderGoods>>() {
                    @Override
                    public void onSuccess(List<PurchaseOrderGoods> data) {
                        progressDialog.dismiss();
                        viewBinding.itemList.setData(data);
                        goodsList = data;
                    }

                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                        finish();
                    }
                });
    }

    private void loadOrder() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("poId", purchaseOrder.poId);
        params.put("id", purchaseOrder.id);

        progressDialog.show();
        ApiRequests.getPurchaseOrderInfo(params)
                .subscribe(new HttpResultSubscriber<PurchaseOrder>() {
                    @Override
                    public void onSuccess(PurchaseOrder data) {
                        // takeStatus 1 gets one label, and any other value gets the other.
                        if (data.takeStatus == 1) {
                            data.takeStatusName = "\u672a\u6536\u8d27";
                        } else {
                            data.takeStatusName = "\u5df2\u6536\u8d27";
                        }
                        // purchaseOrder is replaced before binding, so later requests and menu
                        // checks use the server's poId, id and status.
                        purchaseOrder = data;
                        viewBinding.setPurchaseOrder(purchaseOrder);

                        // Rebuilds the options menu after each fetch.
                        invalidateOptionsMenu();
                        // Only when StringUtils.isNotEmpty accepts imageUrls: the string is split on commas by StringUtils.split,
                        // and each entry gets a center-cropped ImageView with the default image as
                        // placeholder.
                        if (StringUtils.isNotEmpty(purchaseOrder.imageUrls)) {
                            String[] imageUrls = StringUtils.split(purchaseOrder.imageUrls, ",");

                            viewBinding.itemsTable.setVisibility(View.VISIBLE);
                            for (String imageUrl : imageUrls) {
                                ImageView imageView = new ImageView(context);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                ImageLoader.getInstance().displayImage(imageUrl, imageView, R.mipmap.default_image);
                                viewBinding.itemsTable.addView(imageView);
                            }
                        } else {
                            viewBinding.itemsTable.setVisibility(View.GONE);
                        }
                        // The goods request is made only after the order arrives, so the progress
                        // dialog stays up until both requests finish.
                        loadGoodsList();
                    }

                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                        finish();
                    }
                });
    }
}
