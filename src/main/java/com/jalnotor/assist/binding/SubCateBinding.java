/*
 * Typed binding for the item_sub_cate row layout, driven entirely by four inputs: a total counter,
 * a title string, an OnItemActionListener presenter and an int position. No views are exposed, so
 * callers change the row only through these inputs. The static inflate and bind methods pass the
 * layout id to the data binding library, which creates the concrete subclass implementing the four
 * setters. The getters read back the protected fields those setters fill.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class SubCateBinding extends ViewDataBinding {
  /**
   * An ObservableInt, so the layout can follow later changes to the count without setTotal being
   * called again.
   */
  @Bindable
  protected ObservableInt total;

  /**
   * Null until setTitle is called, so getTitle can return null.
   */
  @Bindable
  protected String title;

  @Bindable
  protected OnItemActionListener presenter;

  /**
   * A primitive int, so it reads 0 before setPosition is called.
   */
  @Bindable
  protected int position;

  /**
   * Takes no view arguments because this layout exposes no views to callers.
   */
  protected SubCateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTotal(@Nullable ObservableInt total);

  @Nullable
  public ObservableInt getTotal() {
    return total;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setPresenter(@Nullable OnItemActionListener presenter);

  @Nullable
  public OnItemActionListener getPresenter() {
    return presenter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static SubCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the other arguments go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML inflated and the subclass returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_cate, root, attachToRoot, component);
  }

  @NonNull
  public static SubCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached and ignores the root element's
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_cate, null, false, component);
  }

  public static SubCateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubCateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_sub_cate, because the library looks up the
    // binding by that id.
    return (SubCateBinding)ViewDataBinding.bind(component, view, R.layout.item_sub_cate);
  }
}
