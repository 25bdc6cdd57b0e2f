package com.jalnotor.assist.ui.activity.purchase;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.binding.PurchaseDraftBinding;
import com.jalnotor.assist.binding.ViewPurchaseDraftHeadBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

/**
 * 采购计划草稿
 */
@Router
public class PurchaseDraftActivity extends DataBindingActivity<PurchaseDraftBinding> implements View.OnClickListener {

    @Extra("purchasePlan")
    public PurchasePlan purchasePlan;

    /**
     * 计划的商品行, 商品列表和 PurchasePlanGoodsActivity 也会修改; detailsByGoodsId 是按 goodsId 的索引
     */
    public static List<PurchasePlanDetail> planDetails = new ArrayList<>();
    public static LongSparseArray<PurchasePlanDetail> detailsByGoodsId = new LongSparseArray<>();
    /**
     * 其他页面改了商品行后置为 true, onResume 时刷新列表
     */
    public static boolean refreshPending;

    private PurchasePlanDetail detailToDelete;
    private NormalDialog deleteDialog, confirmDialog;
    private ViewPurchaseDraftHeadBinding headBinding;
    private ListDialog addMenuDialog;
    // -1 退出, 0 删除计划, 1 保存草稿, 2 提交
    private int pendingAction;

    @Override
    public void initView() {
        setTitle((StringUtils.isEmpty(purchasePlan.planId) ? "新增" : "编辑") + "采购计划");
        viewBinding.setOnClickListener(this);
        viewBinding.textSecond.setText("保存草稿");
        viewBinding.textThird.setText("提交计划");

        addMenuDialog = new ListDialog(context);
        List<String> items = new ArrayList<>();
        items.add("扫码添加");
        items.add("手动添加");
        addMenuDialog.showItems(items, (dialog, which) -> {
            dialog.dismiss();
            GoodsListActivity.pickMode = 10;
            GoodsListActivity.selectPlanDetails(planDetails);
            if (which == 0) Navigator.openGoodsAddByType(0);
            else Navigator.startActivity(GoodsListActivity.class);
        });

        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_purchase_draft_head, viewBinding.recyclerView, false);
        headBinding.setClickHandler(this);
        headBinding.setPlan(purchasePlan);
        headBinding.headerDate.setText("添加商品");
        headBinding.headerStatus.setText("一键添加");
        viewBinding.recyclerView.setAppBar(headBinding.getRoot());

        Bundle itemArgs = new Bundle();
        itemArgs.putBoolean("delete", true);
        viewBinding.recyclerView.setExtra(itemArgs);
        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
        itemDecoration.setLeftInset(15.0f);
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            PurchasePlanDetail detail = (PurchasePlanDetail) item;
            if (view.getId() == R.id.delete_img) {
                detailToDelete = detail;
                deleteDialog.setContent("是否删除【" + detail.goodsName + "】");
                deleteDialog.show();
            } else {
                Navigator.startActivityWithExtras(PurchasePlanGoodsActivity.class, ExtraMap.create("planDetail", detail)
                        .add("type", 0).build());
            }
        });

        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除商品");
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            detailsByGoodsId.remove(detailToDelete.goodsId);
            planDetails.remove(detailToDelete);
            refreshList();
        });

        confirmDialog = new NormalDialog(context);
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            if (pendingAction == -1) finish();
            else if (pendingAction == 0) deletePlan();
            else submitPlan(pendingAction - 1);
        });

        if (StringUtils.isNotEmpty(purchasePlan.planId)) loadPlan();
        else refreshPending = true;
    }

    @Override
    public void onBackPressed() {
        pendingAction = -1;
        confirmDialog.setTitle("请确认是否退出");
        confirmDialog.setContent("退出后，信息将不会保存");
        confirmDialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view == headBinding.headerDate) {
            addMenuDialog.show();
        } else if (view == headBinding.headerStatus) {
            Navigator.startActivity(PurchasePlanOneClickActivity.class);
        } else if (view == viewBinding.textSecond || view == viewBinding.textThird) {
            if (planDetails.size() == 0) {
                ToastUtils.showToast("请添加商品");
                return;
            }
            if (view == viewBinding.textSecond) {
                pendingAction = 1;
                confirmDialog.setTitle("保存草稿");
                confirmDialog.setContent("保存草稿可继续修改，是否保存");
            } else {
                pendingAction = 2;
                confirmDialog.setTitle("提交");
                confirmDialog.setContent("提交后不可修改，请确认");
            }
            confirmDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        menu.findItem(R.id.action_delete).setVisible(StringUtils.isNotEmpty(purchasePlan.planId));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            pendingAction = 0;
            confirmDialog.setTitle("删除采购计划");
            confirmDialog.setContent("是否删除该采购计划");
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshPending) {
            refreshList();
        }
    }

    private void refreshList() {
        refreshPending = false;
        viewBinding.recyclerView.setData(planDetails);
        viewBinding.textFirst.setText("商品种类 " + planDetails.size() + "种");
        purchasePlan.goodsKind = planDetails.size();
    }

    /**
     * 以给定的商品行新建一个计划草稿
     */
    public static void startNewDraft(List<PurchasePlanDetail> details) {
        PurchasePlan plan = new PurchasePlan();
        plan.merchantId = AppSession.getMerchantId();
        plan.merchantName = AppSession.getMerchantName();
        plan.status = 0;
        setPlanDetails(details);
        Navigator.startActivityWithExtras(PurchaseDraftActivity.class, ExtraMap.getExtra("purchasePlan", plan));
    }

    /**
     * 替换草稿的全部商品行
     */
    public static void setPlanDetails(List<PurchasePlanDetail> details) {
        if (details == null) details = new ArrayList<>();
        planDetails.clear();
        detailsByGoodsId.clear();
        planDetails.addAll(details);
        for (PurchasePlanDetail it : planDetails) {
            detailsByGoodsId.put(it.goodsId, it);
        }
        refreshPending = true;
    }

    private void loadPlan() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("planId", purchasePlan.planId);
        progressDialog.show();
        ApiRequests.getPurchasePlanInfo(map).subscribe(new HttpResultSubscriber<PurchasePlan>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
                finish();
            }

            @Override
            public void onSuccess(PurchasePlan result) {
                purchasePlan = result;
                headBinding.setPlan(purchasePlan);
                loadPlanDetails();
            }
        });
    }

    private void loadPlanDetails() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("planId", purchasePlan.planId);
        ApiRequests.getPurchasePlanDetailList(map).subscribe(new HttpResultSubscriber<List<PurchasePlanDetail>>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
                finish();
            }

            @Override
            public void onSuccess(List<PurchasePlanDetail> result) {
                progressDialog.dismiss();
                setPlanDetails(result);
                refreshList();
            }
        });
    }

    private void deletePlan() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("planId", purchasePlan.planId);
        progressDialog.show();
        ApiRequests.deletePurchasePlan(map).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                PurchasePlanListActivity.hasPendingRefresh = true;
                finish();
            }
        });
    }

    /**
     * status 0 草稿, 1 提交; 新计划用 savePurchasePlan, 已有的用 updatePurchasePlan
     */
    private void submitPlan(int status) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", purchasePlan.id);
        map.put("planId", purchasePlan.planId);
        map.put("merchantId", AppSession.getMerchantId());
        map.put("goodsKind", purchasePlan.goodsKind);
        map.put("status", status);
        map.put("CashierPurchasePlanDetailBOList", JsonUtils.toJson(planDetails));
        progressDialog.show();
        (StringUtils.isEmpty(purchasePlan.planId) ? ApiRequests.savePurchasePlan(map)
                : ApiRequests.updatePurchasePlan(map)).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                PurchasePlanListActivity.hasPendingRefresh = true;
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_draft;
    }
}
