/*
 * Wraps the item_hang_order layout, whose only field-held view is a LinearLayout. It carries three
 * bindable values: a HangOrder, an OnItemActionListener and an int count. inflate builds the view
 * tree from R.layout.item_hang_order, and bind attaches to a tree that already exists. Both paths
 * run through ViewDataBinding with the default component unless one is passed. Values arrive
 * through the abstract setters, and the getters just return the stored fields.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemHangOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * Read by getHangOrder without any copy, so it reports null until a concrete setHangOrder
     * stores a value.
     */
    @Bindable
    protected HangOrder hangOrder;

    @Bindable
    protected OnItemActionListener itemPresenter;

    /**
     * A primitive that defaults to 0 before setCount is called.
     */
    @Bindable
    protected int count;

    /**
     * The LinearLayout reference is fixed at construction. Only the root and component are passed
     * up to ViewDataBinding.
     */
    protected ItemHangOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setHangOrder(@Nullable HangOrder hangOrder);

    @Nullable
    public HangOrder getHangOrder() {
        return hangOrder;
    }

    public abstract void setItemPresenter(@Nullable OnItemActionListener itemPresenter);

    @Nullable
    public OnItemActionListener getItemPresenter() {
        return itemPresenter;
    }

    public abstract void setCount(int count);

    public int getCount() {
        return count;
    }

    /**
     * Adds the new view to root only when attachToRoot is true. Otherwise root only lends layout
     * parameters.
     */
    @NonNull
    public static ItemHangOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHangOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHangOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hang_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHangOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned tree stands alone.
     */
    @NonNull
    @Deprecated
    public static ItemHangOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemHangOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hang_order, null, false, component);
    }

    /**
     * Takes a view already built from item_hang_order and returns the binding for it.
     */
    public static ItemHangOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHangOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemHangOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_hang_order);
    }
}
