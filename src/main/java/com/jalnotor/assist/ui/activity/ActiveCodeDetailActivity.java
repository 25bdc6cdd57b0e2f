/*
 * Shows one activation-code entry passed in through the deviceCodeBean extra and lets the user
 * change its remark name. Tapping the remark view opens a RemarkDialog. Confirming writes the text
 * into the bean and, if it is not empty, sends it to the server. After a successful send the view
 * is rebound and the list screen is flagged to reload when it resumes.
 */
package com.jalnotor.assist.ui.activity;

import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.binding.ActiveCodeDetailBinding;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.RemarkDialog;

import api.ApiRequests;
import org.apache.commons.lang3.StringUtils;

import java.util.TreeMap;

@Router
public class ActiveCodeDetailActivity extends DataBindingActivity<ActiveCodeDetailBinding> implements View.OnClickListener {


    /**
     * initView reads this straight away, so the screen needs the extra to be non-null.
     */
    @Extra("deviceCodeBean")
    public DeviceCodeBean deviceCode;

    private RemarkDialog remarkDialog;

    /**
     * Sends the bean's id and current anotherName, and dismisses the progress dialog on both
     * success and error.
     */
    private void submitRemark(){
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("id",deviceCode.deviceId);
        params.put("anotherName",deviceCode.anotherName);
        progressDialog.show();
        ApiRequests.editDeviceAnotherName(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                progressDialog.dismiss();
                ToastUtils.showToast("操作成功");
                viewBinding.setDeviceCode(deviceCode);
                // Makes ActiveCodeListActivity reload on its next onResume so the new name shows
                // there.
                ActiveCodeListActivity.needRefresh = true;
            }

            @Override
            public void _onError(String error) {
                progressDialog.dismiss();
                ToastUtils.showToast(error);
            }

        });
    }
    @Override
    public void initView() {
        setTitle("激活码详情");
        viewBinding.setDeviceCode(deviceCode);
        viewBinding.setClickListener(this);
        remarkDialog = new RemarkDialog(context);
        remarkDialog.setMessage(deviceCode.anotherName);
        remarkDialog.setOkListener(v->{
            remarkDialog.dismiss();
            // The bean is updated before the empty check, so an empty entry stays on the bean but
            // is not sent.
            deviceCode.anotherName = remarkDialog.getMessage();
            if (StringUtils.isEmpty(deviceCode.anotherName)){
                ToastUtils.showToast("请输入备注名称");
                return;
            }
            submitRemark();
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() ==R.id.remark_view){
            remarkDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activecode_detail;
    }
}
