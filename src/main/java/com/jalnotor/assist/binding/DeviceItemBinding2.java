/*
 * Binds one DmsDevice list row. It shows a label built from the device's model name and code. When
 * the shared ObservableInt count equals the device id, it also highlights the row with
 * colorPrimary text and a visible divider line and icon. Setters store a value, set a dirty bit
 * under the object lock and request a rebind; executeBindings takes and clears those bits and
 * updates only the views they cover. count is watched as observable field 0, so a set() on it
 * redoes the highlight without any setter call.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class DeviceItemBinding2 extends DeviceItemBinding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View lineView;
    @NonNull
    private final TextView modelNameTv;
    @NonNull
    private final ImageView iconImg;
    /**
     * Created once in the constructor with this binding as its PositionCallback; attached to the
     * root layout only when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flags
    private long dirtyFlags = -1;

    public DeviceItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: root LinearLayout, divider view, name TextView and
        // icon, in the slot order the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (android.view.View) bindings[1];
        this.lineView.setTag(null);
        this.modelNameTv = (android.widget.TextView) bindings[2];
        this.modelNameTv.setTag(null);
        this.iconImg = (android.widget.ImageView) bindings[3];
        this.iconImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        // Starts from the full-refresh bit, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 count, 0x2 device, 0x4 position, 0x8 item, 0x10 full refresh. Bits 0x20 to 0x400
     * are set only on the local copy in executeBindings, to record branches. 0x10 alone redraws
     * everything because the 0x13, 0x12 and 0x10 checks all include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 2 device, 8 position, 1 count, 6 item. Any other id returns false so the caller
        // knows it was not taken.
        if (2 == variableId) {
            setDevice((com.jalnotor.assist.bean.DmsDevice) variable);
        } else if (8 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPosition((int) variable);
        } else if (1 == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        } else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.jalnotor.assist.bean.DmsDevice Device) {
        this.device = Device;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelected((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(androidx.databinding.ObservableInt Selected, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jalnotor.assist.bean.DmsDevice device = this.device;
        androidx.databinding.ObservableInt count = this.count;
        java.lang.String deviceModelName = null;
        boolean deviceModelNameIsNull = false;
        int selectedTextColor = 0;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String deviceLabelPrefix = null;
        java.lang.String deviceDeviceCode = null;
        java.lang.String deviceLabel = null;

        // 0x13 means count, device or a full refresh changed; each of these can change whether the
        // row is selected.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                if (device != null) {
                    // read device.modelName
                    deviceModelName = device.modelName;
                }

                // read device.modelName == null
                deviceModelNameIsNull = deviceModelName == null;
                // Records the label branch: 0x100 when there is no model name, 0x80 when there is
                // one. Later steps test these bits instead of re-reading the device.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (deviceModelNameIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }

            // read count.get() == device.id
            int deviceId = device != null ? device.id : 0;
            // A null count or device reads as 0. Count 7 with id 7 selects the row (colorPrimary,
            // line and icon VISIBLE); id 3 does not (color_6, both GONE). A null count with a null
            // device also counts as selected.
            boolean selected = (count != null ? count.get() : 0) == deviceId;
            if ((dirtyFlags & 0x13L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            selectedTextColor = ViewDataBinding.getColorFromResource(modelNameTv, selected ? R.color.colorPrimary : R.color.color_6);
            selectedViewVISIBLEViewGONE = selected ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // read "[" + device.modelName + "] "
            deviceLabelPrefix = "[" + deviceModelName + "] ";
        }
        // The device code is read only once a label branch bit is set, which happens only on the
        // device or full-refresh path.
        if ((dirtyFlags & 0x180L) != 0) {
            if (device != null) {
                // read device.deviceCode
                deviceDeviceCode = device.deviceCode;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // With model name A1 and device code X9 the label becomes "[A1] X9".
                deviceLabel = deviceLabelPrefix + deviceDeviceCode;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // without a model name only the device code is shown
            if (deviceModelNameIsNull) {
                deviceLabel = deviceDeviceCode;
            }
        } else {
            deviceLabel = null;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.lineView.setVisibility(selectedViewVISIBLEViewGONE);
            this.modelNameTv.setTextColor(selectedTextColor);
            this.iconImg.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameTv, deviceLabel);
        }
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Watches the new ObservableInt as local field 0 and stops watching any previous one, so
        // later set() calls reach onFieldChange.
        updateRegistration(0, Count);
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        // No view in executeBindings reads position; the value is read when a click arrives.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onPositionClick(int position, android.view.View v) {
        // The position argument is not used. The bound position, device and item are read at click
        // time, and with no item set the click does nothing.
        com.jalnotor.assist.bean.DmsDevice device = this.device;
        int position_ = this.position;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onItemAction((v), (position_), (device));
        }
    }
}
