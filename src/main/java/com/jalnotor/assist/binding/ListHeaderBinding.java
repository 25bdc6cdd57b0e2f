/*
 * Binds a header layout that shows no data: the four variables it accepts are only stored in
 * superclass fields, and executeBindings does nothing except clear the dirty flag. mapBindings
 * locates a single view, the root LinearLayout.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class ListHeaderBinding extends ItemTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ListHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the only bit ever set, and it is set only here; none of the setters below touches
      // mDirtyFlags.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      // The int cast unboxes, so a null or non-Integer value for ids 2 or 8 throws. Id 6 takes an
      // OnItemActionListener and id 7 takes a Bundle.
      setCount((int) variable);
    } else if (8 == variableId) {
      setIndex((int) variable);
    } else if (6 == variableId) {
      setItem((OnItemActionListener) variable);
    } else if (7 == variableId) {
      setExtras((android.os.Bundle) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override public void setCount(int Count) {
    // Only stores the value: there is no dirty bit, notification or rebind, so a change is seen
    // only by code that reads the field.
    this.count = Count;
  }

  @Override public void setIndex(int index) {
    this.index = index;
  }

  @Override
  public void setItem(@Nullable OnItemActionListener item) {
    this.item = item;
  }

  @Override
  public void setExtras(@Nullable android.os.Bundle extras) {
    this.extras = extras;
  }

  @Override
  protected void executeBindings() {
    // No view reads any variable, so a pass just clears the bit set by invalidateAll, which makes
    // hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
	
}
