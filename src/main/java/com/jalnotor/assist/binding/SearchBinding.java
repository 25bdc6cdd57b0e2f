package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class SearchBinding extends ViewDataBinding {

  /**
   * Null until setClickListener is called. The views bound to this variable share the one
   * listener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull

  public final LinearLayout container;
  @NonNull

  public final ListView listView;

  /**
   * The views are positional: container first, then listView.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;

    this.listView = listView;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Adds DataBindingUtil's default component and defers to the four-argument overload. root may be
   * null only when attachToRoot is false.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Uses a null root and no attachment, so the caller must attach the returned root view.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_search rather than inflating a new one.
   */
  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
