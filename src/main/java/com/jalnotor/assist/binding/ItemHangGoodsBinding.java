/*
 * Binding for the item_hang_goods layout, which keeps no view fields and carries a single bindable
 * OrderGoods value. setGoods is abstract, so a subclass decides how the goods reach the views.
 * getGoods returns whatever is stored in mGoods, which is null before any set. The inflate and
 * bind overloads all reach ViewDataBinding with the item_hang_goods layout id.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderGoods;

public abstract class ItemHangGoodsBinding extends ViewDataBinding {
  @Bindable
  protected OrderGoods mGoods;

  /**
   * Passes only the component, root and observed-field count up; with no views to keep, there is
   * nothing else to store.
   */
  protected ItemHangGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoods(@Nullable OrderGoods goods);

  @Nullable
  public OrderGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemHangGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHangGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result of inflateInternal for item_hang_goods is cast to this type, so that layout must
    // map to a subclass of it.
    return (ItemHangGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hang_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHangGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHangGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemHangGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hang_goods, null, false, bindingComponent);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set globally.
   */
  public static ItemHangGoodsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHangGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHangGoodsBinding)bind(bindingComponent, view, R.layout.item_hang_goods);
  }
}
