/*
 * Binds the item_device_code row layout to one device-code entry. The constructor keeps the two
 * text views and the linear layout found in that layout. The abstract setters, which a concrete
 * subclass implements, take a listener, a position, a DeviceCodeBean and a Bundle, and the getters
 * read those fields back. Get an instance from inflate, which builds a new view tree from the
 * layout id, or from bind, which wraps a tree that already exists.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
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
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class DeviceCodeItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textSecond;

  @Bindable
  protected OnItemActionListener item;

  /**
   * Starts at Java's default of 0, which looks the same as the first row, so call setPosition
   * before reading getPosition for a row.
   */
  @Bindable
  protected int position;

  @Bindable
  protected DeviceCodeBean deviceCode;

  @Bindable
  protected Bundle bundle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The three views are stored once in final fields and nothing here checks them
   * for null.
   */
  protected DeviceCodeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, LinearLayout layout, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.layout = layout;
    this.textSecond = textSecond;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setPosition(int position);

  public abstract void setDeviceCode(@Nullable DeviceCodeBean deviceCode);

  public abstract void setBundle(@Nullable Bundle bundle);

  /**
   * Returns whatever the field holds, which is null until something assigns it; the same holds for
   * getDeviceCode and getBundle.
   */
  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }

  @Nullable
  public DeviceCodeBean getDeviceCode() {
    return deviceCode;
  }

  @Nullable
  public Bundle getBundle() {
    return bundle;
  }

  /**
   * Even with attachToRoot false, a non-null root still supplies the layout parameters of the
   * inflated row.
   */
  @NonNull
  public static DeviceCodeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCodeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to one.
   */
  @NonNull
  public static DeviceCodeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCodeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_code, null, false, component);
  }

  /**
   * The view should be the root of a tree already inflated from item_device_code; this wraps it
   * instead of inflating a new copy.
   */
  public static DeviceCodeItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCodeItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (DeviceCodeItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_device_code);
  }
}
