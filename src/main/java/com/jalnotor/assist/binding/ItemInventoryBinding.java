/*
 * Declares the binding for an inventory list item. It exposes no view fields, only three bindable
 * variables: an inventory bean, an item action listener and a row position, each with an abstract
 * setter for a concrete subclass. Every static inflate and bind method here uses
 * R.layout.item_inventory1.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemInventoryBinding extends ViewDataBinding {
  @Bindable
  protected InventoryBean mInventory;

  @Bindable
  protected OnItemActionListener mItemHandler;

  /**
   * Defaults to 0, and getPosition returns it as stored.
   */
  @Bindable
  protected int mPosition;

  /**
   * Only the superclass arguments are taken, because no views are kept as public fields.
   */
  protected ItemInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; getInventory reads mInventory, which is null until assigned.
   */
  public abstract void setInventory(@Nullable InventoryBean inventory);

  @Nullable
  public InventoryBean getInventory() {
    return mInventory;
  }

  public abstract void setItemHandler(@Nullable OnItemActionListener itemHandler);

  @Nullable
  public OnItemActionListener getItemHandler() {
    return mItemHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is item_inventory1 in every inflate and bind path of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_inventory1, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_inventory1, null, false, component);
  }

  /**
   * Takes the default component, then the deprecated overload, which casts the result of
   * ViewDataBinding.bind.
   */
  public static ItemInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInventoryBinding)bind(component, view, R.layout.item_inventory1);
  }
}
