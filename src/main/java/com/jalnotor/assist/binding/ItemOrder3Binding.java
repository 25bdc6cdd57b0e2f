/*
 * Declares the binding contract for the item_order3 layout, with four view references and three
 * bindable variables: an OrderBean, an item action listener and a position. The setters are
 * abstract, so a concrete subclass must supply the logic that stores values and triggers
 * rebinding, while the getters only read the protected fields. Each static factory ends in either
 * inflateInternal or ViewDataBinding.bind with R.layout.item_order3, using DataBindingUtil's
 * default component unless one is passed.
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
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemOrder3Binding extends ViewDataBinding {
  /**
   * Nothing in this class writes the field, so getOrder returns null until a subclass stores a
   * value.
   */
  @Bindable
  protected OrderBean order;

  @Bindable
  protected OnItemActionListener itemModel;

  /**
   * A primitive int, so it reads 0 before any setPosition call.
   */
  @Bindable
  protected int position;

  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final TextView orderNoView;

  @NonNull
  public final TextView orderDateView;

  @NonNull
  public final TextView orderStatusView;

  protected ItemOrder3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderContainer, TextView orderNoView, TextView orderDateView,
      TextView orderStatusView) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderContainer = orderContainer;
    this.orderNoView = orderNoView;
    this.orderDateView = orderDateView;
    this.orderStatusView = orderStatusView;
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  public abstract void setItemModel(@Nullable OnItemActionListener itemModel);

  @Nullable
  public OnItemActionListener getItemModel() {
    return itemModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the process-wide default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding creates the concrete subclass for item_order3 and returns it typed as this
    // abstract class.
    return ViewDataBinding.<ItemOrder3Binding>inflateInternal(inflater, R.layout.item_order3, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemOrder3Binding>inflateInternal(inflater, R.layout.item_order3, null, false, bindingComponent);
  }

  public static ItemOrder3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_order3 instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrder3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemOrder3Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_order3);
  }
}
