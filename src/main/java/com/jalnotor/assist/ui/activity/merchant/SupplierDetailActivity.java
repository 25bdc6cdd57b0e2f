/*
 * Edits a single supplier record passed in as the "model" extra, or creates one when its id is 0.
 * initView fills the form and the area from that record, and onClick records which action is
 * pending and opens one shared confirm dialog. The dialog's OK button then runs add, update or
 * delete, and each copies the form back into the record, sends a parameter map and closes the
 * screen on success. The add and update paths read AppSession.goodsStore, so onResume closes the
 * screen early when no goods store is set.
 */
package com.jalnotor.assist.ui.activity.merchant;

import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.Area;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.SupplierDetailBinding;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

/**
 * 添加/编辑供应商
 */
@Router
public class SupplierDetailActivity extends DataBindingActivity<SupplierDetailBinding> implements View.OnClickListener {

    /**
     * Must be non-null: initView reads its id at once, and the save paths write the form fields
     * back into this same object.
     */
    @Extra("model")
    public SupplierBean supplier;

    /**
     * Holds the province, city and district ids and names sent on save; a fresh empty Area on add,
     * copied from the supplier on edit, and replaced whole by the area picker.
     */
    private Area area;
    // 0: add, 1: update, 2: delete
    private int pendingAction;

    /**
     * One dialog serves save, update and delete; only its text and pendingAction change between
     * uses.
     */
    private NormalDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_detail;
    }

    @Override
    public void initView() {
        viewBinding.setClickListener(this);
        area = new Area();
        // An id of 0 is what this code treats as a new supplier; any other id means the form is
        // filled for editing and the lower contact section is shown.
        if (supplier.id == 0) {
            setTitle("添加供应商");
            viewBinding.labelName.setText("请选择");
            viewBinding.labelContact.setVisibility(View.GONE);
        } else {
            setTitle("编辑供应商");
            // The form maps fields by these pairs: editAddress holds name, editRemark holds
            // shortName, editName holds address. The save methods read them back the same way.
            viewBinding.editAddress.setText(supplier.name);
            viewBinding.editRemark.setText(supplier.shortName);
            viewBinding.switchEnabled.setChecked(supplier.status == 1);
            area.id0 = supplier.provinceId;
            area.name0 = supplier.provinceName;
            area.id1 = supplier.cityId;
            area.name1 = supplier.cityName;
            area.id2 = supplier.areaId;
            area.name2 = supplier.areaName;
            // With area names such as A, B and C, the label shows "A B C".
            viewBinding.labelName.setText(area.name0 + " " + area.name1 + " " + area.name2);
            viewBinding.editName.setText(supplier.address);
            viewBinding.editContact.setText(supplier.contact);
            viewBinding.editPhone.setText(supplier.contactPhone);
            viewBinding.labelContact.setVisibility(View.VISIBLE);
        }

        confirmDialog = new NormalDialog(context);
        // The dialog is dismissed first, so a failed check or request leaves the form open and the
        // dialog closed.
        confirmDialog.setOkListener(view -> {
            confirmDialog.dismiss();
            if (pendingAction == 0) addSupplier();
            else if (pendingAction == 1) updateSupplier();
            else if (pendingAction == 2) deleteSupplier();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_view:
                // The callback swaps in the whole selected Area, so all three levels come from the
                // picker together.
                Navigator.openAreaSelect(area, selected -> {
                    area = selected;
                    viewBinding.labelName.setText(area.name0 + " " + area.name1 + " " + area.name2);
                });
                break;
            case R.id.status_view:
                // Flips a 0/1 flag: 1 becomes 0 and 0 becomes 1. The new value is only sent when
                // the user saves.
                supplier.status = 1 - supplier.status;
                viewBinding.switchEnabled.setChecked(supplier.status == 1);
                break;
            case R.id.save_tv:
                if (supplier.id == 0) {
                    pendingAction = 0;
                    confirmDialog.setContent("是否保存?");
                    confirmDialog.show();
                } else {
                    pendingAction = 1;
                    confirmDialog.setContent("是否更新?");
                    confirmDialog.show();
                }
                break;
            case R.id.delete_tv:
                pendingAction = 2;
                confirmDialog.setContent("是否删除该供应商?");
                confirmDialog.show();
                break;
        }
    }

    private void addSupplier() {
        // The name is checked only after the user confirms. When StringUtils.isEmpty returns true for it, a toast
        // asks for a name and nothing is sent, although the name field is already copied into the
        // supplier.
        supplier.name = viewBinding.editAddress.getText();
        if (StringUtils.isEmpty(supplier.name)) {
            ToastUtils.showToast("请输入名称");
            return;
        }
        supplier.shortName = viewBinding.editRemark.getText();
        supplier.address = viewBinding.editName.getText();
        supplier.contact = viewBinding.editContact.getText();
        supplier.contactPhone = viewBinding.editPhone.getText();

        TreeMap<String, Object> parameters = new TreeMap<>();
        // Needs AppSession.goodsStore to be non-null; onResume finishes the screen when it is
        // null.
        parameters.put("goodsStoreHouseId", AppSession.goodsStore.goodsStoreHouseId);
        parameters.put("name", supplier.name);
        parameters.put("shortName", supplier.shortName);
        parameters.put("status", supplier.status);
        parameters.put("contact", supplier.contact);
        parameters.put("contactPhone", supplier.contactPhone);
        parameters.put("provinceId", area.id0);
        parameters.put("provinceName", area.name0);
        parameters.put("cityId", area.id1);
        parameters.put("cityName", area.name1);
        parameters.put("areaId", area.id2);
        parameters.put("areaName", area.name2);
        parameters.put("address", supplier.address);

        showProgressDialog();
        // Both callbacks close the progress dialog. Only success finishes the activity, so after
        // an error the user can edit and retry.
        ApiRequests.addSupplier(parameters).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
                ToastUtils.showToast("操作成功");
                finish();
            }
        });

    }

    private void deleteSupplier() {
        TreeMap<String, Object> parameters = new TreeMap<>();
        // Only the id is sent; the other form values are not read.
        parameters.put("supplierId", supplier.id);

        showProgressDialog();
        ApiRequests.deleteSupplier(parameters).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
                ToastUtils.showToast("操作成功");
                finish();
            }
        });
    }

    /**
     * Same steps as addSupplier, but it also sends "id" so the request names the existing record,
     * and it posts to updateSupplier.
     */
    private void updateSupplier() {
        supplier.name = viewBinding.editAddress.getText();
        if (StringUtils.isEmpty(supplier.name)) {
            ToastUtils.showToast("请输入名称");
            return;
        }
        supplier.shortName = viewBinding.editRemark.getText();
        supplier.address = viewBinding.editName.getText();
        supplier.contact = viewBinding.editContact.getText();
        supplier.contactPhone = viewBinding.editPhone.getText();

        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("goodsStoreHouseId", AppSession.goodsStore.goodsStoreHouseId);
        parameters.put("id", supplier.id);
        parameters.put("name", supplier.name);
        parameters.put("shortName", supplier.shortName);
        parameters.put("status", supplier.status);
        parameters.put("contact", supplier.contact);
        parameters.put("contactPhone", supplier.contactPhone);
        parameters.put("provinceId", area.id0);
        parameters.put("provinceName", area.name0);
        parameters.put("cityId", area.id1);
        parameters.put("cityName", area.name1);
        parameters.put("areaId", area.id2);
        parameters.put("areaName", area.name2);
        parameters.put("address", supplier.address);

        showProgressDialog();
        ApiRequests.updateSupplier(parameters).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String msg) {
                dismissProgressDialog();
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
                ToastUtils.showToast("操作成功");
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the front, so it also closes the form if the store
        // was cleared while it was in the background.
        if (AppSession.goodsStore == null) {
            ToastUtils.showToast("未知商品库");
            finish();
        }
    }
}
