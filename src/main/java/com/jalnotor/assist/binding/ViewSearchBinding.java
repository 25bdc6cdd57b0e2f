/*
 * Declares the binding for a search bar with a cancel text and a search input, both fixed at
 * construction, plus one bindable click listener whose setter is abstract. Every inflate and bind
 * method here uses R.layout.view_search.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class ViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  /**
   * Input field exposed so callers can read or watch the typed text directly.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * getClickListener returns this field, null until a listener is assigned.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The two views are stored final; the subclass passes cancel first, then the input.
   */
  protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.searchEdit = searchEdit;
  }

  /**
   * Abstract, so the concrete binding stores the listener and applies it on rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component to the deprecated four-argument overload.
   */
  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with the fixed view_search layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search, null, false, component);
  }

  /**
   * Wraps an existing view_search view instead of inflating a new one.
   */
  public static ViewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchBinding)bind(component, view, R.layout.view_search);
  }
}
