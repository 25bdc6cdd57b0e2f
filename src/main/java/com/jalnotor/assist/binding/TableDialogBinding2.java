/*
 * Binds a dialog layout that holds two title and table pairs and an OK label; its only variable is
 * a click listener, which is attached to firstLabel. Five views are found by resource id through
 * sViewsWithIds, while the root and firstLabel are found by binding tag. setClickListener sets bit
 * 0x1 and invalidateAll sets 0x2, and either one makes executeBindings reattach the listener.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public class TableDialogBinding2 extends ViewStorageSubFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1L;

  static {
    // Slots 2 to 6 are filled by id; slots 0 and 1 are left to binding tags.
    sViewsWithIds.put(R.id.title_tv0, 2);
    sViewsWithIds.put(R.id.tablayout0, 3);
    sViewsWithIds.put(R.id.title_tv1, 4);
    sViewsWithIds.put(R.id.tablayout1, 5);
    sViewsWithIds.put(R.id.ok_tv, 6);
  }

  public TableDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TableDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six views go to the superclass. Only firstLabel and the root are tagged, so only their tags
    // are cleared.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[6], (TableLayout) bindings[3], (TableLayout) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
    firstLabel.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // Assigns the full-refresh bit, which falls inside the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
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
      // Only id 10 is accepted; any other id returns false. A value that is not an OnClickListener
      // throws at the cast.
      if (10 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      // The OR keeps a pending full-refresh bit, and the lock pairs with the read-and-reset in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // 0x3 matches a listener change or a full refresh; a null listener is passed as is, which
    // clears any earlier listener on firstLabel.
    if ((dirtyFlags & 0x3L) != 0) {

      this.firstLabel.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
      flag mapping end*/
}
