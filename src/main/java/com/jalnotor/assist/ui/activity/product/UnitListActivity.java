/*
 * Lets the user pick a sales unit for the goodsBean extra. It fetches key/value pairs, highlights
 * the entry whose value equals the current salesUnit, and on tap writes the chosen value into
 * goodsBean.salesUnit and finishes without setting a result.
 */
package com.jalnotor.assist.ui.activity.product;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.UnitAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.KvBean;
import com.jalnotor.assist.binding.UnitListBinding;
import com.jalnotor.assist.util.ToastUtils;
import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

@Router
public class UnitListActivity extends DataBindingActivity<UnitListBinding> {

    @Extra("goodsBean")
    public GoodsBean goodsBean;

    private UnitAdapter unitAdapter;

    private void loadUnits() {
        progressDialog.show();
        TreeMap<String, Object> params = new TreeMap<>();
        // valuationType 1 sends a null type; any other value is sent as it is, for example 2 sends
        // type 2.
        params.put("type", goodsBean.valuationType == 1 ? null : goodsBean.valuationType);
        ApiRequests.getAllSaleUnit(params).subscribe(new HttpResultSubscriber<List<KvBean>>() {
            @Override
            public void _onError(String error) {
                progressDialog.dismiss();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(List<KvBean> data) {
                progressDialog.dismiss();
                // The first match wins. With no match, the -1 set in initView stays and no row is
                // highlighted.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).value.equals(goodsBean.salesUnit)) {
                        unitAdapter.setSelectedPosition(i);
                        break;
                    }
                }
                unitAdapter.setItems(data);
                unitAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_list;
    }

    @Override
    public void initView() {
        setTitle("单位");
        unitAdapter = new UnitAdapter(context);
        // -1 marks no selection until loadUnits finds a match.
        unitAdapter.setSelectedPosition(-1);
        viewBinding.listView.setAdapter(unitAdapter);
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            goodsBean.salesUnit = ((KvBean) unitAdapter.getItems().get(position)).value;
            finish();
        });
        loadUnits();
    }
}
