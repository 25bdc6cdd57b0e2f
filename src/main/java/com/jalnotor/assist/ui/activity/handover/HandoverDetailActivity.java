/*
 * Shows one handover record passed in as an extra and fetches its statistics. initView binds the
 * record, the tab index and the click handler to the layout, gives firstList a divider and a
 * header, then calls loadStatistics. The result of that request fills firstList with goods and
 * secondList with categories. Switching tabs only changes selectedTab, which the layout reads
 * through setTabIndex.
 */
package com.jalnotor.assist.ui.activity.handover;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.bean.HandoverStatistics;
import com.jalnotor.assist.binding.HandoverDetailBinding;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.TreeMap;

import api.ApiRequests;

/**
 * 交接班详情
 */
@Router()
public class HandoverDetailActivity extends DataBindingActivity<HandoverDetailBinding>
        implements View.OnClickListener {

    /**
     * Must be supplied when the screen opens: initView hands it to the binding and the header, and
     * loadStatistics reads its id, so a missing extra fails there.
     */
    @Extra("handoverBean")
    public HandoverBean handoverBean;
    private ObservableInt selectedTab = new ObservableInt(0);

    @Override
    public int getLayoutId() {
        return R.layout.activity_handover_detail;
    }

    @Override
    public void initView() {
        setTitle("交接班详情");

        viewBinding.setTabIndex(selectedTab);
        viewBinding.setClickHandler(this);

        viewBinding.setHandover(handoverBean);

        // Only the first callback acts, passing a value from the selected tab into selectedTab;
        // the other two are left empty.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab.set(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        ColorDividerDecoration divider = new ColorDividerDecoration(
                R.color.divider, 0.6F, 0);
        divider.setLeftInset(12.0f);

        viewBinding.firstList.addItemDecoration(divider);

        viewBinding.firstList.setHeaderView(R.layout.view_handover_head, handoverBean);

        loadStatistics(handoverBean);
    }

    private void loadStatistics(HandoverBean handoverBean) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("handoverId", handoverBean.id);

        // The dialog is dismissed in both callbacks, so every outcome of the request closes it.
        progressDialog.show();
        compositeSubscription.add(ApiRequests.getHandoverStatistics(treeMap)
                .subscribe(new HttpResultSubscriber<HandoverStatistics>() {
                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(HandoverStatistics result) {
                        progressDialog.dismiss();

                        // goodsList feeds firstList, which already carries the header, and
                        // categoryList feeds secondList.
                        viewBinding.firstList.setData(result.goodsList);
                        viewBinding.secondList.setData(result.categoryList);
                    }
                }));
    }

    @Override
    public void onClick(View v) {
    }
}
