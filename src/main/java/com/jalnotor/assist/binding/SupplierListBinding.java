/*
 * Gives typed access to R.layout.activity_supplier_list: an outer container, title and subtitle
 * text views, an inner list container and a TRecyclerView. The only bound variable is a click
 * handler, set through an abstract setter that a subclass implements. The static factories either
 * inflate the layout or bind a view already inflated from it.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

@SuppressWarnings("all")
public abstract class SupplierListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Null until setClickHandler runs, so getClickHandler can return null.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * container and listContainer share a type, as do titleText and subtitleText, so argument order
   * alone keeps each field on its own view.
   */
  protected SupplierListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText,
      LinearLayout listContainer, TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static SupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root at once; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SupplierListBinding bind(@NonNull View view) {
    // Takes an inflated activity_supplier_list root and returns its binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupplierListBinding>inflateInternal(inflater, R.layout.activity_supplier_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupplierListBinding>inflateInternal(inflater, R.layout.activity_supplier_list, null, false, component);
  }

  @Deprecated
  public static SupplierListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view is expected to come from
    // activity_supplier_list.
    return (SupplierListBinding)bind(component, view, R.layout.activity_supplier_list);
  }
}
