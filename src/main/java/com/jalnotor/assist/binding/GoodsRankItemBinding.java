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
import com.jalnotor.assist.bean.GoodsStatistics;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class GoodsRankItemBinding extends ViewDataBinding {

  @Bindable
  protected Bundle extras;

  @Bindable
  protected GoodsStatistics statistics;

  /**
   * This variable, named item, holds an OnItemActionListener rather than a data object, so row
   * actions go through it.
   */
  @Bindable
  protected OnItemActionListener item;

  /**
   * Defaults to 0 until setCount runs. Being primitive, it has no null state, unlike the other
   * three variables.
   */
  @Bindable
  protected int count;

  @NonNull

  public final TextView nameText;
  @NonNull

  public final TextView priceText;
  @NonNull

  public final TextView rankText;

  /**
   * nameText, priceText and rankText must be passed in this order. All three are TextView, so a
   * swapped argument compiles without error and fills the wrong field.
   */
  protected GoodsRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;

    this.priceText = priceText;

    this.rankText = rankText;

  }
  public abstract void setExtras(@Nullable Bundle extras);

  public abstract void setStatistics(@Nullable GoodsStatistics statistics);

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setCount(int count);

  @Nullable
  public Bundle getExtras() {
    return extras;
  }

  @Nullable
  public GoodsStatistics getStatistics() {
    return statistics;
  }

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getCount() {
    return count;
  }

  @NonNull
  public static GoodsRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the other inflate overloads end here or in the two-argument form. The component is handed
   * to inflateInternal unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static GoodsRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GoodsRankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attachment, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static GoodsRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GoodsRankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_goods_rank instead of inflating a new one.
   */
  public static GoodsRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsRankItemBinding)ViewDataBinding.bind(component, view, R.layout.item_goods_rank);
  }
}
