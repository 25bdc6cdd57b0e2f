/*
 * Binds the item_writeoff layout, keeping its title and subtitle text views and holding an order
 * bean, an item-action listener and a position as bindable values. Instances come from the inflate
 * overloads, which inflate that layout, or from the bind overloads, which wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component. The
 * setters are abstract and implemented by a concrete subclass, and each getter returns its
 * protected field as stored.
 */
package com.jalnotor.assist.binding;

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
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemWriteoffBinding extends ViewDataBinding {

  // UI
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected int position;

  @Bindable
  protected OrderBean order;

  /**
   * ViewDataBinding is initialised with the component, root and observed-field count before the
   * two final text view fields are set.
   */
  protected ItemWriteoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }

  /**
   * How a null order is shown is left to the implementing subclass; getOrder then returns null as
   * well.
   */
  public abstract void setOrder(@Nullable OrderBean order);

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setPosition(int position);

  /**
   * Forwards with DataBindingUtil's default component to the deprecated overload, which inflates
   * item_writeoff and casts the binding it returns.
   */
  @NonNull
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWriteoffBinding) inflateInternal(inflater, R.layout.item_writeoff, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemWriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWriteoffBinding) inflateInternal(inflater, R.layout.item_writeoff, null,
        false,
        component);
  }

  public static ItemWriteoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteoffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWriteoffBinding) ViewDataBinding.bind(component, view, R.layout.item_writeoff);
  }
}
