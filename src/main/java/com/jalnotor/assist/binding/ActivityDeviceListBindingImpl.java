/*
 * Concrete binding for the HandoverListBinding layout. One click listener goes onto the item
 * container, footer layout and divider. On a full rebind, the icon typeface is applied to the
 * title and status texts. Changes are recorded as bits in dirtyFlags (0x1 listener, 0x2 full)
 * under the object's lock, followed by requestRebind. executeBindings snapshots and clears the
 * bits, then updates only the views they cover. The constructor maps the tree into eleven slots,
 * passes slots 1 to 10 to the superclass, keeps slot 0 as the root and ends with invalidateAll.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class ActivityDeviceListBindingImpl extends HandoverListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;


  static {
    viewsWithIds = new SparseIntArray();
    // Slots 6 to 10 are views found by resource id. Slots 1 to 5 are the views carrying bindings,
    // located through their tags, and slot 0 is the root.
    viewsWithIds.put(R.id.option_view, 6);
    viewsWithIds.put(R.id.device_tv, 7);
    viewsWithIds.put(R.id.date_tv, 8);
    viewsWithIds.put(R.id.tRecyclerView, 9);
    viewsWithIds.put(R.id.option_container, 10);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag: 0x1 click listener changed, 0x2 full rebind requested by invalidateAll()
  private long dirtyFlags = -1;

  public ActivityDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array size, one more than the highest slot, which is 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  private ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from an Object slot, so a layout whose views differ in type from these
    // casts fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[9]
        );
    // The tags used to locate the bound views are cleared after mapping.
    this.titleText.setTag(null);
    this.itemContainer.setTag(null);
    this.statusText.setTag(null);
    this.footerLayout.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which sets both typefaces and the listener, even while it is
    // still null.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites a pending 0x1 with 0x2. The listener test below uses mask 0x3, so it still
        // runs.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 10, the listener, belongs to this layout. Any other ID returns false and
    // leaves the state unchanged.
    if (10 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Sets the listener bit without clearing 0x2, so a pending full rebind still happens.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The snapshot and reset happen under the lock, so a setter arriving mid-pass marks fresh
      // bits and triggers another pass.
      this.dirtyFlags = 0;
    }
    android.graphics.Typeface typeface = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Tests the full-rebind bit only, so the TypefaceManager lookup is skipped on listener-only
    // passes.
    long dirtyFlagsc = dirtyFlags & 0x2L;
    if (dirtyFlagsc != 0) {
      TypefaceManager typefaceManager = TypefaceManager.getInstance();
      if (typefaceManager != null) {
        typeface = typefaceManager.getIconTypeface();
      }
    }
    // 0x3 matches either bit. After setClickListener alone, dirtyFlags is 0x1, so dirtyFlagsb = 1
    // and the three views get the listener. dirtyFlagsc = 0 leaves the typefaces as they were.
    long dirtyFlagsb = dirtyFlags & 0x3L;
    if (dirtyFlagsc != 0) {
      // typeface stays null if TypefaceManager.getInstance() returned null, and null is then
      // applied to both texts.
      this.titleText.setTypeface(typeface);
      this.statusText.setTypeface(typeface);
    }
    if (dirtyFlagsb != 0) {
      // The three views share one listener instance, and onClick's View argument is what
      // distinguishes them.
      this.itemContainer.setOnClickListener(clickListener);
      this.footerLayout.setOnClickListener(clickListener);
      this.divider.setOnClickListener(clickListener);
    }
  }
}
