/*
 * Binds a purchase-order list row, exposing its single title view and four bindable variables: an
 * extras bundle, the order, an item-action listener and the row position. The getters return the
 * protected fields directly. The abstract setters leave storing the value and scheduling a rebind
 * to a subclass. The static inflateView and bindView overloads create the row from, or attach it
 * to, the item_purchase_order2 layout, and the short forms supply the default binding component.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class PurchaseOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    protected Bundle mExtras;

    @Bindable
    protected PurchaseOrder mPurchaseOrder;

    @Bindable
    protected OnItemActionListener mItemModel;

    /**
     * A primitive field, so it reads 0 rather than null until setPosition stores a value.
     */
    @Bindable
    protected int mPosition;

    protected PurchaseOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Abstract: the subclass stores the bundle and decides whether a change triggers a rebind.
     */
    public abstract void setExtras(@Nullable Bundle extras);

    @Nullable
    public Bundle getExtras() {
        return mExtras;
    }

    public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

    @Nullable
    public PurchaseOrder getPurchaseOrder() {
        return mPurchaseOrder;
    }

    public abstract void setItemModel(@Nullable OnItemActionListener itemModel);

    @Nullable
    public OnItemActionListener getItemModel() {
        return mItemModel;
    }

    /**
     * The subclass writes mPosition; getPosition returns the last stored index, or 0 before any
     * call.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static PurchaseOrderItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component and keeps the caller's choice of parent and attachment.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchaseOrderItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the inflated row to parent. List adapters usually pass false
        // and let the list attach the row.
        return (PurchaseOrderItemBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.item_purchase_order2, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PurchaseOrderItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchaseOrderItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the row's layout params are not resolved against any container.
        return (PurchaseOrderItemBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.item_purchase_order2, null, false, bindingComponent);
    }

    public static PurchaseOrderItemBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseOrderItemBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a row view that already exists; it must come from item_purchase_order2 for the
        // cast to hold.
        return (PurchaseOrderItemBinding)bind(bindingComponent, view, R.layout.item_purchase_order2);
    }
}
