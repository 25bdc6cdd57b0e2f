/*
 * Declares the typed handle for the account-info screen layout. It holds ten view references,
 * passed in once by the constructor and kept final, and two bindable variables: a click listener
 * and an int view state. The setters for both variables are abstract, so a concrete subclass
 * supplies them. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_account_info, and the bind overloads wrap a view that is already inflated, so
 * callers get an instance either way and then set variables on it.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText emailEdit;

  /**
   * The getter below returns whatever is stored here, which is null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Int state for the layout's expressions; it defaults to 0, and nothing here limits its range.
   */
  @Bindable
  protected int mViewState;

  /**
   * _localFieldCount goes to the superclass, which sizes its tracking of observable fields from
   * it. Each view argument is stored unchanged, so the subclass must pass them in this parameter
   * order.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout nameLayout, LinearLayout phoneLayout,
      LinearLayout addressLayout, TextView titleText, LinearLayout emailLayout,
      EditText nicknameEdit, LinearLayout passwordLayout, EditText phoneEdit,
      EditText emailEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.nicknameEdit = nicknameEdit;
    this.passwordLayout = passwordLayout;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
  }

  /**
   * Abstract, so the concrete binding stores the value and schedules a rebind; getClickListener
   * reads the protected field directly.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  /**
   * Shortest path: it takes the default component and goes through the two-argument overload, so
   * the root comes back with no parent and unattached.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass a parent so layout params are taken from it; attachToParent true also adds the root to
   * that parent.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches this call or the one below, and the layout id is fixed, so no
   * other layout file can be inflated through this class.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_account_info instead of inflating a new
   * one.
   */
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
