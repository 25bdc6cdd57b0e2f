/*
 * Edits a purchase order in draft form. It shows the order header and a list of goods lines, lets
 * the user add, edit, delete or clear goods and pick a supplier, and then saves the order as a
 * draft or submits it. The goods live in static goodsList and goodsMap, which GoodsListActivity
 * and PurchaseOrderGoodsActivity change while this screen is in the background. needRefresh tells
 * onResume to rebuild the list and the totals. One NormalDialog is reused for every confirmation,
 * and pendingAction records which action its OK button runs. When StringUtils.isNotEmpty holds for poId, the order
 * and its goods are fetched from the server before editing.
 */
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
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.PurchaseOrderDraftBinding;
import com.jalnotor.assist.binding.ViewPurchaseOrderDraftHeadBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 采购单草稿
 */
@Router
public class PurchaseOrderDraftActivity extends DataBindingActivity<PurchaseOrderDraftBinding> implements View.OnClickListener {

    /**
     * Order passed in by the caller. Its poId decides new-versus-edit behaviour throughout, and
     * loadOrder replaces the whole object with the server copy.
     */
    @Extra("purchaseOrder")
    public PurchaseOrder purchaseOrder;

    /**
     * Goods lines of the order being edited, kept static so other screens can add to it. It must
     * hold the same objects as goodsMap, so every add or remove here touches both.
     */
    public static List<PurchaseOrderGoods> goodsList = new ArrayList<>();
    /**
     * Index of goodsList by goodsId, used to tell whether a goods is already in the order. It
     * holds one entry per goodsId, so a later put for the same id replaces the earlier entry.
     */
    public static LongSparseArray<PurchaseOrderGoods> goodsMap = new LongSparseArray<>();
    /**
     * Set by setGoods and by other screens after they change the goods. onResume rebuilds the list
     * only while this is true, and refreshTotals clears it.
     */
    public static boolean needRefresh;

    /**
     * Line picked by a tap on a delete icon; it is removed when deleteDialog's OK is pressed.
     */
    private PurchaseOrderGoods goodsToDelete;
    private NormalDialog deleteDialog, confirmDialog;
    private ViewPurchaseOrderDraftHeadBinding headBinding;
    private ListDialog addMenuDialog;
    private String title;
    // -1 exit, 0 delete order, 1 save draft, 2 submit, 3 clear goods
    private int pendingAction;

    @Override
    public void initView() {
        // The title prefix (add or edit) is chosen by StringUtils.isEmpty on poId, and the same test later picks
        // the submit endpoint.
        title = StringUtils.isEmpty(purchaseOrder.poId) ? "新增" : "编辑";
        setTitle(title + "采购单");
        viewBinding.setClickListener(this);

        // Drops any supplier left from an earlier pick, so onResume only applies one chosen from
        // this screen.
        SupplierListActivity.selectedSupplier = null;

        addMenuDialog = new ListDialog(context);
        List<String> items = new ArrayList<>();
        items.add("扫码添加");
        items.add("手动添加");
        // Both choices set pickMode 11 and mark the current goods as selected in GoodsListActivity
        // before leaving. Item 0 opens adding by type 0, and item 1 opens the manual goods list.
        addMenuDialog.showItems(items, (dialog, which) -> {
            dialog.dismiss();
            GoodsListActivity.pickMode = 11;
            GoodsListActivity.selectOrderGoods(goodsList);
            if (which == 0) Navigator.openGoodsAddByType(0);
            else Navigator.startActivity(GoodsListActivity.class);
        });

        // The header is inflated against the list without being attached, then handed to the list
        // as its app bar so it scrolls with the items.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_purchase_order_draft_head, viewBinding.itemList, false);
        headBinding.setClickListener(this);
        headBinding.setPurchaseOrder(purchaseOrder);
        viewBinding.itemList.setAppBar(headBinding.getRoot());

        // The "delete" flag makes the items show a delete icon; taps on that icon arrive in the
        // click listener with view id delete_img.
        Bundle itemArgs = new Bundle();
        itemArgs.putBoolean("delete", true);
        viewBinding.itemList.setExtra(itemArgs);
        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(R.color.divider,
                (0.2f), 0);
        itemDecoration.setLeftInset(15.0f);
        viewBinding.itemList.addItemDecoration(itemDecoration);
        // A tap on the delete icon asks for confirmation. Any other tap opens the line editor in
        // type 0, which writes its changes back into the shared goods.
        viewBinding.itemList.setOnItemClickListener(((view, position, item) -> {
            PurchaseOrderGoods goods = (PurchaseOrderGoods) item;
            if (view.getId() == R.id.delete_img) {
                goodsToDelete = goods;
                deleteDialog.setContent("是否删除【" + goods.goodsName + "】");
                deleteDialog.show();
            } else {
                Navigator.startActivityWithExtras(PurchaseOrderGoodsActivity.class, ExtraMap.create("orderGoods", goods)
                        .add("type", 0).build());
            }
        }));

        // Built after the click listener that uses it, which works because that listener only runs
        // on a later tap.
        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除商品");
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            // Removes the line from both the map and the list to keep them in step, then
            // recomputes the totals.
            goodsMap.remove(goodsToDelete.goodsId);
            goodsList.remove(goodsToDelete);
            refreshTotals();
        });

        confirmDialog = new NormalDialog(context);
        // Runs whatever pendingAction names: -1 leaves, 0 deletes the order, 3 empties the goods,
        // and 1 or 2 saves. For a save, pendingAction - 1 becomes the status, so save draft (1)
        // sends status 0 and submit (2) sends status 1. StringUtils.isEmpty on poId picks the first argument.
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            if (pendingAction == -1) finish();
            else if (pendingAction == 0) deleteOrder();
            else if (pendingAction == 3) {
                goodsList.clear();
                goodsMap.clear();
                refreshTotals();
            } else {
                if (StringUtils.isEmpty(purchaseOrder.poId)) submitOrder(0, pendingAction - 1);
                else submitOrder(1, pendingAction - 1);
            }
        });

        // An existing order is fetched first. Otherwise needRefresh makes onResume show the goods
        // already placed by start or setGoods.
        if (StringUtils.isNotEmpty(purchaseOrder.poId)) loadOrder();
        else needRefresh = true;
    }

    @Override
    public void onBackPressed() {
        // An order with status 0 or below asks before leaving, because unsaved edits are lost; any
        // other order closes at once.
        if (purchaseOrder.status <= 0) {
            pendingAction = -1;
            confirmDialog.setTitle("请确认是否退出");
            confirmDialog.setContent("退出后，信息将不会保存");
            confirmDialog.show();
        } else finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_add_tv:
                addMenuDialog.show();
                break;
            case R.id.head_clear_tv:
                // Clearing an empty list does nothing.
                if (goodsList.size() == 0) return;
                pendingAction = 3;
                confirmDialog.setTitle("清空商品");
                confirmDialog.setContent("请确认是否清空商品");
                confirmDialog.show();
                break;
            case R.id.save_draft_tv:
                if (goodsList.size() == 0) {
                    ToastUtils.showToast("请添加商品");
                    return;
                }
                pendingAction = 1;
                confirmDialog.setTitle("保存草稿");
                confirmDialog.setContent("保存草稿可继续修改，是否保存");
                confirmDialog.show();
                break;
            case R.id.save_purchase_tv:
                if (goodsList.size() == 0) {
                    ToastUtils.showToast("请添加商品");
                    return;
                }
                pendingAction = 2;
                confirmDialog.setTitle("提交");
                confirmDialog.setContent("提交后不可修改，请确认");
                confirmDialog.show();
                break;
            case R.id.supplier_view:
                // Opens the supplier picker with the current supplier. The choice comes back
                // through SupplierListActivity.selectedSupplier, which onResume reads.
                Navigator.startActivityWithExtras(SupplierListActivity.class, ExtraMap.create("goodsId", 0)
                        .add("supplierId", purchaseOrder.supplierId).add("manage", false).build());
                break;
            case R.id.take_view:
                Navigator.startActivityWithExtras(PurchaseAppendActivity.class, ExtraMap.getExtra("purchaseOrder", purchaseOrder));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        // The delete item is shown only when StringUtils.isNotEmpty holds for poId.
        menu.findItem(R.id.action_delete).setVisible(StringUtils.isNotEmpty(purchaseOrder.poId));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            pendingAction = 0;
            confirmDialog.setTitle("删除采购单");
            confirmDialog.setContent("是否删除该采购单");
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A picked supplier is used once: it is copied into the order, cleared, and the header is
        // rebound to show it.
        SupplierBean supplier = SupplierListActivity.selectedSupplier;
        if (supplier != null) {
            purchaseOrder.supplierId = supplier.id;
            purchaseOrder.supplierName = supplier.name;
            SupplierListActivity.selectedSupplier = null;
            headBinding.setPurchaseOrder(purchaseOrder);
        }
        if (needRefresh) {
            refreshTotals();
        }
    }

    /**
     * Pushes goodsList to the list view and recomputes goodsKind and poMoney from scratch. For
     * example, lines with poMoney 300 and 450 give an order poMoney of 750. submitOrder relies on
     * the goodsKind set here.
     */
    private void refreshTotals() {
        needRefresh = false;
        viewBinding.itemList.setData(goodsList);
        viewBinding.titleText.setText("商品种类 " + goodsList.size() + "种");
        purchaseOrder.goodsKind = goodsList.size();
        purchaseOrder.poMoney = 0;
        for (PurchaseOrderGoods it : goodsList) {
            purchaseOrder.poMoney += it.poMoney;
        }
        viewBinding.dateText.setText("采购金额 " + MoneyFormatter.formatMoney(purchaseOrder.poMoney));
    }

    /**
     * Starts a new order for the session merchant with status 0 and no poId, after loading the
     * given goods into the shared collections.
     */
    public static void start(List<PurchaseOrderGoods> orderGoods) {
        PurchaseOrder order = new PurchaseOrder();
        order.merchantId = AppSession.getMerchantId();
        order.merchantName = AppSession.getMerchantName();
        order.status = 0;
        setGoods(orderGoods);
        Navigator.startActivityWithExtras(PurchaseOrderDraftActivity.class, ExtraMap.getExtra("purchaseOrder", order));
    }

    public static void setGoods(List<PurchaseOrderGoods> orderGoods) {
        // Null input leaves an empty order.
        if (orderGoods == null) orderGoods = new ArrayList<>();
        // Both collections are cleared before refilling, so no line from an earlier order
        // survives.
        goodsList.clear();
        goodsMap.clear();
        goodsList.addAll(orderGoods);
        for (PurchaseOrderGoods it : goodsList) {
            goodsMap.put(it.goodsId, it);
        }
        needRefresh = true;
    }

    private void loadOrder() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("poId", purchaseOrder.poId);
        progressDialog.show();
        // On success the goods are fetched next, and the progress dialog stays up until
        // loadOrderGoods ends. An error closes the screen.
        ApiRequests.getPurchaseOrderInfo(map).subscribe(new HttpResultSubscriber<PurchaseOrder>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
                finish();
            }

            @Override
            public void onSuccess(PurchaseOrder result) {
                purchaseOrder = result;
                loadOrderGoods();
            }
        });
    }

    private void loadOrderGoods() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("poId", purchaseOrder.poId);
        ApiRequests.getPurchaseOrderDetailList(map).subscribe(new HttpResultSubscriber<List<PurchaseOrderGoods>>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
                finish();
            }

            @Override
            public void onSuccess(List<PurchaseOrderGoods> result) {
                progressDialog.dismiss();
                // setGoods replaces the shared goods, and refreshTotals shows them at once because
                // onResume has already run.
                setGoods(result);
                refreshTotals();
            }
        });
    }

    private void deleteOrder() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("poId", purchaseOrder.poId);
        progressDialog.show();
        // Sends only poId. On success the order list is flagged to reload and this screen closes;
        // on failure the screen stays open.
        ApiRequests.deletePurchaseOrder(map).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                PurchaseOrderListActivity.needRefresh = true;
                finish();
            }
        });
    }

    /**
     * type picks the endpoint (0 is addPurchaseOrder, any other value is updatePurchaseOrder), and
     * status is written into the request as given.
     */
    private void submitOrder(int type, int status) {
        // The checks run in order: first a supplier, then at least one goods kind as counted by
        // refreshTotals.
        if (purchaseOrder.supplierId <= 0) {
            ToastUtils.showToast("请选择供应商");
            return;
        }
        if (purchaseOrder.goodsKind <= 0) {
            ToastUtils.showToast("请添加商品");
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", purchaseOrder.id);
        map.put("poId", purchaseOrder.poId);
        map.put("companyId", AppSession.getCompanyId());
        map.put("merchantId", AppSession.getMerchantId());
        map.put("supplierId", purchaseOrder.supplierId);
        map.put("planId", purchaseOrder.planId);
        map.put("poTotal", purchaseOrder.poTotal);
        map.put("poMoney", purchaseOrder.poMoney);
        map.put("goodsKind", purchaseOrder.goodsKind);
        map.put("poCount", purchaseOrder.poCount);
        map.put("presenterCount", purchaseOrder.presenterCount);
        map.put("grossProfit", purchaseOrder.grossProfit);
        map.put("grossInterestRate", purchaseOrder.grossInterestRate);
        map.put("imageUrls", purchaseOrder.imageUrls);
        map.put("remark", purchaseOrder.remark);
        map.put("address", purchaseOrder.address);
        map.put("recipients", purchaseOrder.recipients);
        map.put("phone", purchaseOrder.phone);
        map.put("status", status);
        map.put("takeStatus", 1);
        // Every line is stamped with the order's supplier before the list is serialized to JSON
        // into the request.
        for (PurchaseOrderGoods it : goodsList) {
            it.supplierId = purchaseOrder.supplierId;
        }
        map.put("CashierPurchaseOrderDetailBOList", JsonUtils.toJson(goodsList));
        progressDialog.show();
        (type == 0 ? ApiRequests.addPurchaseOrder(map) : ApiRequests.updatePurchaseOrder(map)).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String errorMessage) {
                progressDialog.dismiss();
                ToastUtils.showToast(errorMessage);
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                PurchaseOrderListActivity.needRefresh = true;
                // After a submit (status 1) of an order for which StringUtils.isNotEmpty holds on poId, the detail
                // screen opens before this one closes.
                if (status == 1 && StringUtils.isNotEmpty(purchaseOrder.poId)) {
                    Navigator.startActivityWithExtras(PurchaseOrderDetailActivity.class, ExtraMap.getExtra("purchaseOrder", purchaseOrder));
                }
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_draft;
    }

}
