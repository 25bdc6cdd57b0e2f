/*
 * Binds the activity_inventory_add screen. The constructor stores two linear layouts, three text
 * views and a TRecyclerView from that layout. A single View.OnClickListener is the only variable
 * the screen takes: it goes in through the abstract setOnClickListener, which a concrete subclass
 * supplies, and comes back out through getOnClickListener. Inflate builds the screen from the
 * layout resource, while bind attaches to a view tree that has already been inflated.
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

public abstract class InventoryAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TRecyclerView recyclerView;

  @NonNull
  public final TextView textThird;

  /**
   * Being a View.OnClickListener, the handler receives the clicked View, so it can branch on that
   * view's id when several views share it. It stays null until setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected InventoryAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, TextView textFirst, LinearLayout layoutSecond,
      TextView textSecond, TRecyclerView recyclerView, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.textFirst = textFirst;
    this.layoutSecond = layoutSecond;
    this.textSecond = textSecond;
    this.recyclerView = recyclerView;
    this.textThird = textThird;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  /**
   * A non-null root gives the inflated screen its layout parameters. attachToRoot decides whether
   * the new tree is also added to that root.
   */
  @NonNull
  public static InventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_add, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, which suits a screen set as an activity's content
   * view.
   */
  @NonNull
  public static InventoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_add, null, false, component);
  }

  /**
   * Uses the default binding component. The view must come from activity_inventory_add for the
   * lookup by that layout id to fit this type.
   */
  public static InventoryAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (InventoryAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_inventory_add);
  }
}
