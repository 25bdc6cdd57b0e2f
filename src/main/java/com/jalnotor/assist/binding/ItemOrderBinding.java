/*
 * Binding for a row of the item_order layout. It keeps four views fixed at construction (a
 * container plus code, name and amount text) and three bindable values: an OrderBean, an
 * OnItemActionListener and an int position. The getters read the protected fields directly, while
 * the abstract setters leave storing and any view update to a concrete subclass. Instances come
 * from the static inflate overloads, which pass R.layout.item_order to
 * ViewDataBinding.inflateInternal, or from bind for a view that already exists.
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
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @Bindable
  protected OrderBean mOrder;

  @Bindable
  protected OnItemActionListener mItem;

  /**
   * Stays 0 until a subclass setter writes it.
   */
  @Bindable
  protected int mPosition;

  /**
   * The view arguments arrive already resolved from the layout; this constructor only keeps them.
   * The three TextView parameters share a type, so passing them in the wrong order compiles but
   * wires the wrong view to each field.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView codeText, TextView nameText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.codeText = codeText;
    this.nameText = nameText;
    this.amountText = amountText;
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return mItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form that fills in the default component; root and attachToRoot follow
    // LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give a detached root with no container layout parameters.
    return (ItemOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order, null, false, bindingComponent);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view through the item_order layout id instead of inflating, and casts the
    // result to this type.
    return (ItemOrderBinding)bind(bindingComponent, view, R.layout.item_order);
  }
}
