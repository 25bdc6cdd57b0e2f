/*
 * Binds a layout holding a title TextView, a TRecyclerView, a divider and a bottom view, and
 * places one click handler on titleText. setClickHandler stores the handler, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and reattaches the handler when either bit is set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class GoodsSubCateBindingImpl extends GoodsSubCateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
  null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are found by id and slots 0 and 1 by binding tags, making the five slots passed
    // to mapBindings.
    sViewsWithIds.put(R.id.tRecyclerView, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.bottom_view, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public GoodsSubCateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GoodsSubCateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (TRecyclerView) bindings[2]
        );
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This replaces the initial -1 flags with 0x2 and schedules the first pass, so titleText
    // receives the handler at least once. The handler is null if it was never set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 10 is the only one accepted. Any other id returns false and leaves the handler
    // unchanged.
    if (10 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified at once, while the listener itself is only reattached when
    // executeBindings runs.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = this.mClickHandler;

    // Mask 0x3 covers both the handler bit and the invalidate-all bit.
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleText.setOnClickListener(clickHandler);
    }
  }
}
