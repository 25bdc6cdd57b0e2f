/*
 * Exposes sixteen views of the activity_purchase_order_list layout as final fields: header,
 * content, list, summary, footer and bottom layouts, several text views, a plain divider View and
 * a TRecyclerView for orders. The only bindable variable is a click listener, whose setter is
 * abstract and whose getter reads the protected field. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.activity_purchase_order_list, and bind wraps an
 * existing tree with the same layout id.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class PurchaseOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, not a widget subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TRecyclerView orderList;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * Bindable. It holds null until a setter assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Sixteen view arguments in an order unlike the fields: titleText comes first, orderList second
   * to last and bottomLayout last. Nine LinearLayouts and TextViews share types, so a wrong order
   * still compiles and swaps views.
   */
  protected PurchaseOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout headerLayout, TextView firstText, TextView secondText,
      LinearLayout contentLayout, TextView labelText, LinearLayout listLayout, View divider,
      LinearLayout footerLayout, LinearLayout actionLayout, TextView amountText,
      TextView statusText, LinearLayout summaryLayout, TextView totalText, TRecyclerView orderList,
      LinearLayout bottomLayout) {
    // The observed-field count goes to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.amountText = amountText;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.firstText = firstText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.labelText = labelText;
    this.listLayout = listLayout;
    this.orderList = orderList;
    this.secondText = secondText;
    this.statusText = statusText;
    this.summaryLayout = summaryLayout;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Abstract; the implementing subclass applies the listener to the layout.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With true the tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_list, null, false, component);
  }

  public static PurchaseOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PurchaseOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under activity_purchase_order_list.
    return (PurchaseOrderListBinding)bind(component, view, R.layout.activity_purchase_order_list);
  }
}
