/*
 * Binds the activecode list layout to a typed object that exposes its recycler view, its tab
 * layout and one bindable click listener. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_activecode_list. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() through. Callers inflate or bind first and
 * then call setClickHandler; getClickHandler returns null until that is done.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityActivecodeListBinding extends ViewDataBinding {
  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected View.OnClickListener clickHandler;

  protected ActivityActivecodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityActivecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_activecode_list layout, because the
   * two-argument bind casts the result to this type.
   */
  public static ActivityActivecodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Deprecated
  @NonNull
  public static ActivityActivecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true. When
    // root is given, it still supplies layout params even if attachToRoot is false.
    return (ActivityActivecodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_activecode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityActivecodeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_activecode_list, null, false, component);
  }

  @Deprecated
  public static ActivityActivecodeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActivecodeListBinding) ViewDataBinding.bind(component, view, R.layout.activity_activecode_list);
  }
}
