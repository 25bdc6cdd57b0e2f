/*
 * Binds a price-survey header that exposes no view fields, only two bindable variables: a click
 * listener and a PurchaseOrderGoodsPriceSurvey. The getters read the protected fields, while
 * writing them and triggering a rebind belong to the implementations of the abstract setters.
 * Every inflateView and bindView overload resolves to the view_purchase_price_head layout, and the
 * shorter forms supply the default binding component.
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
import com.jalnotor.assist.bean.PurchaseOrderGoodsPriceSurvey;

public abstract class PurchasePriceHeadBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected PurchaseOrderGoodsPriceSurvey mPriceSurvey;

    /**
     * Takes no view arguments, since the layout exposes no view fields; only the base binding
     * state is set up.
     */
    protected PurchasePriceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: the subclass stores the listener in mClickListener and applies it to the header's
     * views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract like setClickListener; getPriceSurvey returns whatever the subclass last stored, or
     * null.
     */
    public abstract void setPriceSurvey(@Nullable PurchaseOrderGoodsPriceSurvey priceSurvey);

    @Nullable
    public PurchaseOrderGoodsPriceSurvey getPriceSurvey() {
        return mPriceSurvey;
    }

    @NonNull
    public static PurchasePriceHeadBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchasePriceHeadBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true adds the header root to parent immediately; false leaves attaching
        // to the caller.
        return (PurchasePriceHeadBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_purchase_price_head, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PurchasePriceHeadBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchasePriceHeadBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is detached and uses no container's layout params.
        return (PurchasePriceHeadBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_purchase_price_head, null, false, bindingComponent);
    }

    public static PurchasePriceHeadBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchasePriceHeadBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an already inflated header view instead of inflating a new one.
        return (PurchasePriceHeadBinding)bind(bindingComponent, view, R.layout.view_purchase_price_head);
    }
}
