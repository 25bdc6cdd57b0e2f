/*
 * Holds typed references to the views of activity_purchase_goods, a screen with four
 * LinearLayouts, title, subtitle, price and count TextViews and a TRecyclerView goodsList. The
 * only bound variable is a click listener. Creation goes through inflate or bind; the public short
 * forms fill in DataBindingUtil's default component and pass the layout id to ViewDataBinding.
 * Price and count appear only as TextView fields with no bound data variable, so whatever shows in
 * them, and what goodsList holds, is set through these fields rather than through a setter here.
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

public abstract class PurchaseGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TRecyclerView goodsList;

  /**
   * Starts null; getClickListener returns it as stored by setClickListener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Nine views in declaration order; four are LinearLayouts and four are TextViews, so the
   * compiler cannot catch arguments swapped within either group.
   */
  protected PurchaseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText, LinearLayout infoLayout,
      TextView priceText, TextView countText, LinearLayout bottomLayout, LinearLayout actionLayout,
      TRecyclerView goodsList) {
    // Runs first, as Java requires, and passes the root view and the count of observed local
    // fields to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.goodsList = goodsList;
  }

  /**
   * Abstract; the concrete subclass stores the listener, and null is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PurchaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view layout parameters; attachToRoot true also adds it to
    // root.
    return ViewDataBinding.<PurchaseGoodsBinding>inflateInternal(inflater, R.layout.activity_purchase_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root element are ignored until the view is
    // placed in a container.
    return ViewDataBinding.<PurchaseGoodsBinding>inflateInternal(inflater, R.layout.activity_purchase_goods, null, false, component);
  }

  public static PurchaseGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_purchase_goods.
    return (PurchaseGoodsBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase_goods);
  }
}
