/*
 * Binds a screen layout holding nineteen clickable rows and panels to one shared
 * View.OnClickListener, and gives shippedText the icon typeface. The constructor maps the inflated
 * view tree into a 27-slot array, passes the slots to the superclass fields, then calls
 * invalidateAll so the first executeBindings pass sets everything. setClickListener and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits and updates only the views the set bits cover.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.TypefaceManager;

public class DayStatisticsBinding extends HomeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id go to fixed slots 21 to 26 of the bindings array; the other
        // slots are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_count_view, 21);
        sViewsWithIds.put(R.id.money_tv, 22);
        sViewsWithIds.put(R.id.count_tv, 23);
        sViewsWithIds.put(R.id.money_tv1, 24);
        sViewsWithIds.put(R.id.count_tv1, 25);
        sViewsWithIds.put(R.id.date_tv, 26);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x01 marks a new click listener and bit 0x02 a full invalidation; the -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public DayStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size and must exceed 26, the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DayStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[9]
        );

        // Each view that gets a binding has its tag cleared once it is mapped; the id-only views
        // in slots 21 to 26 keep their tags.
        orderCountLayout.setTag(null);
        shippedText.setTag(null);
        shippedLayout.setTag(null);
        returnLayout.setTag(null);
        refundLayout.setTag(null);
        stockLayout.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        salesLayout.setTag(null);
        reportLayout.setTag(null);
        customerLayout.setTag(null);
        productLayout.setTag(null);
        purchaseLayout.setTag(null);
        supplierLayout.setTag(null);
        financeLayout.setTag(null);
        settingsLayout.setTag(null);
        menuLayout.setTag(null);
        menuText.setTag(null);
        this.menuLabel.setTag(null);
        bannerLayout.setTag(null);
        noticeLayout.setTag(null);
        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the only one accepted; any other id returns false, so the caller sees
        // it was not handled.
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
        // executeBindings reads and clears mDirtyFlags under the same lock, so this bit cannot be
        // lost to a pass running at the same time.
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
            // Copying and then clearing under the lock means bits set during this pass start a new
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // The typeface is fetched only on invalidation, so a listener-only change (flags 0x01)
        // leaves shippedText as it is. If there is no manager instance, typeface stays null.
        if ((dirtyFlags & 0x02L) != 0) {
            TypefaceManager typefaceManager = TypefaceManager.getInstance();
            if (typefaceManager != null) {
                typeface = typefaceManager.getIconTypeface();
            }
        }

        // Mask 0x03 covers both bits. Flags 0x01 gives 0x01 & 0x03 = 1, so all nineteen listeners
        // are set, while 0x01 & 0x02 = 0 skips the typeface.
        if ((dirtyFlags & 0x03L) != 0) {
            orderCountLayout.setOnClickListener(clickListener);
            shippedLayout.setOnClickListener(clickListener);
            returnLayout.setOnClickListener(clickListener);
            refundLayout.setOnClickListener(clickListener);
            stockLayout.setOnClickListener(clickListener);
            salesLayout.setOnClickListener(clickListener);
            reportLayout.setOnClickListener(clickListener);
            customerLayout.setOnClickListener(clickListener);
            productLayout.setOnClickListener(clickListener);
            purchaseLayout.setOnClickListener(clickListener);
            supplierLayout.setOnClickListener(clickListener);
            financeLayout.setOnClickListener(clickListener);
            settingsLayout.setOnClickListener(clickListener);
            this.menuLayout.setOnClickListener(clickListener);
            this.menuText.setOnClickListener(clickListener);
            this.menuLabel.setOnClickListener(clickListener);
            bannerLayout.setOnClickListener(clickListener);
            noticeLayout.setOnClickListener(clickListener);
            footerLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x02L) != 0) {
            this.shippedText.setTypeface(typeface);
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
            // This is an assignment, not an OR. Pending bits are replaced by 0x02, which already
            // triggers everything 0x01 does.
            mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
