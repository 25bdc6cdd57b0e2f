/*
 * A concrete binding that wires the views of a list screen, with a filter row and option bars, to
 * a single click listener and an icon typeface. The constructor maps the view tree into a
 * fifteen-slot array, hands the views to GoodsRecordBinding, clears their tags and calls
 * invalidateAll. All state lives in mDirtyFlags: setClickListener sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings reads and clears both bits under the object lock before touching any
 * view. So the setters only mark the change and request a rebind, and the views are updated later
 * in executeBindings.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.TypefaceManager;

public class OrderListBinding2 extends GoodsRecordBinding {
  /**
   * No included layouts are bound through this class, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 7 to 14 are found by id; slots 0 to 6 are
   * not listed and are located through the tags the layout puts on bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.option_view, 7);
    sViewsWithIds.put(R.id.filte_tv, 8);
    sViewsWithIds.put(R.id.date_tv, 9);
    sViewsWithIds.put(R.id.name_tv, 10);
    sViewsWithIds.put(R.id.inout_tv, 11);
    sViewsWithIds.put(R.id.cur_tv, 12);
    sViewsWithIds.put(R.id.tRecyclerView, 13);
    sViewsWithIds.put(R.id.option_container, 14);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public OrderListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen is the slot count, one more than the highest index used (14); an index past 14 would
    // not fit the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private OrderListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the GoodsRecordBinding constructor. Each slot cast must match
    // the view's type in the layout, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[11]
        , (View) bindings[6]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[7]
        , (TRecyclerView) bindings[13]
        );
    // The tags that mapping relied on are cleared on every view this class updates.
    this.firstContainer.setTag(null);
    this.firstValueText.setTag(null);
    this.secondContainer.setTag(null);
    this.thirdTitleText.setTag(null);
    this.thirdContainer.setTag(null);
    this.divider.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so that a later bind call on that view can
    // find it.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this so the read cannot interleave with a setter or executeBindings changing the
    // flags.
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
      // Replaces the flags instead of ORing, which drops a pending 0x1. Nothing is lost, because
      // 0x2 also passes the 0x3 test that reapplies the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted, and the cast throws if the value is not an OnClickListener.
    // Any other id returns false and leaves state unchanged.
    if (10 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // The field is written outside the lock. executeBindings reads it later, so whichever listener
    // is in place at rebind time wins.
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 10, the same id that setVariable accepts.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one synchronized block. A set made while binding is
    // running therefore raises fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Typeface typefaceManagerGetInstanceIconTypeface = null;
    android.view.View.OnClickListener clickListener = this.clickListener;

    // Worked example: after only setClickListener the flags are 0x1, so this typeface read and the
    // typeface block below are skipped while the 0x3 test still passes. After invalidateAll the
    // flags are 0x2 and both blocks run.
    if ((dirtyFlags & 0x2L) != 0) {
      // read TypefaceManager.getInstance().getIconTypeface()
      TypefaceManager typefaceManagerGetInstance = TypefaceManager.getInstance();
      // If getInstance returns null, the typeface stays null and null is what setTypeface receives
      // below.
      if (typefaceManagerGetInstance != null) {
        typefaceManagerGetInstanceIconTypeface = typefaceManagerGetInstance.getIconTypeface();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // One listener receives clicks from all four views; it can tell them apart by View.getId().
      this.firstContainer.setOnClickListener(clickListener);
      this.secondContainer.setOnClickListener(clickListener);
      this.thirdContainer.setOnClickListener(clickListener);
      this.divider.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstValueText.setTypeface(typefaceManagerGetInstanceIconTypeface);
      this.thirdTitleText.setTypeface(typefaceManagerGetInstanceIconTypeface);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
