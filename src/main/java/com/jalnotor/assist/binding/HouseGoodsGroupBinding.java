/*
 * Typed binding for the item_house_goods_group layout. It exposes three text views and four
 * inputs: a total counter, a GroupGoods value, an OnItemActionListener presenter and an int
 * position. The static inflate and bind methods pass the layout id to the data binding library,
 * which constructs the concrete subclass and hands it the text views. That subclass implements the
 * four setters, and the getters only read back the protected fields they fill.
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

public abstract class HouseGoodsGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  /**
   * An ObservableInt, so the layout can follow later changes to the count without setTotal being
   * called again.
   */
  @Bindable
  protected ObservableInt total;

  @Bindable
  protected GroupGoods groupGoods;

  @Bindable
  protected OnItemActionListener presenter;

  /**
   * A primitive int, so it reads 0, not null, before setPosition is called.
   */
  @Bindable
  protected int position;

  /**
   * The text views are fixed at construction; only the four bindable inputs change afterwards.
   */
  protected HouseGoodsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, TextView quantityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
  }

  public abstract void setTotal(@Nullable ObservableInt total);

  @Nullable
  public ObservableInt getTotal() {
    return total;
  }

  public abstract void setGroupGoods(@Nullable GroupGoods groupGoods);

  @Nullable
  public GroupGoods getGroupGoods() {
    return groupGoods;
  }

  public abstract void setPresenter(@Nullable OnItemActionListener presenter);

  @Nullable
  public OnItemActionListener getPresenter() {
    return presenter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static HouseGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the other arguments go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both the XML inflated and the binding subclass returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_goods_group, root, attachToRoot, component);
  }

  @NonNull
  public static HouseGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_goods_group, null, false, component);
  }

  public static HouseGoodsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseGoodsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_house_goods_group.
    return (HouseGoodsGroupBinding)ViewDataBinding.bind(component, view, R.layout.item_house_goods_group);
  }
}
