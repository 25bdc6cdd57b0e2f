/*
 * Gives typed access to the views of the activity_feedback layout and to its two bindable
 * variables, a click listener and an int index. Every static inflate and bind method ends in a
 * ViewDataBinding call with R.layout.activity_feedback and casts the result to this type. The
 * returned object is the concrete subclass that fills the view fields in its constructor. That
 * subclass also implements the abstract setters, storing each value in the protected field that
 * the matching getter reads.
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
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class FeedbackBinding extends ViewDataBinding {

  /**
   * Written by the concrete setClickListener. It is null until a listener is set, and
   * getClickListener returns null until then.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Primitive int, so getIndex returns 0 until setIndex has been called.
   */
  @Bindable
  protected int index;

  @NonNull

  public final TextView titleText;
  @NonNull

  public final LinearLayout contentLayout;
  @NonNull

  public final EditText contactInput;
  @NonNull

  public final TableLayout imageGrid;
  @NonNull

  public final EditText feedbackInput;
  @NonNull

  public final TextView countText;

  /**
   * The view arguments are positional, so the subclass must pass them in exactly this order.
   * contactInput and feedbackInput are both EditText, so if they are swapped the code still
   * compiles but each field holds the other view.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentLayout, EditText contactInput, TableLayout imageGrid,
      EditText feedbackInput, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;

    this.contentLayout = contentLayout;

    this.contactInput = contactInput;

    this.imageGrid = imageGrid;

    this.feedbackInput = feedbackInput;

    this.countText = countText;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setIndex(int index);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public int getIndex() {
    return index;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot false, the inflated view is
   * not added to root.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the four-argument form are where the layout is inflated. The component is
   * passed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }
}
