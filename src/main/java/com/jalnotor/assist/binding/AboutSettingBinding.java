/*
 * Binds a layout with two clickable panels, a switch and two text views. The constructor fills the
 * superclass fields and the local view fields from the array that mapBindings returns, then
 * schedules a full rebind. Setters store a variable and set a dirty bit. executeBindings copies
 * and clears the bits under the object lock, then applies only the view updates those bits select.
 * Bit 0x1 marks the click listener and 0x4 marks a full rebind. A full rebind sets the icon
 * typeface on the version text view, and because 0x4 lies inside the 0x5 mask it also rebinds the
 * listener.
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

import com.jalnotor.assist.R;

public class AboutSettingBinding extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions go to fixed slots 4 and 5 of the bindings
        // array. Slots 0 to 3 hold the root and the expression-bound views, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.qrcode_swt, 4);
        sViewsWithIds.put(R.id.version_tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mVersionTv;
    // runtime
    private long mDirtyFlags = -1L;

    public AboutSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: the root (0), the two panels (1 and 2), the version text view
        // (3) and the two id-only views (4 and 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own field order, not slot order, so each index
        // here must match the slot that view was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mVersionTv = (android.widget.TextView) bindings[3];
        this.mVersionTv.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 (all bits set) with just the full-rebind bit, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because a full rebind already covers the listener bit
                // through the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 3 are the listener and checked-state variables. Any other id returns false,
        // so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setCheckedState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCheckedState(int checkedState) {
        this.checkedState = checkedState;
    }


    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass rebinds the panels but does not
            // reload the typeface.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter running at the same time
            // marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.util.TypefaceManager iosPlaceHolderTypefaceManager = null;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        android.graphics.Typeface typefaceManagerGetInstanceGetIconTypeface = null;

        // The typeface is read only on a full rebind. A null TypefaceManager instance yields a
        // null typeface, which setTypeface accepts.
        if ((dirtyFlags & 0x4L) != 0) {


                // read com.jalnotor.assist.util.TypefaceManager.getInstance()
                iosPlaceHolderTypefaceManager = com.jalnotor.assist.util.TypefaceManager.getInstance();


                // read (com.jalnotor.assist.util.TypefaceManager.getInstance() == null) ? null : com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface()
                typefaceManagerGetInstanceGetIconTypeface = ((iosPlaceHolderTypefaceManager == null) ? null : iosPlaceHolderTypefaceManager.getIconTypeface());
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.mVersionTv.setTypeface(typefaceManagerGetInstanceGetIconTypeface);
        }
        // The panels receive the current listener, possibly null, after either a listener change
        // or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            this.firstPanel.setOnClickListener(onClickListener);
            this.secondPanel.setOnClickListener(onClickListener);
        }
    }
}
