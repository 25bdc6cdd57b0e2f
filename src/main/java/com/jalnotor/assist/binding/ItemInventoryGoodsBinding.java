/*
 * Binds the item_inventory_goods layout, exposing its title and subtitle text views and holding a
 * storage-goods bean, an item-action listener and a position as bindable values. The inflate
 * overloads create the view tree from the layout, and the bind overloads wrap a view inflated from
 * it elsewhere. Each short overload forwards with DataBindingUtil's default component. A concrete
 * subclass implements the three setters, and the getters simply return the stored protected
 * fields.
 */
package com.jalnotor.assist.binding;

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
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemInventoryGoodsBinding extends ViewDataBinding {

    //UI
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected StorageGoods goods;

    @Bindable
    protected OnItemActionListener item;

    @Bindable
    protected int position;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
     * title and subtitle views.
     */
    protected ItemInventoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Nullable
    public StorageGoods getGoods() {
        return goods;
    }

    @Nullable
    public OnItemActionListener getItem() {
        return item;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setGoods(@Nullable StorageGoods goods);

    public abstract void setItem(@Nullable OnItemActionListener item);

    /**
     * Position is a primitive int, so unlike the other two values it has no null state and
     * getPosition returns 0 until assigned.
     */
    public abstract void setPosition(int position);

    @NonNull
    public static ItemInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemInventoryGoodsBinding)inflateInternal(inflater, R.layout.item_inventory_goods, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemInventoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInventoryGoodsBinding)inflateInternal(inflater, R.layout.item_inventory_goods, null, false, component);
    }

    public static ItemInventoryGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInventoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding to bind the given view against item_inventory_goods and casts the
        // returned binding to this type.
        return (ItemInventoryGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_inventory_goods);
    }
}
