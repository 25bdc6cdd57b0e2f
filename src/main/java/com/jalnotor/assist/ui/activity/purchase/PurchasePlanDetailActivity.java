/*
 * Shows one purchase plan. Every resume fetches the plan by its planId, then its detail lines, and
 * binds both to the layout; if either request fails, the screen closes. A tab bar swaps between
 * the plan summary and the line list. The options menu offers voiding only while status is 1 or 2.
 * Confirming the void dialog calls the server, sets status 3 locally, rebuilds the menu and flags
 * the plan list to reload on its next resume. Buttons copy the plan number, start a new draft from
 * the loaded lines, or open the goods or order screens depending on status.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.binding.ActivityPurchasePlanDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.NormalDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

@Router
public class PurchasePlanDetailActivity extends
        DataBindingActivity<ActivityPurchasePlanDetailBinding> implements View.OnClickListener {

    /**
     * Injected by the caller. Only its planId is needed at start, and after each load it is
     * replaced by the server copy. Menu creation reads its status, so it must be non-null.
     */
    @Extra("purchasePlan")
    public PurchasePlan purchasePlan;

    private ClipboardManager clipboardManager;
    private NormalDialog deleteDialog;
    /**
     * Lines from the last successful details load. It stays null until the first load finishes and
     * is passed as-is to a new draft.
     */
    private List<PurchasePlanDetail> purchaseDetails;

    /**
     * First of two chained requests: the plan result triggers loadDetails, so the summary is bound
     * only after both results have arrived.
     */
    private void loadPlan() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("planId", purchasePlan.planId);

        // Shown once for both requests; loadDetails is the one that dismisses it on success.
        progressDialog.show();
        ApiRequests.getPurchasePlanInfo(map).subscribe(new HttpResultSubscriber<PurchasePlan>() {

            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
                // Without a plan there is nothing to show, so the screen closes.
                finish();
            }

            @Override
            public void onSuccess(PurchasePlan purchasePlan) {
                // Storing the server copy means the later binding, the menu and the status checks
                // in onClick all read the current status.
                PurchasePlanDetailActivity.this.purchasePlan = purchasePlan;
                loadDetails();
            }
        });
    }

    private void loadDetails() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("planId", purchasePlan.planId);

        // This method does not show the progress dialog itself; it relies on loadPlan having shown
        // it.
        ApiRequests.getPurchasePlanDetailList(map).subscribe(new HttpResultSubscriber<List<PurchasePlanDetail>>() {

            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
                finish();
            }

            @Override
            public void onSuccess(List<PurchasePlanDetail> details) {
                progressDialog.dismiss();
                purchaseDetails = details;
                // Lines and summary are bound together only here, after both calls succeeded.
                viewBinding.listView.setData(details);
                viewBinding.setPurchasePlan(purchasePlan);
            }
        });
    }

    /**
     * Asks the server to void the plan. On failure the plan and menu stay as they were.
     */
    private void cancelPlan() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("planId", purchasePlan.planId);
        progressDialog.show();
        ApiRequests.cancelPurchasePlan(map).subscribe(new HttpResultSubscriber<Object>() {

            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object aLong) {
                progressDialog.dismiss();
                // The plan list's status filter labels 3 as 已作废. Setting status and the statusName
                // the layout shows locally updates the screen without a refetch.
                purchasePlan.status = 3;
                purchasePlan.statusName = "已作废";
                viewBinding.setPurchasePlan(purchasePlan);
                // Makes onCreateOptionsMenu run again, which hides the void action because it is
                // shown only for status 1 or 2.
                invalidateOptionsMenu();
                // The list screen checks this static flag in its onResume, reloads, then clears
                // it.
                PurchasePlanListActivity.hasPendingRefresh = true;
            }
        });
    }


    @Override
    public void initView() {
        setTitle("采购计划单详情");

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        viewBinding.setClickListener(this);

        // When tab.getPosition() is 0 the summary scroll view shows, and when it is 1 the line list shows;
        // the other two callbacks do nothing.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.scrollView.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                viewBinding.listView.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        ColorDividerDecoration dividerDecoration = new ColorDividerDecoration(R.color.divider, 0.2F, 1);
        dividerDecoration.setLeftInset(15.0F);
        viewBinding.listView.addItemDecoration(dividerDecoration);

        Bundle extra = new Bundle();
        // Passed to the list view so its rows are built with delete set to false.
        extra.putBoolean("delete", false);
        viewBinding.listView.setExtra(extra);

        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("提示");
        deleteDialog.contentView.setGravity(Gravity.CENTER);
        deleteDialog.setContent("是否作废该计划单");
        // Closes the dialog first, then starts the void request, which shows its own progress
        // dialog.
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            cancelPlan();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                // Copies the plan's lines into a new draft; purchaseDetails is still null if the
                // details have not loaded yet.
                PurchaseDraftActivity.startNewDraft(purchaseDetails);
                break;
            case R.id.confirm_tv:
                // Status 1 continues purchasing against the whole plan; any other status opens the
                // orders filtered by planId.
                if (purchasePlan.status == 1) {
                    Navigator.startActivityWithExtras(PurchaseGoodsActivity.class,
                            ExtraMap.getExtra("purchasePlan", purchasePlan));
                } else {
                    Navigator.startActivityWithExtras(PurchaseOrderListActivity.class,
                            ExtraMap.getExtra("planId", purchasePlan.planId));
                }
                break;
            case R.id.id_view:
                // Puts the plan number on the clipboard as plain text.
                ClipData data = ClipData.newPlainText("Label", purchasePlan.planId);
                clipboardManager.setPrimaryClip(data);
                ToastUtils.showToast("单号已复制到剪贴板");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        MenuItem item = menu.findItem(R.id.action_cancel);
        // Status is read only when the menu is built, so any status change must be followed by
        // invalidateOptionsMenu to take effect here.
        item.setVisible(purchasePlan.status == 1 || purchasePlan.status == 2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_cancel) {
            // Voiding waits for the dialog's OK button; the menu click itself sends nothing.
            deleteDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on screens opened from here show on return.
        loadPlan();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_plan_detail;
    }
}
