/*
 * Holds typed references to the views of the activity_coupon_give layout: title, name and price
 * TextViews and a close ImageView. It also carries two bound variables, a CouponBean and a click
 * listener. Every public inflate and bind overload funnels into one of the deprecated variants
 * that take an explicit binding component; the short forms pass
 * DataBindingUtil.getDefaultComponent(). The getters read protected fields that start out null, so
 * they return null until the matching setter has stored a value.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;

public abstract class CouponGiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView closeImage;

  @Bindable
  protected CouponBean coupon;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The base class receives the root view and the count of observed local fields first; the four
   * views are then kept as final fields for the life of the binding.
   */
  protected CouponGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView nameText, TextView priceText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.closeImage = closeImage;
  }

  /**
   * Abstract, so the concrete subclass decides how the coupon reaches the views; null is allowed
   * by the annotation.
   */
  public abstract void setCoupon(@Nullable CouponBean coupon);

  @Nullable
  public CouponBean getCoupon() {
    return coupon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called, so
    // callers usually need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root supplies layout parameters for the inflated
    // top-level view; with true, the view is also added to root.
    return ViewDataBinding.<CouponGiveBinding>inflateInternal(inflater, R.layout.activity_coupon_give, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters,
    // and the caller must add the view to a container itself.
    return ViewDataBinding.<CouponGiveBinding>inflateInternal(inflater, R.layout.activity_coupon_give, null, false, component);
  }

  public static CouponGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast holds only for a view
    // inflated from activity_coupon_give.
    return (CouponGiveBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon_give);
  }
}
