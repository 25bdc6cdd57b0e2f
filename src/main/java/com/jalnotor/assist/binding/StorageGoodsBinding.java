/*
 * Shows one storage goods entry: name, barcode, sales unit and a box conversion line, plus a code
 * view that reacts to clicks. setStorageGoods and setClickListener each store their value, set
 * their own dirty bit (0x1 and 0x2), notify the property id and request a rebind; invalidateAll
 * sets 0x4. executeBindings tests the bits so that new goods redo only the texts and a new
 * listener rebinds only the click. A full invalidate does both.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.UnitConverter;

public class StorageGoodsBinding extends InventoryGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 6 to 10. Slots 0 to 5 are the root and the views that carry bound
        // expressions.
        sViewsWithIds.put(R.id.count_name_tv, 6);
        sViewsWithIds.put(R.id.xs_ev, 7);
        sViewsWithIds.put(R.id.sl_ev, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
        sViewsWithIds.put(R.id.count_tv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final android.widget.TextView goodsNameTv;
    @NonNull
    private final android.widget.TextView barcodeTv;
    @NonNull
    private final android.widget.TextView salesUnitTv;

    public StorageGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, for indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StorageGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.jalnotor.assist.ui.view.EditView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.jalnotor.assist.ui.view.EditView) bindings[7]
            );
        this.codeView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.goodsNameTv = (android.widget.TextView) bindings[1];
        this.goodsNameTv.setTag(null);
        this.barcodeTv = (android.widget.TextView) bindings[2];
        this.barcodeTv.setTag(null);
        this.salesUnitTv = (android.widget.TextView) bindings[3];
        this.salesUnitTv.setTag(null);
        this.stockView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 10 are the accepted variables; any other id returns false.
        if (2 == variableId) {
            setStorageGoods((com.jalnotor.assist.bean.StorageGoods) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorageGoods(@Nullable com.jalnotor.assist.bean.StorageGoods StorageGoods) {
        // The value is stored even when null, and the bind then falls back to empty defaults.
        this.storageGoods = StorageGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock keeps a setter called mid-bind from
            // having its bit cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storageGoodsFormatBoxSales = null;
        java.lang.String storageGoodsSalesUnit = null;
        java.lang.String storageGoodsFormatBoxSalesSales = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String storageGoodsBarcode = null;
        com.jalnotor.assist.bean.StorageGoods storageGoods = this.storageGoods;
        java.lang.String storageGoodsGoodsName = null;

        // Mask 0x5 is storageGoods (0x1) plus the full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            int storageGoodsValuationType = 0;
            int storageGoodsBoxGauge = 0;
            // With null goods, the name, barcode and unit stay null and the valuation type and box
            // gauge stay 0. formatWithUnit still runs with those defaults, so stockView always
            // gets the fixed prefix and suffix.
            if (storageGoods != null) {
                storageGoodsBarcode = storageGoods.barcode;
                storageGoodsValuationType = storageGoods.valuationType;
                storageGoodsBoxGauge = storageGoods.boxGauge;
                storageGoodsSalesUnit = storageGoods.salesUnit;
                storageGoodsGoodsName = storageGoods.goodsName;
            }
            // A fixed text label is joined in front of formatWithUnit's result, which depends on
            // the valuation type, sales unit and box gauge.
            storageGoodsFormatBoxSales = "\u7bb1\u89c4\u6362\u7b97\uff1a" + UnitConverter.formatWithUnit(storageGoodsValuationType, storageGoodsSalesUnit, storageGoodsBoxGauge);
            // A slash and a fixed suffix are appended. Only this combined string is shown, in
            // stockView.
            storageGoodsFormatBoxSalesSales = storageGoodsFormatBoxSales + "/\u7bb1";
        }
        // Mask 0x6 covers a listener change or a full invalidate, so new goods alone do not
        // reattach the click.
        if ((dirtyFlags & 0x6L) != 0) {
            this.codeView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, storageGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTv, storageGoodsBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesUnitTv, storageGoodsSalesUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, storageGoodsFormatBoxSalesSales);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storageGoods
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
