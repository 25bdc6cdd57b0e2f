/*
 * Drives a list footer made of a progress bar and a hint text from one boolean variable, loaded.
 * The progressBar, hintText and loaded members come from ListFooterViewBinding. setLoaded, or
 * setVariable with id 2, stores the value, sets a dirty bit and asks for a rebind. executeBindings
 * then takes and clears the dirty bits under a lock. If bit 1 or 2 was set, it shows or hides the
 * progress bar and picks one of two hint strings.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoadMoreFooterBinding extends ListFooterViewBinding {

    /**
     * Both tables are null, so mapBindings finds the root, progress bar and hint text by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Guarded by this. The initial -1 has every bit set, bit 1 marks a change to loaded, and bit 2
     * marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public LoadMoreFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root LinearLayout, slot 1 the
        // progress bar and slot 2 the hint text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Variable id 2 means loaded. The cast unboxes, so a null value throws
        // NullPointerException. Any other id returns false, which tells the caller the variable is
        // not handled here.
        if (2 == variableId) {
            setLoaded((boolean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setLoaded call arriving
        // mid-binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean loaded = this.loaded;
        int loadedViewGONEViewVISIBLE = 0;

        String hintTextAndroidStringLoadingMoreContentHintTextAndroidStringNoMoreContent = null;
        // Example: after setLoaded(false) the flags equal 1, and 1 & 3 is nonzero, so the progress
        // bar becomes GONE and the hint shows the second string.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (loaded) {
                    dirtyFlags |= 8L | 32L;
                } else {
                    dirtyFlags |= 4L | 16L;
                }
            }


            loadedViewGONEViewVISIBLE = loaded ? View.VISIBLE : View.GONE;


            hintTextAndroidStringLoadingMoreContentHintTextAndroidStringNoMoreContent = loaded ? "正在加载中..." : "没有更多了";
        }
        if ((dirtyFlags & 3) != 0) {
            this.progressBar.setVisibility(loadedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.hintText, hintTextAndroidStringLoadingMoreContentHintTextAndroidStringNoMoreContent);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 2; mask 3 in executeBindings still matches it,
            // so every view is refreshed.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private LoadMoreFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Runs last, after the tags are cleared, so the first executeBindings applies the initial
        // value of loaded.
        invalidateAll();
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies callbacks registered for property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever marks this binding dirty.
        return false;
    }

}
