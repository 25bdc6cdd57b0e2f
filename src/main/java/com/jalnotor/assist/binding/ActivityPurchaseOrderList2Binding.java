/*
 * Binds the second purchase order list layout, which exposes five text views, six linear layouts,
 * a plain View, a recycler view and a bindable click listener. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_purchase_order_list2, and each bind
 * overload resolves to ViewDataBinding.bind with that layout. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). After inflating, the caller sets the click listener.
 * getClickHandler returns null until then.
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

public abstract class ActivityPurchaseOrderList2Binding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A field named view, typed only as View. In the constructor it must be assigned as this.view,
   * because the parameter of the same name hides it. The static bind(View view) methods cannot see
   * this instance field, so there is no clash there.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView5;

  /**
   * The list's rows appear in this recycler view. The text views and linear layouts around it are
   * plain fields with no bound data in this class.
   */
  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout6;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Four TextViews come before recyclerView and six LinearLayouts are spread through the list.
   * Because types repeat, a reordered argument compiles but binds the wrong view, so the order
   * must match this list.
   */
  protected ActivityPurchaseOrderList2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView1, TextView textView2, LinearLayout linearLayout1,
      TextView textView3, LinearLayout linearLayout2, View view, LinearLayout linearLayout3,
      LinearLayout linearLayout4, TextView textView4, LinearLayout linearLayout5, TextView textView5,
      TRecyclerView recyclerView, LinearLayout linearLayout6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.linearLayout1 = linearLayout1;
    this.textView3 = textView3;
    this.linearLayout2 = linearLayout2;
    this.view = view;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
    this.linearLayout5 = linearLayout5;
    this.textView5 = textView5;
    this.recyclerView = recyclerView;
    this.linearLayout6 = linearLayout6;
  }

  @NonNull
  public static ActivityPurchaseOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPurchaseOrderList2Binding bind(@NonNull View view) {
    // The parameter named view is the layout root here, not the field. It must come from
    // activity_purchase_order_list2 for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root only provides layout
    // params.
    return (ActivityPurchaseOrderList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so binding.getRoot() must be attached by the caller.
    return (ActivityPurchaseOrderList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_list2, null, false, component);
  }

  @Deprecated
  public static ActivityPurchaseOrderList2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds with the given component, which may be null, and casts to this type.
    return (ActivityPurchaseOrderList2Binding) ViewDataBinding.bind(component, view, R.layout.activity_purchase_order_list2);
  }
}
