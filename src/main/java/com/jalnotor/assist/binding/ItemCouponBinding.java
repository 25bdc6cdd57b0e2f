/*
 * Connects the item_coupon layout's six TextViews to three bindable values: a CouponBean, an
 * OnItemActionListener and an int count. An instance comes from inflate, which builds a new view
 * tree, or from bind, which wraps an existing one. Data then goes in through the three abstract
 * setters. The getters read the protected fields directly and return nothing else. The
 * component-less overloads supply DataBindingUtil.getDefaultComponent() to the overloads that take
 * a component.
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
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemCouponBinding extends ViewDataBinding {

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textQuantity;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textDiscount;

    @NonNull
    public final TextView textTotal;

    /**
     * The getters return these fields as they stand, so they give null, null and 0 until a
     * concrete setter assigns them.
     */
    @Bindable
    protected CouponBean coupon;

    @Bindable
    protected OnItemActionListener itemPresenter;

    /**
     * A primitive int, so it starts at 0 rather than null and getCount can never return null.
     */
    @Bindable
    protected int count;

    /**
     * Only the root and component reach ViewDataBinding. The six TextViews are fixed in final
     * fields for the binding's whole life.
     */
    protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textName, TextView textPrice, TextView textQuantity, TextView textAmount,
        TextView textDiscount, TextView textTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textName = textName;
        this.textPrice = textPrice;
        this.textQuantity = textQuantity;
        this.textAmount = textAmount;
        this.textDiscount = textDiscount;
        this.textTotal = textTotal;
    }

    public abstract void setCoupon(@Nullable CouponBean coupon);

    @Nullable
    public CouponBean getCoupon() {
        return coupon;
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
     * attachToRoot decides whether the new row is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast matches the type that ViewDataBinding creates for R.layout.item_coupon.
        return (ItemCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the layout with no parent and without attaching it.
     */
    @NonNull
    @Deprecated
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemCouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon, null, false, component);
    }

    /**
     * Reuses a view that already holds item_coupon instead of inflating a new one.
     */
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemCouponBinding)ViewDataBinding.bind(component, view, R.layout.item_coupon);
    }
}
