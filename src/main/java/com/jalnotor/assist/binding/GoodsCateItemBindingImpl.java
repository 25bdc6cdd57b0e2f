/*
 * Binds one goods category row. The category name goes into a text view, and two image views swap
 * visibility depending on whether the shared ObservableInt holds this category's id. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The
 * ObservableInt is observed at slot 0, so calling set() on it marks the row dirty even when no
 * setter runs, and a click on the row root reaches onPositionClick through a
 * PositionClickListener.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class GoodsCateItemBindingImpl extends ItemCate11Binding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    /**
     * Bit 0x1 is count, 0x2 goodsCate, 0x4 position, 0x8 item and 0x10 a full invalidation;
     * starting at -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public GoodsCateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array of tagged views that the private constructor reads back at
        // indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GoodsCateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setCount fills with the ObservableInt at index
        // 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Built once so each full invalidation attaches the same listener instance to the root
        // view.
        mCallback1 = new PositionClickListener(this, 1);
        // Sets only 0x10, but every mask in executeBindings includes that bit, so the first pass
        // fills the text, the visibility and the click listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so any bits already set are replaced by the single
            // full-invalidation bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8, 6 and 1 select goodsCate, position, item and count; an unknown id returns
        // false so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setGoodsCate((GoodsCateBean) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else if (1 == variableId) {
            setCount((ObservableInt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodsCate(@Nullable GoodsCateBean GoodsCate) {
        this.goodsCate = GoodsCate;
        synchronized (this) {
            // 0x2 is part of both the 0x12 text mask and the 0x13 visibility mask, so a new bean
            // refreshes both the name and the selection state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.GoodsCateBean goodsCate = this.goodsCate;
        java.lang.String goodsCateName = null;
        int goodsCateId = 0;
        androidx.databinding.ObservableInt count = this.count;
        boolean countIsSelected = false;
        boolean countIsNotSelected = false;
        int selectedIdCount = 0;

        // 0x13 covers count, goodsCate and full invalidation; position and item changes skip this
        // work.
        if ((dirtyFlags & 0x13L) != 0) {


                // A null bean leaves the name null and the id 0, and a null count leaves the value
                // 0, so with both null the row counts as selected because 0 equals 0.
                if (goodsCate != null) {
                    // read goodsCate.name
                    goodsCateName = goodsCate.name;
                    // read goodsCate.id
                    goodsCateId = goodsCate.id;
                }
                if (count != null) {
                    // read count.get()
                    selectedIdCount = count.get();
                }


                // read (count.get()) == (goodsCate.id)
                countIsSelected = (selectedIdCount) == (goodsCateId);
                // read (count.get()) != (goodsCate.id)
                countIsNotSelected = (selectedIdCount) != (goodsCateId);
            if((dirtyFlags & 0x13L) != 0) {
                if(countIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(countIsNotSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The listener only needs setting on full invalidation because mCallback1 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, goodsCateName);
        }
        // Example: count holds 5 and the bean id is 5, so mboundView2 is VISIBLE and mboundView3
        // GONE; with count 3 the two swap, and exactly one of the images is shown.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setVisibility((countIsSelected ? View.VISIBLE : View.GONE));
            this.mboundView3.setVisibility((countIsNotSelected ? View.VISIBLE : View.GONE));
        }
    }

    @Override
    public void setItem(@Nullable OnItemActionListener Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Moves observation at slot 0 to the new ObservableInt, so set() on it reaches
        // onFieldChange with localFieldId 0; passing null drops the old observation.
        updateRegistration(0, Count);
        this.count = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedIdChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change ObservableInt reports on set(), marks count dirty;
     * returning true makes the base class request a rebind.
     */
    private boolean onSelectedIdChange(androidx.databinding.ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the fields at click time, so the listener gets the latest bean and position even
        // if no rebind has run since they were set.
        com.jalnotor.assist.bean.GoodsCateBean goodsCate = this.goodsCate;
        int itemPosition = this.position;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        boolean itemJavaLangObjectNull = false;


        itemJavaLangObjectNull = (item) != (null);
        // With no item listener the click is dropped.
        if (itemJavaLangObjectNull) {
            item.onItemAction(callbackArg_1, itemPosition, goodsCate);
        }
    }

    @Override
    public void setPosition(int position) {
        // 0x4 appears in no executeBindings mask; position is read only by onPositionClick, so
        // setting it changes no view.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
