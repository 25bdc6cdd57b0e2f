/*
 * Declares the abstract binding for the view_filter layout. It holds final references to the
 * layout's text views, rows and TableLayouts, plus two bindable values: a click listener and a
 * typeface. A concrete subclass supplies the two setters. Instances come from the static inflate
 * and bind factories, which go through ViewDataBinding with either the default binding component
 * or a given one. The constructor only stores the view references it is handed and reads nothing
 * from them.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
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
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ViewFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView codeLabelView;

  @NonNull
  public final LinearLayout amountRow;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView taxView;

  /**
   * detailTable, summaryTable, thirdTable and lastTable are the app's own TableLayout from
   * com.jalnotor.assist.ui.view, not the android.widget class.
   */
  @NonNull
  public final TableLayout detailTable;

  @NonNull
  public final LinearLayout rowA;

  @NonNull
  public final LinearLayout rowB;

  @NonNull
  public final LinearLayout rowC;

  @NonNull
  public final LinearLayout rowD;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final LinearLayout rowE;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TableLayout summaryTable;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TextView subtotalView;

  @NonNull
  public final TextView shippingView;

  @NonNull
  public final TextView handlingView;

  @NonNull
  public final TextView insuranceView;

  @NonNull
  public final TextView adjustView;

  @NonNull
  public final LinearLayout rowF;

  @NonNull
  public final LinearLayout rowG;

  @NonNull
  public final LinearLayout rowH;

  @NonNull
  public final LinearLayout rowI;

  @NonNull
  public final LinearLayout rowJ;

  @NonNull
  public final TableLayout thirdTable;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerNoteView;

  @NonNull
  public final LinearLayout footerRow2;

  @NonNull
  public final TextView footerDateView;

  @NonNull
  public final LinearLayout footerRow3;

  @NonNull
  public final TextView footerSignView;

  @NonNull
  public final TableLayout lastTable;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Like clickListener, the typeface starts null and is changed only through the abstract setter.
   */
  @Bindable
  protected Typeface typeface;

  /**
   * Each argument is stored unchanged in its matching final field. A subclass must pass views in
   * exactly this order, because many neighbouring parameters share the TextView or LinearLayout
   * type, so a swap would compile and bind the wrong view.
   */
  protected ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout titleRow, TextView nameView, LinearLayout nameRow,
      TextView codeView, TextView codeLabelView, LinearLayout amountRow, TextView amountView,
      TextView countView, TextView priceView, TextView discountView, TextView taxView,
      TableLayout detailTable, LinearLayout rowA, LinearLayout rowB, LinearLayout rowC,
      LinearLayout rowD, TextView noteView, LinearLayout rowE, TextView statusView,
      TableLayout summaryTable, TextView summaryView, LinearLayout summaryRow, TextView totalView,
      TextView subtotalView, TextView shippingView, TextView handlingView, TextView insuranceView,
      TextView adjustView, LinearLayout rowF, LinearLayout rowG, LinearLayout rowH,
      LinearLayout rowI, LinearLayout rowJ, TableLayout thirdTable, TextView footerView,
      LinearLayout footerRow, TextView footerNoteView, LinearLayout footerRow2,
      TextView footerDateView, LinearLayout footerRow3, TextView footerSignView,
      TableLayout lastTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.titleRow = titleRow;
    this.nameView = nameView;
    this.nameRow = nameRow;
    this.codeView = codeView;
    this.codeLabelView = codeLabelView;
    this.amountRow = amountRow;
    this.amountView = amountView;
    this.countView = countView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.taxView = taxView;
    this.detailTable = detailTable;
    this.rowA = rowA;
    this.rowB = rowB;
    this.rowC = rowC;
    this.rowD = rowD;
    this.noteView = noteView;
    this.rowE = rowE;
    this.statusView = statusView;
    this.summaryTable = summaryTable;
    this.summaryView = summaryView;
    this.summaryRow = summaryRow;
    this.totalView = totalView;
    this.subtotalView = subtotalView;
    this.shippingView = shippingView;
    this.handlingView = handlingView;
    this.insuranceView = insuranceView;
    this.adjustView = adjustView;
    this.rowF = rowF;
    this.rowG = rowG;
    this.rowH = rowH;
    this.rowI = rowI;
    this.rowJ = rowJ;
    this.thirdTable = thirdTable;
    this.footerView = footerView;
    this.footerRow = footerRow;
    this.footerNoteView = footerNoteView;
    this.footerRow2 = footerRow2;
    this.footerDateView = footerDateView;
    this.footerRow3 = footerRow3;
    this.footerSignView = footerSignView;
    this.lastTable = lastTable;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever was last stored in the protected field, or null if nothing was stored.
    return clickListener;
  }

  public abstract void setTypeface(@Nullable Typeface typeface);

  @Nullable
  public Typeface getTypeface() {
    // Returns the last stored typeface, or null if none was set.
    return typeface;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload uses DataBindingUtil's default component. When attachToParent is true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Both component-taking overloads delegate to inflateInternal with R.layout.view_filter; they
    // differ only in whether a parent is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, null, false, component);
  }

  public static ViewFilterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_filter layout for the binding lookup to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // R.layout.view_filter.
    return (ViewFilterBinding) ViewDataBinding.bind(component, view, R.layout.view_filter);
  }
}
