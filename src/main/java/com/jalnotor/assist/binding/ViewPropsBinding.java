/*
 * Holds typed references to six views of the view_props layout and offers static factories to
 * inflate that layout or bind an existing view of it. It declares no bindable variables, so the
 * layout exposes no data variables and callers drive the views directly through the public fields.
 * Every factory ends in inflateInternal or ViewDataBinding.bind with R.layout.view_props, using
 * DataBindingUtil's default component unless one is given.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TagLayout;

public abstract class ViewPropsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * A framework Switch, so callers read and change its checked state directly, since no binding
   * variable is tied to it.
   */
  @NonNull
  public final Switch enableSwitch;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final TextView valueView;

  /**
   * TagLayout is the app's own view class.
   */
  @NonNull
  public final TagLayout tagLayout;

  protected ViewPropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Switch enableSwitch, LinearLayout firstRowLayout,
      LinearLayout secondRowLayout, TextView valueView, TagLayout tagLayout) {
    // Stores each view argument in the field of the same name; the two LinearLayout parameters are
    // distinguished only by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.enableSwitch = enableSwitch;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.valueView = valueView;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ViewPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes yield no LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPropsBinding>inflateInternal(inflater, R.layout.view_props, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The caller must attach the returned root to a parent itself, since attachToRoot is false and
    // root is null.
    return ViewDataBinding.<ViewPropsBinding>inflateInternal(inflater, R.layout.view_props, null, false, bindingComponent);
  }

  public static ViewPropsBinding bind(@NonNull View view) {
    // Wraps an already inflated view_props view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPropsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind to this abstract type.
    return (ViewPropsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_props);
  }
}
