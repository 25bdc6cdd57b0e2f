/*
 * Gives typed access to the item_goods2 layout: two text views, plus three bindable variables (a
 * goods bean, an item callback and a position). Callers create the binding through inflate or
 * bind, then set the variables. Each setter is abstract, so the concrete subclass turns a new
 * value into view updates. Each getter returns the protected field as it stands.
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
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class GoodsItemBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    /**
     * Holds the listener given to setItemCallback; null when none has been set.
     */
    @Bindable
    protected OnItemActionListener itemCallback;

    /**
     * Defaults to 0 until setPosition runs, so getPosition cannot tell an unset position from
     * position 0.
     */
    @Bindable
    protected int position;

    @Bindable
    protected GoodsBean goodsBean;

    protected GoodsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
    }

    /**
     * Abstract; the concrete class decides which views change when the bean changes, and may
     * accept null to clear them.
     */
    public abstract void setGoodsBean(@Nullable GoodsBean goodsBean);

    @Nullable
    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public abstract void setItemCallback(@Nullable OnItemActionListener itemCallback);

    @Nullable
    public OnItemActionListener getItemCallback() {
        return itemCallback;
    }

    /**
     * Takes a primitive, so unlike the other variables there is no null case.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    /**
     * Root and attachToRoot follow LayoutInflater rules: with false, root only lends layout
     * parameters to the inflated item.
     */
    @NonNull
    public static GoodsItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GoodsItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods2, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the explicit component is passed straight to inflateInternal, with no
     * parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static GoodsItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GoodsItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods2, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_goods2 instead of creating new
     * views.
     */
    public static GoodsItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsItemBinding3 bind(@NonNull View view, @Nullable Object component) {
        return (GoodsItemBinding3)bind(component, view, R.layout.item_goods2);
    }
}
