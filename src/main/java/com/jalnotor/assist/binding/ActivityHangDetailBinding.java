/*
 * Holds typed references to the title text and two panel views of the hang-detail layout, plus two
 * bindable variables, a click listener and a HangOrder, that the layout's expressions read.
 * Instances come only from the static inflate and bind methods, which either inflate the
 * activity_hang_detail resource or attach to a view already inflated from it, and return this
 * type. The setters are abstract, so a subclass stores new values and pushes them into the views,
 * while the getters here just read the protected fields back.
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
import com.jalnotor.assist.bean.HangOrder;

public abstract class ActivityHangDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @Bindable
  protected View.OnClickListener onClickListener;

  @Bindable
  protected HangOrder hangOrder;

  /**
   * The view references are assigned once here and are final, so they point at the same views for
   * the life of the binding; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityHangDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout leftPanel, LinearLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setHangOrder(@Nullable HangOrder hangOrder);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  /**
   * Returns the last HangOrder stored in the field, or null before one is set, since an object
   * field starts as null.
   */
  @Nullable
  public HangOrder getHangOrder() {
    return hangOrder;
  }

  @NonNull
  public static ActivityHangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component; with attachToRoot true the inflated
    // root is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHangDetailBinding>inflateInternal(inflater, R.layout.activity_hang_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHangDetailBinding>inflateInternal(inflater, R.layout.activity_hang_detail, null, false, component);
  }

  public static ActivityHangDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHangDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_hang_detail inflation; the result of the
    // generic bind is cast to this type.
    return (ActivityHangDetailBinding)bind(component, view, R.layout.activity_hang_detail);
  }
}
