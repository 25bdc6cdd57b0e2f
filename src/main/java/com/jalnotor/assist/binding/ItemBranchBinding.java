/*
 * Holds the views and bindable state for the item_branch layout: a LinearLayout container, a name
 * TextView, and the merchant, item-action listener and position the layout is bound to. Instances
 * come from the inflate overloads, which inflate the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component. The setters are abstract, so a concrete subclass decides how each value
 * reaches the views, while the getters only read back the protected fields.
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
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemBranchBinding extends ViewDataBinding {

  //UI


  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;
  @Bindable
  protected MmsMerchant merchant;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected int position;

  /**
   * Passes the binding component, root and count of observed local fields up to ViewDataBinding
   * before keeping the two child views it was handed.
   */
  protected ItemBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
  }

  @Nullable
  public MmsMerchant getMerchant() {
    return merchant;
  }



  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public int getPosition() {
    return position;
  }

  public abstract void setMerchant(@Nullable MmsMerchant merchant);

  public abstract void setItem(@Nullable OnItemActionListener item);

  public abstract void setPosition(int position);

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBranchBinding) inflateInternal(inflater, R.layout.item_branch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBranchBinding) inflateInternal(inflater, R.layout.item_branch, null, false, component);
  }

  public static ItemBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBranchBinding) ViewDataBinding.bind(component, view, R.layout.item_branch);
  }
}
