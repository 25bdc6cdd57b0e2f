/*
 * Declares the binding for one goods row of a purchase order. It has a cover image, a name text
 * and a quantity text, fixed at construction, and four bindable variables: the order goods, an
 * item action listener, an extras bundle and a position. Those setters are abstract for a concrete
 * subclass. All inflate and bind methods resolve to R.layout.item_purchase_order_goods, so callers
 * create the binding, then set variables per row.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchaseOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  /**
   * Null until assigned; getPurchaseOrderGoods returns this field as stored.
   */
  @Bindable
  protected PurchaseOrderGoods mPurchaseOrderGoods;

  @Bindable
  protected OnItemActionListener mItemHandler;

  /**
   * Extra data held with the row; nothing here reads keys from it.
   */
  @Bindable
  protected Bundle mExtras;

  @Bindable
  protected int mPosition;

  /**
   * The three views are stored final in the order given, so the subclass must pass image, name and
   * quantity in this order.
   */
  protected ItemPurchaseOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView nameText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  /**
   * Abstract, so the concrete binding decides how the row is redrawn when the goods change.
   */
  public abstract void setPurchaseOrderGoods(@Nullable PurchaseOrderGoods purchaseOrderGoods);

  @Nullable
  public PurchaseOrderGoods getPurchaseOrderGoods() {
    return mPurchaseOrderGoods;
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

  /**
   * Position defaults to 0 and has no range check here.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component and a null parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload funnels into inflateInternal with the same fixed layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order_goods, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order_goods, null, false, component);
  }

  /**
   * Wraps an existing item_purchase_order_goods view rather than inflating one.
   */
  public static ItemPurchaseOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchaseOrderGoodsBinding)bind(component, view, R.layout.item_purchase_order_goods);
  }
}
