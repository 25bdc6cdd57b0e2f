/*
 * Wraps the dialog_prop_value layout: confirm and cancel Buttons, a title TextView, name and value
 * EditTexts and a LinearLayout, with a single bound click listener. The one-argument inflate
 * creates the tree with no parent, so the root view is left unattached and must be handed to
 * whatever window shows it. Text typed into nameEdit and valueEdit is not tied to any bound
 * variable here, so it has to be read from those EditText fields directly.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class PropValueDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Null until setClickListener stores a listener; getClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Both EditTexts share a type, as do both Buttons, so swapping either pair in a call would still
   * compile but mix up the fields.
   */
  protected PropValueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView titleText, EditText nameEdit,
      EditText valueEdit, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.nameEdit = nameEdit;
    this.valueEdit = valueEdit;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract; null is permitted by the annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PropValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument form, a null parent with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<PropValueDialogBinding>inflateInternal(inflater, R.layout.dialog_prop_value, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PropValueDialogBinding>inflateInternal(inflater, R.layout.dialog_prop_value, null, false, component);
  }

  public static PropValueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropValueDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_prop_value.
    return (PropValueDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_prop_value);
  }
}
