/*
 * Base binding that holds four bindable values for a list item: two ints, an item action listener
 * and a Bundle. Subclasses implement each setter, and each getter returns the stored field as it
 * stands.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemTestBinding extends ViewDataBinding {
  @Bindable
  protected int count;

  @Bindable
  protected int index;

  @Bindable
  protected OnItemActionListener item;

  @Bindable
  protected Bundle extras;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(int count);

  public int getCount() {
    return count;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  public abstract void setItem(@Nullable OnItemActionListener item);

  @Nullable
  public OnItemActionListener getItem() {
    return item;
  }

  public abstract void setExtras(@Nullable Bundle extras);

  @Nullable
  public Bundle getExtras() {
    return extras;
  }
}
