/*
 * Binds the filter-and-rank list layout by mapping a fourteen-slot view array, passing thirteen
 * views to the superclass and keeping the root RelativeLayout itself. mDirtyFlags records what
 * must be redone: 0x2 after invalidateAll, 0x1 after a new click listener. executeBindings reads
 * and clears that mask under the object lock. It then sets the icon typeface on three text views
 * when 0x2 was set, and installs the one stored listener on four views whenever either bit was
 * set.
 */
package com.jalnotor.assist.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class FilterOptionsBinding extends ActivityGoodsRankListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Id-mapped views take slots 8 to 13; slots 0 to 7 come from tagged views, which is why
    // several of them have their tags reset below.
    sViewsWithIds.put(R.id.option_view, 8);
    sViewsWithIds.put(R.id.cate_tv, 9);
    sViewsWithIds.put(R.id.device_tv, 10);
    sViewsWithIds.put(R.id.date_tv, 11);
    sViewsWithIds.put(R.id.tRecyclerView, 12);
    sViewsWithIds.put(R.id.option_container, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public FilterOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots cover indices 0 to 13; an id index at or above 14 would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FilterOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[12]
        );
    // The tags only served to locate these views during mapBindings; they are reset once the
    // superclass holds the references.
    this.amountView.setTag(null);
    this.priceRow.setTag(null);
    this.scoreView.setTag(null);
    this.sellRow.setTag(null);
    this.nameView.setTag(null);
    this.rankRow.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with 0x2 rather than adding to it, since the 0x2 pass already
        // covers the listener as well.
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
    // Only id 10 is accepted here, and it is routed through setClickListener so the dirty bit and
    // change notification happen as well.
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
      // Marks a listener-only change, so the next pass skips the typeface work.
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
      // Taking the mask and zeroing it in one locked step lets a concurrent setter leave its bit
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    // Stays null when getInstance() returns null, and the three text views then receive null as
    // their typeface.
    android.graphics.Typeface iconTypeface = null;
    // Example: right after invalidateAll the mask is 0x2. 0x2 & 0x3 and 0x2 & 0x2 are both
    // nonzero, so the typeface and all four listeners are applied.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x2L) != 0) {
        com.jalnotor.assist.util.TypefaceManager typefaceManager = com.jalnotor.assist.util.TypefaceManager.getInstance();
        if (typefaceManager != null) {
            iconTypeface = typefaceManager.getIconTypeface();
        }

        this.amountView.setTypeface(iconTypeface);
        this.scoreView.setTypeface(iconTypeface);
        this.nameView.setTypeface(iconTypeface);
      }
      // One listener serves four views, so it has to tell clicks apart by the View argument it
      // receives.
      this.priceRow.setOnClickListener(clickListener);
      this.sellRow.setOnClickListener(clickListener);
      this.rankRow.setOnClickListener(clickListener);
      this.divider.setOnClickListener(clickListener);
    }
  }
  // Dirty bits: 0x1 click listener changed, 0x2 full rebind (typeface)
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
