/*
 * Declares the binding for the item_cate1 row. It holds a category bean, the row's action listener
 * and its position as bindable variables, and exposes no views as fields. Concrete subclasses
 * implement the three setters, and the getters read the protected fields directly. Static inflate
 * and bind methods create the binding, and the overloads without a component use the default one.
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
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemCate1Binding extends ViewDataBinding {

    @Bindable
    protected GoodsCateBean goodsCate;

    @Bindable
    protected OnItemActionListener item;

    /**
     * A primitive int, so it reads 0 until setPosition is called.
     */
    @Bindable
    protected int position;

    /**
     * _localFieldCount tells the parent how many observable fields a subclass will track.
     */
    protected ItemCate1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public GoodsCateBean getGoodsCate() {
        return goodsCate;
    }

    public abstract void setGoodsCate(@Nullable GoodsCateBean goodsCate);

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
    public static ItemCate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false the row is inflated against root's layout parameters without
        // being added to it, which suits a list that adds its rows itself.
        return ViewDataBinding.<ItemCate1Binding>inflateInternal(inflater, R.layout.item_cate1, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemCate1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemCate1Binding>inflateInternal(inflater, R.layout.item_cate1, null, false, _bindingComponent);
    }

    public static ItemCate1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCate1Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Returns the binding for a view already inflated from item_cate1. The cast assumes the
        // view came from that layout.
        return (ItemCate1Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_cate1);
    }
}
