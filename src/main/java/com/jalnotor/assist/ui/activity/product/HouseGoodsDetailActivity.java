package com.jalnotor.assist.ui.activity.product;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import api.ApiRequests;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsProp;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.HouseGoodsDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UnitConverter;
import com.google.android.material.tabs.TabLayout;

import g.x;

import i.a.a.b.y;

import j.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 商品库商品添加详细
 */
@Router
public class HouseGoodsDetailActivity extends DataBindingActivity<HouseGoodsDetailBinding> implements View.OnClickListener {

    @Extra("model")
    public GoodsBean goods;

    public GoodsBean editGoods;

    private StoreHouseBean storeHouse;

    private boolean saveAndReturn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_goods_detail;
    }

    /**
     * 加载供应商
     */
    private void loadSuppliers() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", editGoods.id);
        ApiRequests.querySupplierList(params).a(new HttpResultSubscriber<List<SupplierBean>>() {

            @Override
            public void _onError(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(List<SupplierBean> supplierBeen) {
                dismissProgressDialog();
                SupplierListActivity.selectedSuppliers.clear();
                for (SupplierBean supplierBean : supplierBeen) {
                    SupplierListActivity.selectedSuppliers.put(supplierBean.id, supplierBean);
                }
                refreshViews();
            }
        });
    }

    private void refreshViews() {
        if (editGoods != null) {

            viewBinding.salesUnitTv.setText(
                    y.l(editGoods.salesUnit) ? editGoods.salesUnit : "请选择");
            viewBinding.weightBoxUnitTv.setText(editGoods.salesUnit + "/箱");
            viewBinding.cateTvTv.setText(
                    y.l(editGoods.categoryName) ? editGoods.categoryName : "请选择");
            if (y.l(editGoods.props)) {
                List<GoodsProp> props = JsonUtils.parseList(editGoods.props,
                        GoodsProp.class);
                if (props == null) {
                    props = new ArrayList<>();
                }
                viewBinding.propTvTv.setText(props.size() + "个属性项");
            } else {
                viewBinding.propTvTv.setText("0个属性项");
            }
            viewBinding.mutiTvTv.setText(editGoods.barcodeMoreCount + "个条码");

            if (SupplierListActivity.selectedSuppliers != null && SupplierListActivity
                    .selectedSuppliers.size() != 0) {
                viewBinding.setTv.setText(String.format("已选%s个",
                        SupplierListActivity.selectedSuppliers.size()));
                viewBinding.goodsSupplierTv.setVisibility(View.VISIBLE);
                List<String> names = new ArrayList<>();
                for (int i = 0; i < SupplierListActivity.selectedSuppliers
                        .size(); i++) {
                    names.add(SupplierListActivity.selectedSuppliers.valueAt(i).name);
                }
                viewBinding.goodsSupplierTv.setText(y.a(names, " , "));
            } else {
                viewBinding.setTv.setText("管理");
                viewBinding.goodsSupplierTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 填充商品数据，初始化显示
     */
    private boolean initGoodsData() {
        if (goods.id == 0) { // 新增
            editGoods = new GoodsBean();
            editGoods.valuationType = 1;
            editGoods.name = goods.name;
            editGoods.barcode = goods.barcode;
            editGoods.salesUnit = "";
            editGoods.categoryId = 0;
            editGoods.status = 1;
            editGoods.hasInventory = 1;
            editGoods.goodsSeq = 100;
            editGoods.inventoryWarnCount = 10;// 库存预警默认10
            editGoods.inventoryCount = 0;// 期初库存
            editGoods.boxGauge = 1;// 箱规值
            editGoods.barcodeMoreCount = 0;
            editGoods.goodsType = 1;

            editGoods.setDisplayValue(1);
        } else { // 编辑
            editGoods = JsonUtils.convert(goods, GoodsBean.class);
            editGoods.barcodeMoreCount = y.o(editGoods.barcodeMore,
                    ",").length;
        }
        editGoods.initProps();
        SupplierListActivity.selectedSuppliers.clear();

        if (editGoods.id == 0) {
            setTitle("添加商品库商品");

            updateValuationViews();

            viewBinding.deleteView.setVisibility(View.VISIBLE);
        } else {
            setTitle("编辑商品库商品");

            viewBinding.salesCostTv.setEnabled(false);
            viewBinding.salesCostTv.setHintText("成本价由系统根据加权平均法自动计算调整");

            viewBinding.deleteView.setVisibility(View.GONE);
            viewBinding.unitDragIv.setVisibility(View.GONE);
            viewBinding.unitTypeView.setVisibility(View.VISIBLE);

            updateValuationViews();
            viewBinding.salesUnitView.setEnabled(
                    editGoods.valuationType == 1);
            viewBinding.propDragIv.setVisibility(
                    editGoods.valuationType == 1
                            ? View.VISIBLE : View.GONE);
        }
        if (editGoods.valuationType == 2) {
            viewBinding.unitTypeView.setText("称重");
        } else {
            viewBinding.unitTypeView.setText("计件");
        }

        if (y.l(editGoods.imageUrl)) {
            ImageLoader.getInstance().load(editGoods.imageUrl, viewBinding.goodsImg,
                    R.mipmap.default_image);
            viewBinding.deleteImg.setVisibility(View.VISIBLE);
        } else {
            viewBinding.goodsImg.setImageResource(R.mipmap.image_add);
            viewBinding.deleteImg.setVisibility(View.GONE);
        }

        viewBinding.barCodeTv.setText(editGoods.barcode);
        viewBinding.barCodeTv1.setText(editGoods.barcode);
        viewBinding.nameTv.setText(editGoods.name);
        viewBinding.codeTv.setText(editGoods.pluCode);
        viewBinding.salesCostTv.setText("");
        if (editGoods.id > 0) {
            viewBinding.salesTv.setText(
                    MoneyFormatter.format(editGoods.retailPrice));
        } else {
            viewBinding.salesTv.setText("");
        }

        viewBinding.upSwitch.setChecked(editGoods.status == 1);
        viewBinding.sortTv.setText(
                String.format("%s", editGoods.goodsSeq));
        viewBinding.storeSwitch.setChecked(editGoods.hasInventory == 2);
        viewBinding.guigeLl.setVisibility(
                editGoods.hasInventory == 1 ? View.VISIBLE : View.GONE);
        if (editGoods.valuationType == 2) {
            viewBinding.weightBoxTv.setText(String.format("%s",
                    UnitConverter
                            .toUnitString(editGoods.salesUnit,
                                    editGoods.boxGauge)));
        } else {
            viewBinding.weightBoxTv.setText(
                    String.format("%s", editGoods.boxGauge));
        }

        if (editGoods.id > 0) {
            loadSuppliers();
        } else {
            dismissProgressDialog();
            refreshViews();
        }

        return true;
    }

    private void updateValuationViews() {
        viewBinding.warnView.setVisibility(
                editGoods.valuationType == 1
                        ? View.GONE : View.VISIBLE);
        viewBinding.storeTvTv.setVisibility(
                editGoods.valuationType == 1
                        ? View.GONE : View.VISIBLE);
        viewBinding.salesCostView.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.sortView.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.muitView.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.propView.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.cateView.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);

        viewBinding.countTypeTv.setSelected(
                editGoods.valuationType == 1);
        viewBinding.weightTypeTv.setSelected(
                editGoods.valuationType == 2);
        viewBinding.choosePriceTv.setVisibility(
                editGoods.valuationType == 1
                        ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        if (goods.goodsLevel == 3) {
            goods.id = 0;
        }

        if (GoodsListActivity.selectMode > 0) {
            viewBinding.deleteView.setVisibility(View.GONE);
        }

        viewBinding.setClickListener(this);

        viewBinding.mainTabs.a(new TabLayout.d_2() {

            @Override
            public void b(TabLayout.g_2 tab) {
                viewBinding.scrollView.setVisibility(
                        tab.d() == 0 ? View.VISIBLE : View.GONE);
                viewBinding.processView.setVisibility(
                        tab.d() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        });

        viewBinding.barCodeTv.setFilter("[^a-zA-Z0-9]");
        viewBinding.barCodeTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        viewBinding.barCodeTv.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.barCodeTv1.setFilter("[^a-zA-Z0-9]");
        viewBinding.barCodeTv1.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        viewBinding.barCodeTv1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.codeTv.setFilter("[^a-zA-Z0-9]");
        viewBinding.codeTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        viewBinding.codeTv.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filters = {new DecimalInputFilter()};
        viewBinding.salesTv.setInputFilter(filters);
        viewBinding.salesTv.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.salesCostTv.setInputFilter(filters);
        viewBinding.salesCostTv
                .setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.sortTv.setFilter("[^0-9]");
        viewBinding.sortTv.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.weightBoxTv.setFilter("[^0-9.]");
        viewBinding.weightBoxTv
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        loadStoreHouse();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == Navigator.requestCode) {
            List<String> aResultPaths = data.getStringArrayListExtra(
                    "select_result");
            for (String path : aResultPaths) {
                File picked = new File(path);
                Luban.with(HouseGoodsDetailActivity.this)
                        .load(picked)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                progressDialog.show();
                                c.f.b.a_2.e(picked.length());
                            }

                            @Override
                            public void onSuccess(File compressed) {
                                // 上传图片
                                c.f.b.a_2.e(compressed.length());
                                uploadImage(compressed);
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                ToastUtils.showToast(e.getMessage());
                            }
                        })
                        .launch();
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weight_type_tv: { // 称重
                if (editGoods.valuationType
                        != 2) {
                    editGoods.valuationType = 2;
                    updateValuationViews();
                }
                break;
            }
            case R.id.count_type_tv: { // 计件
                if (editGoods.valuationType
                        != 1) {
                    editGoods.valuationType = 1;
                    updateValuationViews();
                }
                break;
            }
            case R.id.up_view: { // 上架状态
                editGoods.status = editGoods.status
                        == 1 ? 2
                        : 1;
                viewBinding.upSwitch.setChecked(editGoods.status == 1);
                break;
            }
            case R.id.supplier_view: { // 供应商
                int goodsId = editGoods.id > 0 ? editGoods.id : -1;
                Navigator.startActivityWithExtras(
                        SupplierListActivity.class,
                        ExtraMap.create("goodsId", goodsId).add("supplierId", 0)
                                .add("manage", false).build());
                break;
            }
            case R.id.no_store_view: { // 库存
                editGoods.hasInventory = editGoods.hasInventory
                        == 1 ? 2
                        : 1;
                viewBinding.storeSwitch
                        .setChecked(editGoods.hasInventory == 2);
                viewBinding.guigeLl.setVisibility(
                        editGoods.hasInventory == 1 ? View.VISIBLE : View.GONE);
                break;
            }
            case R.id.choose_goods_tv1:
            case R.id.choose_goods_tv: {
                Navigator.startActivityWithExtras(HouseGoodsActivity.class,
                        ExtraMap.getExtra("model", editGoods));
                break;
            }
            case R.id.goods_img: { // 图片
                Navigator.pickImages(activity, true, 1, new ArrayList<>());
                break;
            }
            case R.id.delete_img: { // 删除图片
                editGoods.imageUrl = "";
                viewBinding.goodsImg.setImageResource(R.mipmap.image_add);
                viewBinding.deleteImg.setVisibility(View.GONE);
                break;
            }
            case R.id.cate_view: { // 分类
                Navigator.startActivityWithExtras(
                        GoodsCateListActivity.class,
                        ExtraMap.getExtra("goodsBean", editGoods));
                break;
            }
            case R.id.prop_view: { // 属性
                Navigator.startActivityWithExtras(
                        GoodsPropsActivity.class,
                        ExtraMap.getExtra("goodsBean", editGoods));
                break;
            }
            case R.id.muti_view: { // 多条码
                Navigator.startActivityWithExtras(
                        CodeListActivity.class,
                        ExtraMap.getExtra("goodsBean", editGoods));
                break;
            }
            case R.id.unit_view: { // 单位
                Navigator.startActivityWithExtras(
                        UnitListActivity.class,
                        ExtraMap.getExtra("goodsBean", editGoods));
                break;
            }

            case R.id.xuangou_tv:
                if (editGoods.xgDis()) {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() & 3);
                } else {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() | 4);
                }
                break;

            case R.id.self_tv:
                if (editGoods.selfDis()) {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() & 5);
                } else {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() | 2);
                }
                break;

            case R.id.save_to_tv: {
                saveAndReturn = true;
            }
            case R.id.save_tv: {
                saveGoods();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
    }

    /**
     * 点击保存
     */
    private void saveGoods() {
        if (editGoods.valuationType == 2) {
            editGoods.barcode = viewBinding.barCodeTv1.getText();
            if (y.j(editGoods.barcode)) {
                ToastUtils.showToast("请输入自编码");
                return;
            }

            editGoods.pluCode = viewBinding.codeTv.getText();
        } else {
            editGoods.barcode = viewBinding.barCodeTv.getText();
        }

        editGoods.name = viewBinding.nameTv.getText();
        Long retailPrice = MoneyFormatter
                .parse(viewBinding.salesTv.getText());
        if (retailPrice == null) {
            ToastUtils.showToast("请输入正确的零售价格");
            return;
        }

        Long defaultCost = MoneyFormatter
                .parse(viewBinding.salesCostTv.getText());
        editGoods.retailPrice = retailPrice;
        editGoods.defaultCost = defaultCost == null ? 0 : defaultCost;
        if (editGoods.retailPrice < 0) {
            ToastUtils.showToast("请检查零售价格");
            return;
        }
        if (editGoods.defaultCost < 0) {
            ToastUtils.showToast("请检查成本价格");
            return;
        }

        Integer goodsSeq = MoneyFormatter.parseInt(viewBinding.sortTv.getText());
        editGoods.goodsSeq = goodsSeq == null ? 100 : goodsSeq;

        if (editGoods.hasInventory == 1) {
            Integer boxGauge;
            if (editGoods.valuationType == 2) {
                boxGauge = UnitConverter.unitToGrams(editGoods.salesUnit,
                        viewBinding.weightBoxTv.getText());
            } else {
                boxGauge = MoneyFormatter.parseInt(viewBinding.weightBoxTv.getText());
            }
            if (boxGauge == null || boxGauge < 1) {
                ToastUtils
                        .showToast("箱规值不能为小于1" + (editGoods
                                .salesUnit.equals("g") ? "，单位为g时只能为整数" : ""));
                return;
            }
            editGoods.boxGauge = boxGauge;
        }

        if (y.j(editGoods.name)) {
            ToastUtils.showToast("请检查名称");
            return;
        }

        if (editGoods.categoryId == 0) {
            ToastUtils.showToast("请检查分类");
            return;
        }

        if (y.j(editGoods.salesUnit)) {
            ToastUtils.showToast("请检查单位");
            return;
        }

        // 重量
        if (editGoods.valuationType == 2) {
            editGoods.barcodeMore = "";
            editGoods.props = "";
        }

        c.f.b.a_2.d(JsonUtils.toJson(editGoods));

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantGoodsId", editGoods.merchantGoodsId);
        params.put("goodsId", editGoods.id > 0 ? editGoods.id : null);
        params.put("companyId", AppSession.currentUser.companyId);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);

        params.put("valuationType", editGoods.valuationType);
        params.put("name", editGoods.name);
        params.put("imageUrl", editGoods.imageUrl);
        params.put("barcode", editGoods.barcode);
        params.put("barcodeMore", editGoods.barcodeMore);
        params.put("pluCode", editGoods.pluCode);

        params.put("categoryId", editGoods.categoryId);
        params.put("salesUnit", editGoods.salesUnit);
        params.put("retailPrice", editGoods.retailPrice); //零售价
        params.put("defaultCost", defaultCost); //成本价
        params.put("status", editGoods.status);
        params.put("goodsSeq", editGoods.goodsSeq); //排序
        params.put("hasInventory", editGoods.hasInventory); //有库存
        params.put("inventoryCount", null);
        params.put("inventoryWarnCount", editGoods.inventoryWarnCount); //预警
        params.put("boxGauge", editGoods.boxGauge); //箱规
        params.put("props", editGoods.props);
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < SupplierListActivity.selectedSuppliers
                .size(); i++) {
            ids.add(SupplierListActivity.selectedSuppliers.keyAt(i));
        }
        params.put("supplierId", y.a(ids, ","));
        params.put("displayPlaceIds", editGoods.displayPlaceIds);

        d_2<HttpResult<Object>> ob;
        if (editGoods.id == 0) {
            ob = ApiRequests.submitStockIn(params);
        } else {
            ob = ApiRequests.submitTransfer(params);
        }
        showProgressDialog();
        compositeSubscription
                .a(
                        ob.a(new HttpResultSubscriber<Object>() {

                            @Override
                            public void _onError(String message) {
                                dismissProgressDialog();
                                ToastUtils.showToast(message);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                dismissProgressDialog();
                                HouseGoodsListActivity.needRefresh = true;
                                if (saveAndReturn) {
                                    saveAndReturn = false;
                                    Navigator.openGoodsAddByType(1);
                                }
                                finish();
                            }
                        })
                );
    }

    private void loadGoods() {
        if (goods.id == 0) {
            initGoodsData();
            return;
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", goods.id);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);

        showProgressDialog();
        compositeSubscription
                .a(
                        ApiRequests
                                .queryGoodsDetail(params)
                                .a(new HttpResultSubscriber<GoodsBean>() {

                                    @Override
                                    public void _onError(String message) {
                                        dismissProgressDialog();
                                        ToastUtils.showToast(message);
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(
                                            GoodsBean listBeanHttpResult) {
                                        listBeanHttpResult.id = (int) listBeanHttpResult.goodsId;
                                        goods = listBeanHttpResult;
                                        if (goods.valuationType
                                                == 1) {
                                            goods.inventoryWarnCount = 10;
                                        } else {
                                            goods.inventoryWarnCount = UnitConverter
                                                    .unitToGrams(goods.salesUnit, "10");
                                        }
                                        goods.inventoryCount = 0;

                                        initGoodsData();
                                    }
                                })
                );
    }

    private void loadStoreHouse() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", AppSession.currentUser.id);

        showProgressDialog();
        ApiRequests.queryStoreHouse(params).a(new HttpResultSubscriber<StoreHouseBean>() {
            @Override
            public void _onError(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);

                finish();
            }

            @Override
            public void onSuccess(StoreHouseBean storeHouseBean) {
                storeHouse = storeHouseBean;
                loadGoods();
            }
        });
    }

    private void uploadImage(File file) {
        progressDialog.show();
        c.f.b.a_2.e(file.getAbsolutePath());
        g.y.a_2 multiPartBuilder = new g.y.a_2().a(
                g.y.j);
        multiPartBuilder.a("file", file.getName(), g.d0
                .create(x.b("image/*"), file));

        TreeMap<String, Object> params = new TreeMap<>();
        ApiClient.addSignedParams(params);
        for (String key : params.keySet()) {
            multiPartBuilder.a(key, String.valueOf(params.get(key)));
        }
        ApiRequests.uploadFile(multiPartBuilder.a()).a(
                new HttpResultSubscriber<String>() {

                    @Override
                    public void _onError(String message) {
                        ToastUtils.showToast(message);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String imageUrl) {
                        editGoods.imageUrl = imageUrl;

                        ImageLoader.getInstance()
                                .load(imageUrl, viewBinding.goodsImg,
                                        R.mipmap.default_image);
                        viewBinding.deleteImg.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                    }
                });
    }
}
