/*
 * Binds the second order detail layout to a typed object with two tab items, a scroll view, three
 * linear layouts, a recycler view and a tab layout. It has two bindable properties: a click
 * listener and an OrderBean. Every inflate and bind overload resolves to a ViewDataBinding call
 * with R.layout.activity_order_detail2, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). After inflating, callers call setClickHandler and
 * setOrder. Both getters return null until then.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderDetail2Binding extends ViewDataBinding {
  /**
   * Material's TabLayout turns each TabItem into a tab and does not keep it as a child view. To
   * change a tab, use tabLayout, not tabItem1 or tabItem2.
   */
  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected View.OnClickListener clickHandler;

  @Bindable
  protected OrderBean order;

  /**
   * Positional parameters include two TabItems and three LinearLayouts. Swapping two of the same
   * type compiles but wires the wrong view, so the argument order must match this list.
   */
  protected ActivityOrderDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tabItem1, ScrollView scrollView, TabItem tabItem2, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, TRecyclerView recyclerView,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem1 = tabItem1;
    this.scrollView = scrollView;
    this.tabItem2 = tabItem2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetail2Binding bind(@NonNull View view) {
    // Requires the root view of an inflated activity_order_detail2 layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  /**
   * Returns null until setOrder is called, so callers must handle a missing order.
   */
  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  /**
   * Abstract, so a concrete binding supplies the body. Passing null clears the order, and getOrder
   * then returns null.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  @Deprecated
  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return (ActivityOrderDetail2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller attaches binding.getRoot().
    return (ActivityOrderDetail2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail2, null, false, component);
  }

  @Deprecated
  public static ActivityOrderDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_order_detail2.
    return (ActivityOrderDetail2Binding) ViewDataBinding.bind(component, view, R.layout.activity_order_detail2);
  }
}
