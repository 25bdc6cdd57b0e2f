/*
 * Binds the hang order layout, which exposes one recycler view and a bindable click listener. The
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.activity_hang_order.
 * Those without a component argument use DataBindingUtil.getDefaultComponent(). After inflating,
 * callers set the click listener, and the getter returns null before that.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityHangOrderBinding extends ViewDataBinding {
  @NonNull
  public final TRecyclerView recyclerView;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected ActivityHangOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHangOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHangOrderBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_hang_order layout for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Deprecated
  @NonNull
  public static ActivityHangOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return (ActivityHangOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hang_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHangOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHangOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return (ActivityHangOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hang_order, null, false, component);
  }

  @Deprecated
  public static ActivityHangOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHangOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_hang_order);
  }
}
