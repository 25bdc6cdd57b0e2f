/*
 * Binds the dialog_pay_type layout. An image view, a progress bar, a text view and two linear
 * layouts are held in final fields once the constructor runs. One View.OnClickListener is the only
 * variable: the abstract setOnClickListener, which a concrete subclass provides, stores it, and
 * getOnClickListener returns it. Use inflate to build the dialog's view tree from the layout, or
 * bind when the tree has already been inflated.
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

public abstract class PayTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stays null until setOnClickListener is called; getOnClickListener reports exactly this field.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The five views are stored in parameter order and never reassigned; _localFieldCount is passed
   * to ViewDataBinding unchanged.
   */
  protected PayTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, ImageView imageView, LinearLayout layoutSecond,
      TextView textFirst, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.imageView = imageView;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.progressBar = progressBar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  /**
   * Forwards to the deprecated overload with DataBindingUtil.getDefaultComponent(), so callers
   * need not pick a component.
   */
  @NonNull
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as needed when the resulting root is handed to a dialog to show.
   */
  @NonNull
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_type, null, false, component);
  }

  public static PayTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind finds for the dialog_pay_type layout id; the view
   * must be that layout's root.
   */
  @Deprecated
  public static PayTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayTypeDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pay_type);
  }
}
