/*
 * Declares the binding contract for the item_purchase_transport layout, with one container view
 * and three bindable variables: a PurchaseTransport, an item action listener and a position.
 * Setters are abstract, so a concrete subclass provides storage and rebinding, and the getters
 * return the protected fields unchanged. Every static factory resolves to inflateInternal or
 * ViewDataBinding.bind with R.layout.item_purchase_transport, using DataBindingUtil's default
 * component unless one is supplied.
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
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchaseTransportBinding extends ViewDataBinding {
  /**
   * Not assigned anywhere in this class; getTransport returns null until a subclass sets it.
   */
  @Bindable
  protected PurchaseTransport transport;

  @Bindable
  protected OnItemActionListener itemModel;

  /**
   * Defaults to 0 as a primitive until setPosition stores a value.
   */
  @Bindable
  protected int position;

  @NonNull
  public final LinearLayout transportContainer;

  protected ItemPurchaseTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout transportContainer) {
    // The single container is the only view this binding exposes; the base class receives the root
    // and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.transportContainer = transportContainer;
  }

  public abstract void setTransport(@Nullable PurchaseTransport transport);

  @Nullable
  public PurchaseTransport getTransport() {
    return transport;
  }

  public abstract void setItemModel(@Nullable OnItemActionListener itemModel);

  @Nullable
  public OnItemActionListener getItemModel() {
    return itemModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemPurchaseTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPurchaseTransportBinding>inflateInternal(inflater, R.layout.item_purchase_transport, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag mean the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemPurchaseTransportBinding>inflateInternal(inflater, R.layout.item_purchase_transport, null, false, bindingComponent);
  }

  public static ItemPurchaseTransportBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseTransportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of ViewDataBinding.bind is cast to this abstract type.
    return (ItemPurchaseTransportBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_purchase_transport);
  }
}
