/*
 * Shows one delivery with its goods and lets the user sign for it. initView shows the sign-for
 * container only while the status is 1, binds a header view to the delivery, builds a confirm
 * dialog, then loadGoods requests the goods by ptId and poId. Confirming the dialog runs
 * confirmReceipt. On success it marks the delivery signed locally, hides the container and sets
 * the list screen's needsRefresh flag so that screen reloads when it resumes.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.bean.PurchaseTransportGoods;
import com.jalnotor.assist.binding.PurchaseTransportDetailBinding;
import com.jalnotor.assist.binding.PurchaseTransportHeadBinding;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

/**
 * 配送详情界面
 */
@Router
public class PurchaseTransportDetailActivity extends DataBindingActivity<PurchaseTransportDetailBinding>
        implements View.OnClickListener {

    /**
     * Passed in by the list screen. Its status, statusName, id, ptId and poId are read here, and
     * its status fields are changed here after a successful sign-off.
     */
    @Extra("purchaseTransport")
    public PurchaseTransport purchaseTransport; //配送

    private PurchaseTransportHeadBinding headBinding;
    private NormalDialog confirmDialog;

    @Override
    public void initView() {
        setTitle("配送详情");

        viewBinding.setClickListener(this);

        // 只有当配送单在配送中才显示签收按钮
        viewBinding.container.setVisibility(purchaseTransport.status == 1 ?
                View.VISIBLE : View.GONE);

        // Inflated without attaching to the list, because the list takes the root as its app bar;
        // the same click listener is set on it.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_purchase_transport_head, viewBinding.detailList, false);
        headBinding.setClickListener(this);
        headBinding.setPurchaseTransport(purchaseTransport);
        viewBinding.detailList.setAppBar(headBinding.getRoot());
        ColorDividerDecoration divider = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
        divider.setLeftInset(15.0f);
        viewBinding.detailList.addItemDecoration(divider);

        // 初始化确认提示框
        confirmDialog = new NormalDialog(context);
        confirmDialog.setTitle("提示");
        confirmDialog.contentView.setGravity(Gravity.CENTER);
        confirmDialog.setContent("确认后代表商品已收货\n请核对后确认");
        // Closes the dialog before the request starts; confirmReceipt then shows the progress
        // dialog itself.
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            confirmReceipt();
        });

        loadGoods();
    }

    /**
     * 加载配送商品列表
     */
    private void loadGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("ptId", purchaseTransport.ptId);
        params.put("poId", purchaseTransport.poId);
        ApiRequests.getPurchaseTransportDetailList(params)
                .subscribe(new HttpResultSubscriber<List<PurchaseTransportGoods>>() {
                    @Override
                    public void _onError(String error) {
                        // A failed goods load closes the screen, since there is nothing to show
                        // without the goods list.
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                        finish();
                    }

                    @Override
                    public void onSuccess(List<PurchaseTransportGoods> result) {
                        progressDialog.dismiss();
                        viewBinding.detailList.setData(result);
                    }
                });
    }

    /**
     * 调用接口完成配送单的签收
     */
    private void confirmReceipt() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Sign-off sends the delivery's id and ptId, while the goods request used ptId and poId.
        params.put("id", purchaseTransport.id);
        params.put("ptId", purchaseTransport.ptId);
        progressDialog.show();
        ApiRequests.updatePurchaseTransportStatus(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String error) {
                // On failure nothing local changes, so the container stays visible and the user
                // can sign again.
                progressDialog.dismiss();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();

                // 更新配送单的状态
                purchaseTransport.status = 2;
                purchaseTransport.statusName = "已签收";
                headBinding.setPurchaseTransport(purchaseTransport);

                viewBinding.container.setVisibility(View.GONE);

                // A static flag read and cleared in PurchaseTransportListActivity.onResume, so
                // that list reloads once when the user goes back.
                PurchaseTransportListActivity.needsRefresh = true;

                ToastUtils.showToast("操作成功");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_transport_detail;
    }


    @Override
    public void onClick(View v) {
        // The header binding also routes its clicks here, but only the sign button has a case;
        // other ids do nothing.
        switch (v.getId()) {
            case R.id.confirm_tv:   //签收
                confirmDialog.show();
                break;
        }
    }

}
