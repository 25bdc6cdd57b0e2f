/*
 * Binds the item_storage_goods1 row layout, which has two text views, to one StorageGoods entry. A
 * listener, an int count, the goods and a Bundle go in through abstract setters that a concrete
 * subclass implements. The getters return the protected fields. Create the row with inflate or
 * wrap an existing one with bind. Until the setters run, the getters yield null for the objects
 * and 0 for the count.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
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
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class StorageGoodsItemBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @Bindable
  protected OnItemActionListener item;

  /**
   * Reads 0 until setCount runs, so a zero here may mean either a real count of zero or that no
   * count was set.
   */
  @Bindable
  protected int count;

  @Bindable
  protected StorageGoods goods;

  /**
   * getBundle returns null until setBundle has stored a Bundle.
   */
  @Bindable
  protected Bundle bundle;

  /**
   * The text views are stored once; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected StorageGoodsItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setCount(int count);

  public abstract void setGoods(@Nullable StorageGoods goods);

  public abstract void setBundle(@Nullable Bundle bundle);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getCount() {
    return count;
  }

  @Nullable
  public StorageGoods getGoods() {
    return goods;
  }

  @Nullable
  public Bundle getBundle() {
    return bundle;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). With attachToRoot false, the root only supplies
   * layout parameters.
   */
  @NonNull
  public static StorageGoodsItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageGoodsItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_storage_goods1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no parent layout parameters until it is attached.
   */
  @NonNull
  public static StorageGoodsItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageGoodsItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_storage_goods1, null, false, component);
  }

  public static StorageGoodsItemBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form takes an explicit component and casts the binding found for
   * item_storage_goods1.
   */
  @Deprecated
  public static StorageGoodsItemBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (StorageGoodsItemBinding4)ViewDataBinding.bind(component, view, R.layout.item_storage_goods1);
  }
}
