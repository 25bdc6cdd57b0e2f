/*
 * Shows the purchase records and price survey for one order goods item. initView inflates the
 * header, attaches it as the recyclerView app bar, then calls loadPriceSurvey. The survey fills
 * both the header binding and the list. onClick has no body, so bound clicks do nothing.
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
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchaseOrderGoodsPriceSurvey;
import com.jalnotor.assist.binding.PurchaseGoodsPriceBinding;
import com.jalnotor.assist.binding.PurchasePriceHeadBinding;
import com.jalnotor.assist.util.ToastUtils;

import java.util.TreeMap;

import api.ApiRequests;

/**
 * 商品的采购记录、价格调查
 */
@Router
public class PurchaseGoodsPriceActivity extends DataBindingActivity<PurchaseGoodsPriceBinding>
        implements View.OnClickListener {

    @Extra("orderGoods")
    public PurchaseOrderGoods orderGoods;

    private PurchasePriceHeadBinding priceHeadBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_goods_price;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Fetches the survey by goodsId, copies the goods name from the extra into the response
     * because the header binds the survey object, and sets data.list as the rows. Needs
     * priceHeadBinding to exist first; initView creates it before calling. Any error closes the
     * screen.
     */
    private void loadPriceSurvey() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", orderGoods.goodsId);

        progressDialog.show();
        ApiRequests.getLowestGoodsPrice(params)
                .subscribe(new HttpResultSubscriber<PurchaseOrderGoodsPriceSurvey>() {
                    @Override
                    public void onSuccess(PurchaseOrderGoodsPriceSurvey data) {
                        data.goodsName = orderGoods.goodsName;
                        priceHeadBinding.setPriceSurvey(data);
                        viewBinding.recyclerView.setData(data.list);

                        dismissProgressDialog();
                    }

                    @Override
                    public void _onError(String message) {
                        dismissProgressDialog();
                        ToastUtils.showToast(message);
                        finish();
                    }
                });
    }

    @Override
    public void initView() {
        setTitle("\u91c7\u8d2d\u8bb0\u5f55");
        viewBinding.setClickListener(this);

        // Inflated against recyclerView but not attached, so setAppBar can take the root.
        priceHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_purchase_price_head, viewBinding.recyclerView, false);
        priceHeadBinding.setClickListener(this);

        viewBinding.recyclerView.setAppBar(priceHeadBinding.getRoot());

        loadPriceSurvey();
    }
}
