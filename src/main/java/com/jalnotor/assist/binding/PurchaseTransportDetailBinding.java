/*
 * Gives typed access to the activity_purchase_transport_detail screen: a LinearLayout container, a
 * title TextView and a TRecyclerView detailList, plus a bound click listener. Instances come from
 * inflate or bind; each public overload reaches ViewDataBinding with this layout id, and the
 * shorter ones use DataBindingUtil's default component. The listener is the only bound variable,
 * so the rows of detailList are supplied through that field. getClickListener reads the protected
 * field, which is null until setClickListener stores a value.
 */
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

public abstract class PurchaseTransportDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TRecyclerView detailList;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The base constructor runs before the three views are kept as final fields.
   */
  protected PurchaseTransportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText, TRecyclerView detailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.detailList = detailList;
  }

  /**
   * Abstract; the concrete subclass stores the listener, and null is allowed.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PurchaseTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PurchaseTransportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; with true, the view is also
    // added to root.
    return ViewDataBinding.<PurchaseTransportDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_transport_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PurchaseTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<PurchaseTransportDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_transport_detail, null, false, component);
  }

  public static PurchaseTransportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseTransportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_purchase_transport_detail.
    return (PurchaseTransportDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase_transport_detail);
  }
}
