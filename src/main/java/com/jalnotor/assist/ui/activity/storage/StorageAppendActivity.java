package com.jalnotor.assist.ui.activity.storage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.ImageBean;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.binding.ActivityStorageAppendBinding;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

// 出入库单附加信息: 备注和图片
@Router
public class StorageAppendActivity extends DataBindingActivity<ActivityStorageAppendBinding>
        implements View.OnClickListener {
    private static final int MAX_IMAGES = 9;

    /**
     * 草稿页的出入库单, 确定后备注和图片写回这个对象
     */
    @Extra("storageBean")
    public StorageBean storageBean;

    private final List<ImageBean> images = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_append;
    }

    @Override
    public void initView() {
        setTitle("附加信息");
        viewBinding.setClickHandler(this);
        viewBinding.textView.setText("确定");
        viewBinding.editText.setHint("备注");
        viewBinding.editText.setText(storageBean.remark);
        if (storageBean.imageUrls != null) {
            for (ImageBean image : storageBean.imageUrls) {
                addImage(image);
            }
        }
    }

    private void addImage(ImageBean image) {
        images.add(image);
        viewBinding.setQuantity(images.size());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(image.url, imageView, R.mipmap.default_image);
        viewBinding.tableLayout.addView(imageView);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.frameLayout) {
            if (images.size() >= MAX_IMAGES) {
                ToastUtils.showToast("最多上传" + MAX_IMAGES + "张图片");
                return;
            }
            Navigator.pickImages(activity, false, MAX_IMAGES - images.size(), new ArrayList<>());
        } else if (v == viewBinding.textView) {
            storageBean.remark = viewBinding.editText.getText().toString().trim();
            storageBean.imageUrls = images;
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

    private void uploadImage(final File file) {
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
                ImageBean image = new ImageBean();
                image.url = url;
                image.uid = file.getName();
                addImage(image);
            }
        });
    }
}
