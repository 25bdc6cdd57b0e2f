/*
 * Binds the settings layout, giving access to a Switch, two panels and a label, and carries two
 * bindable variables: a click listener and an int checked state. The getters read the protected
 * fields, which hold null and 0 until set, and the abstract setters are left to a subclass to
 * store values and refresh the bound views. Instances are made through the static inflate
 * overloads on activity_setting or through bind on a view already inflated from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * A primitive int, so it reads 0 before setCheckedState is called rather than null.
   */
  @Bindable
  protected int checkedState;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch toggleSwitch, LinearLayout firstPanel, LinearLayout secondPanel, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.labelView = labelView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setCheckedState(int checkedState);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  /**
   * Returns the stored int as is; no range is checked here.
   */
  public int getCheckedState() {
    return checkedState;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting and binds it with the given component in one library call.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Binding uses the default component; the view must be the root of an activity_setting
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
