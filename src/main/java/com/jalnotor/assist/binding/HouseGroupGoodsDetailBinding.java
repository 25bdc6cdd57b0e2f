/*
 * Gives typed access to the views of R.layout.activity_house_group_goods_detail: a LinearLayout
 * container, a title and a subtitle text view, and a TRecyclerView. It holds one variable, a click
 * handler, whose setter is abstract so that a subclass wires it into the layout. An instance comes
 * from one of the static factories, either by inflating the layout or by binding a view that was
 * already inflated.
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

@SuppressWarnings("all")
public abstract class HouseGroupGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Null until a setter assigns it, so getClickHandler can return null.
   */
  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * The two TextView parameters share a type, so passing them in swapped order compiles but points
   * titleText at the subtitle view.
   */
  protected HouseGroupGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText, TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static HouseGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the overload that takes a component, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HouseGroupGoodsDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HouseGroupGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_house_group_goods_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseGroupGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HouseGroupGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_house_group_goods_detail, null, false, component);
  }

  @Deprecated
  public static HouseGroupGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from
    // activity_house_group_goods_detail.
    return (HouseGroupGoodsDetailBinding)bind(component, view, R.layout.activity_house_group_goods_detail);
  }
}
