/*
 * Binds the activity_purchase_record_list screen. The constructor stores a text view, a linear
 * layout, a TRecyclerView and a frame layout from that layout. A single View.OnClickListener is
 * the only variable: the abstract setOnClickListener, supplied by a concrete subclass, stores it,
 * and getOnClickListener returns it. Inflate builds the screen from the layout resource; bind
 * wraps a tree that has already been inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class PurchaseRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stays null until setOnClickListener stores a listener. The listener gets the clicked View, so
   * it can tell shared views apart by id.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The four views are kept in final fields in parameter order and are never swapped later.
   */
  protected PurchaseRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, LinearLayout layoutFirst, TRecyclerView recyclerView,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.layoutFirst = layoutFirst;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  /**
   * Same as the four-argument inflate with the default component. A non-null root gives the screen
   * its layout parameters.
   */
  @NonNull
  public static PurchaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as used for an activity content view.
   */
  @NonNull
  public static PurchaseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_record_list, null, false, component);
  }

  /**
   * Looks up the binding by the activity_purchase_record_list layout id, so pass that layout's
   * root view.
   */
  public static PurchaseRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseRecordListBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase_record_list);
  }
}
