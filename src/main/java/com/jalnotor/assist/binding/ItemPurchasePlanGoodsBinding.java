/*
 * Binds the item_purchase_plan_goods layout: it keeps an image view plus title and price text
 * views, and holds an extras Bundle, a purchase-plan detail, an item-action listener and a
 * position as bindable values. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap one already built. Overloads lacking a component argument supply
 * DataBindingUtil's default component and delegate. Values are set through the abstract setters of
 * a concrete subclass, while the getters return the protected fields as stored.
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
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchasePlanGoodsBinding extends ViewDataBinding {

  //UI
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected Bundle extras;

  @Bindable
  protected PurchasePlanDetail detail;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected int position;

  /**
   * The three view references are assigned once here, after ViewDataBinding is set up with the
   * component, root and observed-field count, and being final they never change afterwards.
   */
  protected ItemPurchasePlanGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Nullable
  public Bundle getExtras() {
    return extras;
  }


  @Nullable
  public PurchasePlanDetail getDetail() {
    return detail;
  }

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }

  public abstract void setExtras(@Nullable Bundle extras);

  public abstract void setDetail(@Nullable PurchasePlanDetail detail);

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setPosition(int position);

  @NonNull
  public static ItemPurchasePlanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchasePlanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is detached and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchasePlanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPurchasePlanGoodsBinding) inflateInternal(inflater, R.layout.item_purchase_plan_goods, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPurchasePlanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPurchasePlanGoodsBinding) inflateInternal(inflater, R.layout.item_purchase_plan_goods, null,
        false, component);
  }

  /**
   * Uses DataBindingUtil's default component; the two-argument bind then casts the binding made
   * for item_purchase_plan_goods.
   */
  public static ItemPurchasePlanGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasePlanGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchasePlanGoodsBinding) ViewDataBinding.bind(component, view, R.layout.item_purchase_plan_goods);
  }
}
