/*
 * Binds one list row for a purchase order. The title shows the order id, a label joins the
 * supplier name with the formatted order amount, and a pair of icons flips between selected and
 * unselected depending on whether the order id equals the "poId" string in an extras Bundle.
 * Setters store a value, set a dirty bit and request a rebind; executeBindings snapshots the bits
 * and updates each group of views only when its inputs changed. Row clicks reach onPositionClick
 * through a PositionClickListener with id 1, which forwards the view, position and order to the
 * current OnItemActionListener.
 */
package com.jalnotor.assist.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PurchaseOrderItemBindingImpl extends PurchaseOrderItemBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final ImageView selectedIcon;
    @NonNull
    private final ImageView checkIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // dirtyFlag
    private  long mDirtyFlags = -1L;
    /**
     * 构造函数
     * @param bindingComponent
     * @param root
     */
     public PurchaseOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; data changes arrive only through the setters.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.selectedIcon = (ImageView) bindings[3];
        this.selectedIcon.setTag(null);
        this.checkIcon = (ImageView) bindings[4];
        this.checkIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 order, 0x2 position, 0x4 listener, 0x8 extras, 0x10 full invalidate;
                // 0x20 to 0x100 are set only on the local copy in executeBindings.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; a null value for id 8 throws NullPointerException when
        // unboxed to int.
        if (8 == variableId) {
            setPosition((int) variable);
        }
        else if (2 == variableId) {
            setPurchaseOrder((com.jalnotor.assist.bean.PurchaseOrder) variable);
        }
        else if (6 == variableId) {
            setItemModel((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else if (7 == variableId) {
            setExtras((android.os.Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.PurchaseOrder purchaseOrder = mPurchaseOrder;
        android.os.Bundle extras = mExtras;
        java.lang.String labelViewText = null;
        java.lang.String purchaseOrderPoId = null;
        int selectedIconViewVISIBLEViewGONE = 0;
        int checkIconViewGONEViewVISIBLE = 0;

        // 0x19 is order, extras or invalidate, the inputs of the selection icons; the nested 0x11
        // test limits the label work to order or invalidate changes.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                long purchaseOrderPoMoney = 0;
                java.lang.String purchaseOrderSupplierName = null;
                if (purchaseOrder != null) {
                    // read purchaseOrder.poMoney
                    purchaseOrderPoMoney = purchaseOrder.poMoney;
                    // read purchaseOrder.supplierName
                    purchaseOrderSupplierName = purchaseOrder.supplierName;
                }

                // read MoneyFormatter.toAmount(purchaseOrder.poMoney)
                java.lang.String purchaseOrderPoMoneyText = com.jalnotor.assist.util.MoneyFormatter.toAmount(Long.valueOf(purchaseOrderPoMoney));
                // With a null order, the supplier part becomes the text null and the amount is
                // formatted from 0, so the label is still filled.
                labelViewText = purchaseOrderSupplierName + " | \u91c7\u8d2d\u91d1\u989d\uff1a" + purchaseOrderPoMoneyText;
            }
                // The id is read under 0x19 rather than 0x11 because both the selection test and
                // the title need it.
                if (purchaseOrder != null) {
                    // read purchaseOrder.poId
                    purchaseOrderPoId = purchaseOrder.poId;
                }
                // read extras != null ? extras.getString("poId") : null
                java.lang.String extrasValue = ((extras != null) ? (extras.getString("poId")) : (null));
                boolean purchaseOrderPoIdEqualsExtrasValue = false;
                // A null order id never matches, and a null Bundle or a missing key gives null,
                // which equals no non-null id. Example: order id A1 with extras poId A1 matches;
                // A1 against A2 does not.
                if (purchaseOrderPoId != null) {
                    purchaseOrderPoIdEqualsExtrasValue = purchaseOrderPoId.equals(extrasValue);
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(purchaseOrderPoIdEqualsExtrasValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // A match shows selectedIcon and hides checkIcon with GONE; a mismatch does the
                // reverse, so exactly one of the two is visible.
                selectedIconViewVISIBLEViewGONE = ((purchaseOrderPoIdEqualsExtrasValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                checkIconViewGONEViewVISIBLE = ((purchaseOrderPoIdEqualsExtrasValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        // Label and title change only when the order or a full invalidate is dirty; an extras
        // change alone leaves them as they were.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, purchaseOrderPoId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.selectedIcon.setVisibility(selectedIconViewVISIBLEViewGONE);
            this.checkIcon.setVisibility(checkIconViewGONEViewVISIBLE);
        }
    }

    /**
     * 设置当前position
     * @param Position
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Position has no view of its own; the rebind it requests finds nothing under its bit, and
        // the value is used only by onPositionClick.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 设置采购单
     * @param PurchaseOrder
     */
    @Override
    public void setPurchaseOrder(@Nullable com.jalnotor.assist.bean.PurchaseOrder PurchaseOrder) {
        this.mPurchaseOrder = PurchaseOrder;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 设置监听器
     * @param ItemListener
     */
    @Override
    public void setItemModel(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener ItemListener) {
        this.mItemModel = ItemListener;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * 设置扩展字段
     * @param Extras
     */
    @Override
    public void setExtras(@Nullable android.os.Bundle Extras) {
        this.mExtras = Extras;
        synchronized(this) {
                // Extras affect only the selection icons, which is why 0x8 is part of the 0x19
                // mask but not of 0x11.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.jalnotor.assist.bean.PurchaseOrder purchaseOrder = mPurchaseOrder;
        int position = mPosition;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener itemModel = this.mItemModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;

        itemModelJavaLangObjectNull = (itemModel) != (null);
        // With no listener the click is dropped; the callback id is ignored since this row has a
        // single callback.
        if (itemModelJavaLangObjectNull) {

            itemModel.onItemAction(callbackArg_1, position, purchaseOrder);
        }
    }

}
