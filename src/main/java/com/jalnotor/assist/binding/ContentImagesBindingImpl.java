/*
 * Connects a content-and-images layout to a click handler. The public constructor has mapBindings
 * collect the root's views into a six-slot array; the private constructor reads the frame layout,
 * text view and root from it, clears their tags and calls invalidateAll to force a first pass.
 * setVariable routes variable ids to setters, and the click setter raises a dirty bit and
 * schedules a rebind. executeBindings then takes the dirty bits and attaches the stored listener
 * to the frame layout and the text view. All reads and writes of mDirtyFlags happen under
 * synchronized(this).
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class ContentImagesBindingImpl extends ActivityStorageAppendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps three layout ids to array slots 3, 4 and 5. The size of 6 passed to mapBindings must
     * stay above the highest slot used, so adding a view here means raising that count.
     */
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.content_et, 3);
        idIndexMap.put(R.id.images_view, 4);
        idIndexMap.put(R.id.bottom_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ContentImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a six-element array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, idIndexMap));
    }
    private ContentImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.jalnotor.assist.ui.view.TableLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each view taken from the array; the root keeps only the tag that
        // setRootTag gives it.
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Without this first invalidation, a layout whose handler is never set would not run a
        // binding pass at all.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set. The field starts as all ones, so this holds until
            // the first executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-pass bit 0x4. That is enough because
                // executeBindings tests mask 0x5, which includes 0x4, so the listener step still
                // runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled here return false, which tells the caller the variable
        // does not belong to this layout.
        if (10 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            // The cast unboxes, so a null or a non-Integer value throws here instead of being
            // stored.
            setQuantity((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 lets the next pass re-attach the listener without a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first, then schedules the rebind that applies the new
        // listener.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setQuantity(int Quantity) {
        // Only stores the value. No dirty bit is set and executeBindings never reads quantity.
        this.quantity = Quantity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter that runs during the pass
            // then raises bits for a later pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x5 means the handler changed (0x1) or a full pass was asked for (0x4). For
        // example, after the constructor's invalidateAll the flags are 0x4, so both views get the
        // current listener, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameLayout.setOnClickListener(clickHandler);
            this.textView.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
