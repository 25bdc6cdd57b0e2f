/*
 * Declares the binding for the item_purchase_record row. It holds a PurchaseOrderRecord, the row
 * action listener and the row position as bindable variables, and exposes no view fields. The
 * getters read the protected fields, while the abstract setters leave it to a subclass to store
 * values and schedule rebinds. The static inflate and bind methods create the binding, with the
 * shorter overloads supplying the default component.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrderRecord;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchaseRecordBinding extends ViewDataBinding {

    /**
     * Null until setRecord is called.
     */
    @Bindable
    protected PurchaseOrderRecord record;

    @Bindable
    protected OnItemActionListener item;

    /**
     * Reads 0 before setPosition.
     */
    @Bindable
    protected int position;

    /**
     * The count is passed unchanged to the parent, which sizes its tracking of observable fields
     * by it.
     */
    protected ItemPurchaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public PurchaseOrderRecord getRecord() {
        return record;
    }

    public abstract void setRecord(@Nullable PurchaseOrderRecord record);

    @Nullable
    public OnItemActionListener getItem() {
        return item;
    }

    public abstract void setItem(@Nullable OnItemActionListener item);

    public int getPosition() {
        return position;
    }

    public abstract void setPosition(int position);

    @NonNull
    public static ItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.item_purchase_record. With attachToRoot false the row is not added to
        // root, so the caller decides where it goes.
        return ViewDataBinding.<ItemPurchaseRecordBinding>inflateInternal(inflater, R.layout.item_purchase_record, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemPurchaseRecordBinding>inflateInternal(inflater, R.layout.item_purchase_record, null, false, _bindingComponent);
    }

    public static ItemPurchaseRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPurchaseRecordBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to an existing item_purchase_record view. The cast assumes the view came from
        // that layout.
        return (ItemPurchaseRecordBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_purchase_record);
    }
}
