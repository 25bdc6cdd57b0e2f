/*
 * Base binding for the R.layout.list_footer_view layout. It exposes a progress bar, a hint text
 * and a loaded flag whose setter a subclass implements. All static inflate overloads end in
 * inflateInternal with that layout, using the default component unless one is given. bind looks up
 * the binding of an already inflated view by the same layout id.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class ListFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected boolean loaded;

  protected ListFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBar
      , TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.hintText = hintText;
  }

  public abstract void setLoaded(boolean loaded);

  public boolean isLoaded() {
    return loaded;
  }

  @NonNull
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so every inflate path shares
    // one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and attachToRoot false leaves the returned root unattached; the caller
    // must add it to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view's binding through the base bind with this layout id and casts the result
    // to this type.
    return (ListFooterViewBinding) bind(component, view, R.layout.list_footer_view);
  }
}
