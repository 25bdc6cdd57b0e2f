/*
 * Exposes the views of the dialog_batch_public layout as typed final fields and gives callers two
 * ways to get that binding: build a new view tree, or wrap a tree that already exists. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_batch_public, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The click listener is
 * the one bindable variable. Its setter is abstract, so an implementing subclass decides how the
 * listener reaches the views, and the getter only reads the protected field.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class DialogBatchPublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView thirdValueText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final TextView fourthValueText;

  /**
   * The annotation registers clickListener as a bindable property of the layout. The field holds
   * null until some setter assigns it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views are passed by position, and their order differs from the order of the field
   * declarations. For example, subtitleText is the third view argument but the seventh field. A
   * caller must follow this parameter list, or views of the same type get swapped between fields.
   */
  protected DialogBatchPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView hintText,
      LinearLayout firstLayout, TextView firstValueText, LinearLayout secondLayout,
      TextView secondValueText, LinearLayout thirdLayout, TextView thirdValueText,
      LinearLayout fourthLayout, TextView fourthValueText, ProgressBar progressBar) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hintText = hintText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.fourthLayout = fourthLayout;
    this.subtitleText = subtitleText;
    this.thirdLayout = thirdLayout;
    this.progressBar = progressBar;
    this.thirdValueText = thirdValueText;
    this.secondValueText = secondValueText;
    this.firstValueText = firstValueText;
    this.fourthValueText = fourthValueText;
  }

  /**
   * Abstract, so pushing the listener into the layout is left to the implementing subclass.
   * getClickListener below only returns whatever that subclass stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static DialogBatchPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that never configured one get the
    // same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBatchPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the layout's top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_batch_public, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBatchPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's own root layout params are not resolved
    // against a container, and the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_batch_public, null, false, component);
  }

  public static DialogBatchPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBatchPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this view under dialog_batch_public to be of this
    // type. Calling it on a view inflated from another layout breaks that expectation.
    return (DialogBatchPublicBinding)bind(component, view, R.layout.dialog_batch_public);
  }
}
