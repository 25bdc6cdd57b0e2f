/*
 * Gives typed access to the view_handover_head layout, whose only input is a HandoverBean. The
 * static inflate and bind methods pass the layout id to the data binding library, which builds the
 * concrete subclass. That subclass implements setHandover, and getHandover returns the protected
 * handover field. No views are exposed as fields, so callers change this view only by supplying a
 * bean.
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
import com.jalnotor.assist.bean.HandoverBean;

public abstract class HandoverHeadBinding extends ViewDataBinding {
  /**
   * Null until setHandover is called, so getHandover can return null on a newly inflated view.
   */
  @Bindable
  protected HandoverBean handover;

  /**
   * Takes no view arguments because the layout exposes no views to callers.
   */
  protected HandoverHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandover(@Nullable HandoverBean handover);

  @Nullable
  public HandoverBean getHandover() {
    return handover;
  }

  @NonNull
  public static HandoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so a caller only picks the parent and attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML inflated and the subclass returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_handover_head, root, attachToRoot, component);
  }

  @NonNull
  public static HandoverHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HandoverHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and ignores the root
    // element's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_handover_head, null, false, component);
  }

  public static HandoverHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HandoverHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_handover_head, because the library looks up the binding
    // class by that id.
    return (HandoverHeadBinding)ViewDataBinding.bind(component, view, R.layout.view_handover_head);
  }
}
