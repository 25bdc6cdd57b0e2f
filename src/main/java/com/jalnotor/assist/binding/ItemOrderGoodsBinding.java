/*
 * Wraps the item_order_goods layout: one LinearLayout view and a single bindable OrderGoods. An
 * instance comes from inflate, which builds a new tree, or from bind, which wraps an existing one.
 * Either way the request goes through ViewDataBinding with R.layout.item_order_goods, and the
 * result is cast to this type. The data object is pushed in with the abstract setOrderGoods, and
 * getOrderGoods returns the stored field.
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
import com.jalnotor.assist.bean.OrderGoods;

public abstract class ItemOrderGoodsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    /**
     * getOrderGoods returns this field directly, so it is null until a concrete setter assigns it.
     */
    @Bindable
    protected OrderGoods orderGoods;

    /**
     * Only the root and component go to ViewDataBinding. The LinearLayout is fixed in a final
     * field.
     */
    protected ItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setOrderGoods(@Nullable OrderGoods orderGoods);

    @Nullable
    public OrderGoods getOrderGoods() {
        return orderGoods;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component. root and attachToRoot behave as
     * in LayoutInflater.
     */
    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOrderGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and never attaches the result.
     */
    @NonNull
    @Deprecated
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemOrderGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_goods, null, false, component);
    }

    /**
     * Returns the binding for a view that already holds item_order_goods, using the default
     * component.
     */
    public static ItemOrderGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderGoodsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemOrderGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_order_goods);
    }
}
