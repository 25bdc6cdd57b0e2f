/*
 * Defines the variables of the item_handover_goods layout binding, with no view fields: a list
 * item action listener, a position, a TurnoverInfo and a Bundle. The static inflate and bind
 * methods reach ViewDataBinding helpers with R.layout.item_handover_goods and a binding component,
 * using DataBindingUtil's default component when none is passed. Every setter is abstract and left
 * to a concrete subclass, and the getters only return the stored fields.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.TurnoverInfo;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemHandoverGoodsBinding extends ViewDataBinding {
    @Bindable
    protected OnItemActionListener mListItem;
    /**
     * Being a primitive int, the position reads as 0 before setPosition is called, never null.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected TurnoverInfo mTurnoverInfo;
    /**
     * getBundle returns the Bundle as stored, so changes a caller makes to it after setBundle are
     * seen through the binding.
     */
    @Bindable
    protected Bundle mBundle;

    /**
     * Only the component, root and local field count are kept; there are no typed view fields, so
     * views are found from the root.
     */
    protected ItemHandoverGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted, which clears the bundle so getBundle returns null.
     */
    public abstract void setBundle(@Nullable Bundle bundle);

    @Nullable
    public Bundle getBundle() {
        return mBundle;
    }

    public abstract void setTurnoverInfo(@Nullable TurnoverInfo turnoverInfo);

    @Nullable
    public TurnoverInfo getTurnoverInfo() {
        return mTurnoverInfo;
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
     * Supplies the default component and delegates; root may be null, and attachToRoot controls
     * immediate attachment.
     */
    @NonNull
    public static ItemHandoverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHandoverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.item_handover_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHandoverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHandoverGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the returned root,
        // for example as a list row.
        return (ItemHandoverGoodsBinding)inflateInternal(inflater, R.layout.item_handover_goods, null, false, component);
    }

    public static ItemHandoverGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHandoverGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_handover_goods, because the base bind
        // call looks the binding up by that layout id.
        return (ItemHandoverGoodsBinding)bind(component, view, R.layout.item_handover_goods);
    }
}
