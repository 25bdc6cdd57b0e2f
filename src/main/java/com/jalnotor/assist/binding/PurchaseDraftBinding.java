/*
 * Binds the activity_purchase_draft screen. The constructor keeps a linear layout, three text
 * views and a TRecyclerView found in that layout. A View.OnClickListener is the single variable:
 * it goes in through the abstract setOnClickListener, which a subclass implements, and is read
 * back through getOnClickListener. Inflate creates the view tree from the layout id, while bind
 * wraps a tree that has already been inflated.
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

public abstract class PurchaseDraftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TRecyclerView recyclerView;

  /**
   * Holds null until setOnClickListener stores a listener. The clicked View is passed to the
   * listener, so one instance can serve several views by checking ids.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The views are stored once in final fields. The TRecyclerView is kept as a field, so callers
   * reach the list through this binding.
   */
  protected PurchaseDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, TextView textFirst, TextView textSecond, TextView textThird,
      TRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.recyclerView = recyclerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  /**
   * With a non-null root, the screen takes that root's layout parameters whether or not
   * attachToRoot is true.
   */
  @NonNull
  public static PurchaseDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_draft, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static PurchaseDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_draft, null, false, component);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
   */
  public static PurchaseDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (PurchaseDraftBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase_draft);
  }
}
