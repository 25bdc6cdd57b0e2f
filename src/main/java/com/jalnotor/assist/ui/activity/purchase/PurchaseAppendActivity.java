package com.jalnotor.assist.ui.activity.purchase;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.binding.PurchaseAppendBinding;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 采购单附加信息: 收货人、电话、地址、备注、图片
 */
@Router
public class PurchaseAppendActivity extends DataBindingActivity<PurchaseAppendBinding>
        implements View.OnClickListener {
    private static final int MAX_IMAGES = 9;

    /**
     * 草稿页的采购单, 确定后写回这个对象
     */
    @Extra("purchaseOrder")
    public PurchaseOrder purchaseOrder;

    private final List<String> imageUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_append;
    }

    @Override
    public void initView() {
        setTitle("附加信息");
        viewBinding.setClickHandler(this);
        viewBinding.editView.setHintText("收货人");
        viewBinding.firstEditView.setHintText("联系电话");
        viewBinding.firstEditView.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.secondEditView.setHintText("收货地址");
        viewBinding.editText.setHint("备注");
        viewBinding.totalText.setText("确定");
        viewBinding.editView.setText(purchaseOrder.recipients);
        viewBinding.firstEditView.setText(purchaseOrder.phone);
        viewBinding.secondEditView.setText(purchaseOrder.address);
        viewBinding.editText.setText(purchaseOrder.remark);
        if (StringUtils.isNotEmpty(purchaseOrder.imageUrls)) {
            for (String url : StringUtils.split(purchaseOrder.imageUrls, ",")) {
                addImage(url);
            }
        }
    }

    private void addImage(String url) {
        imageUrls.add(url);
        viewBinding.setQuantity(imageUrls.size());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(url, imageView, R.mipmap.default_image);
        viewBinding.tableLayout.addView(imageView);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.frameContainer) {
            if (imageUrls.size() >= MAX_IMAGES) {
                ToastUtils.showToast("最多上传" + MAX_IMAGES + "张图片");
                return;
            }
            Navigator.pickImages(activity, false, MAX_IMAGES - imageUrls.size(), new ArrayList<>());
        } else if (v == viewBinding.totalText) {
            purchaseOrder.recipients = viewBinding.editView.getText();
            purchaseOrder.phone = viewBinding.firstEditView.getText();
            purchaseOrder.address = viewBinding.secondEditView.getText();
            purchaseOrder.remark = viewBinding.editText.getText().toString().trim();
            purchaseOrder.imageUrls = StringUtils.join(imageUrls, ",");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != Navigator.requestCode) {
            return;
        }
        for (String path : data.getStringArrayListExtra("select_result")) {
            uploadImage(new File(path));
        }
    }

    private void uploadImage(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        TreeMap<String, Object> params = new TreeMap<>();
        ApiClient.addSignedParams(params);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, String.valueOf(params.get(key)));
        }
        progressDialog.show();
        ApiRequests.upload(builder.build()).subscribe(new HttpResultSubscriber<String>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(String url) {
                progressDialog.dismiss();
                addImage(url);
            }
        });
    }
}
