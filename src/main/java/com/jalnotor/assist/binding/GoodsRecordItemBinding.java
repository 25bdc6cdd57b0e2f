/*
 * Renders one GoodsRecord into four text views: type, quantity change, formatted creation time and
 * remaining stock. setGoodsRecord stores the record and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings rebuilds all four texts under mask 0x3. Within that pass, two local
 * bits choose how the change is formatted: 0x8 when valuationType is 1 and 0x4 otherwise, so only
 * the needed change string is built. A null record leaves every read value at its default (null
 * strings, zero numbers), and the views still receive text built from those defaults.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.GoodsRecord;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.UnitConverter;

public class GoodsRecordItemBinding extends ItemGoodsRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTypeTv;
    @NonNull
    private final TextView mChangeTv;
    @NonNull
    private final TextView mTimeTv;
    @NonNull
    private final TextView mStockTv;
    // runtime
    private long mDirtyFlags = -1L;

    public GoodsRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, then the type, change, time and stock views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTypeTv = (android.widget.TextView) bindings[1];
        this.mTypeTv.setTag(null);
        this.mChangeTv = (android.widget.TextView) bindings[2];
        this.mChangeTv.setTag(null);
        this.mTimeTv = (android.widget.TextView) bindings[3];
        this.mTimeTv.setTag(null);
        this.mStockTv = (android.widget.TextView) bindings[4];
        this.mStockTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It falls inside the 0x3 mask that guards every text update, so
                // it refreshes all four views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known here; any other id returns false.
        if (2 == variableId) {
            setGoodsRecord((com.jalnotor.assist.bean.GoodsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setGoodsRecord(@Nullable com.jalnotor.assist.bean.GoodsRecord GoodsRecord) {
        this.goodsRecord = GoodsRecord;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings recompute all four texts from the new
            // record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a record set during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsRecord goodsRecord = this.goodsRecord;
        java.lang.String goodsRecordGetType = null;
        java.lang.String goodsRecordSalesUnit = null;
        java.lang.String createTimeText = null;
        java.lang.String stockText = null;
        java.lang.String unitChangeText = null;
        java.lang.String plainChangeText = null;
        java.lang.String changeText = null;
        boolean valuationTypeEqual1 = false;
        int goodsRecordCountChange = 0;
        int goodsRecordRestCount = 0;
        long goodsRecordCreateTime = 0;
        int goodsRecordValuationType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record these locals keep their defaults. The time is then formatted
                // from 0, and the stock from a zero count with a null unit.
                if (goodsRecord != null) {
                    // read goodsRecord.restCount
                    goodsRecordRestCount = goodsRecord.restCount;
                    // read goodsRecord.createTime
                    goodsRecordCreateTime = goodsRecord.createTime;
                    // read goodsRecord.valuationType
                    goodsRecordValuationType = goodsRecord.valuationType;
                    // read goodsRecord.getType()
                    goodsRecordGetType = goodsRecord.getType();
                    // read goodsRecord.salesUnit
                    goodsRecordSalesUnit = goodsRecord.salesUnit;
                }


                // read DateTimeUtil.formatDateTime(goodsRecord.createTime)
                createTimeText = DateTimeUtil.formatDateTime(goodsRecordCreateTime);
                // read goodsRecord.valuationType == 1
                valuationTypeEqual1 = (goodsRecordValuationType) == (1);
                // read UnitConverter.formatWithUnit(goodsRecord.valuationType, goodsRecord.salesUnit, goodsRecord.restCount)
                java.lang.String restCountText = UnitConverter.formatWithUnit(goodsRecordValuationType, goodsRecordSalesUnit, goodsRecordRestCount);
            // Records which change format applies: 0x8 for valuation type 1, 0x4 otherwise. These
            // bits live only in this pass's local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(valuationTypeEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("库存 ") + (UnitConverter.formatWithUnit(goodsRecord.valuationType, goodsRecord.salesUnit, goodsRecord.restCount))
                stockText = ("库存 ") + (restCountText);
        }
        // 0xC can be non-zero only after one of the two format bits above was set. The count
        // change is therefore read only when a record change or full rebind is pending.
        if ((dirtyFlags & 0xCL) != 0) {

                if (goodsRecord != null) {
                    // read goodsRecord.countChange
                    goodsRecordCountChange = goodsRecord.countChange;
                }
            // Example: with valuationType 2, bit 0x4 is set, so the change is formatted with the
            // sales unit by UnitConverter and plainChangeText stays null.
            if((dirtyFlags & 0x4L) != 0) {
                // read UnitConverter.toUnitStringWithSuffix(goodsRecord.salesUnit, goodsRecord.countChange)
                unitChangeText = UnitConverter.toUnitStringWithSuffix(goodsRecordSalesUnit, goodsRecordCountChange);
            }
            // Example: with valuationType 1 and countChange 5, bit 0x8 is set and plainChangeText
            // becomes "5" through string concatenation.
            if((dirtyFlags & 0x8L) != 0) {
                // read ("") + (goodsRecord.countChange)
                plainChangeText = ("") + (goodsRecordCountChange);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // valuation type 1 shows the plain count, others the count with its unit
                changeText = ((valuationTypeEqual1) ? (plainChangeText) : (unitChangeText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter leaves a view untouched when the new text equals its current text,
            // so an unchanged record causes no visible redraw of that view.
            TextViewBindingAdapter.setText(this.mTypeTv, goodsRecordGetType);
            TextViewBindingAdapter.setText(this.mChangeTv, changeText);
            TextViewBindingAdapter.setText(this.mTimeTv, createTimeText);
            TextViewBindingAdapter.setText(this.mStockTv, stockText);
        }
    }
}
