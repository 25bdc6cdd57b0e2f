/*
 * Binding for the view_date layout, a date range panel. It keeps a start and an end TimePicker
 * with their labels, containers and text views, plus a title, a hint and a row container. Two
 * values are bindable: a click handler and an ObservableInt selected index. Because the index is
 * an ObservableInt, it can change through its own set method without setSelectedIndex being called
 * again. The getters read the protected fields, and instances come from the inflate and bind
 * overloads keyed by R.layout.view_date.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TimePicker;

public abstract class ViewDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final LinearLayout startContainer;

  @NonNull
  public final TextView startText;

  /**
   * TimePicker here is the app's own com.jalnotor.assist.ui.view class, not
   * android.widget.TimePicker.
   */
  @NonNull
  public final TimePicker startPicker;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final LinearLayout endContainer;

  @NonNull
  public final TimePicker endPicker;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Holds a reference to a mutable holder. getSelectedIndex().get() gives its current value, and a
   * null field means no index has been stored yet.
   */
  @Bindable
  protected ObservableInt mSelectedIndex;

  /**
   * The twelve views arrive already resolved. Their order in this parameter list is the contract
   * with the calling subclass: swapping two arguments of the same type, such as startPicker and
   * endPicker or any two TextViews, compiles but wires the wrong view.
   */
  protected ViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView startLabel, FrameLayout pickerContainer,
      LinearLayout startContainer, TextView startText, TimePicker startPicker, TextView endLabel,
      LinearLayout endContainer, TimePicker endPicker, LinearLayout rowContainer, TextView titleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.startLabel = startLabel;
    this.pickerContainer = pickerContainer;
    this.startContainer = startContainer;
    this.startText = startText;
    this.startPicker = startPicker;
    this.endLabel = endLabel;
    this.endContainer = endContainer;
    this.endPicker = endPicker;
    this.rowContainer = rowContainer;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return mSelectedIndex;
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result of inflateInternal for view_date is cast to this type.
    return (ViewDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached root with no container layout parameters.
    return (ViewDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_date, null, false, bindingComponent);
  }

  public static ViewDateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view through the view_date layout id instead of inflating.
    return (ViewDateBinding)bind(bindingComponent, view, R.layout.view_date);
  }
}
