/*
 * Binds a list row laid out by item_handover to a handover bean, an item action listener, a row
 * position and an observable count. It exposes one view, titleText. The abstract setters leave
 * applying each variable to the implementing subclass, while the getters return the protected
 * fields. Instances come from the inflate overloads or from bind on an existing view, all using
 * R.layout.item_handover.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemHandoverBinding extends ViewDataBinding {
  /**
   * The reference itself is bindable; the ObservableInt type lets its value change in place.
   */
  @Bindable
  protected ObservableInt count;

  @Bindable
  protected HandoverBean handover;

  @Bindable
  protected OnItemActionListener item;

  @NonNull
  public final TextView titleText;

  /**
   * Primitive int, so it reads 0 before setPosition runs.
   */
  @Bindable
  protected int position;

  /**
   * The single view is passed after the base arguments; _localFieldCount goes on to
   * ViewDataBinding.
   */
  protected ItemHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setHandover(@Nullable HandoverBean handover);

  @Nullable
  public HandoverBean getHandover() {
    return handover;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  /**
   * Abstract; takes a primitive, so there is no null case, unlike the other setters.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_handover into root, attaching only if attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_handover, null, false, component);
  }

  public static ItemHandoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHandoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the binding found under item_handover to be this type.
    return (ItemHandoverBinding)bind(component, view, R.layout.item_handover);
  }
}
