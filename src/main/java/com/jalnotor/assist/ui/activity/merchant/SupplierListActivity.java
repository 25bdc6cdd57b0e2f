/*
 * Lists suppliers in three modes chosen by the extras. With manage set, tapping a row opens the
 * edit screen. With a goodsId, rows toggle in and out of the multi-selection. Otherwise one tap
 * picks a single supplier and closes the list. The picks live in static fields, so other screens
 * can read them after this activity ends. Paging and loading are done by the recycler view's
 * presenter. refreshList hands it the status and name filters. onResume either first loads a goods
 * item's current suppliers into the selection or just refreshes.
 */
package com.jalnotor.assist.ui.activity.merchant;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.SupplierListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.TreeMap;

/**
 * 供应商列表
 */
@Router
public class SupplierListActivity extends DataBindingActivity<SupplierListBinding> implements View.OnClickListener {

    /**
     * When non-zero and not managing, rows act as a multi-select tied to this goods item.
     */
    @Extra("goodsId")
    public int goodsId;

    /**
     * The id to mark as picked in single-select mode when each page loads.
     */
    @Extra("supplierId")
    public int supplierId;

    @Extra("manage")
    public boolean manage;

    /**
     * Single-select result: set by a row tap, kept in step with supplierId as pages load, and
     * cleared by cancel.
     */
    public static SupplierBean selectedSupplier;
    /**
     * Multi-select result keyed by supplier id; static, so it survives between launches until
     * loadSuppliers clears it.
     */
    public static LongSparseArray<SupplierBean> selectedSuppliers = new LongSparseArray<>();
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_list;
    }

    /**
     * A blank keyword becomes null, so the name filter is cleared and the subtitle goes back to
     * the search hint.
     */
    public void applyKeyword(String keyword) {
        this.keyword = keyword;
        if (StringUtils.isEmpty(keyword)) {
            this.keyword = null;
            viewBinding.subtitleText.setText("搜索供应商名称");
        } else {
            viewBinding.subtitleText.setText(keyword);
        }
        refreshList();
    }

    @Override
    public void initView() {
        setTitle("选择供应商");
        viewBinding.setClickHandler(this);


        viewBinding.subtitleText.setText("搜索供应商名称");
        // The bar holding the cancel button is shown only in single-select mode.
        if (!manage && goodsId == 0) {
            viewBinding.container.setVisibility(View.VISIBLE);
        } else {
            viewBinding.container.setVisibility(View.GONE);
        }
        Bundle b = new Bundle();
        b.putBoolean("manage", manage);
        viewBinding.recyclerView.setExtra(b);
        // ApiRequests::getSupplierDataList is used as the NetRepository that loads each page.
        viewBinding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getSupplierDataList);
        // Runs for each loaded page so the checkmarks match the static selection state. Manage
        // mode shows no selection and skips this.
        viewBinding.recyclerView.getPresenter().setOnDataLoadedListener((data, position) -> {
            if (manage) {
                return;
            }
            for (SupplierBean supplierBean : (List<SupplierBean>) data.list) {
                if (goodsId != 0) {
                    // Multi-select: a row is checked when its id is in selectedSuppliers, so picks
                    // carry across pages and refreshes.
                    supplierBean.selected.set(selectedSuppliers.get(supplierBean.id) != null);
                } else {
                    supplierBean.selected.set(supplierId == supplierBean.id);
                    if (supplierBean.selected.get()) {
                        selectedSupplier = supplierBean;
                    }
                }

            }
        });

        ColorDividerDecoration divider = new ColorDividerDecoration(R.color.divider, 1.0F, 0);
        viewBinding.recyclerView.addItemDecoration(divider);
        viewBinding.recyclerView.setOnItemClickListener((itemView, position, item) -> {
            SupplierBean supplierBean = (SupplierBean) item;
            if (manage) {
                Navigator.startActivityWithExtras(SupplierDetailActivity.class, ExtraMap.getExtra("model", supplierBean));
            } else {
                if (goodsId != 0) {
                    // Toggles the row and keeps selectedSuppliers in step with it: selected adds
                    // the id, deselected removes it.
                    supplierBean.selected.set(!supplierBean.selected.get());
                    if (supplierBean.selected.get()) {
                        selectedSuppliers.put(supplierBean.id, supplierBean);
                    } else {
                        selectedSuppliers.delete(supplierBean.id);
                    }
                } else {
                    selectedSupplier = supplierBean;
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                selectedSupplier = null;
                finish();
                break;
            case R.id.search_view:
                Navigator.openSearch(keyword, "supplier", this::applyKeyword);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                // Opens the edit screen with a blank bean; onResume refreshes the list when it
                // returns.
                Navigator.startActivityWithExtras(SupplierDetailActivity.class, ExtraMap.getExtra("model", new SupplierBean()));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the suppliers already linked to goodsId for this company and makes them the whole
     * selection. The map is cleared first, so nothing is left from an earlier item. A repeated id
     * keeps the last bean.
     */
    private void loadSuppliers() {
        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("goodsId", goodsId);
        parameters.put("companyId", AppSession.getCompanyId());

        progressDialog.show();
        ApiRequests.getSupplierGoodsRelationshipList(parameters).subscribe(new HttpResultSubscriber<List<SupplierBean>>() {
            @Override
            public void onSuccess(List<SupplierBean> data) {
                selectedSuppliers.clear();
                for (SupplierBean supplier : data) {
                    selectedSuppliers.put(supplier.id, supplier);
                }
                progressDialog.dismiss();
                refreshList();
            }

            @Override
            public void _onError(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(msg);
            }
        });
    }

    private void refreshList() {
        // Outside manage mode only status 1 is requested; a null status or name leaves that filter
        // unset.
        viewBinding.recyclerView.getPresenter().putParam("status", manage ? null : 1).putParam("name", keyword);
        viewBinding.recyclerView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the goods item's current suppliers only while the selection is empty. After
        // that, returning here just refreshes and keeps the user's picks.
        if (goodsId > 0 && selectedSuppliers.size() == 0) {
            loadSuppliers();
        } else {
            refreshList();
        }
    }
}
