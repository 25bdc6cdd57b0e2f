/*
 * Data-binding base for the active code detail layout. It holds the two views that have ids and
 * two bindable variables, a device code and a click listener. The setters are abstract, so the
 * implementing class decides how a new value triggers a rebind. Every static inflate overload ends
 * in inflateInternal with the same layout resource. Every bind overload binds an existing view by
 * that layout id. Both use the default binding component unless one is given.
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
import com.jalnotor.assist.bean.DeviceCodeBean;

public abstract class ActiveCodeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeView;

  @NonNull
  public final LinearLayout detailLayout;

  @Bindable
  protected DeviceCodeBean deviceCode;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ActiveCodeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView codeView
      , LinearLayout detailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.detailLayout = detailLayout;
  }

  public abstract void setDeviceCode(@Nullable DeviceCodeBean deviceCode);

  @Nullable
  public DeviceCodeBean getDeviceCode() {
    return deviceCode;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The shorter overloads pass DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActiveCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activecode_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActiveCodeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveCodeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout id maps to this binding type.
    return (ActiveCodeDetailBinding) bind(component, view, R.layout.activity_activecode_detail);
  }
}
