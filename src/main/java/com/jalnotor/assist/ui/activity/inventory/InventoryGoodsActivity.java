package com.jalnotor.assist.ui.activity.inventory;

import android.text.InputType;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.binding.InventoryGoodsBinding;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

// 商品盘库: 输入一个商品的实存数量
@Router
public class InventoryGoodsActivity extends DataBindingActivity<InventoryGoodsBinding>
        implements View.OnClickListener {

    @Extra("storageGoods")
    public StorageGoods storageGoods;

    /**
     * 编辑中的副本, 点确认才替换盘库单里的商品
     */
    public StorageGoods editingGoods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_goods;
    }

    @Override
    public void initView() {
        editingGoods = JsonUtils.copy(storageGoods, StorageGoods.class);
        setTitle("商品盘库");
        viewBinding.setStorageGoods(editingGoods);
        viewBinding.setClickListener(this);
        viewBinding.specView.setText("实存数量");
        viewBinding.codeView.setText("加入盘库");
        // 箱数只输入正整数
        viewBinding.remarkEdit.setHintText("箱数");
        viewBinding.remarkEdit.setFilter("[^0-9]");
        viewBinding.remarkEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.quantityEdit.setHintText("散数");
        if (editingGoods.valuationType == 2 && !"g".equals(editingGoods.salesUnit)) {
            viewBinding.quantityEdit.setFilter("[^0-9.]");
            viewBinding.quantityEdit
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.quantityEdit.setMoney(true);
        } else {
            viewBinding.quantityEdit.setFilter("[^0-9]");
            viewBinding.quantityEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            viewBinding.quantityEdit.setMoney(false);
        }
        // 已盘过的商品带出上次的数量
        if (editingGoods.boxesCount > 0 || editingGoods.pieceCount > 0) {
            viewBinding.remarkEdit.setText("" + editingGoods.boxesCount);
            if (editingGoods.valuationType == 2) {
                viewBinding.quantityEdit.setText(UnitConverter
                        .toUnitString(editingGoods.salesUnit, editingGoods.pieceCount));
            } else {
                viewBinding.quantityEdit.setText("" + editingGoods.pieceCount);
            }
        }
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> recalculate());
    }

    /**
     * 实存数 = 箱数 * 箱规 + 散数, 总价值按零售价计
     */
    private void recalculate() {
        editingGoods.boxesCount = MoneyFormatter.toInt(viewBinding.remarkEdit.getText());
        if (editingGoods.valuationType == 2) {
            editingGoods.pieceCount = UnitConverter.unitToGrams(editingGoods.salesUnit,
                    viewBinding.quantityEdit.getText());
            editingGoods.checkCount = editingGoods.boxesCount * editingGoods.boxGauge
                    + editingGoods.pieceCount;
            editingGoods.totalMoney = MoneyFormatter.multiply(
                    UnitConverter.toUnitString(editingGoods.salesUnit, editingGoods.checkCount),
                    editingGoods.retailPrice);
        } else {
            editingGoods.pieceCount = MoneyFormatter.toInt(viewBinding.quantityEdit.getText());
            editingGoods.checkCount = editingGoods.boxesCount * editingGoods.boxGauge
                    + editingGoods.pieceCount;
            editingGoods.totalMoney = editingGoods.checkCount * editingGoods.retailPrice;
        }
        viewBinding.unitView.setText("实存数 " + UnitConverter.formatWithUnit(
                editingGoods.valuationType, editingGoods.salesUnit, editingGoods.checkCount));
    }

    @Override
    public void onClick(View v) {
        recalculate();
        // 把盘库商品加入列表, 替换同一商品原有的一行
        StorageGoods sg = InventoryAddActivity.goodsById.get(editingGoods.goodsId);
        if (sg != null) {
            InventoryAddActivity.scannedGoods.remove(sg);
            InventoryAddActivity.goodsById.remove(editingGoods.goodsId);
        }
        InventoryAddActivity.needsRefresh = true;
        InventoryAddActivity.scannedGoods.add(0, editingGoods);
        InventoryAddActivity.goodsById.put(editingGoods.goodsId, editingGoods);
        GoodsListActivity.selectStorageGoods(InventoryAddActivity.scannedGoods);
        GoodsListActivity.dataChanged = true;
        finish();
    }
}
