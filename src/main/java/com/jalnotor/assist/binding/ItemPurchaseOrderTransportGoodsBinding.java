/*
 * Declares the binding type for the item_purchase_order_transport_goods row. It holds two final
 * text views and four bindable values: a Bundle of extras, a PurchaseTransportGoods item, an
 * OnItemActionListener and an int position. Each static inflate or bind method reaches
 * ViewDataBinding with R.layout.item_purchase_order_transport_goods and casts the result, using
 * DataBindingUtil's default component when none is given. A concrete subclass passes the two views
 * in and implements the four setters, and the getters return what those setters stored.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseTransportGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchaseOrderTransportGoodsBinding extends ViewDataBinding {
    @NonNull
    public static ItemPurchaseOrderTransportGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Passing attachToRoot false leaves adding the row
        // to the caller, while root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of this row layout for the cast in the two-argument bind to hold.
     */
    public static ItemPurchaseOrderTransportGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both text views are final and assigned once in the constructor.
     */
    @NonNull
    public final TextView primaryText;
    @NonNull

    public final TextView secondaryText;
    /**
     * All four bindable fields are null or 0 until the subclass setter for each one runs.
     */
    @Bindable
    protected Bundle extras;
    @Bindable
    protected PurchaseTransportGoods goods;
    @Bindable
    protected OnItemActionListener item;
    @Bindable
    protected int position;
    /**
     * The views must be passed in the order primary then secondary. Both are TextView, so a
     * swapped order compiles without error.
     */
    protected ItemPurchaseOrderTransportGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,  TextView primaryText,  TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Setters are abstract, so the concrete binding decides how each value marks itself dirty and
     * triggers a rebind.
     */
    public abstract void setExtras(@Nullable Bundle extras);

    @Nullable
    public Bundle getExtras() {
        return extras;
    }

    public abstract void setGoods(@Nullable PurchaseTransportGoods goods);

    @Nullable
    public PurchaseTransportGoods getGoods() {
        return goods;
    }

    public abstract void setItem(@Nullable OnItemActionListener item);

    @Nullable
    public OnItemActionListener getItem() {
        return item;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    @NonNull
    @Deprecated
    public static ItemPurchaseOrderTransportGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This is the core inflate path, which the overload with a root and no component reaches.
        return (ItemPurchaseOrderTransportGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order_transport_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPurchaseOrderTransportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPurchaseOrderTransportGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // container.
        return (ItemPurchaseOrderTransportGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order_transport_goods, null, false, component);
    }


    @Deprecated
    public static ItemPurchaseOrderTransportGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view tree with the given component and casts the result.
        return (ItemPurchaseOrderTransportGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_purchase_order_transport_goods);
    }
}
