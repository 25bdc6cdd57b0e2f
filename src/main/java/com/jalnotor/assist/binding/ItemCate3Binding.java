/*
 * Defines the variables of the item_cate3 layout binding without exposing any view fields: a list
 * item action listener, a position, an ObservableInt selected count and a GoodsCateBean. Callers
 * create it through the static inflate and bind methods, which call ViewDataBinding helpers with
 * R.layout.item_cate3 and a binding component, by default DataBindingUtil's default one. Every
 * setter is abstract and left to a concrete subclass; the getters here only read the fields back.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemCate3Binding extends ViewDataBinding {
    @Bindable
    protected OnItemActionListener mListItem;
    /**
     * An int rather than an object, so getPosition returns 0, not null, until setPosition runs.
     */
    @Bindable
    protected int mPosition;
    /**
     * Because ObservableInt notifies its listeners when its value changes, binding expressions
     * that use it can refresh without setSelectedCount being called again.
     */
    @Bindable
    protected ObservableInt mSelectedCount;
    @Bindable
    protected GoodsCateBean mCateBean;

    /**
     * No view references are taken, so views of this layout are reached through the root view
     * rather than typed fields.
     */
    protected ItemCate3Binding(Object _bindingComponent, View _root, int _localFieldCount
                               ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passing null removes the selected-count source, and getSelectedCount then returns null.
     */
    public abstract void setSelectedCount(@Nullable ObservableInt selectedCount);

    @Nullable
    public ObservableInt getSelectedCount() {
        return mSelectedCount;
    }

    public abstract void setCateBean(@Nullable GoodsCateBean cateBean);

    @Nullable
    public GoodsCateBean getCateBean() {
        return mCateBean;
    }

    public abstract void setListItem(@Nullable OnItemActionListener listItem);

    @Nullable 
    public OnItemActionListener getListItem() {
        return mListItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Adds the default component and delegates to the four-argument overload; attachToRoot decides
     * whether the new row joins root at once.
     */
    @NonNull
    public static ItemCate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.item_cate3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCate3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCate3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root carries no parent-derived layout params.
        return (ItemCate3Binding)inflateInternal(inflater, R.layout.item_cate3, null, false, component);
    }

    public static ItemCate3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCate3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_cate3, since the base bind call
        // resolves the binding by that layout id.
        return (ItemCate3Binding)bind(component, view, R.layout.item_cate3);
    }
}
