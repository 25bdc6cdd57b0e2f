/*
 * Gives typed access to the activity_account_detail layout. The static inflate and bind methods
 * hand that layout id to the data binding library, which returns a concrete subclass. That
 * subclass's constructor passes in the six views, and they stay fixed in final fields. The click
 * listener is the only input that can change later: a caller passes it to setClickListener, which
 * each subclass must implement, and getClickListener reads back the protected field.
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

/**
 * Views are assigned once in the constructor, while clickListener is the single mutable input that
 * the layout can read.
 */
public abstract class AccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Stays null until setClickListener is called and can be set back to null, so code reading it
   * through getClickListener must handle null.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected AccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout headerLayout, TextView titleText,
      LinearLayout footerLayout, TextView amountText, LinearLayout buttonLayout) {
    // The superclass must run first because it takes ownership of the root view and the count of
    // observable local fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.amountText = amountText;
    this.buttonLayout = buttonLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so callers only choose the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the returned object is the subclass the library
    // registered for that id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached, and the root
    // element's layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_detail, null, false, component);
  }

  public static AccountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_account_detail, because the library
    // picks the binding class by that layout id.
    return (AccountDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_detail);
  }
}
