/*
 * Binds one row of R.layout.item_house_goods2. It exposes three text views from that layout and
 * holds four variables: an action listener, the position, a GoodsBean and an ObservableInt count.
 * The view references are fixed at construction, while the variables change through abstract
 * setters that a subclass implements. Callers create an instance with a static factory and then
 * set the variables; until then the object fields read null and position reads 0.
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

@SuppressWarnings("all")
public abstract class HouseGoodsItemBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so a reference held by a caller stays valid for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected int position;

  @Bindable
  protected GoodsBean goods;

  /**
   * Held as an ObservableInt, so a change through the holder can reach the row without calling
   * setCount again.
   */
  @Bindable
  protected ObservableInt count;

  protected HouseGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView priceText, TextView stockText) {
    // Java requires the super call first, so the three text views are stored only after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceText = priceText;
    this.stockText = stockText;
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

  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return goods;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  @NonNull
  public static HouseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the row's root view are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HouseGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseGoodsItemBinding>inflateInternal(inflater, R.layout.item_house_goods2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseGoodsItemBinding>inflateInternal(inflater, R.layout.item_house_goods2, null, false, component);
  }

  @Deprecated
  public static HouseGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_house_goods2, and the binding returned for it is
    // cast to this type.
    return (HouseGoodsItemBinding)bind(component, view, R.layout.item_house_goods2);
  }
}
