/*
 * Binds the view_writeoff_head layout, keeping title, subtitle and footer text views and holding a
 * click listener and an order bean as bindable values. The inflate overloads build the view tree
 * from that layout, and the bind overloads wrap one already built. The versions without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones. Both setters are abstract and left to a concrete subclass, and the getters return the
 * protected fields as stored.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;

public abstract class ViewWriteoffHeadBinding extends ViewDataBinding {

  // UI
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView footerText;

  // Listener
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected OrderBean order;

  /**
   * Sets up ViewDataBinding with the component, root and observed-field count, then stores the
   * three text views, which stay fixed for the binding's life.
   */
  protected ViewWriteoffHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener handler);

  public abstract void setOrder(@Nullable OrderBean order);

  @NonNull
  public static ViewWriteoffHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriteoffHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriteoffHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_writeoff_head, adding it under root only when attachToRoot is true, and casts
    // the binding to this type.
    return (ViewWriteoffHeadBinding) inflateInternal(inflater, R.layout.view_writeoff_head, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriteoffHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWriteoffHeadBinding) inflateInternal(inflater, R.layout.view_writeoff_head, null,
        false, component);
  }

  public static ViewWriteoffHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriteoffHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWriteoffHeadBinding) ViewDataBinding.bind(component, view, R.layout.view_writeoff_head);
  }
}
