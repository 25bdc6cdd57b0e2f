/*
 * Binds the purchase-plan item layout with a row panel and a title view, and three bindable
 * variables: a PurchasePlan, an OnItemActionListener presenter and an int count. It mirrors
 * ItemInventoryGoods1Binding apart from the data type and the views it exposes, with abstract
 * setters left to a subclass and getters that return the protected fields. Instances come from the
 * static inflate overloads on item_purchase_plan or from bind on a view already inflated from it.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchasePlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowPanel;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected PurchasePlan purchasePlan;

  @Bindable
  protected OnItemActionListener itemPresenter;

  @Bindable
  protected int count;

  /**
   * Both view fields are final and fixed here for the life of the binding.
   */
  protected ItemPurchasePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowPanel, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowPanel = rowPanel;
    this.titleView = titleView;
  }

  public abstract void setPurchasePlan(@Nullable PurchasePlan purchasePlan);

  public abstract void setItemPresenter(@Nullable OnItemActionListener itemPresenter);

  public abstract void setCount(int count);

  /**
   * Returns the stored plan, or null before one is set.
   */
  @Nullable
  public PurchasePlan getPurchasePlan() {
    return purchasePlan;
  }

  @Nullable
  public OnItemActionListener getItemPresenter() {
    return itemPresenter;
  }

  /**
   * The count is a primitive and reads 0 before setCount.
   */
  public int getCount() {
    return count;
  }

  @NonNull
  public static ItemPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the inflated row is added to root or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasePlanBinding>inflateInternal(inflater, R.layout.item_purchase_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasePlanBinding>inflateInternal(inflater, R.layout.item_purchase_plan, null, false, component);
  }

  public static ItemPurchasePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_purchase_plan inflation.
    return (ItemPurchasePlanBinding)bind(component, view, R.layout.item_purchase_plan);
  }
}
