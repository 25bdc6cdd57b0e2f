/*
 * Binds a coupon list item by finding the layout's views, handing them to the CouponGiveBinding
 * parent, and keeping one dirty bitmask that decides when the click listener is reapplied.
 * setVariable routes variable ids to the setters. setClickListener raises bit 0x2 and requests a
 * rebind, and invalidateAll sets the mask to 0x4. executeBindings reads and clears the mask under
 * a lock before touching any view. The constructor ends with invalidateAll, so the first pass
 * attaches the listener even if none was set.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.CouponBean;

public class CouponItemBinding extends CouponGiveBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 2 to 4 of the five-entry array that mapBindings returns; slots 0
        // and 1 hold the other two views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.qr_img, 4);
    }
    
    
    
        @NonNull
    private final RelativeLayout rootLayout;
    
        /**
         * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
         */
        private long mDirtyFlags = -1L;

	public CouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the coupon and id 10 to the click listener. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
			setCoupon((CouponBean) variable);
        } else if (10 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
        	variableSet = false;
        }
		return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // The binding tracks no observable fields (local field count 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask under the lock means a setter that runs during this pass
        // re-marks the mask for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 covers bit 0x2 from setClickListener and bit 0x4 from invalidateAll. After
        // construction, 0x4 & 0x6 = 0x4, so the listener, possibly null, is attached.
        if ((dirtyFlags & 0x6L) != 0) {
                        this.nameText.setOnClickListener(clickListener);
        }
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

	private CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tag that mapBindings used to locate this view.
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
	public void setCoupon(@Nullable CouponBean coupon) {
                this.coupon = coupon;
    }
    
	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
                this.clickListener = clickListener;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // 10 is the same id that setVariable routes to setClickListener, so observers of that
        // property are told it changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
}
