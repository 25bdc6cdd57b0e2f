package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class LoginBinding extends ViewDataBinding {

  /**
   * Null until setClickListener runs. Every view that binds its click to this variable gets the
   * same listener.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final TextView titleText;
  @NonNull

  public final EditText accountInput;
  @NonNull

  public final EditText passwordInput;
  @NonNull

  public final ImageView logoImage;

  /**
   * accountInput and passwordInput are both EditText, so a subclass call that swaps them would
   * still compile. The order shown here must be kept.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText accountInput, EditText passwordInput, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;

    this.accountInput = accountInput;

    this.passwordInput = passwordInput;

    this.logoImage = logoImage;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Defers to the four-argument overload with the default component. root may be null when
   * attachToRoot is false.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and no attachment, so the caller decides where the returned root
   * view goes.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_login instead of inflating a new one.
   */
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
