package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public abstract class ViewStorageSubFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TableLayout firstTable;

  @NonNull
  public final TableLayout secondTable;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ViewStorageSubFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstLabel
      , TextView secondLabel
      , TableLayout firstTable
      , TableLayout secondTable
      , TextView firstValue
      , TextView secondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstTable = firstTable;
    this.secondTable = secondTable;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ViewStorageSubFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStorageSubFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_storage_sub_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStorageSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewStorageSubFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStorageSubFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStorageSubFilterBinding) bind(component, view, R.layout.view_storage_sub_filter);
  }
}
