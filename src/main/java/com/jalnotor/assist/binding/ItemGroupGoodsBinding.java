/*
 * Holds the three text views of the item_group_goods layout and four bindable values: an extras
 * Bundle, the goods bean, an item-action listener and the row position. Callers get an instance
 * from an inflate overload, which inflates that layout, or from bind, which attaches to a view
 * already inflated from it. The short overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Values are set through the abstract setters a concrete subclass
 * supplies, and the getters return the protected fields unchanged, so each reads null, or 0 for
 * position, until assigned.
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
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemGroupGoodsBinding extends ViewDataBinding {

  // UI
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView countText;

  @Bindable
  protected Bundle extras;

  @Bindable
  protected GoodsBean goods;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected int position;

  /**
   * ViewDataBinding receives the component, root and observed-field count; the title, subtitle and
   * count views are then fixed for the binding's life.
   */
  protected ItemGroupGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Nullable
  public Bundle getExtras() {
    return extras;
  }

  @Nullable
  public GoodsBean getGoods() {
    return goods;
  }

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }

  public abstract void setExtras(@Nullable Bundle extras);

  public abstract void setGoods(@Nullable GoodsBean goods);

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setPosition(int position);

  @NonNull
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_group_goods, adding it under root only when attachToRoot is true, and casts
    // the binding it returns to this type.
    return (ItemGroupGoodsBinding) inflateInternal(inflater, R.layout.item_group_goods, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGroupGoodsBinding) inflateInternal(inflater, R.layout.item_group_goods, null,
        false,
        component);
  }

  public static ItemGroupGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupGoodsBinding) ViewDataBinding.bind(component, view,
        R.layout.item_group_goods);
  }
}
