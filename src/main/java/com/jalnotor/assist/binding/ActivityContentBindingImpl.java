/*
 * Concrete binding for the FeedbackBinding layout. It wires one click listener onto the title and
 * count text views, and on a full rebind it applies the icon typeface from TypefaceManager to the
 * title. Setters and invalidateAll record work as bits in dirtyFlags under the object's lock and
 * then call requestRebind. executeBindings takes a snapshot of those bits, clears them, and
 * touches only the views the bits cover.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class ActivityContentBindingImpl extends FeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;


  static {
    // Views without bound expressions are found by resource id and placed in slots 3 to 6. Slots 0
    // to 2 hold the root and the two text views located through their binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.content_et, 3);
    viewsWithIds.put(R.id.images_view, 4);
    viewsWithIds.put(R.id.mobile_et, 5);
    viewsWithIds.put(R.id.bottom_view, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag: 0x1 click listener changed, 0x4 full rebind requested by invalidateAll()
  private long dirtyFlags = -1;

  public ActivityContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 passed to mapBindings is the array size and must exceed the highest slot used, which
    // is 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private ActivityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the FeedbackBinding constructor's parameter order, not slot order. The
    // 0 means no observable fields are tracked, which is why onFieldChange can return false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (com.jalnotor.assist.ui.view.TableLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Tags used to locate the bound views are cleared once mapping is done.
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind everything, including the typeface.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses assignment, not OR, so a pending 0x1 is replaced by 0x4. Nothing is lost, because
        // executeBindings tests the listener with mask 0x5, which includes 0x4.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true whenever any bit is set, including the initial -1 before the first
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown ID so the caller can tell that the variable does not belong to
    // this layout.
    if (10 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (3 == variableId) {
      // The cast unboxes through Integer, so a null or non-Integer argument throws instead of
      // setting the index.
      setIndex(((int) variable));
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
      // OR keeps a pending full-rebind bit. For example, 0x4 | 0x1 = 0x5, so the next pass still
      // does both steps.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setIndex(int index) {
    // Only stores the value and sets no dirty bit, because executeBindings never reads index.
    this.index = index;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The snapshot and reset happen under the lock. A setter that races with this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.graphics.Typeface typeface = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    long dirtyFlagsc = dirtyFlags & 0x4L;
    // The typeface lookup runs only on a full rebind. If getInstance returns null, null is later
    // passed to setTypeface.
    if (dirtyFlagsc != 0) {
      TypefaceManager typefaceManager = TypefaceManager.getInstance();
      if (typefaceManager != null) {
        typeface = typefaceManager.getIconTypeface();
      }
    }
    // Mask 0x5 covers both the listener bit and the full bit. After setClickListener alone,
    // dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so both views get the listener. Meanwhile 0x1 & 0x4 =
    // 0, so the typeface is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      this.titleText.setOnClickListener(clickListener);
      this.countText.setOnClickListener(clickListener);
    }
    if (dirtyFlagsc != 0) {
      this.titleText.setTypeface(typeface);
    }
  }
}
