/*
 * Binds the storage in/out form with two variables, a click listener and a StorageGoods. Of the 17
 * mapped slots, 1–13 go to the superclass fields. Slot 14 is found by id and receives the
 * listener. Slots 15 and 16 are tagged TextViews kept here, which show the goods name and a stock
 * line. The setters set bits 0x1 and 0x2 and request a rebind, and invalidateAll sets 0x4.
 * executeBindings reads each bit group on its own, so a goods change does not touch the listener
 * and a listener change does not rewrite the texts.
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

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.util.UnitConverter;

public class ActivityStorageInoutBindingImpl extends ActivityStorageInoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 14 is found by resource id; every other slot comes from a binding tag in the
        // layout.
        sViewsWithIds.put(R.id.confirm_tv, 14);
    }

    /**
     * Bits: 0x1 listener, 0x2 goods, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;

    public ActivityStorageInoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityStorageInoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (EditView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (EditView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (EditView) bindings[13]);
        this.formRow.setTag(null);
        this.nameView.setTag(null);
        this.quantityEdit.setTag(null);
        this.unitView.setTag(null);
        this.typeView.setTag(null);
        this.dateView.setTag(null);
        this.batchView.setTag(null);
        this.locationView.setTag(null);
        this.stockView.setTag(null);
        this.priceEdit.setTag(null);
        this.totalView.setTag(null);
        this.remarkView.setTag(null);
        this.noteEdit.setTag(null);
        // Slot 14 was found by id, so it has no tag to clear, while slots 15 and 16 were tagged
        // and get cleared below.
        this.mboundView14 = (View) bindings[14];
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 goes to the listener and id 2 to the goods. A value of the wrong type fails the
        // cast.
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setStorageGoods((StorageGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setStorageGoods(@Nullable StorageGoods StorageGoods) {
        this.mStorageGoods = StorageGoods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        StorageGoods storageGoods = this.mStorageGoods;

        // 0x5 is the listener bit plus the full bit. For example, flags of 0x2 alone give 0, so a
        // goods change leaves the listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView14.setOnClickListener(clickListener);
        }
        // 0x6 is the goods bit plus the full bit. With null goods both texts keep their earlier
        // values.
        if ((dirtyFlags & 0x6L) != 0 && storageGoods != null) {
            // goods name and its stock before this line
            TextViewBindingAdapter.setText(this.mboundView15, storageGoods.goodsName);
            // The stock line is a fixed text prefix followed by UnitConverter.formatWithUnit
            // applied to the valuation type, sales unit and inventory count. How the unit is
            // chosen and formatted is decided in UnitConverter.
            TextViewBindingAdapter.setText(this.mboundView16, "当前库存 " + UnitConverter.formatWithUnit(storageGoods.valuationType,
                    storageGoods.salesUnit, storageGoods.goodsInventoryCount));
        }
    }
}
