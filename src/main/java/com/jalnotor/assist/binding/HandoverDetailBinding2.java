/*
 * Binds a HandoverBean and an ObservableInt tab index to a handover detail screen, which has one
 * scroll view of money, count and time fields and two TRecyclerView lists that are shown one at a
 * time by tab. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock. It recomputes only the section
 * whose mask they hit: 0xa for the text fields and 0x9 for visibility. The tab index is observed
 * as local field 0, so a change to its value reaches onFieldChange and marks it dirty without the
 * setter being called again.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class HandoverDetailBinding2 extends HandoverDetailBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the tab layout and its three tabs to slots 26 to 29 of the bindings
     * array. Slots 0 to 25 are filled from views the layout marks for binding, which is why the
     * constructor reads them by fixed indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablayout, 26);
        sViewsWithIds.put(R.id.main_tb, 27);
        sViewsWithIds.put(R.id.goods_tb, 28);
        sViewsWithIds.put(R.id.category_tb, 29);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The TextView fields below are written only in the text section of executeBindings, each from
     * one handover value or from a sum built from several.
     */
    @NonNull
    private final TextView reserveMoneyView;
    @NonNull
    private final TextView cashReceiveMoneyView;
    @NonNull
    private final TextView refundMoneyView;
    @NonNull
    private final TextView handoverMoneyView;
    @NonNull
    private final TextView wechatScanPayView;
    @NonNull
    private final TextView alipayScanPayView;
    @NonNull
    private final TextView unionpayScanPayView;
    @NonNull
    private final TextView wechatReceiveView;
    @NonNull
    private final TextView alipayReceiveView;
    @NonNull
    private final TextView unionReceiveView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView deductionReduceView;
    @NonNull
    private final TextView rebateReduceView;
    @NonNull
    private final TextView eraseMoneyView;
    @NonNull
    private final TextView voucherReduceView;
    @NonNull
    private final TextView handoverTimeView;
    @NonNull
    private final TextView deviceCodeView;
    @NonNull
    private final TextView createByView;
    @NonNull
    private final TextView orderCountView;
    @NonNull
    private final TextView refundCountView;
    @NonNull
    private final TextView onlineWriteoffCountView;
    @NonNull
    private final TextView netSaleView;

    /**
     * Dirty bitmask that executeBindings reads and clears: 0x1 is tabIndex, 0x2 is handover and
     * 0x8 is full invalidation. Starting at -1 sets every bit, so hasPendingBindings is true until
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public HandoverDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 30-slot array, indices 0 to 29. That array goes
        // to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private HandoverDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observable local fields, matching the single
        // registration slot used by setTabIndex. The seven views passed here become fields of the
        // parent class.
        super(bindingComponent, root, 1
                , (TabItem) bindings[29]
                , (TabItem) bindings[28]
                , (TabItem) bindings[27]
                , (ScrollView) bindings[1]
                , (TRecyclerView) bindings[24]
                , (TRecyclerView) bindings[25]
                , (TabLayout) bindings[26]
        );
        // Each setTag(null) clears the tag the view carried from the layout once the view has been
        // mapped into its field.
        this.scrollView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        reserveMoneyView = (TextView) bindings[10];
        reserveMoneyView.setTag(null);
        cashReceiveMoneyView = (TextView) bindings[11];
        cashReceiveMoneyView.setTag(null);
        refundMoneyView = (TextView) bindings[12];
        refundMoneyView.setTag(null);
        handoverMoneyView = (TextView) bindings[13];
        handoverMoneyView.setTag(null);
        wechatScanPayView = (TextView) bindings[14];
        wechatScanPayView.setTag(null);
        alipayScanPayView = (TextView) bindings[15];
        alipayScanPayView.setTag(null);
        unionpayScanPayView = (TextView) bindings[16];
        unionpayScanPayView.setTag(null);
        wechatReceiveView = (TextView) bindings[17];
        wechatReceiveView.setTag(null);
        alipayReceiveView = (TextView) bindings[18];
        alipayReceiveView.setTag(null);
        unionReceiveView = (TextView) bindings[19];
        unionReceiveView.setTag(null);
        createTimeView = (TextView) bindings[2];
        createTimeView.setTag(null);
        deductionReduceView = (TextView) bindings[20];
        deductionReduceView.setTag(null);
        rebateReduceView = (TextView) bindings[21];
        rebateReduceView.setTag(null);
        eraseMoneyView = (TextView) bindings[22];
        eraseMoneyView.setTag(null);
        voucherReduceView = (TextView) bindings[23];
        voucherReduceView.setTag(null);
        handoverTimeView = (TextView) bindings[3];
        handoverTimeView.setTag(null);
        deviceCodeView = (TextView) bindings[4];
        deviceCodeView.setTag(null);
        createByView = (TextView) bindings[5];
        createByView.setTag(null);
        orderCountView = (TextView) bindings[6];
        orderCountView.setTag(null);
        refundCountView = (TextView) bindings[7];
        refundCountView.setTag(null);
        onlineWriteoffCountView = (TextView) bindings[8];
        onlineWriteoffCountView.setTag(null);
        netSaleView = (TextView) bindings[9];
        netSaleView.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then sets 0x8, so the
        // first executeBindings fills both the text and the visibility.
        setRootTag(root);
        invalidateAll();
    }

    //getter setter

    @Override
    public void setHandover(@Nullable HandoverBean Handover) {
        // Bit 0x2 falls inside the 0xa text mask but not the 0x9 visibility mask, so a new
        // handover refreshes every text field and leaves tab visibility alone. Id 2 is the same
        // variable id that setVariable routes here.
        this.handover = Handover;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTabIndex(@Nullable ObservableInt TabIndex) {
        // Registering under local field 0 replaces whatever observable held that slot before, so
        // later set calls on this ObservableInt arrive through onFieldChange.
        updateRegistration(0, TabIndex);
        this.tabIndex = TabIndex;
        synchronized (this) {
            // Bit 0x1 hits only the 0x9 mask, so changing the tab reruns the visibility section
            // without reformatting any text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id: 2 is handover, 8 is tabIndex and 10 is clickHandler. Any
        // other id returns false, telling the caller this binding has no such variable. A value of
        // the wrong type for a known id fails at the cast with ClassCastException.
        boolean varSet = true;
        if (2 == variableId) {
            setHandover((HandoverBean) variable);
        } else if (8 == variableId) {
            setTabIndex((ObservableInt) variable);
        } else if (10 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the tab index, is observed, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTabIndex((ObservableInt) object, fieldId);
    }

    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            // Marking 0x1 and returning true tells the base class that a rebind is needed. A
            // change reported for a specific property id falls through and returns false.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter running during this pass
        // therefore sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals keeps each section working on the same objects even
        // if a setter replaces them mid-pass.
        HandoverBean handover = this.handover;
        ObservableInt tabIndex = this.tabIndex;

        // These locals start as null or 0. A section that does not run leaves them untouched, and
        // the matching view writes below are guarded by the same mask, so the defaults never reach
        // a view.
        String reserveMoneyText = null;
        String cashReceiveMoneyText = null;
        String refundMoneyText = null;
        String handoverMoneyText = null;
        String wechatScanPayText = null;
        String alipayScanPayText = null;
        String unionpayScanPayText = null;
        String wechatReceiveText = null;
        String alipayReceiveText = null;
        String unionReceiveText = null;
        String createTimeText = null;
        String deductionReduceText = null;
        String rebateReduceText = null;
        String eraseMoneyText = null;
        String voucherReduceText = null;
        String handoverTimeText = null;
        String deviceCode = null;
        String createBy = null;
        String orderCountText = null;
        String refundCountText = null;
        String onlineWriteoffCountText = null;
        String netSaleText = null;
        int scrollViewVisibility = 0;
        int firstListVisibility = 0;
        int secondListVisibility = 0;

        // Runs for a handover change (0x2) or a full invalidation (0x8). With a null handover,
        // every amount, count and time stays 0 and is still formatted, while createBy and
        // deviceCode stay null when they reach setText.
        if ((dirtyFlags & 0xaL) != 0) {
            long handoverMoney = 0;
            long voucherReduceTotal = 0;
            long alipayReceiveMoney = 0;
            long cashReceiveMoney = 0;
            long wechatReceiveMoney = 0;
            long unionReceivePayMoney = 0;
            long handoverTime = 0;
            long eraseMoneyTotal = 0;
            int onlineWriteoffCount = 0;
            long createTime = 0;
            long onlineWriteoffMoney = 0;
            long deductionReduceTotal = 0;
            long alipayScanPayMoney = 0;
            long wechatScanPayMoney = 0;
            long saleMoney = 0;
            long unionpayScanPayMoney = 0;
            long refundMoney = 0;
            long reserveMoney = 0;
            long rebateReduceTotal = 0;
            int refundCount = 0;
            int orderCount = 0;

            if (handover != null) {
                createBy = handover.createBy;
                handoverMoney = handover.handoverMoney;
                voucherReduceTotal = handover.voucherReduceTotal;
                alipayReceiveMoney = handover.alipayReceiveMoney;
                cashReceiveMoney = handover.cashReceiveMoney;
                wechatReceiveMoney = handover.wechatReceiveMoney;
                unionReceivePayMoney = handover.unionReceivePayMoney;
                handoverTime = handover.handoverTime;
                eraseMoneyTotal = handover.eraseMoneyTotal;
                createTime = handover.createTime;
                onlineWriteoffCount = handover.onlineWriteoffCount;
                onlineWriteoffMoney = handover.onlineWriteoffMoney;
                orderCount = handover.orderCount;
                deductionReduceTotal = handover.deductionReduceTotal;
                alipayScanPayMoney = handover.alipayScanPayMoney;
                wechatScanPayMoney = handover.wechatScanPayMoney;
                deviceCode = handover.deviceCode;
                saleMoney = handover.saleMoney;
                unionpayScanPayMoney = handover.unionpayScanPayMoney;
                refundMoney = handover.refundMoney;
                reserveMoney = handover.reserveMoney;
                rebateReduceTotal = handover.rebateReduceTotal;
                refundCount = handover.refundCount;
            }

            handoverMoneyText = MoneyFormatter.format(handoverMoney);
            String voucherReduceMoney = MoneyFormatter.format(voucherReduceTotal);
            alipayReceiveText = MoneyFormatter.format(alipayReceiveMoney);
            cashReceiveMoneyText = MoneyFormatter.format(cashReceiveMoney);
            wechatReceiveText = MoneyFormatter.format(wechatReceiveMoney);
            unionReceiveText = MoneyFormatter.format(unionReceivePayMoney);
            handoverTimeText = DateTimeUtil.formatDateTime(handoverTime);
            String eraseMoney = MoneyFormatter.format(eraseMoneyTotal);
            createTimeText = DateTimeUtil.formatDateTime(createTime);
            String onlineWriteoffMoneyText = MoneyFormatter.format(onlineWriteoffMoney);
            String deductionReduceMoney = MoneyFormatter.format(deductionReduceTotal);
            alipayScanPayText = MoneyFormatter.format(alipayScanPayMoney);
            wechatScanPayText = MoneyFormatter.format(wechatScanPayMoney);
            String saleMoneyText = MoneyFormatter.format(saleMoney);
            unionpayScanPayText = MoneyFormatter.format(unionpayScanPayMoney);
            refundMoneyText = MoneyFormatter.format(refundMoney);
            reserveMoneyText = MoneyFormatter.format(reserveMoney);
            String rebateReduceMoney = MoneyFormatter.format(rebateReduceTotal);

            // The four reductions get a leading "- ", so each shows as a minus sign followed by
            // its formatted total.
            voucherReduceText = "- " + voucherReduceMoney;
            eraseMoneyText = "- " + eraseMoney;
            deductionReduceText = "- " + deductionReduceMoney;
            rebateReduceText = "- " + rebateReduceMoney;
            // Money and count pairs are joined with " / ". orderCountText puts the formatted
            // saleMoney before orderCount, and this line does the same for the online write-off
            // money and count.
            onlineWriteoffCountText = onlineWriteoffMoneyText + " / " + onlineWriteoffCount;
            orderCountText = saleMoneyText + " / " + orderCount;
            // net sales = sales - refunds + online write-offs
            netSaleText = MoneyFormatter.format(saleMoney - refundMoney + onlineWriteoffMoney);
            // The refund money is shown negated only by the prefix and is followed by the count.
            // For example, refundCount 3 gives "- ", then the formatted refund, then " / 3".
            refundCountText = "- " + refundMoneyText + " / " + refundCount;
        }

        // Runs for a tab change (0x1) or a full invalidation (0x8).
        long tabIndexFlags = dirtyFlags & 0x9L;
        if (tabIndexFlags != 0) {
            int tabIndexValue = 0;
            // A null tabIndex is treated as tab 0, so the scroll view shows and both lists hide.
            if (tabIndex != null) {
                tabIndexValue = tabIndex.get();
            }
            boolean isFirstTab = tabIndexValue == 0;
            boolean isThirdTab = tabIndexValue == 2;
            boolean isSecondTab = tabIndexValue == 1;
            if (tabIndexFlags != 0) {
                dirtyFlags |= isFirstTab ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isThirdTab ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isSecondTab ? 0x80L : 0x40L;
            }
            // Tab 0 shows scrollView, tab 1 shows firstList and tab 2 shows secondList; the other
            // two are GONE. Any other value, such as 3 or -1, sets all three to GONE.
            firstListVisibility = isSecondTab ? View.VISIBLE : View.GONE;
            scrollViewVisibility = isFirstTab ? View.VISIBLE : View.GONE;
            secondListVisibility = isThirdTab ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility is written only when the 0x9 mask matched, so a handover-only rebind
            // keeps whatever visibility was last set.
            this.scrollView.setVisibility(scrollViewVisibility);
            this.firstList.setVisibility(firstListVisibility);
            this.secondList.setVisibility(secondListVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All 22 text views are written together from the locals filled above. The guard
            // matches the computing section, so the null placeholders never overwrite text on a
            // tab-only pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserveMoneyView, reserveMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashReceiveMoneyView, cashReceiveMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundMoneyView, refundMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handoverMoneyView, handoverMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatScanPayView, wechatScanPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayScanPayView, alipayScanPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unionpayScanPayView, unionpayScanPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatReceiveView, wechatReceiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayReceiveView, alipayReceiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unionReceiveView, unionReceiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductionReduceView, deductionReduceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateReduceView, rebateReduceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eraseMoneyView, eraseMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voucherReduceView, voucherReduceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.handoverTimeView, handoverTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCodeView, deviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createByView, createBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountView, orderCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundCountView, refundCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineWriteoffCountView, onlineWriteoffCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.netSaleView, netSaleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as work still pending for the next
        // executeBindings.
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
            // Assigning 0x8 instead of OR-ing it drops any pending bits. 0x8 alone matches both
            // the 0xa and 0x9 masks, so the next pass recomputes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /* flag mapping
        flag 0 (0x1L): tabIndex
        flag 1 (0x2L): handover
        flag 3 (0x8L): null
        flag 4 (0x10L): tabIndex.get() != 2
        flag 5 (0x20L): tabIndex.get() == 2
        flag 6 (0x40L): tabIndex.get() != 1
        flag 7 (0x80L): tabIndex.get() == 1
        flag 8 (0x100L): tabIndex.get() != 0
        flag 9 (0x200L): tabIndex.get() == 0
    flag mapping end*/
}
