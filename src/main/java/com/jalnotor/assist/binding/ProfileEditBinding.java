/*
 * Attaches one shared click listener to five layout views and applies a typeface from
 * TypefaceManager to one text view. setClickListener stores the listener, raises bit 0x1 and
 * requests a rebind, and executeBindings then attaches it to all five views. The typeface is
 * looked up and applied only on the full pass raised by invalidateAll (bit 0x4). Later listener
 * changes leave the typeface alone.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the layout with avatar, real name, phone and remark fields
 */
public class ProfileEditBinding extends ActivityAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Places the views found by these ids into slots 7 to 11 of the bindings array.
        sViewsWithIds.put(R.id.avatar_img, 7);
        sViewsWithIds.put(R.id.realname_et, 8);
        sViewsWithIds.put(R.id.phone_et, 9);
        sViewsWithIds.put(R.id.remark_et, 10);
        sViewsWithIds.put(R.id.bottom_view, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Stale-input bits, guarded by synchronized(this); invalidateAll in the constructor replaces
     * -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, cover both the tagged views and the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[3], (EditText) bindings[9], (LinearLayout) bindings[4], (EditText) bindings[8], (EditText) bindings[10]);
        this.nameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.titleText.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.passwordLayout.setTag(null);

        setRootTag(root);
        // invalidate flags
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause bindings to be considered stale.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full pass: it falls inside the listener mask 0x5 and is the only bit
            // that loads the typeface.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Determines if some variables or views are still stale.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable with the given BR id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids it does not handle; the view-state id unboxes its value to int, so
        // a null there throws.
        boolean variableSet = true;
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setViewState((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x5, so the pass re-attaches the listener to all five
            // views; the typeface is skipped because 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewState(int viewState) {
        this.mViewState = viewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs at the same time gets its own later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface typeface = null;
        View.OnClickListener clickListener = mClickListener;
        long initialDirty = dirtyFlags & 0x4L;

        if (initialDirty != 0) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            // If the manager is null, the typeface stays null and null is passed to setTypeface.
            if (typefaceManager != null) {
                typeface = typefaceManager.getTypeface();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed unchanged to all five views.
            this.nameLayout.setOnClickListener(clickListener);
            this.addressLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.emailLayout.setOnClickListener(clickListener);
            this.passwordLayout.setOnClickListener(clickListener);
        }
        if (initialDirty != 0) {
            this.mboundView1.setTypeface(typeface);
        }
    }
    // dirty flag

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
