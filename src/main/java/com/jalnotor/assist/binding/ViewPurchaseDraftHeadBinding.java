/*
 * Binding for the view_purchase_draft_head layout, a header with a container and four text views
 * for title, date, status and total. It carries a click handler and a PurchasePlan as bindable
 * values. The setters are abstract, so filling the four text views from the plan is left to a
 * concrete subclass, while the getters return the stored fields. The inflate and bind overloads
 * reach ViewDataBinding with the view_purchase_draft_head layout id and DataBindingUtil's default
 * component.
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
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlan;

public abstract class ViewPurchaseDraftHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerStatus;

  @NonNull
  public final TextView headerTotal;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Null until a plan is stored; getPlan returns the field's reference itself.
   */
  @Bindable
  protected PurchasePlan mPlan;

  /**
   * The four header TextViews share a type, so their argument order must match the layout or the
   * wrong view lands in each field.
   */
  protected ViewPurchaseDraftHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, TextView headerTitle, TextView headerDate,
      TextView headerStatus, TextView headerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headerTitle = headerTitle;
    this.headerDate = headerDate;
    this.headerStatus = headerStatus;
    this.headerTotal = headerTotal;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setPlan(@Nullable PurchasePlan plan);

  @Nullable
  public PurchasePlan getPlan() {
    return mPlan;
  }

  @NonNull
  public static ViewPurchaseDraftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseDraftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result of inflateInternal is cast to this type, so the layout id must map to a subclass
    // of it.
    return (ViewPurchaseDraftHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_draft_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPurchaseDraftHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseDraftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the header root is returned detached.
    return (ViewPurchaseDraftHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_purchase_draft_head, null, false, bindingComponent);
  }

  public static ViewPurchaseDraftHeadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseDraftHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view through the view_purchase_draft_head layout id instead of inflating a
    // new one.
    return (ViewPurchaseDraftHeadBinding)bind(bindingComponent, view, R.layout.view_purchase_draft_head);
  }
}
