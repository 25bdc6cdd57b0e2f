/*
 * Exposes the views of R.layout.activity_purchase_append: a frame container and a linear
 * container, three EditView fields, a plain EditText, a TableLayout and a total text view. It
 * holds a click handler and an int quantity as bound variables. Each is read through a concrete
 * getter and written through an abstract setter that a subclass implements. A caller inflates the
 * layout with a static factory and sets the handler and the quantity afterwards.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;
import com.jalnotor.assist.ui.view.TableLayout;

@SuppressWarnings("all")
public abstract class PurchaseAppendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final EditView editView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final EditText editText;

  /**
   * The app's own TableLayout from the ui.view package, not android.widget.TableLayout.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final EditView firstEditView;

  @NonNull
  public final EditView secondEditView;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * A primitive int, so getQuantity reads 0 before setQuantity is called, and there is no null
   * state to check.
   */
  @Bindable
  protected int quantity;

  /**
   * editView, firstEditView and secondEditView share the EditView type, so their arguments must
   * arrive in this order; a swap compiles but leaves each field on the wrong view.
   */
  protected PurchaseAppendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, EditView editView, LinearLayout linearContainer,
      EditText editText, TableLayout tableLayout, EditView firstEditView,
      EditView secondEditView, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.editView = editView;
    this.linearContainer = linearContainer;
    this.editText = editText;
    this.tableLayout = tableLayout;
    this.firstEditView = firstEditView;
    this.secondEditView = secondEditView;
    this.totalText = totalText;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setQuantity(int quantity);

  public int getQuantity() {
    return quantity;
  }

  @NonNull
  public static PurchaseAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseAppendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PurchaseAppendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseAppendBinding>inflateInternal(inflater, R.layout.activity_purchase_append, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseAppendBinding>inflateInternal(inflater, R.layout.activity_purchase_append, null, false, component);
  }

  @Deprecated
  public static PurchaseAppendBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view was inflated elsewhere; the returned binding is cast to this type.
    return (PurchaseAppendBinding)bind(component, view, R.layout.activity_purchase_append);
  }
}
