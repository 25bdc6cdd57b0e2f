package com.jalnotor.assist.binding;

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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class PurchaseOrderDraftBinding extends ViewDataBinding {

  /**
   * Holds the listener the layout's views receive. It is null until setClickListener has run.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull

  public final LinearLayout listContainer;
  @NonNull

  public final TextView titleText;
  @NonNull

  public final TextView dateText;
  @NonNull

  public final TextView statusText;
  @NonNull

  public final TextView totalText;
  @NonNull

  public final TRecyclerView itemList;

  /**
   * The arguments are positional. The four TextView values, titleText, dateText, statusText and
   * totalText, share a type, so the subclass must keep this order or a text lands in the wrong
   * field without a compile error.
   */
  protected PurchaseOrderDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, TextView titleText, TextView dateText, TextView statusText,
      TextView totalText, TRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;

    this.titleText = titleText;

    this.dateText = dateText;

    this.statusText = statusText;

    this.totalText = totalText;

    this.itemList = itemList;

  }
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Fills in the default component. With attachToRoot false, root only serves for layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static PurchaseOrderDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseOrderDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PurchaseOrderDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_draft, root, attachToRoot, component);
  }

  /**
   * Uses a null root and no attachment, so the returned root view is not yet in any hierarchy.
   */
  @NonNull
  public static PurchaseOrderDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseOrderDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PurchaseOrderDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_draft, null, false, component);
  }

  public static PurchaseOrderDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed straight to ViewDataBinding.bind along with the fixed
   * layout id.
   */
  @Deprecated
  public static PurchaseOrderDraftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PurchaseOrderDraftBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase_order_draft);
  }
}
