/*
 * Exposes the views of the activity_order_detail layout, including a two-tab TabLayout, a
 * scrollable info area and a TRecyclerView for goods. It also holds two bindable variables: a
 * click listener and an OrderBean. The inflate overloads build the tree from
 * R.layout.activity_order_detail and bind wraps an existing one. Both setters are abstract, so an
 * implementing subclass moves listener and bean data into the views, and the getters only read the
 * protected fields.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final TRecyclerView goodsList;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final TextView totalText;

  /**
   * Bindable. It holds null until a setter assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Bindable order data. It is null until setOrderBean assigns it.
   */
  @Bindable
  protected OrderBean orderBean;

  /**
   * Positional arguments ordered unlike the fields: firstTab is the first view argument and
   * tabLayout the last. Swapping the two TabItem or two LinearLayout arguments would compile but
   * mis-wire the fields.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem firstTab, ScrollView contentScroll, LinearLayout infoLayout, TextView totalText,
      TabItem secondTab, TextView dateText, LinearLayout goodsLayout, TRecyclerView goodsList,
      TabLayout tabLayout) {
    // Hands the observed-field count to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScroll = contentScroll;
    this.dateText = dateText;
    this.firstTab = firstTab;
    this.goodsLayout = goodsLayout;
    this.goodsList = goodsList;
    this.infoLayout = infoLayout;
    this.tabLayout = tabLayout;
    this.secondTab = secondTab;
    this.totalText = totalText;
  }

  /**
   * Abstract; the implementing subclass applies the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Abstract; the implementing subclass decides how the order's values reach the views.
   */
  public abstract void setOrderBean(@Nullable OrderBean orderBean);

  @Nullable
  public OrderBean getOrderBean() {
    return orderBean;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_detail, attaching to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, detached result for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static OrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under activity_order_detail.
    return (OrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
