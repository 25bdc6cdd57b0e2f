/*
 * Declares the binding type for the item_supplier row. It holds one final name text view plus five
 * bindable values: a Bundle of extras, an OnItemActionListener, an ObservableInt counter, an int
 * position and a SupplierBean. Instances come from the static inflate and bind methods, which
 * resolve through ViewDataBinding with R.layout.item_supplier and cast the result, defaulting to
 * DataBindingUtil's component. A concrete subclass passes in the name view and implements the five
 * setters, and each getter returns the field its setter stored.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemSupplierBinding extends ViewDataBinding {
    @NonNull
    public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of an item_supplier layout for the cast in the two-argument bind
     * to hold.
     */
    public static ItemSupplierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every bindable field is null or 0 until its subclass setter runs.
     */
    @Bindable
    protected Bundle extras;
    @Bindable
    protected OnItemActionListener item;
    /**
     * Unlike the plain fields, an ObservableInt can change its value without a setter call on this
     * binding.
     */
    @Bindable
    protected ObservableInt counter;
    @Bindable
    protected int position;
    /**
     * The only view reference; it is final and assigned once in the constructor.
     */
    @NonNull
    public final TextView nameText;
    @Bindable
    protected SupplierBean supplier;
    /**
     * Only nameText is passed here, and the bindable fields are left at their defaults.
     */
    protected ItemSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,  TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setExtras(@Nullable Bundle extras);

    @Nullable
    public Bundle getExtras() {
        return extras;
    }

    public abstract void setItem(@Nullable OnItemActionListener item);

    @Nullable
    public OnItemActionListener getItem() {
        return item;
    }

    /**
     * Setters are abstract, so the concrete binding decides how each value is stored and rebound.
     */
    public abstract void setCounter(@Nullable ObservableInt counter);

    @Nullable
    public ObservableInt getCounter() {
        return counter;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    @NonNull
    @Deprecated
    public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This is the core inflate path with an explicit root and component.
        return (ItemSupplierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return (ItemSupplierBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_supplier, null, false, component);
    }


    @Deprecated
    public static ItemSupplierBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree with the given component and casts the result.
        return (ItemSupplierBinding)ViewDataBinding.bind(component, view, R.layout.item_supplier);
    }

    /**
     * Abstract like the other setters; getSupplier returns null until it has run.
     */
    public abstract void setSupplier(@Nullable SupplierBean supplier);

    @Nullable
    public SupplierBean getSupplier() {
        return supplier;
    }
}
