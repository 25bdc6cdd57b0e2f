/*
 * Declares the abstract binding for the view_purchase_order_draft_head layout. It exposes three
 * LinearLayouts and four TextViews as final fields and holds two bindable values: a click listener
 * and a PurchaseOrder. Subclasses implement both setters. The static inflate and bind methods
 * create or attach instances through ViewDataBinding, using either the default binding component
 * or a supplied one.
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
import com.jalnotor.assist.bean.PurchaseOrder;

public abstract class ViewPurchaseOrderDraftHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView supplierView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The order is null until setPurchaseOrder stores one, so anything reading it must handle the
   * null case.
   */
  @Bindable
  protected PurchaseOrder purchaseOrder;

  /**
   * Arguments are stored in declaration order. The four TextView parameters sit side by side, so
   * passing them out of order would compile and bind the wrong views.
   */
  protected ViewPurchaseOrderDraftHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView orderNoView, TextView supplierView,
      TextView dateView, TextView totalView, LinearLayout statusLayout, LinearLayout remarkLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.orderNoView = orderNoView;
    this.supplierView = supplierView;
    this.dateView = dateView;
    this.totalView = totalView;
    this.statusLayout = statusLayout;
    this.remarkLayout = remarkLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last stored listener, or null when none has been set.
    return clickListener;
  }

  public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

  @Nullable
  public PurchaseOrder getPurchaseOrder() {
    // Returns the last stored order, or null when none has been set.
    return purchaseOrder;
  }

  @NonNull
  public static ViewPurchaseOrderDraftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component. With attachToParent true, the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPurchaseOrderDraftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseOrderDraftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_order_draft_head, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseOrderDraftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument form, with the parent fixed to null and attaching
    // disabled.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_order_draft_head, null, false, component);
  }

  public static ViewPurchaseOrderDraftHeadBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_purchase_order_draft_head layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseOrderDraftHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // R.layout.view_purchase_order_draft_head.
    return (ViewPurchaseOrderDraftHeadBinding) ViewDataBinding.bind(component, view, R.layout.view_purchase_order_draft_head);
  }
}
