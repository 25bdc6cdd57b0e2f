/*
 * Exposes the name TextView of the item_goods1 row layout and three bound variables: an
 * OnItemActionListener, the GoodsBean shown in the row and the row's int position. Each instance
 * covers one inflated copy of the layout, built through inflate or bind. Showing a different item
 * in the same row means calling the setters again, because the getters only return the protected
 * fields as last stored.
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
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected GoodsBean goods;

  /**
   * A primitive int, so before setPosition is first called getPosition returns 0 rather than null.
   */
  @Bindable
  protected int position;

  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public abstract void setGoods(@Nullable GoodsBean goods);

  @Nullable
  public GoodsBean getGoods() {
    return goods;
  }

  /**
   * Abstract, with no null case since the value is primitive.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the list's parent with attachToRoot false gives the row that parent's layout
    // parameters without adding it, so the container can attach the row itself.
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.item_goods1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.item_goods1, null, false, component);
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_goods1.
    return (GoodsItemBinding)ViewDataBinding.bind(component, view, R.layout.item_goods1);
  }
}
