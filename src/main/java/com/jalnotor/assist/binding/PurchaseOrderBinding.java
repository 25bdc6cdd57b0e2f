/*
 * Typed binding for the item_purchase_order row layout. It exposes one container LinearLayout and
 * takes three inputs: a PurchaseOrder, an OnItemActionListener presenter and an int position. The
 * static inflate and bind methods pass the layout id to the data binding library, which creates
 * the concrete subclass and gives it the container view. That subclass implements the three
 * setters, and the getters read back the protected fields they fill.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class PurchaseOrderBinding extends ViewDataBinding {
  /**
   * The only view exposed to callers; it is fixed at construction, unlike the three bindable
   * inputs.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Null until setPurchaseOrder is called, so a caller reading it must handle null.
   */
  @Bindable
  protected PurchaseOrder purchaseOrder;

  @Bindable
  protected OnItemActionListener presenter;

  /**
   * A primitive int, so it reads 0 before setPosition is called.
   */
  @Bindable
  protected int position;

  protected PurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // The superclass takes the root view and the observable field count before the container is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

  @Nullable
  public PurchaseOrder getPurchaseOrder() {
    return purchaseOrder;
  }

  public abstract void setPresenter(@Nullable OnItemActionListener presenter);

  @Nullable
  public OnItemActionListener getPresenter() {
    return presenter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static PurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes the other arguments through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the XML inflated and the binding class returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order, null, false, component);
  }

  public static PurchaseOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_purchase_order.
    return (PurchaseOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_purchase_order);
  }
}
