/*
 * Binds the goods-record item layout, which exposes no view fields, only a bindable GoodsRecord
 * variable that its expressions read. The static inflate overloads build the tree from
 * item_goods_record and bind wraps a tree already inflated from it; setGoodsRecord is abstract, so
 * a subclass stores the record and refreshes the views.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GoodsRecord;

public abstract class ItemGoodsRecordBinding extends ViewDataBinding {
  @Bindable
  protected GoodsRecord goodsRecord;

  /**
   * Takes no view parameters, so callers reach this layout's views only through getRoot().
   */
  protected ItemGoodsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodsRecord(@Nullable GoodsRecord goodsRecord);

  /**
   * Returns the stored record, or null before one is set.
   */
  @Nullable
  public GoodsRecord getGoodsRecord() {
    return goodsRecord;
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRecordBinding>inflateInternal(inflater, R.layout.item_goods_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRecordBinding>inflateInternal(inflater, R.layout.item_goods_record, null, false, component);
  }

  public static ItemGoodsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_goods_record.
    return (ItemGoodsRecordBinding)bind(component, view, R.layout.item_goods_record);
  }
}
