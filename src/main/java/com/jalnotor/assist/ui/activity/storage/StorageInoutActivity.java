/*
 * Edits one line of a stock slip. It copies the passed line, fetches the goods' last unit cost,
 * binds the input fields, and from then on recomputes quantity, unit cost, value and margin on
 * every layout pass. Confirming writes the edited copy into StorageDraftActivity's static
 * collections, replacing any line for the same goods, sets that screen's refresh flag and closes.
 * The direction comes from StorageListActivity.storageType, not from the line itself.
 */
package com.jalnotor.assist.ui.activity.storage;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import api.ApiRequests;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.binding.ActivityStorageInoutBinding;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UnitConverter;

import java.math.BigDecimal;
import java.util.TreeMap;

// 商品出入库
@Router
public class StorageInoutActivity
        extends DataBindingActivity<ActivityStorageInoutBinding>
        implements View.OnClickListener {
    /**
     * Line picked on the draft screen. It is never changed here, because all edits go to a copy.
     */
    @Extra("storageGoods") public StorageGoods goodsExtra;

    /**
     * Working copy that replaces the draft's line only when confirm is tapped, so backing out
     * leaves the draft unchanged.
     */
    public StorageGoods editingGoods;
    public int storageType;
    private String typeLabel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_inout;
    }

    /**
     * Reads the three inputs into editingGoods and derives everything else from them. It runs from
     * a global layout listener, not from text-change listeners.
     */
    private void recalculate() {
        editingGoods.boxesCount =
                MoneyFormatter.toInt(viewBinding.noteEdit.getText());
        // An empty or unreadable cost field counts as 0.
        Long cost = MoneyFormatter.parseMoney(viewBinding.quantityEdit.getText());
        editingGoods.inventoryCost = cost == null ? 0 : cost;
        // 计算散件数
        if (editingGoods.valuationType == 2) {
            // Weighed goods (valuationType 2) parse the loose amount through UnitConverter for
            // their salesUnit; other goods read a whole number.
            editingGoods.pieceCount = UnitConverter.unitToGrams(editingGoods.salesUnit,
                    viewBinding.priceEdit.getText());
        } else {
            editingGoods.pieceCount =
                    MoneyFormatter.toInt(viewBinding.priceEdit.getText());
        }
        // 计算总数
        editingGoods.inventoryCount = editingGoods.boxesCount
                * editingGoods.boxGauge + editingGoods.pieceCount;
        // The total is boxes times box size plus pieces, so 2 boxes of 12 and 3 pieces give 27. A
        // zero total sets unit cost to 0 so nothing is divided by zero. For counted goods the
        // division truncates (cost 1000 over 27 gives 37), while weighed goods round half up
        // through BigDecimal.
        if (editingGoods.inventoryCount == 0) {
            editingGoods.perCost = 0;
        } else if (editingGoods.valuationType == 2) {
            BigDecimal count = UnitConverter.toUnitAmount(editingGoods.salesUnit,
                    editingGoods.inventoryCount);
            BigDecimal cost2 = new BigDecimal(editingGoods.inventoryCost);
            editingGoods.perCost =
                    cost2.divide(count, 0, BigDecimal.ROUND_HALF_UP).longValue();
        } else {
            editingGoods.perCost =
                    editingGoods.inventoryCost / editingGoods.inventoryCount;
        }
        // 计算总价值
        if (editingGoods.valuationType == 2) {
            // Weighed goods price the formatted amount through MoneyFormatter.multiply; other
            // goods multiply the count by the retail price directly.
            editingGoods.totalMoney = MoneyFormatter.multiply(
                    UnitConverter.toUnitString(editingGoods.salesUnit,
                            editingGoods.inventoryCount),
                    editingGoods.retailPrice);
            viewBinding.typeView.setText(String.format(typeLabel + "数 %s",
                    UnitConverter.formatWithUnit(editingGoods.valuationType,
                            editingGoods.salesUnit,
                            editingGoods.inventoryCount)));
        } else {
            editingGoods.totalMoney =
                    editingGoods.inventoryCount * editingGoods.retailPrice;
            viewBinding.typeView.setText(String.format(typeLabel + "数 %s",
                    editingGoods.inventoryCount + ""));
        }
        viewBinding.totalView
                .setText("总价值 ¥  " + MoneyFormatter.toYuanText(editingGoods.totalMoney));
        viewBinding.batchView.setText("毛利额 ¥  " + MoneyFormatter.toYuanText(
                (editingGoods.totalMoney - editingGoods.inventoryCost)));

        // Guards the margin division: when the total value is zero, 0.00% is shown instead
        // of dividing by the total value.
        if (editingGoods.totalMoney == 0) {
            viewBinding.locationView.setText("毛利率 0.00%");
        } else {
            // The margin is value minus cost, scaled by 10000 and passed through toYuanText, then
            // divided by the value and rounded half up to two decimals.
            BigDecimal value = new BigDecimal(MoneyFormatter.toYuanText(
                    ((editingGoods.totalMoney - editingGoods.inventoryCost) * 10000)));
            viewBinding.locationView.setText("毛利率 "
                    + value.divide(new BigDecimal(editingGoods.totalMoney),
                    2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
        }
        viewBinding.stockView.setText(MoneyFormatter.formatMoney(editingGoods.perCost));
        // Shows the change in unit cost against the last cost fetched by loadGoodsDetail.
        viewBinding.dateView.setText(MoneyFormatter.formatMoney(editingGoods.perCost
                - editingGoods.lastPerCost));
    }

    /**
     * Needs storageType already set, so initView assigns it before calling here. Fields are bound
     * only on success; after a failure the inputs stay unbound.
     */
    private void loadGoodsDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", editingGoods.goodsId);
        params.put("storageType", storageType);
        progressDialog.show();
        ApiRequests.getGoodsInventoryInfo(params)
                .subscribe(new HttpResultSubscriber<StorageGoods>() {

                    @Override
                    public void _onError(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(StorageGoods data) {
                        progressDialog.dismiss();
                        editingGoods.lastPerCost = data.lastPerCost;
                        bindFields();
                    }
                });
    }

    private void bindFields() {
        viewBinding.setStorageGoods(editingGoods);
        viewBinding.remarkView
                .setText("箱规换算：" + UnitConverter.formatWithUnit(editingGoods.valuationType,
                        editingGoods.salesUnit, editingGoods.boxGauge) + "/箱");
        // 只输入正整数
        viewBinding.noteEdit.setFilter("[^0-9]");
        viewBinding.noteEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        // Only weighed goods not sold in g get decimal loose input; grams and counted goods accept
        // digits only.
        if (editingGoods.valuationType == 2
                && !"g".equals(editingGoods.salesUnit)) {
            viewBinding.priceEdit.setFilter("[^0-9.]");
            viewBinding.priceEdit
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.priceEdit.setMoney(true);
        } else {
            viewBinding.priceEdit.setFilter("[^0-9]");
            viewBinding.priceEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            viewBinding.priceEdit.setMoney(false);
        }
        final InputFilter[] moneyFilter = new InputFilter[] { new DecimalInputFilter() };
        viewBinding.quantityEdit.setInputFilter(moneyFilter);
        viewBinding.quantityEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Prefills the inputs only when the line already has a quantity, as when it is reopened
        // from the draft list; a new line starts blank.
        if (editingGoods.boxesCount > 0 || editingGoods.pieceCount > 0) {
            viewBinding.noteEdit.setText("" + editingGoods.boxesCount);
            viewBinding.quantityEdit
                    .setText(MoneyFormatter.toYuanText(editingGoods.inventoryCost));
            if (editingGoods.valuationType == 2) {
                viewBinding.priceEdit.setText(UnitConverter
                        .toUnitString(editingGoods.salesUnit, editingGoods.pieceCount));
            } else {
                viewBinding.priceEdit.setText("" + editingGoods.pieceCount);
            }
        }
        // 注册监听器
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> recalculate());
    }

    @Override
    public void initView() {
        // Copied through JSON so edits never touch the object held in the draft's collections
        // until confirm.
        editingGoods = JsonUtils.copy(goodsExtra, StorageGoods.class);
        // Read from a static on the list screen, so it must be set there before this screen opens.
        storageType = StorageListActivity.storageType;
        typeLabel = storageType == 1 ? "入库" : "出库";
        setTitle("商品" + typeLabel);
        viewBinding.unitView.setText(typeLabel + "数量");
        viewBinding.nameView.setText("加入" + typeLabel);
        viewBinding.setClickListener(this);
        loadGoodsDetail();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_tv) {
            // A zero total blocks adding the line.
            if (editingGoods.inventoryCount == 0) {
                ToastUtils.showToast("请输入" + typeLabel + "数量");
                return;
            }
            // 把出入库商品加入列表
            StorageGoods sg = StorageDraftActivity.goodsById
                    .get(editingGoods.goodsId);
            // Any existing line for this goods is removed from both collections, so the edited one
            // replaces it instead of becoming a duplicate.
            if (sg != null) {
                StorageDraftActivity.goodsList.remove(sg);
                StorageDraftActivity.goodsById.remove(editingGoods.goodsId);
            }
            editingGoods.id = 1;
            StorageDraftActivity.shouldRefresh = true;
            // Inserted at the top of the list; shouldRefresh above makes the draft recompute its
            // totals when it resumes.
            StorageDraftActivity.goodsList.add(0, editingGoods);
            StorageDraftActivity.goodsById.put(editingGoods.goodsId, editingGoods);
            // Hands the updated lines to the goods picker and flags its data as changed.
            GoodsListActivity
                    .selectStorageGoods(StorageDraftActivity.goodsList);
            GoodsListActivity.dataChanged = true;
            finish();
        }
    }
}
