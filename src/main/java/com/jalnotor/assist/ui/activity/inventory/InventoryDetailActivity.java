package com.jalnotor.assist.ui.activity.inventory;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.ImageBean;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.bean.InventoryDetailBean;
import com.jalnotor.assist.binding.InventoryDetailBinding;
import com.jalnotor.assist.data.AuthEnum;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;

import java.util.TreeMap;

import api.ApiRequests;

/**
 * 核实盘库 / 盘库详情: 商品(全部、盘盈、盘亏)、盘库记录、附加信息; 未提交的盘库单可确认或删除
 */
@Router
public class InventoryDetailActivity extends DataBindingActivity<InventoryDetailBinding>
        implements View.OnClickListener {

    @Extra("inventoryBean")
    public InventoryBean inventoryBean;

    private NormalDialog confirmDialog;
    private View selectedTypeView;
    // 0 确认盘库 1 删除盘库
    private int pendingAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_detail;
    }

    @Override
    public void initView() {
        setTitle(inventoryBean.status == 1 ? "核实盘库" : "盘库详情");
        viewBinding.setInventory(inventoryBean);
        viewBinding.setClickListener(this);

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showTab(0);

        viewBinding.amountText.setText("全部");
        viewBinding.totalText.setText("盘盈");
        viewBinding.summaryText.setText("盘亏");
        viewBinding.labelText.setText("确认盘库");
        viewBinding.labelText.setVisibility(inventoryBean.status == 1 ? View.VISIBLE : View.GONE);
        viewBinding.inputEdit.setHint("备注");
        viewBinding.inputEdit.setEnabled(inventoryBean.status == 1);
        viewBinding.thirdList.setVisibility(View.GONE);

        ColorDividerDecoration divider = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
        divider.setLeftInset(15f);
        viewBinding.firstList.addItemDecoration(divider);
        viewBinding.firstList.setViewType(R.layout.item_inventory_goods);
        viewBinding.firstList.getPresenter()
                .setRepository((NetRepository) ApiRequests::getInventoryDetailPageList)
                .putParam("inventoryNo", inventoryBean.inventoryNo);
        viewBinding.secondList.setViewType(R.layout.item_inventory1);

        confirmDialog = new NormalDialog(context);
        confirmDialog.contentView.setGravity(Gravity.CENTER);
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            if (pendingAction == 0) {
                confirmInventory();
            } else {
                deleteInventory();
            }
        });

        selectType(viewBinding.amountText, 0);
        loadBaseInfo();
    }

    private void showTab(int position) {
        viewBinding.toolbarLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewBinding.firstList.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        viewBinding.secondList.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        viewBinding.scrollView.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 按盘库类型筛选商品: 0 全部, 2 盘盈, 3 盘亏
     */
    private void selectType(View view, int type) {
        if (selectedTypeView != null) {
            selectedTypeView.setSelected(false);
        }
        view.setSelected(true);
        selectedTypeView = view;
        viewBinding.firstList.getPresenter().putParam("inventoryType", type);
        viewBinding.firstList.refresh();
    }

    private void loadBaseInfo() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("inventoryNo", inventoryBean.inventoryNo);
        progressDialog.show();
        ApiRequests.getInventoryDetailBaseInfo(params)
                .subscribe(new HttpResultSubscriber<InventoryDetailBean>() {
                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                        finish();
                    }

                    @Override
                    public void onSuccess(InventoryDetailBean data) {
                        progressDialog.dismiss();
                        inventoryBean = data;
                        viewBinding.setInventory(data);
                        viewBinding.titleText.setText("盘库商品 " + data.goodsCount + "种, 总价值 "
                                + MoneyFormatter.formatMoney(data.totalMoney));
                        viewBinding.statusText.setText(data.getStatusStr());
                        viewBinding.secondList.setData(data.inventoryByList);
                        viewBinding.inputEdit.setText(data.remark);
                        viewBinding.tableTwo.removeAllViews();
                        for (ImageBean image : data.imageUrls) {
                            ImageView imageView = new ImageView(context);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ImageLoader.getInstance().displayImage(image.url, imageView, R.mipmap.default_image);
                            viewBinding.tableTwo.addView(imageView);
                        }
                        invalidateOptionsMenu();
                    }
                });
    }

    private void confirmInventory() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("inventoryNo", inventoryBean.inventoryNo);
        params.put("remark", viewBinding.inputEdit.getText().toString().trim());
        progressDialog.show();
        ApiRequests.confirmInventory(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showToast("操作成功");
                InventoryListActivity.needReload = true;
                finish();
            }
        });
    }

    private void deleteInventory() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("inventoryNo", inventoryBean.inventoryNo);
        progressDialog.show();
        ApiRequests.deleteInventory(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                InventoryListActivity.needReload = true;
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.amountText) {
            selectType(v, 0);
        } else if (v == viewBinding.totalText) {
            selectType(v, 2);
        } else if (v == viewBinding.summaryText) {
            selectType(v, 3);
        } else if (v == viewBinding.labelText) {
            pendingAction = 0;
            confirmDialog.setTitle("确认盘库");
            confirmDialog.setContent("确认后库存将更新为盘点的实存数量，不可修改");
            confirmDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        menu.findItem(R.id.action_delete).setVisible(inventoryBean.status == 1
                && AppSession.hasAuth(AuthEnum.INVENTORY_DELETE));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            pendingAction = 1;
            confirmDialog.setTitle("删除盘库单");
            confirmDialog.setContent("是否删除该盘库单");
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }
}
