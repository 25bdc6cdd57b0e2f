/*
 * Declares the binding type for the activity_coupon_detail layout. It exposes the layout's
 * container and action views as fields and holds two bindable variables, a click handler and a
 * coupon, whose setters a concrete subclass supplies. Every static inflate and bind overload ends
 * in a call that names that same layout, and the shorter forms fill in DataBindingUtil's default
 * component. Callers inflate or bind first, then set the variables.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;

public abstract class CouponDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Holds whatever the subclass's setClickHandler last stored; getClickHandler reads it back and
     * returns null before any handler is set.
     */
    @Bindable
    protected View.OnClickListener mClickHandler;
    /**
     * Set only through the abstract setCoupon, so its value and any view refresh depend on the
     * subclass.
     */
    @Bindable
    protected CouponBean mCoupon;
    @NonNull
    public final TextView actionText;

    protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.actionText = actionText;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setCoupon(@Nullable CouponBean coupon);
    @Nullable
    public CouponBean getCoupon() {
        return mCoupon;
    }

    /**
     * Delegates to the four-argument form with the default component, so attaching follows the
     * caller's root and attachToRoot.
     */
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CouponDetailBinding)inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CouponDetailBinding)inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view instead of inflating one; the result is cast to this type, so
     * the view must come from activity_coupon_detail.
     */
    public static CouponDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CouponDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CouponDetailBinding)bind(bindingComponent, view, R.layout.activity_coupon_detail);
    }
}
