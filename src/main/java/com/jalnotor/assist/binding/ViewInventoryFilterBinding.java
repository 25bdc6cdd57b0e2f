/*
 * Declares the binding for an inventory filter panel. It has two date texts, two TableLayout views
 * and reset and confirm texts, all fixed at construction, plus one bindable click listener whose
 * setter is abstract. Every static inflate and bind method uses R.layout.view_inventory_filter, so
 * callers create the binding and then assign the listener.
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
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ViewInventoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView endDateText;

  /**
   * These are the app's own TableLayout, not the platform widget of the same name.
   */
  @NonNull
  public final TableLayout statusTable;

  @NonNull
  public final TableLayout categoryTable;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView confirmText;

  /**
   * The single listener variable for this panel; getClickListener returns null until one is
   * assigned.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The six views are stored final in the parameter order, so the subclass must pass them in
   * exactly this order.
   */
  protected ViewInventoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startDateText, TextView endDateText, TableLayout statusTable,
      TableLayout categoryTable, TextView resetText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.statusTable = statusTable;
    this.categoryTable = categoryTable;
    this.resetText = resetText;
    this.confirmText = confirmText;
  }

  /**
   * Abstract, so the concrete binding stores the listener and applies it to views on the next
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewInventoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the root pick up its layout params; attachToParent decides whether it is
   * also added.
   */
  @NonNull
  public static ViewInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads pass the fixed view_inventory_filter layout to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_inventory_filter, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewInventoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_inventory_filter, null, false, component);
  }

  public static ViewInventoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding from ViewDataBinding.bind for a view inflated from
   * view_inventory_filter.
   */
  @Deprecated
  public static ViewInventoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewInventoryFilterBinding)bind(component, view, R.layout.view_inventory_filter);
  }
}
