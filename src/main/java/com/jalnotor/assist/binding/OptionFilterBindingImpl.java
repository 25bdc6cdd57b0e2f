/*
 * Binds a layout with eleven mapped views to one click listener and a shared typeface. mapBindings
 * fills an array whose slots 6 to 10 come from the ids in sViewsWithIds and whose lower slots come
 * from the layout's binding tags, with slot 0 as the root. The private constructor passes those
 * views to CouponListBinding and keeps the root RelativeLayout. Two dirty bits control
 * executeBindings: 0x1 marks a new listener, and 0x2, set only by invalidateAll, marks a full
 * refresh that also applies the TypefaceManager typeface. Setters set bits under the instance
 * lock, and executeBindings takes them and clears them under the same lock.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class OptionFilterBindingImpl extends CouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots; a view found here lands at that index in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_view, 6);
        sViewsWithIds.put(R.id.status_tv, 7);
        sViewsWithIds.put(R.id.filter_tv, 8);
        sViewsWithIds.put(R.id.tRecyclerView, 9);
        sViewsWithIds.put(R.id.option_container, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OptionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the highest slot used, which is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OptionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[9]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so the view tags
        // are free for other code.
        this.titleView.setTag(null);
        this.headerLayout.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView.setTag(null);
        this.emptyLayout.setTag(null);
        // Links root to this binding, so a later bind on the same root returns this instance
        // instead of a new one.
        setRootTag(root);
        // Schedules the first pass, so both the typeface and the current listener get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because the 0x3 test in
                // executeBindings also matches it and reapplies the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding uses for clickListener, the same id sent to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored before the dirty bit is set, so the pass that the bit triggers reads the new
        // listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells any property observers of this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickListener = this.clickListener;
        android.graphics.Typeface typefaceJavaLangObject = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // If the manager is null, the typeface stays null, and that null is still passed
                // to both setTypeface calls below.
                TypefaceManager typefaceManager = TypefaceManager.getInstance();
                if (typefaceManager != null) {
                    // read TypefaceManager.getInstance().getTypeface()
                    typefaceJavaLangObject = typefaceManager.getTypeface();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setTypeface(typefaceJavaLangObject);
            this.amountView.setTypeface(typefaceJavaLangObject);
        }
        // Matches either bit. After invalidateAll, flags 0x2 run both blocks. After only
        // setClickListener, flags 0x1 skip the typeface and just reattach the listener, which is
        // passed on even when null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(mClickListener);
            this.dividerView.setOnClickListener(mClickListener);
            this.emptyLayout.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
