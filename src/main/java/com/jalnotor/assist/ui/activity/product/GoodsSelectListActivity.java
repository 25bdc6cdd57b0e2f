/*
 * Lists the goods that match a barcode and routes the chosen item to the next page, then closes.
 * Both the request filters and the routing depend on the static GoodsListActivity.pickMode and on
 * the type extra, so one screen serves plain lookups and several pick flows.
 */
package com.jalnotor.assist.ui.activity.product;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.binding.GoodsSelectListBinding;
import com.jalnotor.assist.ui.activity.storage.StorageListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

@Router
public class GoodsSelectListActivity extends DataBindingActivity<GoodsSelectListBinding> {

    @Extra("code")
    public String barcode;

    @Extra("type")
    public int type;

    /**
     * Builds the query from the barcode and the current mode. Pick modes 1 and 2 add
     * StorageListActivity.storageType, any positive pick mode adds hasInventory 2, and type 1 adds
     * the current store's goodsStoreHouseId with clearMerchant 1. The progress dialog is dismissed
     * on both success and error.
     */
    private void loadMatchingGoods() {
        TreeMap<String, Object> requestBean = new TreeMap<>();
        requestBean.put("barcode", barcode);
        if (GoodsListActivity.pickMode == 1 || GoodsListActivity.pickMode == 2) {
            requestBean.put("storageType", StorageListActivity.storageType);
        }
        if (GoodsListActivity.pickMode > 0) {
            requestBean.put("hasInventory", 2);
        }
        if (type == 1) {
            requestBean.put("goodsStoreHouseId", AppSession.goodsStore.goodsStoreHouseId);
            requestBean.put("clearMerchant", 1);
        }
        progressDialog.show();
        ApiRequests.searchGoodsInfo(requestBean)
                .subscribe(new HttpResultSubscriber<List<GoodsBean>>() {
                    @Override
                    public void _onError(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(List<GoodsBean> list) {
                        progressDialog.dismiss();
                        viewBinding.recyclerView.setData(list);
                    }
                });
    }

    @Override
    public void initView() {
        setTitle("选择商品");
        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.2f, 1);
        decoration.setLeftInset(15f);
        viewBinding.recyclerView.addItemDecoration(decoration);
        // The pick flow applies only when pickMode is positive and the goods has goodsLevel 1.
        // Modes 10, 11 and 3 each open their own page, and every other positive mode opens the
        // storage in/out page. Otherwise type 0 opens the goods page and any other type opens the
        // house goods page; for example, pickMode 0 with type 1 opens the house goods page.
        viewBinding.recyclerView.setOnItemClickListener((view, position, bean) -> {
            GoodsBean goodsBean = (GoodsBean) bean;
            if (GoodsListActivity.pickMode > 0 && goodsBean.goodsLevel == 1) {
                if (GoodsListActivity.pickMode == 10) {
                    Navigator.openPurchasePlanGoods(goodsBean);
                } else if (GoodsListActivity.pickMode == 11) {
                    Navigator.openPurchaseOrderGoods(goodsBean);
                } else if (GoodsListActivity.pickMode == 3) {
                    Navigator.openInventoryGoods(goodsBean);
                } else {
                    Navigator.openStorageInoutGoods(goodsBean);
                }
            } else if (type == 0) {
                Navigator.openGoods(goodsBean);
            } else {
                Navigator.openHouseGoodsPage(goodsBean);
            }
            // Every branch closes this list after navigating.
            finish();
        });
        loadMatchingGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_select_list;
    }
}
