/*
 * Creates or edits a product in the merchant's goods library and saves it back to the server.
 * initView starts a chain of calls: loadStoreHouse, then loadGoods (which fetches the product only
 * when editing), then initGoodsData, which fills the form and ends in loadSuppliers or
 * refreshViews. Every click handler and saveGoods work on the editGoods working copy. Supplier
 * choices live in the static SupplierListActivity.selectedSuppliers, which this screen clears,
 * fills, displays and sends. refreshViews runs on each onResume, so changes made on the category,
 * unit, property, barcode and supplier screens show up when the user returns. Images are
 * compressed with Luban and uploaded as multipart data, and the returned URL is stored in
 * editGoods.imageUrl.
 */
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

import okhttp3.MediaType;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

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

    /**
     * Incoming product. An id of 0 means a new entry. loadGoods replaces it with the server copy
     * when editing.
     */
    @Extra("model")
    public GoodsBean goods;

    /**
     * Working copy that the form reads from and writes to. It stays null until initGoodsData runs,
     * so code that can run earlier, such as refreshViews from onResume, must check it.
     */
    public GoodsBean editGoods;

    /**
     * Set only by loadStoreHouse on success. loadGoods and saveGoods both read goodsStoreHouseId
     * from it, which is why goods loading waits for it.
     */
    private StoreHouseBean storeHouse;

    /**
     * Chosen by which save button was tapped. The save success handler reads it and resets it.
     */
    private boolean saveAndReturn = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_goods_detail;
    }

    /**
     * 加载供应商
     */
    private void loadSuppliers() {
        // Suppliers are looked up by the product id alone, so this is only called for existing
        // goods.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", editGoods.id);
        compositeSubscription.add(ApiRequests.getSupplierGoodsRelationshipList(params).subscribe(new HttpResultSubscriber<List<SupplierBean>>() {

            @Override
            public void _onError(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(List<SupplierBean> supplierBeen) {
                // Closes the dialog that loadGoods opened. For edits, initGoodsData leaves that
                // dialog up until this request finishes.
                dismissProgressDialog();
                // Cleared before refilling so suppliers picked for another product do not linger.
                // Entries are keyed by supplier id, so a duplicate in the response overwrites
                // rather than adds.
                SupplierListActivity.selectedSuppliers.clear();
                for (SupplierBean supplierBean : supplierBeen) {
                    SupplierListActivity.selectedSuppliers.put(supplierBean.id, supplierBean);
                }
                refreshViews();
            }
        }));
    }

    /**
     * Redraws the fields that other screens can change: unit, category, property count, extra
     * barcode count and suppliers. It reads editGoods and the static supplier map.
     */
    private void refreshViews() {
        // onResume can fire before the asynchronous load has created editGoods.
        if (editGoods != null) {

            viewBinding.textView9.setText(
                    StringUtils.isNotEmpty(editGoods.salesUnit) ? editGoods.salesUnit : "请选择");
            // Labels the box gauge with the sales unit. A new product starts with an empty unit,
            // so it shows just "/箱" until a unit is picked.
            viewBinding.textView12.setText(editGoods.salesUnit + "/箱");
            viewBinding.textView1.setText(
                    StringUtils.isNotEmpty(editGoods.categoryName) ? editGoods.categoryName : "请选择");
            // Properties are kept as a JSON string. Only the number of parsed entries is shown.
            if (StringUtils.isNotEmpty(editGoods.props)) {
                List<GoodsProp> props = JsonUtils.parseList(editGoods.props,
                        GoodsProp.class);
                // JSON that fails to parse counts as zero properties rather than failing.
                if (props == null) {
                    props = new ArrayList<>();
                }
                viewBinding.textView4.setText(props.size() + "个属性项");
            } else {
                viewBinding.textView4.setText("0个属性项");
            }
            // barcodeMoreCount is derived in initGoodsData for edits and is 0 for new goods.
            viewBinding.textView3.setText(editGoods.barcodeMoreCount + "个条码");

            if (SupplierListActivity.selectedSuppliers != null && SupplierListActivity
                    .selectedSuppliers.size() != 0) {
                // For example, two selected suppliers named A and B show "已选2个" and "A , B". Names
                // are listed in the map's index order.
                viewBinding.textView7.setText(String.format("已选%s个",
                        SupplierListActivity.selectedSuppliers.size()));
                viewBinding.textView8.setVisibility(View.VISIBLE);
                List<String> names = new ArrayList<>();
                for (int i = 0; i < SupplierListActivity.selectedSuppliers
                        .size(); i++) {
                    names.add(SupplierListActivity.selectedSuppliers.valueAt(i).name);
                }
                viewBinding.textView8.setText(StringUtils.join(names, " , "));
            } else {
                viewBinding.textView7.setText("管理");
                viewBinding.textView8.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 填充商品数据，初始化显示
     */
    private boolean initGoodsData() {
        // goods.id is 0 both for new products and for level-3 goods, which initView resets to 0.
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

            // Display flags start with only bit 1 set. The xuangou_tv and self_tv handlers flip
            // bits 4 and 2 of this value.
            editGoods.setDisplayValue(1);
        } else { // 编辑
            editGoods = JsonUtils.copy(goods, GoodsBean.class);
            // barcodeMore is a comma-separated list. defaultString turns null into "", which
            // splits into zero parts. StringUtils.split also skips empty tokens, so "111,,222"
            // counts as 2.
            editGoods.barcodeMoreCount = StringUtils.split(StringUtils.defaultString(editGoods.barcodeMore),
                    ",").length;
        }
        editGoods.initProps();
        // Starts with an empty supplier selection. For edits, loadSuppliers refills it from the
        // server.
        SupplierListActivity.selectedSuppliers.clear();

        if (editGoods.id == 0) {
            setTitle("添加商品库商品");

            updateValuationViews();

            viewBinding.container13.setVisibility(View.VISIBLE);
        } else {
            setTitle("编辑商品库商品");

            // For existing goods, cost cannot be typed in; the hint says the system recalculates
            // it.
            viewBinding.editView2.setEnabled(false);
            viewBinding.editView2.setHintText("成本价由系统根据加权平均法自动计算调整");

            viewBinding.container13.setVisibility(View.GONE);
            viewBinding.imageView6.setVisibility(View.GONE);
            viewBinding.textView10.setVisibility(View.VISIBLE);

            updateValuationViews();
            // For existing goods, the container9 row is enabled only for piece goods
            // (valuationType 1), and imageView4 is shown only in that case.
            viewBinding.container9.setEnabled(
                    editGoods.valuationType == 1);
            viewBinding.imageView4.setVisibility(
                    editGoods.valuationType == 1
                            ? View.VISIBLE : View.GONE);
        }
        // textView10 shows the fixed valuation type: 2 means weighed (称重), and any other value
        // means piece (计件).
        if (editGoods.valuationType == 2) {
            viewBinding.textView10.setText("称重");
        } else {
            viewBinding.textView10.setText("计件");
        }

        // With an image, the preview loads with a placeholder and the delete icon imageView2
        // appears. Without one, the add-image icon is shown and delete is hidden.
        if (StringUtils.isNotEmpty(editGoods.imageUrl)) {
            ImageLoader.getInstance().load(editGoods.imageUrl, viewBinding.imageView3,
                    R.mipmap.default_image);
            viewBinding.imageView2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageView3.setImageResource(R.mipmap.image_add);
            viewBinding.imageView2.setVisibility(View.GONE);
        }

        // The barcode goes into both inputs. saveGoods reads editView8 for weighed goods and
        // editView1 for piece goods.
        viewBinding.editView1.setText(editGoods.barcode);
        viewBinding.editView8.setText(editGoods.barcode);
        viewBinding.editView3.setText(editGoods.name);
        viewBinding.editView4.setText(editGoods.pluCode);
        // The cost field always starts empty.
        viewBinding.editView2.setText("");
        // Retail price is prefilled only for existing goods.
        if (editGoods.id > 0) {
            viewBinding.editView5.setText(
                    MoneyFormatter.format(editGoods.retailPrice));
        } else {
            viewBinding.editView5.setText("");
        }

        // switch2 is on when status is 1. switch1 is on when hasInventory is 2, and the box gauge
        // row container8 is shown only when hasInventory is 1.
        viewBinding.switch2.setChecked(editGoods.status == 1);
        viewBinding.editView6.setText(
                String.format("%s", editGoods.goodsSeq));
        viewBinding.switch1.setChecked(editGoods.hasInventory == 2);
        viewBinding.container8.setVisibility(
                editGoods.hasInventory == 1 ? View.VISIBLE : View.GONE);
        // Weighed goods show the box gauge through UnitConverter.toUnitString with the sales unit.
        // saveGoods parses it back with UnitConverter.unitToGrams. Piece goods show the plain
        // integer.
        if (editGoods.valuationType == 2) {
            viewBinding.editView7.setText(String.format("%s",
                    UnitConverter
                            .toUnitString(editGoods.salesUnit,
                                    editGoods.boxGauge)));
        } else {
            viewBinding.editView7.setText(
                    String.format("%s", editGoods.boxGauge));
        }

        // For edits, loadSuppliers later closes the dialog and refreshes. New goods have no
        // suppliers to fetch, so the dialog is closed and the views are redrawn here.
        if (editGoods.id > 0) {
            loadSuppliers();
        } else {
            dismissProgressDialog();
            refreshViews();
        }

        return true;
    }

    /**
     * Switches between the piece and weighed field groups. Type 1 hides container6 and container14
     * and shows container10, 3, 4, 7 and 5; type 2 does the reverse. A value other than 1 or 2
     * leaves every group visible.
     */
    private void updateValuationViews() {
        viewBinding.container6.setVisibility(
                editGoods.valuationType == 1
                        ? View.GONE : View.VISIBLE);
        viewBinding.container14.setVisibility(
                editGoods.valuationType == 1
                        ? View.GONE : View.VISIBLE);
        viewBinding.container10.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.container3.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.container4.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.container7.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);
        viewBinding.container5.setVisibility(
                editGoods.valuationType == 2
                        ? View.GONE : View.VISIBLE);

        // textView2 and textView11 are marked selected to match the current valuation type.
        viewBinding.textView2.setSelected(
                editGoods.valuationType == 1);
        viewBinding.textView11.setSelected(
                editGoods.valuationType == 2);
        viewBinding.textView5.setVisibility(
                editGoods.valuationType == 1
                        ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        // Level-3 goods get id 0, so loadGoods skips the fetch and initGoodsData builds a new
        // entry from their name and barcode.
        if (goods.goodsLevel == 3) {
            goods.id = 0;
        }

        // In pick mode container13 is hidden. initGoodsData shows it again for new goods.
        if (GoodsListActivity.pickMode > 0) {
            viewBinding.container13.setVisibility(View.GONE);
        }

        viewBinding.setClickListener(this);

        viewBinding.tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows scrollView1 and tab 1 shows scrollView2.
                viewBinding.scrollView1.setVisibility(
                        tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                viewBinding.scrollView2.setVisibility(
                        tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // The barcode, self-code and PLU inputs get the pattern for characters other than ASCII
        // letters and digits. setRawInputType asks for a numeric keyboard without changing how the
        // text is displayed.
        viewBinding.editView1.setFilter("[^a-zA-Z0-9]");
        viewBinding.editView1.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        viewBinding.editView1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.editView8.setFilter("[^a-zA-Z0-9]");
        viewBinding.editView8.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        viewBinding.editView8.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.editView4.setFilter("[^a-zA-Z0-9]");
        viewBinding.editView4.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        viewBinding.editView4.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Retail price and cost share one DecimalInputFilter array and a decimal numeric keyboard.
        InputFilter[] filters = {new DecimalInputFilter()};
        viewBinding.editView5.setInputFilter(filters);
        viewBinding.editView5.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        viewBinding.editView2.setInputFilter(filters);
        viewBinding.editView2
                .setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Sort order takes the pattern for non-digits. The box gauge takes the pattern for
        // characters other than digits and the dot, since weighed goods show it in the chosen
        // unit.
        viewBinding.editView6.setFilter("[^0-9]");
        viewBinding.editView6.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.editView7.setFilter("[^0-9.]");
        viewBinding.editView7
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Starts the load chain. Product data cannot be loaded until the store house id is known.
        loadStoreHouse();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Navigator.requestCode is the code that pickImages results come back with. The paths are
        // read from the "select_result" extra.
        if (requestCode == Navigator.requestCode) {
            List<String> aResultPaths = data.getStringArrayListExtra(
                    "select_result");
            for (String path : aResultPaths) {
                File picked = new File(path);
                // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. The compressed
                // file is then passed to uploadImage.
                Luban.with(HouseGoodsDetailActivity.this)
                        .load(picked)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                progressDialog.show();
                                core.util.log.DebugLogger.log(picked.length());
                            }

                            @Override
                            public void onSuccess(File compressed) {
                                // 上传图片
                                core.util.log.DebugLogger.log(compressed.length());
                                uploadImage(compressed);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure closes the dialog opened in onStart. On
                                // success, uploadImage closes it instead.
                                progressDialog.dismiss();
                                ToastUtils.showToast(e.getMessage());
                            }
                        })
                        .launch();
                // Because of this break, only the first picked path is processed.
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Changing the valuation type only swaps the visible field groups. Values already
            // typed are re-read in saveGoods.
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
                // Toggles status between 1 and 2. Any other value becomes 1.
                editGoods.status = editGoods.status
                        == 1 ? 2
                        : 1;
                viewBinding.switch2.setChecked(editGoods.status == 1);
                break;
            }
            case R.id.supplier_view: { // 供应商
                // Unsaved goods pass -1 as goodsId. The supplier screen's choice comes back
                // through SupplierListActivity.selectedSuppliers and shows on onResume.
                int goodsId = editGoods.id > 0 ? editGoods.id : -1;
                Navigator.startActivityWithExtras(
                        SupplierListActivity.class,
                        ExtraMap.create("goodsId", goodsId).add("supplierId", 0)
                                .add("manage", false).build());
                break;
            }
            case R.id.no_store_view: { // 库存
                // Toggles hasInventory between 1 and 2 and updates the inverted switch and the box
                // gauge row as initGoodsData does.
                editGoods.hasInventory = editGoods.hasInventory
                        == 1 ? 2
                        : 1;
                viewBinding.switch1
                        .setChecked(editGoods.hasInventory == 2);
                viewBinding.container8.setVisibility(
                        editGoods.hasInventory == 1 ? View.VISIBLE : View.GONE);
                break;
            }
            // Both ids open HouseGoodsActivity with the working copy as "model".
            case R.id.choose_goods_tv1:
            case R.id.choose_goods_tv: {
                Navigator.startActivityWithExtras(HouseGoodsActivity.class,
                        ExtraMap.getExtra("model", editGoods));
                break;
            }
            case R.id.goods_img: { // 图片
                // The chosen image arrives in onActivityResult.
                Navigator.pickImages(activity, true, 1, new ArrayList<>());
                break;
            }
            case R.id.delete_img: { // 删除图片
                // An empty URL is what saveGoods sends when the image is removed.
                editGoods.imageUrl = "";
                viewBinding.imageView3.setImageResource(R.mipmap.image_add);
                viewBinding.imageView2.setVisibility(View.GONE);
                break;
            }
            // The category, property, barcode and unit screens each receive editGoods as
            // "goodsBean". refreshViews in onResume then redraws the matching labels.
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
                // Bit 4 is the xuangou flag. When xgDis() is true, & 3 clears it, so 5 becomes 1;
                // otherwise | 4 sets it, so 1 becomes 5. The mask keeps only bits 1 and 2.
                if (editGoods.xgDis()) {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() & 3);
                } else {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() | 4);
                }
                break;

            case R.id.self_tv:
                // Bit 2 is the self flag. When selfDis() is true, & 5 clears it, so 3 becomes 1;
                // otherwise | 2 sets it, so 1 becomes 3. The mask keeps only bits 1 and 4.
                if (editGoods.selfDis()) {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() & 5);
                } else {
                    editGoods.setDisplayValue(
                            editGoods.getDisplayValue() | 2);
                }
                break;

            case R.id.save_to_tv: {
                // Both buttons run the same save. The flag only decides whether the add screen
                // opens again after success.
                saveAndReturn = true;
                saveGoods();
                break;
            }
            case R.id.save_tv: {
                saveAndReturn = false;
                saveGoods();
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up category, unit, property, barcode and supplier changes made on the screens
        // opened from onClick.
        refreshViews();
    }

    /**
     * 点击保存
     */
    private void saveGoods() {
        // Fields are read into editGoods, then checked in a fixed order. The first failure shows a
        // toast and returns without any request. Weighed goods require a self-code from editView8
        // and take the PLU code; piece goods take the editView1 barcode.
        if (editGoods.valuationType == 2) {
            editGoods.barcode = viewBinding.editView8.getText();
            if (StringUtils.isEmpty(editGoods.barcode)) {
                ToastUtils.showToast("请输入自编码");
                return;
            }

            editGoods.pluCode = viewBinding.editView4.getText();
        } else {
            editGoods.barcode = viewBinding.editView1.getText();
        }

        editGoods.name = viewBinding.editView3.getText();
        Long retailPrice = MoneyFormatter
                .parse(viewBinding.editView5.getText());
        // A null from MoneyFormatter.parse means the retail price text could not be read, which
        // blocks the save.
        if (retailPrice == null) {
            ToastUtils.showToast("请输入正确的零售价格");
            return;
        }

        Long defaultCost = MoneyFormatter
                .parse(viewBinding.editView2.getText());
        editGoods.retailPrice = retailPrice;
        // Cost is optional, and an unreadable value becomes 0 on editGoods.
        editGoods.defaultCost = defaultCost == null ? 0 : defaultCost;
        if (editGoods.retailPrice < 0) {
            ToastUtils.showToast("请检查零售价格");
            return;
        }
        if (editGoods.defaultCost < 0) {
            ToastUtils.showToast("请检查成本价格");
            return;
        }

        Integer goodsSeq = MoneyFormatter.parseInt(viewBinding.editView6.getText());
        // A blank or unreadable sort order falls back to 100.
        editGoods.goodsSeq = goodsSeq == null ? 100 : goodsSeq;

        // The box gauge is checked only when its row is visible (hasInventory 1). Weighed goods
        // parse it with UnitConverter.unitToGrams against the sales unit; piece goods parse it as
        // an integer. The result must be at least 1.
        if (editGoods.hasInventory == 1) {
            Integer boxGauge;
            if (editGoods.valuationType == 2) {
                boxGauge = UnitConverter.unitToGrams(editGoods.salesUnit,
                        viewBinding.editView7.getText());
            } else {
                boxGauge = MoneyFormatter.parseInt(viewBinding.editView7.getText());
            }
            if (boxGauge == null || boxGauge < 1) {
                ToastUtils
                        .showToast("箱规值不能为小于1" + (editGoods
                                .salesUnit.equals("g") ? "，单位为g时只能为整数" : ""));
                return;
            }
            editGoods.boxGauge = boxGauge;
        }

        if (StringUtils.isEmpty(editGoods.name)) {
            ToastUtils.showToast("请检查名称");
            return;
        }

        // A category id of 0 means no category was chosen.
        if (editGoods.categoryId == 0) {
            ToastUtils.showToast("请检查分类");
            return;
        }

        if (StringUtils.isEmpty(editGoods.salesUnit)) {
            ToastUtils.showToast("请检查单位");
            return;
        }

        // 重量
        if (editGoods.valuationType == 2) {
            // Weighed goods send no extra barcodes and no properties.
            editGoods.barcodeMore = "";
            editGoods.props = "";
        }

        core.util.log.DebugLogger.logJson(JsonUtils.toJson(editGoods));

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantGoodsId", editGoods.merchantGoodsId);
        // New goods send a null goodsId.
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
        // Initial inventory is always sent as null from this screen.
        params.put("inventoryCount", null);
        params.put("inventoryWarnCount", editGoods.inventoryWarnCount); //预警
        params.put("boxGauge", editGoods.boxGauge); //箱规
        params.put("props", editGoods.props);
        List<Long> ids = new ArrayList<>();
        // Supplier ids from the static map are joined with commas. For example, ids 3 and 8 become
        // "3,8", and no suppliers become "".
        for (int i = 0; i < SupplierListActivity.selectedSuppliers
                .size(); i++) {
            ids.add(SupplierListActivity.selectedSuppliers.keyAt(i));
        }
        params.put("supplierId", StringUtils.join(ids, ","));
        params.put("displayPlaceIds", editGoods.displayPlaceIds);

        Observable<HttpResult<Object>> ob;
        // An id of 0 uses the add endpoint; anything else uses the edit endpoint.
        if (editGoods.id == 0) {
            ob = ApiRequests.addHouseGoods2Group(params);
        } else {
            ob = ApiRequests.editHouseGoods(params);
        }
        showProgressDialog();
        compositeSubscription
                .add(
                        ob.subscribe(new HttpResultSubscriber<Object>() {

                            @Override
                            public void _onError(String message) {
                                dismissProgressDialog();
                                ToastUtils.showToast(message);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                dismissProgressDialog();
                                // Flags the list screen to reload. With save-and-return, the add
                                // screen opens again by type 1 before this screen closes.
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
        // New goods need no fetch. initGoodsData then closes the dialog that loadStoreHouse left
        // open.
        if (goods.id == 0) {
            initGoodsData();
            return;
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", goods.id);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);

        showProgressDialog();
        compositeSubscription
                .add(
                        ApiRequests
                                .getHouseGoodsById(params)
                                .subscribe(new HttpResultSubscriber<GoodsBean>() {

                                    @Override
                                    public void _onError(String message) {
                                        dismissProgressDialog();
                                        ToastUtils.showToast(message);
                                        // The form cannot be shown without the product, so a fetch
                                        // error closes the screen.
                                        finish();
                                    }

                                    @Override
                                    public void onSuccess(
                                            GoodsBean listBeanHttpResult) {
                                        // The server copy carries goodsId, which is copied into id
                                        // (cast to int) so the later id > 0 checks treat it as an
                                        // edit.
                                        listBeanHttpResult.id = (int) listBeanHttpResult.goodsId;
                                        goods = listBeanHttpResult;
                                        // Warning count is reset to 10 for piece goods and to
                                        // UnitConverter.unitToGrams(salesUnit, "10") for weighed
                                        // goods. Inventory count is zeroed.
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
        // The store house is looked up by the current user's id from AppSession.
        params.put("id", AppSession.currentUser.id);

        showProgressDialog();
        compositeSubscription.add(ApiRequests.getStoreHouseByMerchantId(params).subscribe(new HttpResultSubscriber<StoreHouseBean>() {
            @Override
            public void _onError(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);

                // Without a store house, neither loading nor saving can supply goodsStoreHouseId,
                // so an error closes the screen.
                finish();
            }

            @Override
            public void onSuccess(StoreHouseBean storeHouseBean) {
                // The dialog opened above stays up, and the next step in the chain closes it.
                storeHouse = storeHouseBean;
                loadGoods();
            }
        }));
    }

    private void uploadImage(File file) {
        progressDialog.show();
        core.util.log.DebugLogger.log(file.getAbsolutePath());
        okhttp3.MultipartBody.Builder multiPartBuilder = new okhttp3.MultipartBody.Builder().setType(
                okhttp3.MultipartBody.FORM);
        multiPartBuilder.addFormDataPart("file", file.getName(), okhttp3.RequestBody
                .create(MediaType.parse("image/*"), file));

        TreeMap<String, Object> params = new TreeMap<>();
        // The signed parameters from ApiClient.addSignedParams are added as text parts, in TreeMap
        // key order.
        ApiClient.addSignedParams(params);
        for (String key : params.keySet()) {
            multiPartBuilder.addFormDataPart(key, String.valueOf(params.get(key)));
        }
        compositeSubscription.add(ApiRequests.upload(multiPartBuilder.build()).subscribe(
                new HttpResultSubscriber<String>() {

                    @Override
                    public void _onError(String message) {
                        ToastUtils.showToast(message);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String imageUrl) {
                        // The returned URL becomes editGoods.imageUrl, which saveGoods sends. The
                        // preview and delete icon are updated to match.
                        editGoods.imageUrl = imageUrl;

                        ImageLoader.getInstance()
                                .load(imageUrl, viewBinding.imageView3,
                                        R.mipmap.default_image);
                        viewBinding.imageView2.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                    }
                }));
    }
}
