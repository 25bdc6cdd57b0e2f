/*
 * Binds the category page layout by mapping the inflated view tree into a seven-slot array,
 * handing most views to the superclass, keeping two of its own and scheduling a first rebind. All
 * rebind state lives in mDirtyFlags, a bit mask guarded by synchronized(this). invalidateAll and
 * setClickListener set bits and request a rebind. executeBindings later takes and clears the mask
 * in one locked step, then reapplies the icon typeface and the click listener according to the
 * bits it saw.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class CategoryPageBinding extends ActivityHouseGoodsBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id fill slots 3 to 6. Slots 0 to 2 are not in this map, so mapBindings fills
    // them from the views' binding tags, which the constructor then resets to null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.search_tv, 4);
    sViewsWithIds.put(R.id.cate_tablayout, 5);
    sViewsWithIds.put(R.id.trecyclerview, 6);
  }
  @NonNull
  private final android.widget.LinearLayout headerLayout;
  @NonNull
  private final android.widget.TextView searchLabel;

  public CategoryPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, covering indices 0 to 6, so the largest index in sViewsWithIds must
    // stay below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CategoryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[6]
        );
    this.headerLayout = (android.widget.LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.searchLabel = (android.widget.TextView) bindings[2];
    this.searchLabel.setTag(null);
    this.headerRow.setTag(null);
    setRootTag(root);
    // Leaves only the 0x2 bit set, so the first executeBindings applies both the typeface and
    // whatever listener is stored.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending 0x1 bit is overwritten; the 0x2 pass sets the
        // listener too, so that change still takes effect.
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
    // 10 is the variable id this binding answers to. Any other id returns false and changes
    // nothing, and a value that is not an OnClickListener throws ClassCastException at the cast.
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
      // 0x1 alone means only the listener needs reapplying; the typeface lookup is skipped for
      // this change.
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
      // Copying and clearing under the same lock means a setter that runs during binding sets a
      // fresh bit and causes another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    // Example: after setClickListener alone the mask is 0x1, so 0x1 & 0x3 is nonzero and the
    // listener is set, while 0x1 & 0x2 is zero and TypefaceManager is not consulted.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x2L) != 0) {
        android.graphics.Typeface iconTypeface = com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface();
        this.searchLabel.setTypeface(iconTypeface);
      }
      this.headerRow.setOnClickListener(clickListener);
    }
  }
  // Dirty bits: 0x1 click listener changed, 0x2 full rebind (typeface)
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
