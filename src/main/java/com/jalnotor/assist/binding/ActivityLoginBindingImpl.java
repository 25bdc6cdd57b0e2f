/*
 * Concrete binding for the LoginBinding layout. Its only binding work is attaching one click
 * listener to the title text and the logo image. setClickListener and invalidateAll set bits 0x1
 * and 0x2 in dirtyFlags under the object's lock and request a rebind. executeBindings snapshots
 * and clears the bits and, if either bit is set, reapplies the listener. The constructor maps the
 * tree into five slots, passes slots 1 to 4 to the superclass, keeps slot 0 as the root and ends
 * with invalidateAll.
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

public class ActivityLoginBindingImpl extends LoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;


  static {
    viewsWithIds = new SparseIntArray();
    // The two edit texts are found by resource id into slots 3 and 4. Slots 0 to 2 hold the root,
    // image and text view located through their binding tags.
    viewsWithIds.put(R.id.name_et, 3);
    viewsWithIds.put(R.id.pwd_et, 4);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag: 0x1 click listener changed, 0x2 full rebind requested by invalidateAll()
  private long dirtyFlags = -1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size for slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the LoginBinding constructor, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.logoImage.setTag(null);
    setRootTag(root);
    // Ensures the listener, even if still null, is applied on the first pass.
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bit rather than ORing it. Mask 0x3 in executeBindings covers both
        // values.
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
    // Returns false for any ID other than 10, so the caller can tell the variable is not part of
    // this layout.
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
      // OR keeps a pending 0x2 intact.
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
      this.dirtyFlags = 0;
    }
    // Read after the lock is released. A listener set during this pass marks 0x1 again and
    // triggers another pass, which applies the newer value.
    android.view.View.OnClickListener clickListener = this.clickListener;
    long dirtyFlagsb = dirtyFlags & 0x3L;
    if (dirtyFlagsb != 0) {
      // A null listener is passed through as well, which removes any earlier listener from both
      // views.
      this.titleText.setOnClickListener(clickListener);
      this.logoImage.setOnClickListener(clickListener);
    }
  }
}
