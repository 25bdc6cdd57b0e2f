/*
 * Binds a list row laid out by item_option to an option bean, an item action listener, a row
 * position and an observable count. The constructor takes no views, so the row is driven only
 * through these bindable variables. Each setter is abstract for the implementing subclass, and
 * each getter returns the stored protected field. Rows come from the inflate overloads or from
 * bind, all tied to R.layout.item_option.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemOptionBinding extends ViewDataBinding {
  /**
   * The bindable reference may be replaced through setCount, while the ObservableInt's value can
   * also change in place.
   */
  @Bindable
  protected ObservableInt count;

  @Bindable
  protected OptionBean option;

  @Bindable
  protected OnItemActionListener item;

  /**
   * Primitive, default 0 until setPosition assigns it.
   */
  @Bindable
  protected int position;

  /**
   * No view arguments, since no view of item_option is exposed as a field.
   */
  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setOption(@Nullable OptionBean option);

  @Nullable
  public OptionBean getOption() {
    return option;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  /**
   * Abstract; an int cannot be null, unlike the other three setters.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then the four-argument form inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library. With false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and detached: the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_option, null, false, component);
  }

  public static ItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under item_option.
    return (ItemOptionBinding)bind(component, view, R.layout.item_option);
  }
}
