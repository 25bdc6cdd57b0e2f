/*
 * Binds one device-code list row: a DeviceCodeBean fills eight text views, and a click listener is
 * attached to the detail layout. Each setter stores its value in the inherited field, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views tied to the bits that were set. Bit 0x1 marks the bean,
 * 0x2 the listener and 0x4 a full refresh from invalidateAll, which the constructor calls so the
 * first pass binds every view.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.util.DateTimeUtil;

public class DeviceCodeItemBinding extends ActiveCodeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout containerLayout;
  @NonNull
  private final TextView anotherNameText;
  @NonNull
  private final TextView activeTimeText;
  @NonNull
  private final TextView businessEndText;
  @NonNull
  private final TextView usageDaysText;
  @NonNull
  private final TextView categoryText;
  @NonNull
  private final TextView modelText;
  @NonNull
  private final TextView statusText;
  private long mDirtyFlags = -1L;

  public DeviceCodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array with the root and the tagged child views, so each index
    // used in the private constructor must match the tag on that view in the layout.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DeviceCodeItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two of the slots go to the superclass, which owns the codeView and detailLayout fields used
    // further down.
    super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[1]);
    containerLayout = (LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view, so the view's tag is
    // free for other code.
    containerLayout.setTag(null);
    anotherNameText = (TextView) bindings[2];
    anotherNameText.setTag(null);
    activeTimeText = (TextView) bindings[4];
    activeTimeText.setTag(null);
    businessEndText = (TextView) bindings[5];
    businessEndText.setTag(null);
    usageDaysText = (TextView) bindings[6];
    usageDaysText.setTag(null);
    categoryText = (TextView) bindings[7];
    categoryText.setTag(null);
    modelText = (TextView) bindings[8];
    modelText.setTag(null);
    statusText = (TextView) bindings[9];
    statusText.setTag(null);
    codeView.setTag(null);
    detailLayout.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs: 0x4 on its own matches both masks in executeBindings (0x5
      // and 0x6), so every view is rebound.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays non-zero from any setter or from invalidateAll until executeBindings resets it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than 2 and 10 return false, so a caller can tell that the variable does not belong
    // to this layout. A value of the wrong type throws ClassCastException at the cast.
    if (2 == variableId) {
      setDeviceCode((DeviceCodeBean) variable);
    } else if (10 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDeviceCode(@Nullable DeviceCodeBean deviceCode) {
    this.deviceCode = deviceCode;
    synchronized (this) {
      // The OR keeps any bits already pending from other setters. The lock pairs with the
      // read-and-reset in executeBindings, so a bit set at the same moment is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under one lock means a setter that runs after this point schedules its
      // own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final DeviceCodeBean deviceCode = this.deviceCode;
    android.view.View.OnClickListener clickListener = this.clickListener;
    String deviceCodeModelName = null;
    long deviceCodeActiveTime = 0L;
    String deviceCodeDeviceCode = null;
    String deviceCodeCategoryName = null;
    long deviceCodeBusinessEndTime = 0L;
    String deviceCodeAnotherName = null;
    int deviceCodeUsageDays = 0;
    String deviceCodeStatusName = null;
    java.lang.String stringUsageDaysDeviceCodeUsageDays = null;
    java.lang.String stringActiveTimeDeviceCodeActiveTime = null;
    java.lang.String stringBusinessEndTimeDeviceCodeBusinessEndTime = null;

    // 0x5 matches a new bean (0x1) or a full refresh (0x4); a change to the listener alone (0x2)
    // leaves the texts untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null bean the locals keep their defaults, so the text views receive null and the
      // day count shows as "0天".
      if (deviceCode != null) {
        deviceCodeModelName = deviceCode.modelName;
        deviceCodeActiveTime = deviceCode.activeTime;
        deviceCodeDeviceCode = deviceCode.deviceCode;
        deviceCodeCategoryName = deviceCode.categoryName;
        deviceCodeBusinessEndTime = deviceCode.businessEndTime;
        deviceCodeAnotherName = deviceCode.anotherName;
        deviceCodeUsageDays = deviceCode.usageDays;
        deviceCodeStatusName = deviceCode.statusName;
      }

      // Example: a usageDays of 30 gives "30天".
      stringUsageDaysDeviceCodeUsageDays = (("") + (deviceCodeUsageDays)) + ("天");

      // Both timestamps go through formatSlashDate, including the 0 default when the bean is null.
      stringActiveTimeDeviceCodeActiveTime = DateTimeUtil.formatSlashDate(deviceCodeActiveTime);
      stringBusinessEndTimeDeviceCodeBusinessEndTime = DateTimeUtil.formatSlashDate(deviceCodeBusinessEndTime);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.anotherNameText, deviceCodeAnotherName);
      TextViewBindingAdapter.setText(this.activeTimeText, stringActiveTimeDeviceCodeActiveTime);
      TextViewBindingAdapter.setText(this.businessEndText, stringBusinessEndTimeDeviceCodeBusinessEndTime);
      TextViewBindingAdapter.setText(this.usageDaysText, stringUsageDaysDeviceCodeUsageDays);
      TextViewBindingAdapter.setText(this.categoryText, deviceCodeCategoryName);
      TextViewBindingAdapter.setText(this.modelText, deviceCodeModelName);
      TextViewBindingAdapter.setText(this.statusText, deviceCodeStatusName);
      TextViewBindingAdapter.setText(this.codeView, deviceCodeDeviceCode);
    }
    // 0x6 matches a listener change or a full refresh; a null listener is passed straight to
    // setOnClickListener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.detailLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so no field change ever asks for a rebind.
    return false;
  }
	
}
