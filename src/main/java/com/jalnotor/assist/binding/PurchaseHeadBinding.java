/*
 * Base binding for the R.layout.view_purchase_head layout. It exposes eight views and two bindable
 * values, a PurchasePlan and a click listener, whose setters a subclass implements. The
 * constructor stores the views handed in after the base constructor has run. The three-argument
 * and one-argument inflate overloads both call the four-argument form with the default component,
 * which inflates through inflateInternal. bind resolves an existing view's binding by the same
 * layout id.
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

public abstract class PurchaseHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView costView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final LinearLayout optionLayout;

  @Bindable
  protected PurchasePlan purchasePlan;

  @Bindable
  protected View.OnClickListener clickListener;

  protected PurchaseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView nameView
      , LinearLayout titleLayout
      , TextView priceView
      , TextView costView
      , LinearLayout bottomLayout
      , TextView countView
      , TextView unitView
      , LinearLayout optionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.titleLayout = titleLayout;
    this.priceView = priceView;
    this.costView = costView;
    this.bottomLayout = bottomLayout;
    this.countView = countView;
    this.unitView = unitView;
    this.optionLayout = optionLayout;
  }

  public abstract void setPurchasePlan(@Nullable PurchasePlan purchasePlan);

  @Nullable
  public PurchasePlan getPurchasePlan() {
    return purchasePlan;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PurchaseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so every inflate path ends in the same four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_head, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not attached and the caller must
    // add it to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PurchaseHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view's binding through the base bind with this layout id and casts it to this
    // type.
    return (PurchaseHeadBinding) bind(component, view, R.layout.view_purchase_head);
  }
}
