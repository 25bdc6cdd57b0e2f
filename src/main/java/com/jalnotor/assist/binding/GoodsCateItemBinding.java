/*
 * Binds one category row. A GoodsCateBean supplies a title and a sequence-number label, and a
 * click on the row root comes back through a PositionClickListener to onPositionClick. That method
 * forwards the clicked view, the stored position and the bean to an OnItemActionListener. Each of
 * the three setters stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then updates only the views those bits reach. Position and item are never shown;
 * they are read only when a click arrives.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GoodsCateItemBinding extends ItemCate1Binding implements com.jalnotor.assist.listener.PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids need lookup here; mapBindings fills all three slots without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView seqNumTv;
    /**
     * Built once in the constructor, with this binding passed as the PositionCallback and 1 as the
     * number, and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;

    public GoodsCateItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsCateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        this.seqNumTv = (android.widget.TextView) bindings[2];
        this.seqNumTv.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.jalnotor.assist.listener.PositionClickListener(this, 1);
        // The starting bit 0x8 makes the first pass attach the row click listener and set both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable ids 2, 8 and 6 go to the bean, position and item setters; any other id returns
        // false.
        if (2 == variableId) {
            setGoodsCate((com.jalnotor.assist.bean.GoodsCateBean) variable);
        }
        else if (8 == variableId) {
            // The cast unboxes an Integer, so a null value for id 8 throws NullPointerException.
            setPosition((int) variable);
        }
        else if (6 == variableId) {
            setItem((com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsCate(@Nullable com.jalnotor.assist.bean.GoodsCateBean GoodsCate) {
        this.goodsCate = GoodsCate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Setting the bit and requesting a rebind changes no view, because executeBindings never
        // tests 0x2.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int goodsCateSeqNum = 0;
        java.lang.String goodsCateNameIntToStringGoodsCateSeqNum = null;
        java.lang.String goodsCateName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalnotor.assist.bean.GoodsCateBean goodsCate = this.goodsCate;

        // The mask 0x9 is the bean bit 0x1 plus the invalidateAll bit 0x8, so the texts are
        // recomputed on a bean change or on a full rebind, but not when only position or item
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean the defaults stay in place: a null name and sequence number 0.
                if (goodsCate != null) {
                    // read goodsCate.seqNum
                    goodsCateSeqNum = goodsCate.seqNum;
                    // read goodsCate.name
                    goodsCateName = goodsCate.name;
                }


                // The label is a fixed prefix followed by the decimal number; seqNum 3 yields the
                // prefix plus "3", and a null bean yields the prefix plus "0".
                goodsCateNameIntToStringGoodsCateSeqNum = "\u6392\u5e8f" + goodsCateSeqNum;
        }
        // Only the invalidateAll bit triggers this, since the callback object never changes after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, goodsCateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seqNumTv, goodsCateNameIntToStringGoodsCateSeqNum);
        }
    }
    @Override
    public void setItem(@Nullable com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener Item) {
        // Like position, the item is only read on click, so this rebind changes no view.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Reads the latest bean, position and item at click time, so values set after the last rebind
     * are still used. The int argument is ignored.
     */
    @Override
    public final void onPositionClick(int callbackArg0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.jalnotor.assist.bean.GoodsCateBean goodsCate = this.goodsCate;
        int position = this.position;
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // goodsCate
        com.jalnotor.assist.bean.GoodsCateBean goodsCate1 = null;
        // item
        com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener item1 = null;
        // position
        int position1 = 0;



        // The click is dropped when no item listener is set; a null bean is still passed through
        // unchanged.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            goodsCate1 = goodsCate;
            item1 = item;
            position1 = position;

            item1.onItemAction(callbackArg_1, position1, goodsCate1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsCate
        flag 1 (0x2L): position
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
