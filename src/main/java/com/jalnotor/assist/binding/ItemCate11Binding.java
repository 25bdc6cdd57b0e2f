/*
 * Binds one list row laid out by item_cate11 to four variables: a goods category bean, an item
 * action listener, the row position and an observable count. The constructor takes no views, so no
 * view in this layout is exposed as a field and all view updates depend on the variables. Each
 * setter is abstract and each getter only returns the protected field. Rows are created through
 * the inflate overloads or attached through bind, all keyed to R.layout.item_cate11.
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
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemCate11Binding extends ViewDataBinding {
  /**
   * Typed as ObservableInt, so its value can change without this reference being replaced.
   */
  @Bindable
  protected ObservableInt count;

  @Bindable
  protected GoodsCateBean goodsCate;

  @Bindable
  protected OnItemActionListener item;

  /**
   * A primitive, so it reads 0 until setPosition assigns it, whereas the three reference variables
   * read null.
   */
  @Bindable
  protected int position;

  /**
   * Only the component, root and observed-field count are needed, since the layout exposes no
   * views here.
   */
  protected ItemCate11Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the implementing subclass decides how the new ObservableInt is observed and applied.
   */
  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setGoodsCate(@Nullable GoodsCateBean goodsCate);

  @Nullable
  public GoodsCateBean getGoodsCate() {
    return goodsCate;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static ItemCate11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCate11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. For list rows the usual form is the parent with
    // attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cate11, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCate11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCate11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the row's own layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cate11, null, false, component);
  }

  public static ItemCate11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCate11Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view under item_cate11.
    return (ItemCate11Binding)bind(component, view, R.layout.item_cate11);
  }
}
