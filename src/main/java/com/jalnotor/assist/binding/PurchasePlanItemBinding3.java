/*
 * Binds a PurchasePlan and a click listener onto purchase header views. Each setter stores a
 * value, marks a dirty bit and requests a rebind; executeBindings later reads the bits and updates
 * only the affected views. Bit 0x1 marks a new plan, 0x2 a new listener and 0x4 a full refresh.
 * The constructor calls invalidateAll, so the first pass fills texts, row visibility, listeners
 * and the icon typeface together. Some views live in inherited fields and some in this class's own
 * fields, all taken from one array that mapBindings fills.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;

public class PurchasePlanItemBinding3 extends PurchaseHeadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_view, 14);
        sViewsWithIds.put(R.id.head_count_tv, 15);
        sViewsWithIds.put(R.id.head_supplier_tv, 16);
        sViewsWithIds.put(R.id.head_category_tv, 17);
    }
    /**
     * Every bit is set until invalidateAll replaces the value with 0x4 at the end of the
     * constructor; any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.LinearLayout supplierRow;
    @NonNull
    private final android.widget.LinearLayout countRow;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.LinearLayout statusRow;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.LinearLayout timeRow;
    @NonNull
    private final android.widget.TextView timeText;

    public PurchasePlanItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PurchasePlanItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order, and the parent keeps them in
        // inherited fields such as titleLayout and countView that are used below. A slot whose
        // view is not of the cast type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tag on each mapped view, both inherited and own, once the array has located
        // it.
        this.titleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.supplierRow = (android.widget.LinearLayout) bindings[2];
        this.supplierRow.setTag(null);
        this.countRow = (android.widget.LinearLayout) bindings[4];
        this.countRow.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.statusRow = (android.widget.LinearLayout) bindings[6];
        this.statusRow.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.timeRow = (android.widget.LinearLayout) bindings[8];
        this.timeRow.setTag(null);
        this.timeText = (android.widget.TextView) bindings[9];
        this.timeText.setTag(null);
        this.unitView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because 0x4 alone already matches
                // all three masks in executeBindings: 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all
                // nonzero.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes variable id 2 to setPurchasePlan and 10 to setClickListener, and returns false for
     * any other id. A value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPurchasePlan((com.jalnotor.assist.bean.PurchasePlan) variable);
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
    public void setPurchasePlan(@Nullable com.jalnotor.assist.bean.PurchasePlan PurchasePlan) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // plan; notifyPropertyChanged(2) then informs observers of variable 2.
        this.purchasePlan = PurchasePlan;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnotor.assist.bean.PurchasePlan purchasePlan = this.purchasePlan;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String purchasePlanPlanId = null;
        java.lang.String purchasePlanCreateByJavaLangObjectString = null;
        java.lang.String purchasePlanStatusName = null;
        java.lang.String purchasePlanMerchantName = null;
        int purchasePlanPlanIdJavaLangStringUtilsIsNotEmptyViewGONEViewVISIBLE = 0;
        long purchasePlanCreateTime = 0;
        boolean purchasePlanPlanIdJavaLangStringUtilsIsNotEmpty = false;
        android.graphics.Typeface typefaceManagerInstanceGetIconTypeface = null;
        com.jalnotor.assist.util.TypefaceManager typefaceManagerInstance = null;
        java.lang.String purchasePlanCreateTimeJavaLangObjectString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null plan every string stays null and createTime stays 0, so the texts
                // are cleared and the rows below are hidden.
                if (purchasePlan != null) {
                    // read purchasePlan.createBy
                    purchasePlanCreateByJavaLangObjectString = purchasePlan.createBy;
                    // read purchasePlan.planId
                    purchasePlanPlanId = purchasePlan.planId;
                    // read purchasePlan.createTime
                    purchasePlanCreateTime = purchasePlan.createTime;
                    // read purchasePlan.statusName
                    purchasePlanStatusName = purchasePlan.statusName;
                    // read purchasePlan.merchantName
                    purchasePlanMerchantName = purchasePlan.merchantName;
                }


                    // Both values are computed even for a null plan: a null planId gives
                    // isNotEmpty false, and formatSlashDateTime receives 0.
                    purchasePlanPlanIdJavaLangStringUtilsIsNotEmpty = org.apache.commons.lang3.StringUtils.isNotEmpty(purchasePlanPlanId);
                    // read com.jalnotor.assist.util.DateTimeUtil.formatSlashDateTime(purchasePlan.createTime)
                    purchasePlanCreateTimeJavaLangObjectString = com.jalnotor.assist.util.DateTimeUtil.formatSlashDateTime(purchasePlanCreateTime);
                if((dirtyFlags & 0x5L) != 0) {
                    if(purchasePlanPlanIdJavaLangStringUtilsIsNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Four rows share this one value. A planId that is null or an empty string gives
                // GONE; any non-empty planId gives VISIBLE.
                purchasePlanPlanIdJavaLangStringUtilsIsNotEmptyViewGONEViewVISIBLE = ((purchasePlanPlanIdJavaLangStringUtilsIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The typeface is read only on a full refresh (bit 0x4), not when just the plan or
                // the listener changes. A null manager leaves the typeface null.
                typefaceManagerInstance = com.jalnotor.assist.util.TypefaceManager.getInstance();
                if(typefaceManagerInstance != null) {
                    // read TypefaceManager.getInstance().getIconTypeface()
                    typefaceManagerInstanceGetIconTypeface = typefaceManagerInstance.getIconTypeface();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for a new listener or a full refresh; a null listener clears the listener on
            // both layouts.
            this.titleLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each text view takes one plan field, in this order: planId, statusName, the
            // formatted createTime, createBy and merchantName.
            TextViewBindingAdapter.setText(this.countView, purchasePlanPlanId);
            this.supplierRow.setVisibility(purchasePlanPlanIdJavaLangStringUtilsIsNotEmptyViewGONEViewVISIBLE);
            this.countRow.setVisibility(purchasePlanPlanIdJavaLangStringUtilsIsNotEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.countText, purchasePlanStatusName);
            this.statusRow.setVisibility(purchasePlanPlanIdJavaLangStringUtilsIsNotEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusText, purchasePlanCreateTimeJavaLangObjectString);
            this.timeRow.setVisibility(purchasePlanPlanIdJavaLangStringUtilsIsNotEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.timeText, purchasePlanCreateByJavaLangObjectString);
            TextViewBindingAdapter.setText(this.unitView, purchasePlanMerchantName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both title views share the icon typeface fetched in the 0x4 block above.
            this.titleText.setTypeface(typefaceManagerInstanceGetIconTypeface);
            this.subtitleText.setTypeface(typefaceManagerInstanceGetIconTypeface);
        }
    }
}
