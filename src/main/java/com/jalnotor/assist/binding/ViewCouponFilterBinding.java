/*
 * Declares the binding contract for the view_coupon_filter layout, exposing eleven views and two
 * bindable variables: a Typeface and a click listener. Both setters are abstract, so a concrete
 * subclass must store the values and apply them to the views, while the getters just return the
 * protected fields. The static factories either inflate view_coupon_filter through inflateInternal
 * or bind an existing view through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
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
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ViewCouponFilterBinding extends ViewDataBinding {
  /**
   * Assigned by no code in this class; getTypeface yields null until a subclass stores one.
   */
  @Bindable
  protected Typeface typeface;

  /**
   * Likewise null until a subclass setter stores it, since this class only reads it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final TextView firstRowLabel;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final TextView thirdRowLabel;

  @NonNull
  public final LinearLayout fourthRowLayout;

  @NonNull
  public final TextView fourthRowLabel;

  /**
   * TableLayout here is the app's own view class, not android.widget.TableLayout.
   */
  @NonNull
  public final TableLayout filterTable;

  protected ViewCouponFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, LinearLayout firstRowLayout,
      TextView firstRowLabel, LinearLayout secondRowLayout, TextView secondRowLabel,
      LinearLayout thirdRowLayout, TextView thirdRowLabel, LinearLayout fourthRowLayout,
      TextView fourthRowLabel, TableLayout filterTable) {
    // Each view argument is stored in the field of the same name, so callers must pass them in
    // this parameter order, which mixes LinearLayout and TextView types.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstRowLayout = firstRowLayout;
    this.firstRowLabel = firstRowLabel;
    this.secondRowLayout = secondRowLayout;
    this.secondRowLabel = secondRowLabel;
    this.thirdRowLayout = thirdRowLayout;
    this.thirdRowLabel = thirdRowLabel;
    this.fourthRowLayout = fourthRowLayout;
    this.fourthRowLabel = fourthRowLabel;
    this.filterTable = filterTable;
  }

  /**
   * Abstract: the concrete binding decides which views receive this typeface.
   */
  public abstract void setTypeface(@Nullable Typeface typeface);

  @Nullable
  public Typeface getTypeface() {
    return typeface;
  }

  /**
   * Abstract: the concrete binding decides which of the row layouts receive this listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ViewCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCouponFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the concrete subclass generated for view_coupon_filter, typed as
    // this class.
    return ViewDataBinding.<ViewCouponFilterBinding>inflateInternal(inflater, R.layout.view_coupon_filter, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCouponFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewCouponFilterBinding>inflateInternal(inflater, R.layout.view_coupon_filter, null, false, bindingComponent);
  }

  public static ViewCouponFilterBinding bind(@NonNull View view) {
    // Binds a view already inflated from view_coupon_filter rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is cast to this abstract type.
    return (ViewCouponFilterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_coupon_filter);
  }
}
