/*
 * Holds the views and bound values of the item_company layout: a merchant, an item action listener
 * and an int position. The getters are defined here, and the setters are left to a concrete
 * subclass that decides how the views change. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with the item_company layout id, and supplies
 * DataBindingUtil's default component when the caller gives none.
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
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemCompanyBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor from the already mapped view tree and never
   * reassigned, so a row holder can keep the binding and reach them directly.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected MmsMerchant mMerchant;

  @Bindable
  protected OnItemActionListener mItem;

  /**
   * Java's default of 0 applies until a subclass setter writes it; nothing here checks it against
   * any list size.
   */
  @Bindable
  protected int mPosition;

  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
  }

  public abstract void setMerchant(@Nullable MmsMerchant merchant);

  @Nullable
  public MmsMerchant getMerchant() {
    return mMerchant;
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
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload. With attachToRoot false, LayoutInflater uses a
    // non-null root only for layout parameters and does not add the row to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the inflated root has no parent and gets no layout parameters
    // from a container.
    return (ItemCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_company, null, false, bindingComponent);
  }

  public static ItemCompanyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one. The lookup is keyed by
    // the item_company layout id, and its result is cast to this type.
    return (ItemCompanyBinding)bind(bindingComponent, view, R.layout.item_company);
  }
}
