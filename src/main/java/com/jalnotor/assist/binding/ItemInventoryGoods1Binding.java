/*
 * Binds the inventory goods item layout: an icon, a name and a quantity text view, plus three
 * bindable variables, a StorageGoods, an OnItemActionListener presenter and an int count. Callers
 * set the variables through the abstract setters, which a subclass implements, and read them back
 * through the getters, which return the protected fields as stored. Instances come from the static
 * inflate overloads on item_inventory_goods1 or from bind on a view already inflated from it.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemInventoryGoods1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView quantityView;

  @Bindable
  protected StorageGoods storageGoods;

  @Bindable
  protected OnItemActionListener itemPresenter;

  /**
   * Primitive, so it is 0 until setCount is called.
   */
  @Bindable
  protected int count;

  protected ItemInventoryGoods1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView nameView, TextView quantityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
    this.quantityView = quantityView;
  }

  public abstract void setStorageGoods(@Nullable StorageGoods storageGoods);

  public abstract void setItemPresenter(@Nullable OnItemActionListener itemPresenter);

  public abstract void setCount(int count);

  @Nullable
  public StorageGoods getStorageGoods() {
    return storageGoods;
  }

  /**
   * Returns the stored presenter or null; nothing here checks it before it is returned.
   */
  @Nullable
  public OnItemActionListener getItemPresenter() {
    return itemPresenter;
  }

  public int getCount() {
    return count;
  }

  @NonNull
  public static ItemInventoryGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_inventory_goods1 and binds it in one call with the given component.
    return ViewDataBinding.<ItemInventoryGoods1Binding>inflateInternal(inflater, R.layout.item_inventory_goods1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryGoods1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item gets no layout parameters from a list container; the inflate
    // form taking root is the one that supplies them.
    return ViewDataBinding.<ItemInventoryGoods1Binding>inflateInternal(inflater, R.layout.item_inventory_goods1, null, false, component);
  }

  public static ItemInventoryGoods1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryGoods1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result, so the view must be an item_inventory_goods1 root.
    return (ItemInventoryGoods1Binding)bind(component, view, R.layout.item_inventory_goods1);
  }
}
