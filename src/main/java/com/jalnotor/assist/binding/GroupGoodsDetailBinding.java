/*
 * Gives typed access to the activity_group_goods_detail screen: a LinearLayout container, title
 * and name TextViews and a TRecyclerView list, plus one bound click listener. Four inflate
 * overloads and two bind overloads all reach ViewDataBinding with this layout id; the shorter ones
 * fill in the default component and, where omitted, a null parent. Only the listener is a bound
 * variable, so the list's contents have to be supplied through goodsList directly.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class GroupGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TRecyclerView goodsList;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The fields are final and assigned once here, after the base class has recorded the root and
   * the number of observable fields it must track.
   */
  protected GroupGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView nameText, TRecyclerView goodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.nameText = nameText;
    this.goodsList = goodsList;
  }

  /**
   * Abstract; a null listener is permitted by the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been stored, since the field starts out null.
    return clickListener;
  }

  @NonNull
  public static GroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_group_goods_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<GroupGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_group_goods_detail, null, false, component);
  }

  public static GroupGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_group_goods_detail.
    return (GroupGoodsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_group_goods_detail);
  }
}
