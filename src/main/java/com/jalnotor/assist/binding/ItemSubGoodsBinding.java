/*
 * Declares the binding for a sub-goods row. It has an image view and two text views, fixed at
 * construction, and three bindable variables: an item action listener, a position and a group
 * item, each with an abstract setter for a concrete subclass. Every static inflate and bind method
 * targets R.layout.item_sub_goods, so instances come either from a new inflation or from an
 * existing view.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemSubGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until assigned; getItemHandler returns it unchanged.
   */
  @Bindable
  protected OnItemActionListener mItemHandler;

  @Bindable
  protected int mPosition;

  /**
   * Row data for this layout; getGroupItem returns null until it is assigned.
   */
  @Bindable
  protected GroupItem mGroupItem;

  /**
   * The superclass receives the component, root and local field count; the three views are kept
   * final in the order passed.
   */
  protected ItemSubGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItemHandler(@Nullable OnItemActionListener itemHandler);

  @Nullable
  public OnItemActionListener getItemHandler() {
    return mItemHandler;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Abstract, so the concrete binding stores the item and schedules a rebind.
   */
  public abstract void setGroupItem(@Nullable GroupItem groupItem);

  @Nullable
  public GroupItem getGroupItem() {
    return mGroupItem;
  }

  @NonNull
  public static ItemSubGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller adds the root
   * later.
   */
  @NonNull
  public static ItemSubGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads hand the fixed item_sub_goods layout to inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_goods, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_goods, null, false, component);
  }

  public static ItemSubGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts ViewDataBinding.bind's result, which assumes the view was inflated from item_sub_goods.
   */
  @Deprecated
  public static ItemSubGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubGoodsBinding)bind(component, view, R.layout.item_sub_goods);
  }
}
