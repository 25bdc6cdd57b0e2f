/*
 * Declares the binding for a goods list item. It has three text views, fixed at construction, and
 * four bindable variables: a goods bean, an item action listener, an extras bundle and an int
 * position. Their setters are abstract for a concrete subclass. Callers inflate or bind through
 * the static methods, all of which resolve to R.layout.item_goods, and then set the variables for
 * each row.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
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
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  /**
   * Null until assigned; getGoods returns this field as stored.
   */
  @Bindable
  protected GoodsBean mGoods;

  @Bindable
  protected OnItemActionListener mItemHandler;

  /**
   * Optional bundle held alongside the row; no keys are read from it here.
   */
  @Bindable
  protected Bundle mExtras;

  /**
   * Row index; it defaults to 0 and is not range-checked here.
   */
  @Bindable
  protected int mPosition;

  /**
   * The views arrive already located by the subclass and are kept final, so they cannot be swapped
   * after construction.
   */
  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView titleText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  /**
   * Abstract, so the concrete binding decides how a new bean is stored and redrawn.
   */
  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return mGoods;
  }

  public abstract void setItemHandler(@Nullable OnItemActionListener itemHandler);

  @Nullable
  public OnItemActionListener getItemHandler() {
    return mItemHandler;
  }

  public abstract void setExtras(@Nullable Bundle extras);

  @Nullable
  public Bundle getExtras() {
    return mExtras;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads pass the fixed item_goods layout to inflateInternal; the
    // non-deprecated ones reach them with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_goods instead of inflating a new one.
   */
  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsBinding)bind(component, view, R.layout.item_goods);
  }
}
