/*
 * Gives typed access to R.layout.activity_purchase_plan_one_click: a container, name and price
 * text views, and two EditView inputs named quantityEditView and remarkEditView. A click handler
 * and a PurchasePlanDetail are held as bound variables. Both start null and change only through
 * abstract setters that a subclass implements. Callers build the binding through a static factory
 * and then set the detail and the handler.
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
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.ui.view.EditView;

@SuppressWarnings("all")
public abstract class PurchasePlanOneClickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Shares the EditView type with remarkEditView, so the constructor relies on argument order to
   * tell the two apart.
   */
  @NonNull
  public final EditView quantityEditView;

  @NonNull
  public final EditView remarkEditView;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Null until setPlanDetail runs, so callers of getPlanDetail must handle null.
   */
  @Bindable
  protected PurchasePlanDetail planDetail;

  protected PurchasePlanOneClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText, TextView priceText, EditView quantityEditView,
      EditView remarkEditView) {
    // Runs before the five view fields are stored, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityEditView = quantityEditView;
    this.remarkEditView = remarkEditView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setPlanDetail(@Nullable PurchasePlanDetail planDetail);

  @Nullable
  public PurchasePlanDetail getPlanDetail() {
    return planDetail;
  }

  @NonNull
  public static PurchasePlanOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component set in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchasePlanOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the layout's root view are left
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PurchasePlanOneClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchasePlanOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call, which ties the class to
    // activity_purchase_plan_one_click.
    return ViewDataBinding.<PurchasePlanOneClickBinding>inflateInternal(inflater, R.layout.activity_purchase_plan_one_click, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchasePlanOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchasePlanOneClickBinding>inflateInternal(inflater, R.layout.activity_purchase_plan_one_click, null, false, component);
  }

  @Deprecated
  public static PurchasePlanOneClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchasePlanOneClickBinding)bind(component, view, R.layout.activity_purchase_plan_one_click);
  }
}
