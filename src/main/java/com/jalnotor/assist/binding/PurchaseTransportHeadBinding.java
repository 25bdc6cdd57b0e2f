/*
 * Typed binding for the view_purchase_transport_head layout, driven by a PurchaseTransport and a
 * click listener. No views are exposed as fields, so callers change this view only through these
 * two inputs. The static inflate and bind methods pass the layout id to the data binding library,
 * which builds the concrete subclass. That subclass implements both setters, and the getters read
 * back the protected fields they fill.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseTransport;

public abstract class PurchaseTransportHeadBinding extends ViewDataBinding {
  /**
   * Null until setPurchaseTransport is called, so getPurchaseTransport can return null.
   */
  @Bindable
  protected PurchaseTransport purchaseTransport;

  /**
   * Set and replaced independently of purchaseTransport, so either input can change without
   * resetting the other.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Takes no view arguments because the layout exposes no views to callers.
   */
  protected PurchaseTransportHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPurchaseTransport(@Nullable PurchaseTransport purchaseTransport);

  @Nullable
  public PurchaseTransport getPurchaseTransport() {
    return purchaseTransport;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static PurchaseTransportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so a caller only picks the parent and attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseTransportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML inflated and the binding subclass returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_transport_head, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseTransportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseTransportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and ignores the root element's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_transport_head, null, false, component);
  }

  public static PurchaseTransportHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseTransportHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_purchase_transport_head, because the binding
    // class is looked up by that id.
    return (PurchaseTransportHeadBinding)ViewDataBinding.bind(component, view, R.layout.view_purchase_transport_head);
  }
}
