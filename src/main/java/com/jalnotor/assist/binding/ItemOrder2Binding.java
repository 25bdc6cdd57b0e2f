/*
 * Declares the binding for the item_order2 row. It exposes a container layout and three text
 * views, and holds an OrderBean, the action listener and the row position as bindable variables.
 * The protected constructor receives views already located in the inflated layout and keeps them
 * as final fields. The setters are abstract, and the static inflate and bind methods create
 * instances, with the shorter overloads passing the default component.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemOrder2Binding extends ViewDataBinding {

    /**
     * Final and non-null by annotation. It is set once in the constructor, so callers reach these
     * views through the binding instead of looking them up.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView orderNoTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView statusTv;

    /**
     * Null until setOrder runs, and getOrder returns it unchanged.
     */
    @Bindable
    protected OrderBean order;

    @Bindable
    protected OnItemActionListener item;

    /**
     * A primitive int that reads 0 before setPosition.
     */
    @Bindable
    protected int position;

    protected ItemOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView orderNoTv, TextView dateTv, TextView statusTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.orderNoTv = orderNoTv;
        this.dateTv = dateTv;
        this.statusTv = statusTv;
    }

    @Nullable
    public OrderBean getOrder() {
        return order;
    }

    public abstract void setOrder(@Nullable OrderBean order);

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
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.item_order2. A null root means no parent layout parameters are
        // applied.
        return ViewDataBinding.<ItemOrder2Binding>inflateInternal(inflater, R.layout.item_order2, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemOrder2Binding>inflateInternal(inflater, R.layout.item_order2, null, false, _bindingComponent);
    }

    public static ItemOrder2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrder2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Returns the binding for an existing item_order2 view. The cast assumes the view came
        // from that layout.
        return (ItemOrder2Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_order2);
    }
}
