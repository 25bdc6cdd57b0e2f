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

public abstract class ViewOrderFilter3Binding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TableLayout firstFilter;

  @NonNull
  public final TableLayout secondFilter;

  @NonNull
  public final TableLayout thirdFilter;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ViewOrderFilter3Binding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText
      , TextView secondText
      , TableLayout firstFilter
      , TableLayout secondFilter
      , TableLayout thirdFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstFilter = firstFilter;
    this.secondFilter = secondFilter;
    this.thirdFilter = thirdFilter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ViewOrderFilter3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderFilter3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_order_filter3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderFilter3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOrderFilter3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderFilter3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOrderFilter3Binding) bind(component, view, R.layout.view_order_filter3);
  }
}
