/*
 * Binds the item_purchase_goods row layout, which has two text views, to one purchase plan detail.
 * The listener, an int count, a PurchasePlanDetail and a Bundle are set through abstract setters
 * that a concrete subclass implements. The getters return the protected fields. Obtain instances
 * from inflate for a new row view or from bind for an existing one. Until the setters run, the
 * getters give null for the objects and 0 for the count.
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
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class PurchaseGoodsItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @Bindable
  protected OnItemActionListener item;

  /**
   * A plain int with no change notification of its own; until setCount runs it reads 0.
   */
  @Bindable
  protected int count;

  @Bindable
  protected PurchasePlanDetail planDetail;

  /**
   * Carries a Bundle alongside the plan detail. getBundle returns null until one has been set.
   */
  @Bindable
  protected Bundle bundle;

  /**
   * Only the two text views from item_purchase_goods are kept; _localFieldCount is handed to
   * ViewDataBinding as is.
   */
  protected PurchaseGoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setCount(int count);

  public abstract void setPlanDetail(@Nullable PurchasePlanDetail planDetail);

  public abstract void setBundle(@Nullable Bundle bundle);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getCount() {
    return count;
  }

  @Nullable
  public PurchasePlanDetail getPlanDetail() {
    return planDetail;
  }

  @Nullable
  public Bundle getBundle() {
    return bundle;
  }

  /**
   * Forwards to the component-taking overload with DataBindingUtil.getDefaultComponent(). A
   * non-null root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static PurchaseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_goods, root, attachToRoot, component);
  }

  /**
   * Inflates the row with no parent, so the row gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static PurchaseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_goods, null, false, component);
  }

  /**
   * The view must be the root of an item_purchase_goods tree, because the binding is looked up by
   * that layout id.
   */
  public static PurchaseGoodsItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseGoodsItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseGoodsItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_purchase_goods);
  }
}
