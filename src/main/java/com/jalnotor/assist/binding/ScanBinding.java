/*
 * A concrete binding for a scan screen whose layout holds a LinearLayout root and a ZXingView from
 * the bingoogolapple QR code library. The ZXingView is passed up to CaptureActivityBinding. There
 * are no bound expressions: the click handler is only stored, and executeBindings just zeroes
 * mDirtyFlags. The constructor still calls invalidateAll, so hasPendingBindings reports true until
 * the first rebind runs.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.jalnotor.assist.R;

public class ScanBinding extends CaptureActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is found by id and slot 0 is the root, so mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.zxingview, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZXingView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // rebind dirty flags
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
      // 0x2 is the only bit ever set here, and executeBindings clears it without acting on it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 10 goes to setClickHandler. A value that is not an OnClickListener makes the
    // cast throw, and any other id returns false.
    if (10 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    // Stores the handler without setting a flag or requesting a rebind, because executeBindings
    // applies nothing from it.
    this.mClickHandler = ClickHandler;
  }

  @Override
  protected void executeBindings() {
    // no bound expressions; only clear the dirty flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
