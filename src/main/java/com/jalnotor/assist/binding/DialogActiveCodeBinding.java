/*
 * Binds the active code dialog layout, which exposes two image views, two text views and a
 * bindable click listener. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_active_code, and the bind overloads end in ViewDataBinding.bind with that
 * layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * listener is null until setClickHandler is called after inflating.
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

public abstract class DialogActiveCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  /**
   * The text fields are named textView and textView2, with no 1 on the first, unlike imageView1
   * and imageView2. Use the names exactly as declared.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Two ImageViews and two TextViews are passed by position in alternating order. Swapping two of
   * the same type still compiles but wires the wrong view.
   */
  protected DialogActiveCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, TextView textView, ImageView imageView2, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.textView = textView;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
  }

  @NonNull
  public static DialogActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogActiveCodeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_active_code layout for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Deprecated
  @NonNull
  public static DialogActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return (DialogActiveCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_active_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as a dialog's content often is. The caller then attaches
    // binding.getRoot().
    return (DialogActiveCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_active_code, null, false, component);
  }

  @Deprecated
  public static DialogActiveCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActiveCodeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_active_code);
  }
}
