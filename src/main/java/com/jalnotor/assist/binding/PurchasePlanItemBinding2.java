/*
 * Fills the views of a header layout from a PurchasePlan and a click listener. Each setter records
 * its input as a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views that the set bits touch. Bit 1 marks
 * the plan, bit 2 the listener, and bit 4, set by invalidateAll, refreshes both groups. The four
 * detail rows show only when the plan's planId is non-empty.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.util.DateTimeUtil;

public class PurchasePlanItemBinding2 extends com.jalnotor.assist.binding.ViewPurchaseDraftHeadBinding  {

    /**
     * No layouts are included into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // views with ids
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    // other ui vars
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mainLayout;
    @NonNull
    private final LinearLayout createTimeLayout;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout merchantLayout;
    @NonNull
    private final TextView createByText;
    @NonNull
    private final LinearLayout createByLayout;
    @NonNull
    private final TextView createTimeText;

    static {
        // goods_view is found by its id and goes to slot 12; the other slots come from views that
        // the layout marks for binding.
        viewsWithIds.put(R.id.goods_view, 12);
    }

    public PurchasePlanItemBinding2(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indexes 0 to 12, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes,
                viewsWithIds));
    }

    private PurchasePlanItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots 12, 11, 10, 3 and 1 go to the superclass's view fields in the order its
        // constructor declares. A local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );
        this.mainLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, which leaves the tag free for
        // other uses.
        this.mainLayout.setTag(null);
        this.createTimeLayout = (LinearLayout) bindings[2];
        this.createTimeLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[4];
        this.statusLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.createByLayout = (LinearLayout) bindings[6];
        this.createByLayout.setTag(null);
        this.createTimeText = (TextView) bindings[7];
        this.createTimeText.setTag(null);
        this.merchantLayout = (LinearLayout) bindings[8];
        this.merchantLayout.setTag(null);
        this.createByText = (TextView) bindings[9];
        this.createByText.setTag(null);
        this.headerDate.setTag(null);
        this.headerStatus.setTag(null);
        this.headerTitle.setTag(null);
        this.headerTotal.setTag(null);
        // Links the root view to this binding so that a later bind on that view can find it.
        setRootTag(root);
        // Replaces the initial all-ones dirtyFlags with 0x4 and schedules the first full pass, so
        // every view gets its first value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 2 and 10 are accepted; any other id returns false, so the caller knows nothing
        // was stored.
        if (2 == variableId) {
            setPlan((PurchasePlan) variable);
        } else if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlan(@Nullable PurchasePlan Plan) {
        this.mPlan = Plan;
        // The lock pairs with the snapshot in executeBindings. A bit set while a pass runs stays
        // set for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners of property 2 before asking for the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means setters running during this pass mark the
            // next pass instead.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchasePlan plan = this.mPlan;
        boolean detailsVisible = false;
        String planId = null;
        String merchantName = null;
        String createBy = null;
        long createTime = 0;
        View.OnClickListener clickHandler = this.mClickHandler;
        int detailsVisibility = 0;
        String statusName = null;
        String createTimeString = null;

        // 0x5 is bit 1 or bit 4, meaning the plan changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null plan, every string stays null and createTime stays 0, and that 0 is
                // still passed to formatSlashDateTime.
                if (plan != null) {
                    // read plan.createBy
                    createBy = plan.createBy;
                    // read plan.statusName
                    statusName = plan.statusName;
                    // read plan.planId
                    planId = plan.planId;
                    // read plan.createTime
                    createTime = plan.createTime;
                    // read plan.merchantName
                    merchantName = plan.merchantName;
                }

                // isNotEmpty is false for both null and the empty string. For example, planId "P1"
                // yields VISIBLE for the four detail layouts, while a null planId hides them with
                // GONE.
                detailsVisible = org.apache.commons.lang3.StringUtils.isNotEmpty(planId);
                // read DateTimeUtil.formatSlashDateTime(plan.createTime)
                createTimeString = DateTimeUtil.formatSlashDateTime(createTime);

                    if ((dirtyFlags & 0x5L) != 0) {
                        if (detailsVisible) {
                            dirtyFlags |= 0x10L;
                        } else {
                            dirtyFlags |= 0x8L;
                        }
                    }
                    detailsVisibility = ((detailsVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 is bit 2 or bit 4, so the listener is reapplied on a listener change or a full
        // refresh; only headerDate and headerStatus receive it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerDate.setOnClickListener(clickHandler);
            this.headerStatus.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, planId);
            this.createTimeLayout.setVisibility(detailsVisibility);
            this.statusLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            this.createByLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
            this.merchantLayout.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.createByText, createBy);
            // headerTotal shows merchantName, just as headerTitle shows planId.
            TextViewBindingAdapter.setText(this.headerTotal, merchantName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, which includes the time right after
            // construction.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x4 replaces any pending bits. That is enough, because
            // bit 4 alone makes executeBindings redo both blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
