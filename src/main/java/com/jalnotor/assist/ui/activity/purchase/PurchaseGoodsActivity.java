/*
 * Loads a purchase plan and its line items, lets the user narrow them by category and supplier,
 * and submits the narrowed set as a purchase order. onResume drives the flow: on first entry it
 * calls loadPlan, which chains to loadPlanDetails and then to filterGoods. On later resumes it
 * only re-runs filterGoods, picking up any supplier chosen in SupplierListActivity through that
 * class's static selectedSupplier. selectedDetails is the one list that is displayed, counted and
 * submitted. Submission always passes through the confirm dialog before submitOrder runs.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.PurchaseGoodsBinding;
import com.jalnotor.assist.binding.PurchaseHeadBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsCateListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.DisplayUtil;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import api.ApiRequests;

/**
 * 采购商品列表
 */
@Router
public class PurchaseGoodsActivity extends DataBindingActivity<PurchaseGoodsBinding>
        implements View.OnClickListener {

    /**
     * Injected extra; loadPlan replaces it with the server's copy, so later requests use the
     * fetched planId.
     */
    @Extra("purchasePlan")
    public PurchasePlan purchasePlan;

    /**
     * Null until the header has a nonzero height; computed once and then reused for every offset
     * change.
     */
    private Integer scrollThreshold;
    /**
     * Null means the details are not loaded yet; onResume uses this to choose between loading and
     * re-filtering.
     */
    private List<PurchasePlanDetail> planDetails = null;
    /**
     * One instance that filterGoods clears and refills, hands to goodsList.setData, and that
     * submitOrder sends item by item.
     */
    private List<PurchasePlanDetail> selectedDetails = new ArrayList<>();

    private NormalDialog confirmDialog;
    private PurchaseHeadBinding headBinding;
    /**
     * A categoryId above 0 narrows the list; initView sets 0, meaning every category.
     */
    private GoodsBean categoryFilter = new GoodsBean();
    /**
     * An id above 0 narrows the list; onResume replaces this object on every resume.
     */
    private SupplierBean supplierFilter = new SupplierBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_goods;
    }

    /**
     * Builds the request from the plan ids plus one map per selected detail, then posts it. Every
     * detail must have a supplier: the first one without a supplier shows a toast with its goods
     * name and aborts the whole submission before anything is sent.
     */
    private void submitOrder() {
        TreeMap<String, Object> reqMap = new TreeMap<>();
        reqMap.put("id", purchasePlan.id);
        reqMap.put("planId", purchasePlan.planId);
        reqMap.put("merchantId", purchasePlan.merchantId);
        reqMap.put("companyId", AppSession.getCompanyId());

        List<Map<String, Object>> goodsList = new ArrayList<>();
        for (PurchasePlanDetail purchaseGoods : selectedDetails) {
            if (purchaseGoods.supplier == null) {
                ToastUtils.showToast(purchaseGoods.goodsName + " \u8bf7\u9009\u62e9\u4f9b\u5e94\u5546");
                return;
            }
            Map<String, Object> goods = new HashMap<>();
            goods.put("goodsId", purchaseGoods.goodsId);
            goods.put("goodsName", purchaseGoods.goodsName);
            goods.put("barcode", purchaseGoods.barcode);
            goods.put("boxGauge", purchaseGoods.boxGauge);
            goods.put("salesUnit", purchaseGoods.salesUnit);
            goods.put("categoryId", purchaseGoods.categoryId);
            goods.put("categoryName", purchaseGoods.categoryName);
            goods.put("retailPrice", purchaseGoods.retailPrice);
            goods.put("inventoryCount", purchaseGoods.inventoryCount);
            goods.put("valuationType", purchaseGoods.valuationType);
            goods.put("supplierId", purchaseGoods.supplier.id);
            goods.put("poCount", purchaseGoods.purchaseCount);

            goodsList.add(goods);
        }
        // The goods maps go to the server as a single JSON string under one key, not as nested
        // parameters.
        reqMap.put("CashierPurchaseOrderDetailBOList", JsonUtils.toJson(goodsList));

        // The progress dialog is shown only after validation passes, so the early return never
        // leaves it open.
        progressDialog.show();
        ApiRequests.onceAddPurchaseOrder(reqMap)
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        progressDialog.dismiss();
                        // Static flag that tells the plan list to reload; the order list for this
                        // plan opens and this screen closes.
                        PurchasePlanListActivity.hasPendingRefresh = true;
                        Navigator.startActivityWithExtras(PurchaseOrderListActivity.class,
                                ExtraMap.getExtra("planId", purchasePlan.planId));
                        finish();
                    }

                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                    }
                });
    }

    /**
     * Keeps the details that pass both filters together. Example: category 5 with no supplier
     * filter keeps every category-5 item, including items without a supplier. Adding supplier 3
     * also drops items whose supplier is null or has another id.
     */
    private void filterGoods() {
        selectedDetails.clear();
        // filter goods here
        for (PurchasePlanDetail orderGoods : planDetails) {
            if (categoryFilter.categoryId > 0 && categoryFilter.categoryId != orderGoods.categoryId) {
                continue;
            }
            // The null check comes first because details without any supplier option keep supplier
            // null.
            if (supplierFilter.id > 0 && !(orderGoods.supplier != null && orderGoods.supplier.id == supplierFilter.id)) {
                continue;
            }
            selectedDetails.add(orderGoods);
        }

        viewBinding.goodsList.setData(selectedDetails);

        // The same count and filter labels go to both the header views and the viewBinding bar
        // views, so whichever is visible stays current.
        headBinding.priceView.setText("(" + selectedDetails.size() + ")");
        viewBinding.priceText.setText("(" + selectedDetails.size() + ")");
        headBinding.nameView.setText(categoryFilter.categoryName);
        viewBinding.subtitleText.setText(categoryFilter.categoryName);
        headBinding.costView.setText(supplierFilter.name);
        viewBinding.countText.setText(supplierFilter.name);
    }

    @Override
    public void initView() {
        setTitle("\u4e00\u952e\u91c7\u8d2d");
        viewBinding.setClickListener(this);

        // Inflated against goodsList for layout params but not attached, because setAppBar takes
        // the root view itself.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_purchase_head, viewBinding.goodsList, false);
        headBinding.setClickListener(this);
        headBinding.setPurchasePlan(purchasePlan);

        viewBinding.goodsList.setAppBar(headBinding.getRoot());
        // Cleared so the threshold is measured again from the real header height.
        scrollThreshold = null;
        // Shows actionLayout once the header has scrolled up to within 45dp of its full height.
        // Example: a 600px header with 45dp equal to 135px gives a threshold of 465, so an offset
        // of -470 shows the bar and -400 hides it.
        viewBinding.goodsList.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // Measuring at height 0 would fix a negative threshold for good, leaving the bar
            // always visible.
            if (layout.getHeight() == 0) { // view not ready yet
                return;
            }
            if (scrollThreshold == null) {
                scrollThreshold = layout.getHeight() - DisplayUtil.dpToPx(45.0F);
            }
            if (-verticalOffset >= scrollThreshold) {
                viewBinding.actionLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.actionLayout.setVisibility(View.GONE);
            }
        });

        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
        decoration.setLeftInset(15.0F);
        viewBinding.goodsList.addItemDecoration(decoration);
        // A tap opens the detail screen with the tapped PurchasePlanDetail and type 1.
        viewBinding.goodsList.setOnItemClickListener((view, position, data) -> {
            Navigator.startActivityWithExtras(PurchasePlanGoodsActivity.class,
                    ExtraMap.create("planDetail", (PurchasePlanDetail) data)
                            .add("type", 1)
                            .build());
        });

        confirmDialog = new NormalDialog(context);
        // The dialog is dismissed before submitOrder runs, which may show the progress dialog.
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            submitOrder();
        });

        // Default filter: categoryId 0 disables category filtering, and its name labels the header
        // until another category is chosen.
        categoryFilter.categoryNo = 1;
        categoryFilter.categoryId = 0;
        categoryFilter.categoryName = "\u5168\u90e8\u5206\u7c7b";

        // Clears the static selection so a supplier picked on an earlier visit is not applied on
        // this screen's first onResume.
        SupplierListActivity.selectedSupplier = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                confirmDialog.setContent("\u786e\u5b9a\u751f\u6210\u5417\uff1f");
                confirmDialog.show();
                break;
            case R.id.head_category_view:
                Navigator.startActivityWithExtras(GoodsCateListActivity.class,
                        ExtraMap.getExtra("goodsBean", categoryFilter));
                break;
            case R.id.head_supplier_view:
                Navigator.startActivityWithExtras(SupplierListActivity.class,
                        ExtraMap.create("goodsId", 0)
                                .add("supplierId", supplierFilter.id)
                                .add("manage", false)
                                .build());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A supplier picked in SupplierListActivity becomes the filter; otherwise a fresh bean
        // with only a label name is used.
        if (SupplierListActivity.selectedSupplier != null) {
            supplierFilter = SupplierListActivity.selectedSupplier;
        } else {
            supplierFilter = new SupplierBean();
            supplierFilter.name = "\u4f9b\u5e94\u5546";
        }
        if (planDetails == null) {
            loadPlan();
        } else {
            filterGoods();
        }
    }

    /**
     * Fetches the plan by planId. On success it replaces purchasePlan and goes straight to
     * loadPlanDetails while the progress dialog stays open. On error it closes the screen.
     */
    private void loadPlan() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("planId", purchasePlan.planId);

        progressDialog.show();
        ApiRequests.getPurchasePlanInfo(params)
                .subscribe(new HttpResultSubscriber<PurchasePlan>() {
                    @Override
                    public void onSuccess(PurchasePlan data) {
                        purchasePlan = data;
                        loadPlanDetails();
                    }

                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                        finish();
                    }
                });
    }

    /**
     * Does not show the progress dialog itself; it relies on the one opened in loadPlan and
     * dismisses it in both callbacks.
     */
    private void loadPlanDetails() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("planId", purchasePlan.planId);
        ApiRequests.getPurchasePlanSupplierDetailList(params)
                .subscribe(new HttpResultSubscriber<List<PurchasePlanDetail>>() {
                    @Override
                    public void onSuccess(List<PurchasePlanDetail> data) {
                        progressDialog.dismiss();
                        planDetails = data;
                        // default select first supplier
                        for (PurchasePlanDetail detail : planDetails) {
                            if (detail.supplierIds != null && detail.supplierIds.size() > 0) {
                                detail.supplier = detail.supplierIds.get(0);
                                detail.supplier.selected.set(true);
                            }
                        }
                        filterGoods();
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
