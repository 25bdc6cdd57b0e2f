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

public abstract class WriteoffDetailBinding extends ViewDataBinding {

  /**
   * Holds the listener given to the layout's views. It is null until setClickListener has run.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull

  public final LinearLayout container;
  @NonNull

  public final TRecyclerView itemList;
  @NonNull

  public final TextView totalText;

  /**
   * The view arguments are positional: container, itemList, totalText. The subclass must pass them
   * in this order.
   */
  protected WriteoffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TRecyclerView itemList, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;

    this.itemList = itemList;

    this.totalText = totalText;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Supplies the default component. With attachToRoot false, root only serves for layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static WriteoffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WriteoffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WriteoffDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_writeoff_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WriteoffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false; the component is passed through unchanged
   * and may be null.
   */
  @Deprecated
  @NonNull
  public static WriteoffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WriteoffDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_writeoff_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_writeoff_detail instead of creating a new one.
   */
  public static WriteoffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteoffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (WriteoffDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_writeoff_detail);
  }
}
