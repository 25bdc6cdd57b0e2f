/*
 * Binds the storage append layout to a typed object holding a frame layout, a linear layout, an
 * EditText, a TableLayout and a TextView. It has two bindable properties: an int quantity and a
 * click listener. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_storage_append, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The quantity starts at 0 and the listener at null until
 * their setters run.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ActivityStorageAppendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText editText;

  /**
   * This is com.jalnotor.assist.ui.view.TableLayout, not android.widget.TableLayout. Code that
   * uses it must go by that class's own methods.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView;

  /**
   * An int field, so it starts at 0 and can never be null. getQuantity returns 0 until setQuantity
   * is called.
   */
  @Bindable
  protected int quantity;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * The five views are stored without null checks. Only the constructor assigns them, so they stay
   * fixed for the binding's life.
   */
  protected ActivityStorageAppendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, EditText editText,
      TableLayout tableLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.editText = editText;
    this.tableLayout = tableLayout;
    this.textView = textView;
  }

  @NonNull
  public static ActivityStorageAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStorageAppendBinding bind(@NonNull View view) {
    // Requires the root of an inflated activity_storage_append layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public int getQuantity() {
    return quantity;
  }

  /**
   * Abstract, so a concrete binding supplies the body. The parameter is an int, so a caller with a
   * boxed value must unbox it first, and a null would throw.
   */
  public abstract void setQuantity(int quantity);

  @Deprecated
  @NonNull
  public static ActivityStorageAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true.
    return (ActivityStorageAppendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storage_append, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorageAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStorageAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches binding.getRoot().
    return (ActivityStorageAppendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storage_append, null, false, component);
  }

  @Deprecated
  public static ActivityStorageAppendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStorageAppendBinding) ViewDataBinding.bind(component, view, R.layout.activity_storage_append);
  }
}
