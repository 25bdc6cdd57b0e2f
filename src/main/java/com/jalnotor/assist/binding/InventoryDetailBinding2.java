/*
 * Binds an inventory detail screen from an InventoryBean and one click listener. setInventory
 * marks bit 0x1, setClickListener marks 0x2 and invalidateAll marks 0x4, and executeBindings
 * splits its work by those bits. Inventory fields are formatted into eight text views, and the
 * shared listener goes to eight views held by the parent class. A fixed label and an icon typeface
 * are applied only on rebind-all. Of the 35 slots that mapBindings fills, the sixteen in the id
 * table are found by id and the rest through layout tags.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class InventoryDetailBinding2 extends InventoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 19);
        sViewsWithIds.put(R.id.goods_tb, 20);
        sViewsWithIds.put(R.id.record_tb, 21);
        sViewsWithIds.put(R.id.append_tb, 22);
        sViewsWithIds.put(R.id.status_layout, 23);
        sViewsWithIds.put(R.id.search_tv, 24);
        sViewsWithIds.put(R.id.tRecyclerView0, 25);
        sViewsWithIds.put(R.id.tRecyclerView1, 26);
        sViewsWithIds.put(R.id.tRecyclerView, 27);
        sViewsWithIds.put(R.id.append_view, 28);
        sViewsWithIds.put(R.id.img_tb, 29);
        sViewsWithIds.put(R.id.append_edit_view, 30);
        sViewsWithIds.put(R.id.content_et, 31);
        sViewsWithIds.put(R.id.images_view, 32);
        sViewsWithIds.put(R.id.info_view, 33);
        sViewsWithIds.put(R.id.bottom_view, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mCountTv;
    @NonNull
    private final android.widget.TextView mCreateByTv;
    @NonNull
    private final android.widget.TextView mInventoryNoTv;
    @NonNull
    private final android.widget.TextView mMerchantNameTv;
    @NonNull
    private final android.widget.TextView mMoneyTv;
    @NonNull
    private final android.widget.TextView mProfitLabelTv;
    @NonNull
    private final android.widget.TextView mUpdateTimeTv;
    // dirty flags: 0x1 inventory, 0x2 clickListener, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public InventoryDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: slots 0 to 18 come from layout tags and slots 19 to 34 from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private InventoryDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 27 views as positional arguments, and the slot numbers jump around,
        // so each one must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.tabs.TabItem) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalnotor.assist.ui.view.TableLayout) bindings[32]
            , (com.jalnotor.assist.ui.view.TableLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[27]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[25]
            , (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.amountText.setTag(null);
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.emptyLayout.setTag(null);
        this.labelText.setTag(null);
        this.listLayout.setTag(null);
        // Slots 0, 6 and 9 to 14 are kept only in this class's own fields.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCountTv = (android.widget.TextView) bindings[13];
        this.mCountTv.setTag(null);
        this.mCreateByTv = (android.widget.TextView) bindings[11];
        this.mCreateByTv.setTag(null);
        this.mInventoryNoTv = (android.widget.TextView) bindings[9];
        this.mInventoryNoTv.setTag(null);
        this.mMerchantNameTv = (android.widget.TextView) bindings[10];
        this.mMerchantNameTv.setTag(null);
        this.mMoneyTv = (android.widget.TextView) bindings[14];
        this.mMoneyTv.setTag(null);
        this.mProfitLabelTv = (android.widget.TextView) bindings[6];
        this.mProfitLabelTv.setTag(null);
        this.mUpdateTimeTv = (android.widget.TextView) bindings[12];
        this.mUpdateTimeTv.setTag(null);
        this.quantityText.setTag(null);
        this.remarkText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Sets bit 0x4 alone. Every branch in executeBindings tests a mask that includes 0x4,
            // so the next pass refreshes every bound view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 2 and 10 return false and leave the state unchanged.
        if (2 == variableId) {
            setInventory((com.jalnotor.assist.bean.InventoryBean) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInventory(@Nullable com.jalnotor.assist.bean.InventoryBean Inventory) {
        this.inventory = Inventory;
        // Set under the lock, so a pass that has already taken its snapshot leaves this bit for
        // the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryCreateBy = null;
        int inventoryPlCount = 0;
        java.lang.String inventoryRemark = null;
        java.lang.String inventoryNo = null;
        java.lang.String formatDateTimeInventoryUpdateTime = null;
        java.lang.String inventoryMerchantName = null;
        // The bean is read once into a local, and every field read below uses that copy.
        com.jalnotor.assist.bean.InventoryBean inventory = this.inventory;
        java.lang.String inventoryPlCountStringValueOf = null;
        java.lang.String formatAmountInventoryPlMoney = null;
        long inventoryUpdateTime = 0;
        long inventoryPlMoney = 0;
        java.lang.String formatPlainAmountInventoryPlMoneyStringAppendX = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 is the inventory bit plus rebind-all, so a listener change alone skips this
        // formatting.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null inventory, the strings stay null and the numbers stay 0. The count
                // then shows "0", and the formatters receive a zero amount and a zero time.
                if (inventory != null) {
                    // read inventory.createBy
                    inventoryCreateBy = inventory.createBy;
                    // read inventory.updateTime
                    inventoryUpdateTime = inventory.updateTime;
                    // read inventory.plMoney
                    inventoryPlMoney = inventory.plMoney;
                    // read inventory.plCount
                    inventoryPlCount = inventory.plCount;
                    // read inventory.inventoryNo
                    inventoryNo = inventory.inventoryNo;
                    // read inventory.remark
                    inventoryRemark = inventory.remark;
                    // read inventory.merchantName
                    inventoryMerchantName = inventory.merchantName;
                }


                // read DateTimeUtil.formatDateTime(inventory.updateTime)
                formatDateTimeInventoryUpdateTime = com.jalnotor.assist.util.DateTimeUtil.formatDateTime(inventoryUpdateTime);
                // read MoneyFormatter.formatAmount(inventory.plMoney)
                formatAmountInventoryPlMoney = com.jalnotor.assist.util.MoneyFormatter.formatAmount(inventoryPlMoney);
                // read MoneyFormatter.formatPlainAmount(inventory.plMoney)
                formatPlainAmountInventoryPlMoneyStringAppendX = com.jalnotor.assist.util.MoneyFormatter.formatPlainAmount(inventoryPlMoney);
                // read (inventory.plCount) + ("")
                inventoryPlCountStringValueOf = "" + inventoryPlCount;
                // read ("¥") + (MoneyFormatter.formatPlainAmount(inventory.plMoney))
                formatPlainAmountInventoryPlMoneyStringAppendX = "¥" + formatPlainAmountInventoryPlMoneyStringAppendX;
        }
        // 0x6 is the listener bit plus rebind-all, so the listener, even a null one, is set on the
        // first pass. One instance serves all eight views, and its onClick receives the clicked
        // view to tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
            this.emptyLayout.setOnClickListener(clickListener);
            this.labelText.setOnClickListener(clickListener);
            this.listLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.totalText.setOnClickListener(clickListener);
            this.summaryText.setOnClickListener(clickListener);
            this.amountText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // TypefaceManager.getInstance() is not a bound variable and nothing else marks it
                // dirty, so this runs only on rebind-all.
                this.mProfitLabelTv.setTypeface(com.jalnotor.assist.util.TypefaceManager.getInstance().getIconTypeface());
            // remarkText receives a fixed label string, not inventory.remark, which is bound to
            // dateText further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, "盈亏额 ");
        }
        // Uses the same 0x5 mask as the formatting block above, so the locals read here were
        // filled in this same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // plCount becomes text through "" + int, so 12 shows as "12".
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountTv, inventoryPlCountStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateByTv, inventoryCreateBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mInventoryNoTv, inventoryNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMerchantNameTv, inventoryMerchantName);
            // mMoneyTv shows "¥" followed by formatPlainAmount of plMoney, while quantityText gets
            // formatAmount of the same value without that prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMoneyTv, formatPlainAmountInventoryPlMoneyStringAppendX);
            // updateTime is passed to DateTimeUtil.formatDateTime as a long, and a null inventory
            // passes 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUpdateTimeTv, formatDateTimeInventoryUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, inventoryRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, formatAmountInventoryPlMoney);
        }
    }
}
