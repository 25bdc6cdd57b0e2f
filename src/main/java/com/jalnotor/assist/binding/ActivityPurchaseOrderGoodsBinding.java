/*
 * Binds the purchase-order goods layout, exposing its text views, three EditView inputs and the
 * row containers. Two bindable variables, a PurchaseOrderGoods and a click listener, are held in
 * protected fields that the getters read back, while the abstract setters leave it to a subclass
 * to store them and refresh the views. Every instance comes from the static inflate overloads,
 * which build the tree from activity_purchase_order_goods, or from bind, which wraps a tree
 * already built from it.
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
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.ui.view.EditView;

public abstract class ActivityPurchaseOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final EditView quantityInput;

  @NonNull
  public final LinearLayout quantityRow;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final EditView priceInput;

  @NonNull
  public final EditView discountInput;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected PurchaseOrderGoods purchaseOrderGoods;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * The eleven view parameters are copied into final fields one to one; since several share the
   * type TextView or EditView, swapping two arguments would still compile but bind the wrong
   * views.
   */
  protected ActivityPurchaseOrderGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rowContainer, TextView nameView, EditView quantityInput,
      LinearLayout quantityRow, TextView unitView, TextView priceView, TextView totalView,
      EditView priceInput, EditView discountInput, TextView remarkView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer = rowContainer;
    this.nameView = nameView;
    this.quantityInput = quantityInput;
    this.quantityRow = quantityRow;
    this.unitView = unitView;
    this.priceView = priceView;
    this.totalView = totalView;
    this.priceInput = priceInput;
    this.discountInput = discountInput;
    this.remarkView = remarkView;
    this.statusView = statusView;
  }

  public abstract void setPurchaseOrderGoods(@Nullable PurchaseOrderGoods purchaseOrderGoods);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the goods last stored in the field, or null when none has been set.
   */
  @Nullable
  public PurchaseOrderGoods getPurchaseOrderGoods() {
    return purchaseOrderGoods;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  @NonNull
  public static ActivityPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id and the caller's component to the library, which inflates and
    // binds in one call.
    return ViewDataBinding.<ActivityPurchaseOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from the root element are not resolved
    // against any container and the caller attaches the view itself.
    return ViewDataBinding.<ActivityPurchaseOrderGoodsBinding>inflateInternal(inflater, R.layout.activity_purchase_order_goods, null, false, component);
  }

  public static ActivityPurchaseOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseOrderGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must come from
    // activity_purchase_order_goods.
    return (ActivityPurchaseOrderGoodsBinding)bind(component, view, R.layout.activity_purchase_order_goods);
  }
}
