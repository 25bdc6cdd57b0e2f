package com.jalnotor.assist.binding;

import android.graphics.drawable.Drawable;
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
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.listener.PositionClickListener;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;
import com.jalnotor.assist.util.AppSession;

public class MerchantItemBinding extends com.jalnotor.assist.binding.ItemBranchBinding implements PositionClickListener.PositionCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container view is looked up by id, into slot 5; slots 0-4 hold the root, name,
        // status, stock and icon views mapped by mapBindings.
        sViewsWithIds.put(R.id.container, 5);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final TextView mStatusView;
    @NonNull
    private final TextView mStockView;
    @NonNull
    private final ImageView mIconView;
    /**
     * The constructor's invalidateAll replaces this with 0x8, so the first pass rebinds every
     * view.
     */
    private long mDirtyFlags = -1;
    public MerchantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private MerchantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStatusView = (TextView) bindings[2];
        this.mStatusView.setTag(null);
        this.mStockView = (TextView) bindings[3];
        this.mStockView.setTag(null);
        this.mIconView = (ImageView) bindings[4];
        this.mIconView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters send to notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setMerchant((MmsMerchant) variable);
        } else if (8 == variableId) {
            setPosition((int) variable);
        } else if (6 == variableId) {
            setItem((OnItemActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMerchant(@Nullable MmsMerchant merchant) {
        this.merchant = merchant;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x9, so a new merchant recomputes all texts, the icon
            // visibility and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // The position and item bits (0x2, 0x4) are outside every mask; they matter only when
            // onPositionClick reads the fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable OnItemActionListener item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to mask 0x9 and to the listener mask 0x8, so this forces both the view
            // update and attaching mCallback.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a bit set by a concurrent setter survives into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.MmsMerchant merchant = this.merchant;
        int iconVisibility = 0;
        String merchantStatusDesc = null;
        java.lang.String merchantName = null;
        java.lang.String storeHouseText = null;
        android.graphics.drawable.Drawable rootBackground = null;

        if ((dirtyFlags & 0x9L) != 0) {
            int merchantId;
            java.lang.String merchantRelateGoodsStoreHouseName;
            // Without a merchant every text is null and the id falls back to 0.
            if(merchant != null) {
                // read merchant.statusDesc
                merchantStatusDesc = merchant.statusDesc;
                // read merchant.name
                merchantName = merchant.name;
                // read merchant.id
                merchantId = merchant.id;
                // read merchant.relateGoodsStoreHouseName
                merchantRelateGoodsStoreHouseName = merchant.relateGoodsStoreHouseName;
            } else {
                merchantRelateGoodsStoreHouseName = null;
                merchantName = null;
                merchantId = 0;
            }
            // read AppSession.getMerchantId() == merchant.id
            boolean isCurrentMerchant = AppSession.getMerchantId() == merchantId;
            // The storehouse name is appended to a fixed label by string concatenation.
            storeHouseText = "商品库：" + merchantRelateGoodsStoreHouseName;

            if((dirtyFlags & 0x9L) != 0) {
                if(isCurrentMerchant) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read AppSession.getMerchantId() == merchant.id ? View.VISIBLE : View.GONE
            iconVisibility = isCurrentMerchant ? View.VISIBLE : View.GONE;
            // read AppSession.getMerchantId() == merchant.id ? R.drawable.whitebg_1 : R.drawable.whitebg_0
            rootBackground = isCurrentMerchant ? ViewDataBinding.getDrawableFromResource(mRootLayout, R.drawable.whitebg_1) : ViewDataBinding.getDrawableFromResource(mRootLayout, R.drawable.whitebg_0);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.mRootLayout, rootBackground);
            TextViewBindingAdapter.setText(this.mStatusView, merchantStatusDesc);
            TextViewBindingAdapter.setText(this.mStockView, storeHouseText);
            this.mIconView.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.nameText, merchantName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set only on full invalidation; the same instance serves every
            // merchant bound later.
            this.mRootLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // merchant
        com.jalnotor.assist.bean.MmsMerchant merchant = this.merchant;
        // position
        int position1 = this.position;
        // item
        OnItemActionListener item1 = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // The click is ignored when no item listener is set.
        itemJavaLangObjectNull = (item1) != (null);

        if (itemJavaLangObjectNull) {
            // Forwards the merchant and position stored at click time.
            item1.onItemAction(view, position1, merchant);
        }
    }
}
