/*
 * Binds the activity_unit_list screen, which holds a single ListView stored at construction. One
 * View.OnClickListener goes in through the abstract setOnClickListener, which a concrete subclass
 * supplies, and is read back through getOnClickListener. Inflate builds the screen from the layout
 * id, while bind wraps a tree that has already been inflated.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class UnitListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Stays null until setOnClickListener runs. Clicks on the ListView's rows go through ListView's
   * own item listeners, not through this field.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Only the ListView is kept from the layout; _localFieldCount is handed to ViewDataBinding as
   * is.
   */
  protected UnitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  /**
   * A non-null root supplies layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static UnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unit_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as used for an activity's content view.
   */
  @NonNull
  public static UnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_unit_list, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of activity_unit_list.
   */
  public static UnitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnitListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnitListBinding)ViewDataBinding.bind(component, view, R.layout.activity_unit_list);
  }
}
