/*
 * Exposes the views of the coupon QR code layout (R.layout.activity_coupon_qrcode) as final fields
 * and holds two bindable variables, a click listener and a CouponBean, which a concrete subclass
 * pushes into those views through its setter implementations. Callers get an instance in one of
 * two ways. They can inflate the layout through an inflate overload, and every overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Or they can wrap an already inflated view
 * with bind. Without an explicit component, the default from DataBindingUtil is used.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;

public abstract class CouponQrcodeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView couponCodeText;
    @NonNull
    public final TextView couponNameText;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final LinearLayout couponInfoLayout;

    @Bindable
    protected View.OnClickListener clickHandler;
    @Bindable
    protected CouponBean coupon;

    /**
     * The view references arrive already resolved from the inflated layout and are only stored
     * here. _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected CouponQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView couponCodeText, TextView couponNameText
        , ImageView qrCodeImage, LinearLayout couponInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.couponCodeText = couponCodeText;
        this.couponNameText = couponNameText;
        this.qrCodeImage = qrCodeImage;
        this.couponInfoLayout = couponInfoLayout;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public abstract void setCoupon(@Nullable CouponBean coupon);
    @Nullable
    public CouponBean getCoupon() {
        return coupon;
    }

    @NonNull
    public static CouponQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the inflated hierarchy is added to root.
     * The cast holds only because this layout id maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static CouponQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (CouponQrcodeBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_coupon_qrcode, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CouponQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CouponQrcodeBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_coupon_qrcode, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_coupon_qrcode. It attaches a binding to
     * that view instead of inflating a new one.
     */
    public static CouponQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CouponQrcodeBinding)bind(component, view, R.layout.activity_coupon_qrcode);
    }
}
