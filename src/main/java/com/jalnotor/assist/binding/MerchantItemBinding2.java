/*
 * Binds one merchant row to its views and reports taps on the row to a listener. The setters store
 * the merchant, position and item listener, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The row shows names, and compares the merchant id with the logged-in admin's company id
 * to choose the background and whether the icon is shown. A tap goes through one
 * PositionClickListener, which calls onPositionClick. That method reads the current fields at tap
 * time.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.AppSession;

public class MerchantItemBinding2 extends ItemCompanyBinding implements PositionClickListener.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id container gets slot 4, after slots 0 to 3 that mapBindings finds by
        // tag, so the binding array needs five entries.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView shortNameView;
    @NonNull
    private final ImageView iconView;
    /**
     * One listener is built for the life of the binding, with callback id 1, and routes taps to
     * onPositionClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public MerchantItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MerchantItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slot 4 view as a LinearLayout and the slot 1 TextView, which
        // becomes the inherited nameText.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        // This container is the root view in slot 0, not the view with id container passed to the
        // superclass.
        this.container = (RelativeLayout) bindings[0];
        // Clearing the tag mapBindings used to find each view keeps the tags out of later lookups.
        this.container.setTag(null);
        this.shortNameView = (TextView) bindings[2];
        this.shortNameView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8, so the first pass binds every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merchantName = null;
        java.lang.String merchantShortName = null;
        android.graphics.drawable.Drawable merchantContainerViewAndroidDrawableWhitebg1MerchantContainerViewAndroidDrawableWhitebg0 = null;
        int merchantIconViewVISIBLEMerchantIconViewGONE = 0;
        com.jalnotor.assist.bean.MmsMerchant merchant = this.mMerchant;
        boolean merchantIsSameBoolean = false;

        // Mask 0x9 means the merchant bit 0x1 or the full-invalidate bit 0x8. Position and item
        // changes are left out because only the click handler reads them, at tap time. For
        // example, with companyId 7 and merchant.id 7 the row gets whitebg_1 and a visible icon,
        // while merchant.id 9 gives whitebg_0 and GONE. A null merchant with a null adminDetail
        // also matches, because both sides fall back to 0.
        if ((dirtyFlags & 0x9L) != 0) {

                // read AppSession.adminDetail
                UmsAdminDetail adminDetail = AppSession.adminDetail;
                // read merchant ? merchant.id : 0
                int merchantId = ((merchant) != (null)) ? merchant.id : 0;
                // the merchant is the current admin's company
                merchantIsSameBoolean = (((adminDetail) != (null)) ? adminDetail.companyId : 0) == merchantId;
            if((dirtyFlags & 0x9L) != 0) {
                if(merchantIsSameBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read merchant ? merchant.shortName : null
            merchantShortName = ((merchant) != (null)) ? merchant.shortName : null;
                // read merchant ? merchant.name : null
            merchantName = ((merchant) != (null)) ? merchant.name : null;

                // read same company ? whitebg_1 : whitebg_0
            merchantContainerViewAndroidDrawableWhitebg1MerchantContainerViewAndroidDrawableWhitebg0 = merchantIsSameBoolean ? getDrawableFromResource(container, R.drawable.whitebg_1) : getDrawableFromResource(container, R.drawable.whitebg_0);
                // read same company ? View.VISIBLE : View.GONE
            merchantIconViewVISIBLEMerchantIconViewGONE = merchantIsSameBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.container, merchantContainerViewAndroidDrawableWhitebg1MerchantContainerViewAndroidDrawableWhitebg0);
            TextViewBindingAdapter.setText(this.shortNameView, merchantShortName);
            this.iconView.setVisibility(merchantIconViewVISIBLEMerchantIconViewGONE);
            TextViewBindingAdapter.setText(this.nameText, merchantName);
        }
        // The listener never changes, so it is only attached on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    /**
     * Reads mMerchant, mPosition and mItem when the tap happens, so values set after the last bind
     * are still used.
     */
    @Override
    public final void onPositionClick(int callbackId, View view) {
        // merchant
        com.jalnotor.assist.bean.MmsMerchant merchant = this.mMerchant;
        // position
        int position = this.mPosition;
        // item
        OnItemActionListener item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A tap with no item listener set is ignored.
        if (itemJavaLangObjectNull) {
            item.onItemAction(view, position, merchant);
        }
    }
    @Override
    public void setMerchant(@Nullable com.jalnotor.assist.bean.MmsMerchant merchant) {
        this.mMerchant = merchant;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Sets bit 0x2, which no view reads, so the rebind only clears it. onPositionClick
            // picks up the new position directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2, 8 and 6 match the ids each setter passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        switch(variableId) {
            case 2 :
                setMerchant((com.jalnotor.assist.bean.MmsMerchant) variable);
                return true;
            case 8 :
                setPosition((int) variable);
                return true;
            case 6 :
                setItem((OnItemActionListener) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 rather than OR-ing it in, which drops any pending setter bits; 0x8 alone
            // still passes both masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
