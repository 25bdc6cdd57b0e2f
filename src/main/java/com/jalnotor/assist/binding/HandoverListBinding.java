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

public abstract class HandoverListBinding extends ViewDataBinding {

  /**
   * A single listener shared by whichever views the layout wires to it. It is null until
   * setClickListener has been called.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull

  public final TextView titleText;
  @NonNull

  public final TextView nameText;
  @NonNull

  public final LinearLayout itemContainer;
  @NonNull

  public final TextView statusText;
  @NonNull

  public final TextView totalText;
  @NonNull

  public final LinearLayout footerLayout;
  /**
   * Declared as plain View, so callers can use only generic View operations on it without a cast.
   */
  @NonNull

  public final View divider;
  @NonNull

  public final LinearLayout actionLayout;
  @NonNull

  public final LinearLayout bottomLayout;
  @NonNull

  public final TRecyclerView itemList;

  /**
   * The arguments are positional, and several share a type: four LinearLayout and four TextView.
   * The subclass must keep this order so that each field gets its own view, because a swap between
   * same-typed arguments still compiles.
   */
  protected HandoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView nameText, LinearLayout itemContainer, TextView statusText,
      TextView totalText, LinearLayout footerLayout, View divider, LinearLayout actionLayout,
      LinearLayout bottomLayout, TRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;

    this.nameText = nameText;

    this.itemContainer = itemContainer;

    this.statusText = statusText;

    this.totalText = totalText;

    this.footerLayout = footerLayout;

    this.divider = divider;

    this.actionLayout = actionLayout;

    this.bottomLayout = bottomLayout;

    this.itemList = itemList;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * A convenience form that fills in DataBindingUtil's default component. Pass attachToRoot true
   * only when root is non-null and should receive the inflated view.
   */
  @NonNull
  public static HandoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HandoverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_handover_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view is not yet part of
   * any hierarchy.
   */
  @NonNull
  public static HandoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HandoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HandoverListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_handover_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_handover_list. The layout id passed along is fixed
   * to that layout.
   */
  public static HandoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandoverListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HandoverListBinding)ViewDataBinding.bind(component, view, R.layout.activity_handover_list);
  }
}
