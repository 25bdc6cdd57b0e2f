package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class SearchBarBinding extends ViewSearchBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView titleView;

  // dirty flags: 0x1L click listener, 0x2L invalidate all
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the input field is registered by id, at slot 3. Slots 0 to 2 hold the root layout, the
    // title view and the cancel text.
    sViewsWithIds.put(R.id.search_Et, 3);
  }

  /**
   * Resolves the views into a four-slot array before delegating to the private constructor.
   */
  public SearchBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, so the caller knows the variable does not belong to this
    // binding.
    boolean variableSet = true;
    // 10 is the id of the click listener variable
    if (10 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step. A setter that runs during the update then
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Typeface androidXmlDataBindingTypefaceIconAndroidStringIconOrientationTextAllcaps0 = null;
    View.OnClickListener clickListener = mClickListener;

    // The typeface lookup happens only on a full invalidation. If TypefaceManager.getInstance
    // returns null, null is applied as the typeface.
    if ((dirtyFlags & 0x2L) != 0) {
      final TypefaceManager javaUtilTypefaceManagerGetInstance0 = TypefaceManager.getInstance();
      if(javaUtilTypefaceManagerGetInstance0 != null) {
        androidXmlDataBindingTypefaceIconAndroidStringIconOrientationTextAllcaps0 = javaUtilTypefaceManagerGetInstance0.getIconTypeface();
      }
    }
    // Mask 0x3 covers both bits, so a full invalidation also reapplies the listener. For example,
    // flags 0x1 set only the listener, while flags 0x2 run both this step and the typeface step.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cancelText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelText.setTypeface(androidXmlDataBindingTypefaceIconAndroidStringIconOrientationTextAllcaps0);
      this.titleView.setTypeface(androidXmlDataBindingTypefaceIconAndroidStringIconOrientationTextAllcaps0);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which is enough because 0x2 alone also triggers the listener step
      // through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 go to the inherited fields; slots 0 and 1 are kept in this class.
    super(bindingComponent, root, 0, (TextView) bindings[2], (EditText) bindings[3]);
    this.cancelText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass. Until it runs, the cancel text has no listener and no
    // icon typeface.
    invalidateAll();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // The field is written before the flag is set, so the next executeBindings reads the new
    // listener.
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a change to handle.
    return false;
  }
}
