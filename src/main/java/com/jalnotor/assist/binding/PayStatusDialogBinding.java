/*
 * Binds the pay-status dialog layout, whose only bound behavior is one click listener shared by
 * the title and the four row layouts. setClickListener stores the listener and sets bit 0x2, and
 * invalidateAll sets 0x4. executeBindings attaches the listener to all five views when either bit
 * is present. The typeface variable is accepted but only stored.
 */
package com.jalnotor.assist.binding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.TableLayout;

public class PayStatusDialogBinding extends ViewCouponFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The six id-only views take slots 6 to 11, after the root and five tag-found views in
        // slots 0 to 5, so mapBindings gets 12 entries.
        sViewsWithIds.put(R.id.manjian_tv, 6);
        sViewsWithIds.put(R.id.dikou_tv, 7);
        sViewsWithIds.put(R.id.status_layout, 8);
        sViewsWithIds.put(R.id.kaifang_tv, 9);
        sViewsWithIds.put(R.id.neibu_tv, 10);
        sViewsWithIds.put(R.id.ok_tv, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long pendingBindingFlags = -1L;

    public PayStatusDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PayStatusDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[11]
                , (TableLayout) bindings[8]
        );

        this.titleView.setTag(null);
        this.firstRowLayout.setTag(null);
        this.secondRowLayout.setTag(null);
        this.thirdRowLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fourthRowLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingBindingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBindingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 takes a Typeface and id 10 a View.OnClickListener. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setTypeface((Typeface) variable);
        } else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTypeface(@Nullable Typeface typeface) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.typeface = typeface;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so the next pass applies the
            // new listener to all five views. A null listener clears it from them.
            pendingBindingFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingBindingFlags;
            pendingBindingFlags = 0;
        }

        // Read once, after the flags were cleared. A listener set after that clearing raises 0x2
        // again and is applied in the next pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 covers both a new listener (0x2) and a full invalidation (0x4). For example,
        // after invalidateAll and then setClickListener the flags are 0x6, and the five views
        // receive the current listener once.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleView.setOnClickListener(clickListener);
            this.firstRowLayout.setOnClickListener(clickListener);
            this.secondRowLayout.setOnClickListener(clickListener);
            this.thirdRowLayout.setOnClickListener(clickListener);
            this.fourthRowLayout.setOnClickListener(clickListener);
        }
    }
}
