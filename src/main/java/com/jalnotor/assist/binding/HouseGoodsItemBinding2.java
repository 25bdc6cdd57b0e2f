/*
 * Binds the item_house_goods row layout, whose three text views are fixed at construction, to one
 * goods entry. A listener, a position, a GoodsBean and an ObservableInt count go in through
 * abstract setters that a concrete subclass supplies. The plain getters return the protected
 * fields. Instances come from inflate, which builds a new tree from the layout, or from bind,
 * which wraps an existing tree. Until their setters run, the object fields are null and position
 * is 0.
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
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class HouseGoodsItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @Bindable
  protected OnItemActionListener item;

  /**
   * A fresh binding reads position 0 here, the same value as the first row, until setPosition is
   * called.
   */
  @Bindable
  protected int position;

  @Bindable
  protected GoodsBean goods;

  /**
   * An ObservableInt can notify listeners when its value changes, unlike the plain int position
   * beside it. Its getter returns null until a count object has been set.
   */
  @Bindable
  protected ObservableInt countObservable;

  /**
   * The three text views are assigned once to final fields, in the same order as the parameters;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected HouseGoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setPosition(int position);

  public abstract void setGoods(@Nullable GoodsBean goods);

  public abstract void setCountObservable(@Nullable ObservableInt countObservable);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }

  @Nullable
  public GoodsBean getGoods() {
    return goods;
  }

  @Nullable
  public ObservableInt getCountObservable() {
    return countObservable;
  }

  /**
   * Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static HouseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_goods, root, attachToRoot, component);
  }

  @NonNull
  public static HouseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component. The others use
   * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
   */
  @NonNull
  @Deprecated
  public static HouseGoodsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_goods, null, false, component);
  }

  public static HouseGoodsItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the given view by the item_house_goods layout id and casts the result
   * to this type.
   */
  @Deprecated
  public static HouseGoodsItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (HouseGoodsItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_house_goods);
  }
}
