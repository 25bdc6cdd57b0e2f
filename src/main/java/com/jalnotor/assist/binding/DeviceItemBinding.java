/*
 * Holds the state bound into an item_device row: an action listener, the row position, an
 * ObservableInt count and a DmsDevice. Each variable has a concrete getter over a protected field
 * and an abstract setter, so a subclass decides how setting a value refreshes the views. Callers
 * get an instance from a static factory, which either inflates R.layout.item_device or attaches to
 * an existing view, and then set the variables before the row is shown.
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
import com.jalnotor.assist.bean.DmsDevice;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

@SuppressWarnings("all")
public abstract class DeviceItemBinding extends ViewDataBinding {
  @Bindable
  protected OnItemActionListener item;

  /**
   * A primitive, so getPosition returns 0, not null, until setPosition runs.
   */
  @Bindable
  protected int position;

  /**
   * Holds an ObservableInt rather than a plain number, so a change made through the holder can
   * reach the layout without another setCount call.
   */
  @Bindable
  protected ObservableInt count;

  @Bindable
  protected DmsDevice device;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setDevice(@Nullable DmsDevice device);

  @Nullable
  public DmsDevice getDevice() {
    return device;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_device instead of inflating a new one.
   */
  public static DeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which ties this class to R.layout.item_device.
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  @Deprecated
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this type, so the view is expected to be the
    // root of item_device.
    return (DeviceItemBinding)bind(component, view, R.layout.item_device);
  }
}
