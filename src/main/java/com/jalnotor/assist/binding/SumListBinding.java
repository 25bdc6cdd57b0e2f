/*
 * Binds a list screen with search, filter and date controls, cost and price totals and a bottom
 * bar to StorageListBinding, setting one click listener on five views and an icon typeface on
 * three. The constructor maps 20 slots, clears the tags of the eight views found by binding tag in
 * slots 1 to 8, and keeps the root and one icon text view itself. Bit 0 of the dirty flags follows
 * the listener and bit 1 a full rebind. The listener is applied when either bit is set and the
 * typeface only on a full rebind, because it depends on no variable.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public class SumListBinding extends StorageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 19 come from ids; slots 1 to 8 have no entry and are located by binding tag,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sum_view, 9);
        sViewsWithIds.put(R.id.cost_tv, 10);
        sViewsWithIds.put(R.id.price_tv, 11);
        sViewsWithIds.put(R.id.top_view, 12);
        sViewsWithIds.put(R.id.search_tv, 13);
        sViewsWithIds.put(R.id.option_view, 14);
        sViewsWithIds.put(R.id.filte_tv, 15);
        sViewsWithIds.put(R.id.date_tv, 16);
        sViewsWithIds.put(R.id.tRecyclerView, 17);
        sViewsWithIds.put(R.id.bottom_view, 18);
        sViewsWithIds.put(R.id.option_container, 19);
    }

    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final TextView searchIconTv;

    public SumListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }
    private SumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[3]
            , (View) bindings[8]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (TRecyclerView) bindings[17]
            , (FrameLayout) bindings[12]);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.container2.setTag(null);
        this.textView5.setTag(null);
        this.container3.setTag(null);
        this.divider.setTag(null);
        // The root from slot 0 and the icon text view from slot 2 are kept as fields of this
        // class; their tags are cleared like those of the superclass views.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchIconTv = (TextView) bindings[2];
        this.searchIconTv.setTag(null);
        this.container6.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set so the first pass sets both the listener and the typeface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; bit 1 alone passes both the 0x3 and 0x2 masks in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
            // Only id 10 is accepted; other ids return false.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0 alone: after this call the flags are 0x1, so the listener block (mask 0x3)
            // runs and the typeface block (mask 0x2) does not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setter that runs after this point gets its
            // own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.jalnotor.assist.util.TypefaceManager javaUtilTypefaceManagerGetInstance = null;
        Typeface javaUtilTypefaceManagerGetInstanceGetIconTypeface = null;

        // The manager and typeface are fetched only on a full rebind; otherwise they stay null and
        // are never used.
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.jalnotor.assist.util.TypefaceManager.getInstance()
                javaUtilTypefaceManagerGetInstance = com.jalnotor.assist.util.TypefaceManager.getInstance();

                // If getInstance returns null, the typeface stays null for textView3 and
                // textView5.
                if (javaUtilTypefaceManagerGetInstance != null) {
                    // read com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface()
                    javaUtilTypefaceManagerGetInstanceGetIconTypeface = javaUtilTypefaceManagerGetInstance.getIconTypeface();
                }
        }
        // textView1 gets the listener but not the typeface, while textView3 and textView5 get only
        // the typeface.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView1.setOnClickListener(clickListener);
            this.container2.setOnClickListener(clickListener);
            this.container3.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.container6.setOnClickListener(clickListener);
        }
        // Runs only on a full rebind, which here means construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView3.setTypeface(javaUtilTypefaceManagerGetInstanceGetIconTypeface);
            this.textView5.setTypeface(javaUtilTypefaceManagerGetInstanceGetIconTypeface);
            this.searchIconTv.setTypeface(com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface());
        }
    }
}
