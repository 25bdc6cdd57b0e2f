/*
 * Binds the full order-filter page layout by mapping a twenty-slot view array, handing eighteen
 * views to the superclass and keeping the root RelativeLayout and a filter label itself. Pending
 * work is tracked in the mDirtyFlags bit mask under the object lock. invalidateAll requests a full
 * pass (0x2) and setClickListener requests a listener pass (0x1). executeBindings snapshots and
 * clears the mask. It sets the icon typeface on four text views only for 0x2, and installs the
 * shared click listener on seven views for either bit.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class FullFilterPageBinding extends ActivityOrderList3Binding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids map to slots 12 to 19; slots 0 to 11 are resolved from tagged views.
    sViewsWithIds.put(R.id.top_view, 12);
    sViewsWithIds.put(R.id.search_tv, 13);
    sViewsWithIds.put(R.id.option_view, 14);
    sViewsWithIds.put(R.id.filte_tv, 15);
    sViewsWithIds.put(R.id.device_tv, 16);
    sViewsWithIds.put(R.id.date_tv, 17);
    sViewsWithIds.put(R.id.tRecyclerView, 18);
    sViewsWithIds.put(R.id.option_container, 19);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.TextView filterLabel;
  // Dirty bits: 0x1 click listener changed, 0x2 full rebind (typeface)
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FullFilterPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the slot count for indices 0 to 19; any new id index must stay below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FullFilterPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[18]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Each tagged view's tag is reset once its reference is stored, here and in the superclass
    // fields below.
    this.orderNoView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.filterLabel = (android.widget.TextView) bindings[4];
    this.filterLabel.setTag(null);
    this.headerRow.setTag(null);
    this.cancelView.setTag(null);
    this.payView.setTag(null);
    this.countView.setTag(null);
    this.totalRow.setTag(null);
    this.dateView.setTag(null);
    this.itemRow.setTag(null);
    this.noteRow.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x2, which also triggers the listener assignments, so a dropped
        // 0x1 bit has no lasting effect.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 10 is rejected with false; the cast throws ClassCastException for a value
    // of the wrong type.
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
    this.mClickListener = clickListener;
    synchronized(this) {
      // Sets only the listener bit, so a listener change leaves the typefaces untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock so that a bit set during binding
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    // Remains null if TypefaceManager.getInstance() returns null.
    android.graphics.Typeface iconTypeface = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x2L) != 0) {
        com.jalnotor.assist.util.TypefaceManager typefaceManager = com.jalnotor.assist.util.TypefaceManager.getInstance();
        if (typefaceManager != null) {
            iconTypeface = typefaceManager.getIconTypeface();
        }

        this.orderNoView.setTypeface(iconTypeface);
        this.countView.setTypeface(iconTypeface);
        this.dateView.setTypeface(iconTypeface);
        // filterLabel takes its typeface from a second getInstance() call rather than from
        // iconTypeface.
        this.filterLabel.setTypeface(com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface());
      }
      // Example: with mask 0x1 only these seven listener assignments run, because 0x1 & 0x2 is
      // zero.
      this.cancelView.setOnClickListener(clickListener);
      this.headerRow.setOnClickListener(clickListener);
      this.itemRow.setOnClickListener(clickListener);
      this.noteRow.setOnClickListener(clickListener);
      this.divider.setOnClickListener(clickListener);
      this.payView.setOnClickListener(clickListener);
      this.totalRow.setOnClickListener(clickListener);
    }
  }
}
