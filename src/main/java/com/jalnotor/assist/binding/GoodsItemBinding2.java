/*
 * Binds one goods row from a GoodsBean: image, name, stock, total cost, retail price and inventory
 * value texts, plus a plain View and a label whose visibility depends on the bean's status. Three
 * variables come in through setGoods, setPosition and setItem, and each marks its own dirty bit
 * and requests a rebind. executeBindings reads and formats the goods fields only when the goods
 * bit or rebind-all is set. A click on the root goes through a PositionClickListener back to
 * onPositionClick, which forwards the view, position and goods to the OnItemActionListener held as
 * item.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

public class GoodsItemBinding2 extends GoodsItemBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mImageView;
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mRetailPriceTv;
    @NonNull
    private final android.widget.TextView mStockTv;
    @NonNull
    private final android.widget.TextView mTotalCostTv;
    @NonNull
    private final android.widget.TextView mTotalValueLabelTv;
    @NonNull
    private final android.widget.TextView mTotalValueTv;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags: 0x1 goods, 0x2 position, 0x4 item, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public GoodsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, and 1 to 8 are the row's views. Slot 4 goes to the parent
        // class as nameText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mImageView = (android.widget.ImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mRetailPriceTv = (android.widget.TextView) bindings[7];
        this.mRetailPriceTv.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mStockTv = (android.widget.TextView) bindings[5];
        this.mStockTv.setTag(null);
        this.mTotalCostTv = (android.widget.TextView) bindings[6];
        this.mTotalCostTv.setTag(null);
        this.mTotalValueLabelTv = (android.widget.TextView) bindings[3];
        this.mTotalValueLabelTv.setTag(null);
        this.mTotalValueTv = (android.widget.TextView) bindings[8];
        this.mTotalValueTv.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first pass, which has bit 0x8 set, has a listener to
        // attach to the root.
        mCallback7 = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setGoods((com.jalnotor.assist.bean.GoodsBean) variable);
        }
        else if (8 == variableId) {
            // The cast unboxes an Integer, so a null variable for id 8 throws NullPointerException
            // here.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.jalnotor.assist.bean.GoodsBean Goods) {
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position and item only mark bits 0x2 and 0x4, which no branch of executeBindings tests.
        // Their values matter only when onPositionClick reads the fields at click time.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent if a setter runs on another thread while the views
        // are being updated.
        com.jalnotor.assist.bean.GoodsBean goods = this.goods;
        java.lang.String goodsImageUrl = null;
        int goodsInventoryCount = 0;
        java.lang.String formatInventoryValueGoodsGoodsInventoryCountStringAppendX = null;
        java.lang.String goodsName = null;
        long goodsRetailPrice = 0;
        boolean goodsStatusEQ1 = false;
        java.lang.String goodsSalesUnit = null;
        int goodsValuationType = 0;
        java.lang.String formatWithUnitGoodsValuationTypeGoodsSalesUnitGoodsInventoryCountStringAppendX = null;
        BigDecimal toDecimalGoodsRetailPrice = null;
        java.lang.String toDecimalGoodsRetailPriceStringAppendX = null;
        int goodsStatus = 0;
        android.view.View.OnClickListener mCallback7 = this.mCallback7;
        long goodsGoodsCost = 0;
        java.lang.String formatTotalCostGoodsGoodsInventoryCountGoodsGoodsCostStringAppendX = null;
        int goodsStatusEQ1ViewGONEViewVISIBLE = 0;


        // 0x9 is the goods bit plus rebind-all, so a change to position or item alone skips all of
        // this formatting.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null goods, every field keeps its default of null or 0, and the formatters
                // below still receive the null bean and those zeros.
                if (goods != null) {
                    // read goods.imageUrl
                    goodsImageUrl = goods.imageUrl;
                    // read goods.inventoryCount
                    goodsInventoryCount = goods.inventoryCount;
                    // read goods.retailPrice
                    goodsRetailPrice = goods.retailPrice;
                    // read goods.salesUnit
                    goodsSalesUnit = goods.salesUnit;
                    // read goods.name
                    goodsName = goods.name;
                    // read goods.valuationType
                    goodsValuationType = goods.valuationType;
                    // read goods.status
                    goodsStatus = goods.status;
                    // read goods.goodsCost
                    goodsGoodsCost = goods.goodsCost;
                }


                // read MoneyFormatter.formatInventoryValue(goods, goods.inventoryCount)
                formatInventoryValueGoodsGoodsInventoryCountStringAppendX = com.jalnotor.assist.util.MoneyFormatter.formatInventoryValue(goods, goodsInventoryCount);
                // read MoneyFormatter.toDecimal(goods.retailPrice)
                toDecimalGoodsRetailPrice = com.jalnotor.assist.util.MoneyFormatter.toDecimal(goodsRetailPrice);
                // read UnitConverter.formatWithUnit(goods.valuationType, goods.salesUnit, goods.inventoryCount)
                formatWithUnitGoodsValuationTypeGoodsSalesUnitGoodsInventoryCountStringAppendX = com.jalnotor.assist.util.UnitConverter.formatWithUnit(goodsValuationType, goodsSalesUnit, goodsInventoryCount);
                // read (goods.status) == (1)
                goodsStatusEQ1 = goodsStatus == 1;
                // read MoneyFormatter.formatTotalCost(goods, goods.inventoryCount, goods.goodsCost)
                formatTotalCostGoodsGoodsInventoryCountGoodsGoodsCostStringAppendX = com.jalnotor.assist.util.MoneyFormatter.formatTotalCost(goods, goodsInventoryCount, goodsGoodsCost);
                if((dirtyFlags & 0x9L) != 0) {
                    if(goodsStatusEQ1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ("总价值 ") + (MoneyFormatter.formatInventoryValue(goods, goods.inventoryCount))
                formatInventoryValueGoodsGoodsInventoryCountStringAppendX = "总价值 " + formatInventoryValueGoodsGoodsInventoryCountStringAppendX;
                // read ("零售价 ¥ ") + (MoneyFormatter.toDecimal(goods.retailPrice))
                toDecimalGoodsRetailPriceStringAppendX = "零售价 ¥ " + toDecimalGoodsRetailPrice;
                // read ("库存 ") + (UnitConverter.formatWithUnit(goods.valuationType, goods.salesUnit, goods.inventoryCount))
                formatWithUnitGoodsValuationTypeGoodsSalesUnitGoodsInventoryCountStringAppendX = "库存 " + formatWithUnitGoodsValuationTypeGoodsSalesUnitGoodsInventoryCountStringAppendX;
                // read ((goods.status) == (1)) ? (View.GONE) : (View.VISIBLE)
                goodsStatusEQ1ViewGONEViewVISIBLE = ((goodsStatusEQ1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ("总成本 ") + (MoneyFormatter.formatTotalCost(goods, goods.inventoryCount, goods.goodsCost))
                formatTotalCostGoodsGoodsInventoryCountGoodsGoodsCostStringAppendX = "总成本 " + formatTotalCostGoodsGoodsInventoryCountGoodsGoodsCostStringAppendX;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reattached only on rebind-all: the callback object never changes, so later passes
            // have nothing to update here.
            this.mRoot.setOnClickListener(mCallback7);
        }
        // Each string assembled above carries a fixed label prefix. The retail price text joins
        // the prefix to the BigDecimal from toDecimal through its toString, so a null result would
        // show as the text null.
        if ((dirtyFlags & 0x9L) != 0) {

            // BindingAdapters.loadImage receives null for the URL when goods is null.
            com.jalnotor.assist.util.BindingAdapters.loadImage(this.mImageView, goodsImageUrl);
            // A status of 1 gives View.GONE to mboundView2 and mTotalValueLabelTv. Any other
            // status, including the 0 used for null goods, gives View.VISIBLE.
            this.mboundView2.setVisibility(goodsStatusEQ1ViewGONEViewVISIBLE);
            this.mTotalValueLabelTv.setVisibility(goodsStatusEQ1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStockTv, formatWithUnitGoodsValuationTypeGoodsSalesUnitGoodsInventoryCountStringAppendX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalCostTv, formatTotalCostGoodsGoodsInventoryCountGoodsGoodsCostStringAppendX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRetailPriceTv, toDecimalGoodsRetailPriceStringAppendX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalValueTv, formatInventoryValueGoodsGoodsInventoryCountStringAppendX);
            // nameText belongs to the parent class and was passed to it as bindings[4].
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.jalnotor.assist.bean.GoodsBean goods = this.goods;
        // Fields are copied into locals so a concurrent setter cannot swap goods, position or item
        // partway through the call.
        int position = this.position;
        boolean javaLangObjectNull1 = false;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;



        // Without an item listener the click is dropped. callbackArg_0, the id 1 given to
        // PositionClickListener, is not checked, because the root is the only view this callback
        // is attached to.
        javaLangObjectNull1 = (item) != (null);
        if (javaLangObjectNull1) {

            // Goods may still be null here if setGoods was never called; it is passed on as is.
            item.onItemAction(callbackArg_1, position, goods);
        }
    }
}
