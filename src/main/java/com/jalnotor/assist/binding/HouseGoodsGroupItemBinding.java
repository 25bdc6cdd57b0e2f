/*
 * Binds one row of item_house_goods_group2: name, price and count TextViews fed by four variables.
 * These are an OnItemActionListener, a GroupGoods, an ObservableInt count and an int index. The
 * row is created through inflate or bind and then filled by calling the abstract setters; the
 * getters return those values from the protected fields. Count is held as an ObservableInt rather
 * than a plain int, so a caller can keep the same holder and change its value with set while it
 * stays assigned here.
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
import com.jalnotor.assist.bean.GroupGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class HouseGoodsGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected GroupGoods group;

  /**
   * Object holder, so it can be null, unlike the primitive index below, which reads 0 before
   * setIndex is called.
   */
  @Bindable
  protected ObservableInt count;

  @Bindable
  protected int index;

  protected HouseGoodsGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public abstract void setGroup(@Nullable GroupGoods group);

  @Nullable
  public GroupGoods getGroup() {
    return group;
  }

  /**
   * Takes the holder itself, not its int value; passing one holder to several rows makes them
   * share a single count.
   */
  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  /**
   * Primitive, so there is no null case.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  @NonNull
  public static HouseGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets root's layout parameters but is
    // not added to it.
    return ViewDataBinding.<HouseGoodsGroupItemBinding>inflateInternal(inflater, R.layout.item_house_goods_group2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseGoodsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseGoodsGroupItemBinding>inflateInternal(inflater, R.layout.item_house_goods_group2, null, false, component);
  }

  public static HouseGoodsGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseGoodsGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_house_goods_group2.
    return (HouseGoodsGroupItemBinding)ViewDataBinding.bind(component, view, R.layout.item_house_goods_group2);
  }
}
