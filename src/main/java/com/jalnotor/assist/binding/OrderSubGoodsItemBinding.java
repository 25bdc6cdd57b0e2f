/*
 * Binds an item_order_sub_goods row to a single TradeSubBean and exposes no view fields. Callers
 * reach the row only through its root view and the tradeSub variable. The setter is abstract and
 * left to a subclass, and instances come from the static inflate and bind factories.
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
import com.jalnotor.assist.bean.TradeSubBean;

@SuppressWarnings("all")
public abstract class OrderSubGoodsItemBinding extends ViewDataBinding {
  /**
   * Null until setTradeSub runs; getTradeSub returns the field directly.
   */
  @Bindable
  protected TradeSubBean tradeSub;

  /**
   * Only the base binding is set up, because there are no view fields to assign.
   */
  protected OrderSubGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTradeSub(@Nullable TradeSubBean tradeSub);

  @Nullable
  public TradeSubBean getTradeSub() {
    return tradeSub;
  }

  @NonNull
  public static OrderSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false to get its layout params without adding the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderSubGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end here, which fixes the layout to
    // item_order_sub_goods.
    return ViewDataBinding.<OrderSubGoodsItemBinding>inflateInternal(inflater, R.layout.item_order_sub_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderSubGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderSubGoodsItemBinding>inflateInternal(inflater, R.layout.item_order_sub_goods, null, false, component);
  }

  @Deprecated
  public static OrderSubGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderSubGoodsItemBinding)bind(component, view, R.layout.item_order_sub_goods);
  }
}
