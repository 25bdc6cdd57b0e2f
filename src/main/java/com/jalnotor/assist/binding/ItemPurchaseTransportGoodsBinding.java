/*
 * Binding for the item_purchase_transport_goods layout. It keeps a title and a subtitle TextView
 * and four bindable values: an item action listener, an int position, a PurchaseTransportGoods and
 * an android Bundle of extras. The getters return the protected fields. The setters are abstract,
 * so whether a change redraws the views is up to the subclass. The static factories go to
 * ViewDataBinding inflateInternal or bind with the item_purchase_transport_goods layout id, using
 * DataBindingUtil's default component when none is passed.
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
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseTransportGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchaseTransportGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected OnItemActionListener mItem;

  /**
   * Stays 0 until a subclass setter writes it.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected PurchaseTransportGoods mGoods;

  /**
   * A Bundle holds loosely typed key-value extras; getExtras returns it as stored, or null until a
   * setter stores one.
   */
  @Bindable
  protected Bundle mExtras;

  /**
   * Only the two text views are kept as fields; the root arrives as _root and goes to the
   * superclass.
   */
  protected ItemPurchaseTransportGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setGoods(@Nullable PurchaseTransportGoods goods);

  @Nullable
  public PurchaseTransportGoods getGoods() {
    return mGoods;
  }

  public abstract void setExtras(@Nullable Bundle extras);

  @Nullable
  public Bundle getExtras() {
    return mExtras;
  }

  @NonNull
  public static ItemPurchaseTransportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseTransportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing attachToRoot true adds the inflated view to root at once. An adapter whose list
    // attaches rows itself therefore passes false.
    return (ItemPurchaseTransportGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_transport_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPurchaseTransportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseTransportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return (ItemPurchaseTransportGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_transport_goods, null, false, bindingComponent);
  }

  public static ItemPurchaseTransportGoodsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseTransportGoodsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated, through the item_purchase_transport_goods layout id,
    // and casts the result to this type.
    return (ItemPurchaseTransportGoodsBinding)bind(bindingComponent, view, R.layout.item_purchase_transport_goods);
  }
}
