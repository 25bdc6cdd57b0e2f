/*
 * Binding for a supplier row that shows the short name, full name and an enabled or disabled
 * label, and switches checked and unchecked icons from the supplier's observable selected flag. It
 * shows either the manage label or the view container depending on the "manage" entry of the
 * extras Bundle. Setters mark dirty bits (4 supplier, 8 position, 16 item, 32 extras) and request
 * a rebind; observed fields add bit 1 for local slot 0 and bit 2 for slot 1. executeBindings
 * snapshots and clears the bits, recomputes only the groups whose mask hits, and re-registers the
 * selected flag on those passes. A row click goes through PositionClickListener to
 * onPositionClick, which forwards the view, position and supplier to the item listener.
 */
package com.jalnotor.assist.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class SupplierItemBinding extends ItemSupplierBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Null, so all seven slots are found from view tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView nameTv;
    @NonNull
    private final FrameLayout viewContainer;
    @NonNull
    private final ImageView checkedIcon;
    @NonNull
    private final ImageView uncheckedIcon;
    @NonNull
    private final TextView manageTv;
    /**
     * Created in the constructor with callback id 1 and final, so it needs attaching only on a
     * full refresh.
     */
    @Nullable
    private final OnClickListener clickListener;
    // Bits mark which bound values changed since the last executeBindings()
    private long dirtyFlags;

    public SupplierItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private SupplierItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots for observables: 0 for the ObservableInt handled by
        // onIndexChanged and 1 for the ObservableBoolean handled by onSelectedChanged.
        super(bindingComponent, root, 2, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.viewContainer = (FrameLayout) bindings[3];
        this.viewContainer.setTag(null);
        this.checkedIcon = (ImageView) bindings[4];
        this.checkedIcon.setTag(null);
        this.uncheckedIcon = (ImageView) bindings[5];
        this.uncheckedIcon.setTag(null);
        this.manageTv = (TextView) bindings[6];
        this.manageTv.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask executeBindings tests (70, 68, 96 and 64), so one full
            // refresh updates all views.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 maps to the counter, 2 to the supplier, 6 to the item, 7 to the extras and 8 to the
        // position; any other id leaves this false.
        boolean variableSet = true;
        if (2 == variableId) {
            setSupplier((SupplierBean) variable);
        } else if (8 == variableId) {
            setPosition(((Integer) variable).intValue());
        } else if (1 == variableId) {
            setCounter((ObservableInt) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else if (7 == variableId) {
            setExtras((Bundle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the local field id given to updateRegistration; returning true tells
        // the framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onIndexChanged((ObservableInt) object, fieldId);
            case 1:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onIndexChanged(ObservableInt observableInt, int fieldId) {
        switch (fieldId) {
            case 0:
                // Only field id 0 marks bit 1; any other field id is ignored and returns false.
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onSelectedChanged(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                // Bit 2 is inside mask 70 but not 68, so a toggled selected flag refreshes the two
                // icons without re-reading the texts.
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSupplier(@Nullable SupplierBean supplier) {
        this.supplier = supplier;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCounter(@Nullable ObservableInt counter) {
        // Stored only: no dirty bit, notification or rebind follows, and executeBindings does not
        // read the counter.
        this.counter = counter;
    }

    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setExtras(@Nullable Bundle extras) {
        this.extras = extras;
        synchronized (this) {
            // Bit 32 falls inside mask 96, so new extras recompute the manage-dependent
            // visibilities on the next pass.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int selectedVisible;
        int uncheckedVisible;
        String statusLabel;
        String supplierShortName;
        String supplierName;
        int ableVisible;
        int unSelectVisible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SupplierBean supplier = this.supplier;
        Bundle extras = this.extras;
        // Mask 70 covers the selected flag (2), the supplier (4) and the full refresh (64); mask
        // 68 drops bit 2, so a selection change alone skips the names and the status label.
        if ((dirtyFlags & 70) != 0) {
            if ((dirtyFlags & 68) != 0) {
                int status = 0;
                supplierShortName = null;
                supplierName = null;
                if (supplier != null) {
                    supplierShortName = supplier.shortName;
                    supplierName = supplier.name;
                    status = supplier.status;
                }
                // A null supplier leaves status 0, so the label shows the disabled text and both
                // names are null; status 1 is the only value that gives the enabled label.
                boolean supplierAble = status == 1;
                if ((dirtyFlags & 68) != 0) {
                    if (supplierAble) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                statusLabel = supplierAble ? "启用" : "禁用";
            } else {
                statusLabel = null;
                supplierShortName = null;
                supplierName = null;
            }
            ObservableBoolean selectRecord = null;
            if (supplier != null) {
                selectRecord = supplier.selected;
            }
            // Registering on each such pass points slot 1 at the current supplier's flag; passing
            // null, when there is no supplier or no flag, stops observing the previous one.
            updateRegistration(1, selectRecord);
            boolean selected = false;
            if (selectRecord != null) {
                selected = selectRecord.get();
            }
            if ((dirtyFlags & 70) != 0) {
                if (selected) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Visibility 0 and 8 are View.VISIBLE and View.GONE, so exactly one icon shows:
            // selected true gives the checked icon 0 and the unchecked icon 8.
            if (selected) {
                selectedVisible = 0;
            } else {
                selectedVisible = 8;
            }
            if ((dirtyFlags & 70) != 0) {
                if (!selected) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if (!selected) {
                uncheckedVisible = 0;
            } else {
                uncheckedVisible = 8;
            }
        } else {
            // These defaults are never applied, because the steps that use them test masks that
            // also missed.
            statusLabel = null;
            supplierShortName = null;
            supplierName = null;
            selectedVisible = 0;
            uncheckedVisible = 0;
        }
        if ((dirtyFlags & 96) != 0) {
            // A null Bundle or a missing key reads as false, so the row then shows the view
            // container and hides the manage label.
            boolean auth = extras != null ? extras.getBoolean("manage") : false;
            if ((dirtyFlags & 96) != 0) {
                if (auth) {
                    dirtyFlags |= 256;
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 128;
                    dirtyFlags |= 8192;
                }
            }
            if (auth) {
                ableVisible = 0;
            } else {
                ableVisible = 8;
            }
            // For example, with "manage" true the manage label gets 0 and the container 8; with
            // false the two values swap.
            if (auth) {
                unSelectVisible = 8;
            } else {
                unSelectVisible = 0;
            }
        } else {
            ableVisible = 0;
            unSelectVisible = 0;
        }
        if ((dirtyFlags & 64) != 0) {
            // Attached only on a full refresh because the listener field is final.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 68) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, supplierShortName);
            TextViewBindingAdapter.setText(this.manageTv, statusLabel);
            TextViewBindingAdapter.setText(this.nameText, supplierName);
        }
        if ((dirtyFlags & 96) != 0) {
            // Mask 96 is the extras bit (32) plus the full refresh (64).
            this.viewContainer.setVisibility(unSelectVisible);
            this.manageTv.setVisibility(ableVisible);
        }
        if ((dirtyFlags & 70) != 0) {
            this.checkedIcon.setVisibility(selectedVisible);
            this.uncheckedIcon.setVisibility(uncheckedVisible);
        }
    }

    /**
     * Reads the fields at click time, so a rebound row reports its latest supplier and position;
     * nothing happens if no item listener is set.
     */
    @Override
    public final void onPositionClick(int callbackId, View view) {
        SupplierBean supplier = this.supplier;
        int position = this.position;
        OnItemActionListener callBack = this.item;
        if (callBack != null) {
            callBack.onItemAction(view, position, supplier);
        }
    }
}
