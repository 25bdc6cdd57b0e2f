/*
 * Wraps the activity_hang_order_pay layout: eleven views exposed as final fields plus one bindable
 * click listener. The inflate overloads create a new tree from that layout id, while bind attaches
 * to an existing one. Both kinds pass the data binding component through, defaulting to
 * DataBindingUtil's default. The listener setter is abstract, so the concrete binding class
 * controls how the listener is wired into the views.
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

public abstract class HangOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * Bindable property. It holds null until a setter assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are positional and ordered unlike the fields. For example, iconImage is the
   * second-to-last view argument while declared fifth, and headerLayout comes before discountText.
   * Callers must match this list exactly.
   */
  protected HangOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, LinearLayout headerLayout, TextView discountText,
      LinearLayout payLayout, LinearLayout footerLayout, TextView labelText, TextView noteText,
      TextView statusText, TextView titleText, ImageView iconImage, TextView totalText) {
    // Passes the observed-field count on to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.discountText = discountText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.payLayout = payLayout;
    this.statusText = statusText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Abstract; the implementing subclass applies the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static HangOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HangOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hang_order_pay. root and attachToRoot pass straight through to the library
    // call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hang_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static HangOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HangOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hang_order_pay, null, false, component);
  }

  public static HangOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HangOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under activity_hang_order_pay and casts it
    // to this class.
    return (HangOrderPayBinding)bind(component, view, R.layout.activity_hang_order_pay);
  }
}
