/*
 * Binds a layout that has a clickable container, a ListView found by id, and a title text. A
 * listener given through setClickListener or variable id 10 is attached to the container. On full
 * invalidation, the title gets the icon typeface from TypefaceManager. Bits 0x01 (listener) and
 * 0x02 (invalidation) in mDirtyFlags decide which of the two updates executeBindings performs.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class ListViewBinding extends SearchBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ListView is mapped by id, into slot 3. The root, container and title fill slots
        // 0 to 2 from the layout.
        sViewsWithIds.put(R.id.listview, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleTv;
    private long mDirtyFlags = -1L;


    public ListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ListView) bindings[3]
        );

        container.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleTv = (TextView) bindings[2];
        titleTv.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Typeface typeface = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // The typeface is looked up only on invalidation. If TypefaceManager.getInstance() returns
        // null, null is what reaches setTypeface.
        if ((dirtyFlags & 0x02L) != 0) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                typeface = typefaceManager.getIconTypeface();
            }
        }

        // Either bit rebinds the container listener. For example, flags 0x02 after invalidateAll
        // still apply the stored listener, which is null if none was set.
        if ((dirtyFlags & 0x03L) != 0) {
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x02L) != 0) {
            titleTv.setTypeface(typeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x02, which triggers both the typeface and the listener
            // updates.
            mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
