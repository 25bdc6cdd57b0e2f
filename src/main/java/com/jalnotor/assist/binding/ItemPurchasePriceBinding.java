/*
 * Base binding that holds three bindable values for a purchase price row: the goods price entry,
 * the item action listener and the row position. Subclasses implement the setters. The getters
 * return the stored fields directly, whatever the last setter stored.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.bean.PurchaseOrderGoodsPrice;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemPurchasePriceBinding extends ViewDataBinding {
  @Bindable
  protected PurchaseOrderGoodsPrice goods;

  @Bindable
  protected OnItemActionListener recyclerItem;

  @Bindable
  protected int position;

  protected ItemPurchasePriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoods(@Nullable PurchaseOrderGoodsPrice goods);

  @Nullable
  public PurchaseOrderGoodsPrice getGoods() {
    return goods;
  }

  public abstract void setRecyclerItem(@Nullable OnItemActionListener recyclerItem);

  @Nullable
  public OnItemActionListener getRecyclerItem() {
    return recyclerItem;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }
}
