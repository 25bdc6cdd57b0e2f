/*
 * Binds the activity_purchase_goods_price layout, whose only view field is a recycler list, and
 * declares one bindable click listener. Instances come from the static inflate and bind methods,
 * all of which resolve to ViewDataBinding calls on that one layout. The setter is abstract, so the
 * concrete subclass decides how a listener change affects the views.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class PurchaseGoodsPriceBinding extends ViewDataBinding {

    /**
     * The single view field; rows and adapters are supplied by callers, not by this binding.
     */
    @NonNull
    public final TRecyclerView recyclerView;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The base constructor receives the component, root view and count of observed fields; the
     * recycler reference is final after this.
     */
    protected PurchaseGoodsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so whether a new listener triggers a rebind depends on the concrete binding; the
     * getter only returns clickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated tree
     * becomes its child.
     */
    @NonNull
    public static PurchaseGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurchaseGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PurchaseGoodsPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_goods_price, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view still has to be added to a hierarchy by the
     * caller.
     */
    @NonNull
    public static PurchaseGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurchaseGoodsPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PurchaseGoodsPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_goods_price, null, false, component);
    }

    /**
     * Wraps an existing view inflated from activity_purchase_goods_price instead of inflating a
     * new one.
     */
    public static PurchaseGoodsPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseGoodsPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (PurchaseGoodsPriceBinding)bind(component, view, R.layout.activity_purchase_goods_price);
    }
}
