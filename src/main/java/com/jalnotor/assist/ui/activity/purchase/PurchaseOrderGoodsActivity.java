/*
 * Edits a single goods line of a purchase order. A copy of the passed line is bound to the inputs,
 * recalculated on every layout pass, and written back when the user confirms. In mode 0 it works
 * on PurchaseOrderDraftActivity's static goodsList and goodsMap: it updates a line that is already
 * present or inserts a new one. It also sets needRefresh so the draft screen recomputes totals on
 * resume. valuationType and salesUnit decide the input filters, how quantities are parsed and how
 * money is computed.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.binding.ActivityPurchaseOrderGoodsBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UnitConverter;

/**
 * 采购商品
 */
@Router
public class PurchaseOrderGoodsActivity extends DataBindingActivity<ActivityPurchaseOrderGoodsBinding> implements View.OnClickListener {

    /**
     * 0 means the line belongs to the draft order's shared goods; any other value only copies the
     * edits back onto orderGoods.
     */
    @Extra("type")
    public int mode;

    @Extra("orderGoods")
    public PurchaseOrderGoods orderGoods;

    /**
     * Working copy made by JsonUtils.copy, so edits leave orderGoods alone until confirm. It is
     * also the object inserted into the draft when the line is new.
     */
    private PurchaseOrderGoods goods;

    @Override
    public void initView() {
        goods = JsonUtils.copy(orderGoods, PurchaseOrderGoods.class);
        setTitle("商品设置");
        viewBinding.setOnClickListener(this);

        bindInputs();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_tv:
                // The count must be positive. A price of zero passes; only a negative price is
                // refused.
                int poCount = goods.poCount;
                if (poCount <= 0) {
                    ToastUtils.showToast("请输入正确采购数量");
                    return;
                }
                long purchasePrice = goods.purchasePrice;
                if (purchasePrice < 0) {
                    ToastUtils.showToast("请输入正确采购价格");
                    return;
                }
                if (mode == 0) {
                    // Looks up goodsId to tell an edit of an existing draft line from a new one.
                    PurchaseOrderGoods draft = PurchaseOrderDraftActivity.goodsMap.get(goods.goodsId);
                    PurchaseOrderDraftActivity.needRefresh = true;
                    if (draft != null) {
                        orderGoods.poCount = goods.poCount;
                        orderGoods.presenterCount = goods.presenterCount;
                        orderGoods.poTotal = goods.poTotal;
                        orderGoods.purchasePrice = goods.purchasePrice;
                        orderGoods.poMoney = goods.poMoney;
                        orderGoods.totalMoney = goods.totalMoney;
                        orderGoods.grossProfit = goods.grossProfit;
                        orderGoods.grossInterestRate = goods.grossInterestRate;
                        finish();
                        return;
                    } else {
                        // A new line goes to the top of the list and into the map, then the goods
                        // picker is re-synced and told its data changed.
                        PurchaseOrderDraftActivity.goodsList.add(0, goods);
                        PurchaseOrderDraftActivity.goodsMap.put(goods.goodsId, goods);
                        GoodsListActivity.selectOrderGoods(PurchaseOrderDraftActivity.goodsList);
                        GoodsListActivity.dataChanged = true;
                    }
                } else {
                    orderGoods.poCount = poCount;
                    orderGoods.presenterCount = goods.presenterCount;
                    orderGoods.poTotal = goods.poTotal;
                    orderGoods.purchasePrice = purchasePrice;
                    orderGoods.poMoney = goods.poMoney;
                    orderGoods.totalMoney = goods.totalMoney;
                    orderGoods.grossProfit = goods.grossProfit;
                    orderGoods.grossInterestRate = goods.grossInterestRate;
                }
                finish();
                break;
            case R.id.history_view:
                Navigator.startActivityWithExtras(PurchaseGoodsPriceActivity.class, ExtraMap.getExtra("orderGoods", goods));
                break;
        }
    }

    private void recalculate() {
        // A price that cannot be parsed counts as 0.
        Long priceValue = MoneyFormatter.parseMoney(viewBinding.discountInput.getText());
        goods.purchasePrice = priceValue == null ? 0 : priceValue;
        // valuationType 1 reads plain counts. For example, 4 bought and 2 free give poTotal 6, and
        // a price of 250 gives poMoney 1000. Other types parse quantities by salesUnit and compute
        // money from the input text with calcAmount.
        if (goods.valuationType == 1) {
            goods.poCount = MoneyFormatter.parseCount(viewBinding.priceInput.getText());
            goods.presenterCount = MoneyFormatter.parseCount(viewBinding.quantityInput.getText());
            goods.poTotal = goods.poCount + goods.presenterCount;
            viewBinding.remarkView.setText("" + goods.poTotal);
            goods.poMoney = goods.purchasePrice * goods.poCount;
            goods.totalMoney = goods.retailPrice * goods.poTotal;
        } else {
            goods.poCount = UnitConverter.unitToGrams(goods.salesUnit, viewBinding.priceInput.getText());
            goods.presenterCount = UnitConverter.unitToGrams(goods.salesUnit, viewBinding.quantityInput.getText());
            goods.poTotal = goods.poCount + goods.presenterCount;
            viewBinding.remarkView.setText(UnitConverter.toUnitString(goods.salesUnit, goods.poTotal));
            goods.poMoney = MoneyFormatter.calcAmount(viewBinding.priceInput.getText(), goods.purchasePrice);
            goods.totalMoney = MoneyFormatter.calcAmount(viewBinding.remarkView.getText().toString(), goods.retailPrice);
        }
        // Gross profit is total value minus cost. The rate is profit times 10000 over total value,
        // for example (2000-1500)*10000/2000 = 2500, which is passed to formatDecimal. A zero
        // total value is caught first so there is no division by zero.
        goods.grossProfit = goods.totalMoney - goods.poMoney;
        if (goods.totalMoney != 0) {
            goods.grossInterestRate = MoneyFormatter.formatDecimal((goods.grossProfit * 10000) / goods.totalMoney);
        } else {
            goods.grossInterestRate = "0.00";
        }
        viewBinding.totalView.setText("采购小计 " + MoneyFormatter.formatMoney(goods.poMoney));
        viewBinding.statusView.setText("总价值 " + MoneyFormatter.formatMoney(goods.totalMoney));
        viewBinding.priceView.setText("毛利率 " + goods.grossInterestRate + "%");
        viewBinding.unitView.setText("毛利额 " + MoneyFormatter.formatMoney(goods.grossProfit));
    }

    private void bindInputs() {
        viewBinding.setPurchaseOrderGoods(goods);

        // Decimal entry is allowed only for valuationType 2 with a unit other than "g". Otherwise
        // the fields accept digits only, on a phone keypad.
        if (goods.valuationType == 2 && !"g".equals(goods.salesUnit)) {
            viewBinding.priceInput.setFilter("[^0-9.]");
            viewBinding.priceInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.priceInput.setMoney(true);
            viewBinding.quantityInput.setFilter("[^0-9.]");
            viewBinding.quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            viewBinding.quantityInput.setMoney(true);
        } else {
            viewBinding.priceInput.setFilter("[^0-9]");
            viewBinding.priceInput.setInputType(InputType.TYPE_CLASS_PHONE);
            viewBinding.priceInput.setMoney(false);
            viewBinding.quantityInput.setFilter("[^0-9]");
            viewBinding.quantityInput.setInputType(InputType.TYPE_CLASS_PHONE);
            viewBinding.quantityInput.setMoney(false);
        }

        // Shows the stored values in the same form that recalculate later parses back.
        if (goods.valuationType == 1) {
            viewBinding.priceInput.setText(goods.poCount + "");
            viewBinding.quantityInput.setText(goods.presenterCount + "");
            viewBinding.remarkView.setText(goods.poTotal + "");
        } else {
            viewBinding.priceInput.setText(UnitConverter.toUnitString(goods.salesUnit, goods.poCount));
            viewBinding.quantityInput.setText(UnitConverter.toUnitString(goods.salesUnit, goods.presenterCount));
            viewBinding.remarkView.setText(UnitConverter.toUnitString(goods.salesUnit, goods.poTotal));
        }
        viewBinding.discountInput.setText(MoneyFormatter.formatDecimal(goods.purchasePrice));
        viewBinding.totalView.setText("采购小计 " + MoneyFormatter.formatMoney(goods.poMoney));
        viewBinding.statusView.setText("总价值 " + MoneyFormatter.formatMoney(goods.totalMoney));
        viewBinding.priceView.setText("毛利率 " + goods.grossInterestRate + "%");
        viewBinding.unitView.setText("毛利额 " + MoneyFormatter.formatMoney(goods.grossProfit));
        // The price field gets DecimalInputFilter and a raw numeric input type.
        viewBinding.discountInput.setInputFilter(new InputFilter[]{new DecimalInputFilter()});
        viewBinding.discountInput.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // recalculate has no other caller. Hooking it to global layout re-reads every input each
        // time the window lays out, for example after typing.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this::recalculate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_order_goods;
    }

}
