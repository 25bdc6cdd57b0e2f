/*
 * Binds an item_storage row to a StorageBean, an action listener and the row position, and has no
 * view fields of its own. Each variable has a getter over a protected field and an abstract setter
 * for a subclass to implement. Instances come from the static inflate and bind factories, after
 * which the caller sets the variables.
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
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

@SuppressWarnings("all")
public abstract class StorageItemBinding extends ViewDataBinding {
  @Bindable
  protected StorageBean storage;

  @Bindable
  protected OnItemActionListener item;

  /**
   * A primitive, so it reads 0, not null, until setPosition is called.
   */
  @Bindable
  protected int position;

  protected StorageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStorage(@Nullable StorageBean storage);

  @Nullable
  public StorageBean getStorage() {
    return storage;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static StorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets root's layout params but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StorageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StorageItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_storage instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageItemBinding>inflateInternal(inflater, R.layout.item_storage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorageItemBinding>inflateInternal(inflater, R.layout.item_storage, null, false, component);
  }

  @Deprecated
  public static StorageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type for R.layout.item_storage.
    return (StorageItemBinding)bind(component, view, R.layout.item_storage);
  }
}
