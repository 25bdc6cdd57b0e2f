/*
 * Fills the order detail screen from an OrderBean and a click listener through the data binding
 * framework. The constructor locates every view once via mapBindings, hands the views without
 * expressions to the superclass, and calls invalidateAll so a first full pass runs. Each setter
 * records its input as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, derives display strings from the bean, and writes them
 * only for the inputs that changed. The bean drives all text and the second-payment visibility,
 * while the listener only touches goodsLayout.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.MoneyFormatter;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class OrderDetailBinding2 extends OrderDetailBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the bindings array; slots 22
     * to 29 come from here, while the lower slots are views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tablayout, 22);
        sViewsWithIds.put(R.id.base_tb, 23);
        sViewsWithIds.put(R.id.goods_tb, 24);
        sViewsWithIds.put(R.id.base_view, 25);
        sViewsWithIds.put(R.id.tRecyclerView, 26);
        sViewsWithIds.put(R.id.bottom_view, 27);
        sViewsWithIds.put(R.id.count_tv, 28);
        sViewsWithIds.put(R.id.money_tv, 29);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each view field holds the widget from one bindings slot and is final because the layout is
     * mapped only once, in the constructor.
     */
    @NonNull
    private final android.widget.TextView payTimeTv;
    @NonNull
    private final android.widget.TextView firstPayTypeTv;
    @NonNull
    private final android.widget.TextView firstPayMoneyTv;
    @NonNull
    private final android.widget.LinearLayout secondPayLayout;
    @NonNull
    private final android.widget.TextView secondPayTypeTv;
    @NonNull
    private final android.widget.TextView secondPayMoneyTv;
    @NonNull
    private final android.widget.TextView payTypeTv;
    @NonNull
    private final android.widget.TextView payMoneyTv;
    @NonNull
    private final android.widget.TextView createByTv;
    @NonNull
    private final android.widget.TextView merchantNameTv;
    @NonNull
    private final android.widget.TextView deviceTypeTv;
    @NonNull
    private final android.widget.TextView deviceDetailTv;
    @NonNull
    private final android.widget.TextView userInfoTv;
    @NonNull
    private final android.widget.TextView orderIdTv;
    @NonNull
    private final android.widget.TextView statusTv;
    @NonNull
    private final android.widget.TextView saleCountTv;
    @NonNull
    private final android.widget.TextView orderMoneyTv;
    @NonNull
    private final android.widget.TextView reduceMoneyTv;
    @NonNull
    private final android.widget.TextView eraseMoneyTv;
    @NonNull
    private final android.widget.LinearLayout moneyLayout;

    /**
     * mapBindings walks the inflated root and returns an array of 30 slots, which the private
     * constructor casts into typed fields; the slot numbers in sViewsWithIds and the casts must
     * agree.
     */
    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the unbound views in its own parameter order, not slot order, so
        // each cast must stay paired with its slot or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TabItem) bindings[23]
            , (ScrollView) bindings[25]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[28]
            , (TabItem) bindings[24]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[2]
            , (TRecyclerView) bindings[26]
            , (TabLayout) bindings[22]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        this.payTimeTv = (android.widget.TextView) bindings[1];
        this.payTimeTv.setTag(null);
        this.firstPayTypeTv = (android.widget.TextView) bindings[10];
        this.firstPayTypeTv.setTag(null);
        this.firstPayMoneyTv = (android.widget.TextView) bindings[11];
        this.firstPayMoneyTv.setTag(null);
        this.secondPayLayout = (android.widget.LinearLayout) bindings[12];
        this.secondPayLayout.setTag(null);
        this.secondPayTypeTv = (android.widget.TextView) bindings[13];
        this.secondPayTypeTv.setTag(null);
        this.secondPayMoneyTv = (android.widget.TextView) bindings[14];
        this.secondPayMoneyTv.setTag(null);
        this.payTypeTv = (android.widget.TextView) bindings[15];
        this.payTypeTv.setTag(null);
        this.payMoneyTv = (android.widget.TextView) bindings[16];
        this.payMoneyTv.setTag(null);
        this.createByTv = (android.widget.TextView) bindings[17];
        this.createByTv.setTag(null);
        this.merchantNameTv = (android.widget.TextView) bindings[18];
        this.merchantNameTv.setTag(null);
        this.deviceTypeTv = (android.widget.TextView) bindings[19];
        this.deviceTypeTv.setTag(null);
        this.deviceDetailTv = (android.widget.TextView) bindings[20];
        this.deviceDetailTv.setTag(null);
        this.userInfoTv = (android.widget.TextView) bindings[21];
        this.userInfoTv.setTag(null);
        this.orderIdTv = (android.widget.TextView) bindings[3];
        this.orderIdTv.setTag(null);
        this.statusTv = (android.widget.TextView) bindings[4];
        this.statusTv.setTag(null);
        this.saleCountTv = (android.widget.TextView) bindings[5];
        this.saleCountTv.setTag(null);
        this.orderMoneyTv = (android.widget.TextView) bindings[6];
        this.orderMoneyTv.setTag(null);
        this.reduceMoneyTv = (android.widget.TextView) bindings[7];
        this.reduceMoneyTv.setTag(null);
        this.eraseMoneyTv = (android.widget.TextView) bindings[8];
        this.eraseMoneyTv.setTag(null);
        this.moneyLayout = (android.widget.LinearLayout) bindings[9];
        this.moneyLayout.setTag(null);
        // goodsLayout is a superclass field, so its tag can only be cleared after super has stored
        // it.
        this.goodsLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks a full rebind before any setter runs, so the first pass fills every view even if
        // no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone already selects both the bean block (mask
                // 0x5) and the listener block (mask 0x6) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an input or a full rebind, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOrderBean((com.jalnotor.assist.bean.OrderBean) variable);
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
    public void setOrderBean(@Nullable com.jalnotor.assist.bean.OrderBean OrderBean) {
        // Bit 0x1 makes the next pass recompute every bean-driven value. notifyPropertyChanged(2)
        // informs observers of this binding, and requestRebind schedules executeBindings instead
        // of running it at once. A null bean is accepted.
        this.orderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x2 only reaches the goodsLayout listener block, so changing the listener rewrites
        // no text.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter called during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderBean orderBean = this.orderBean;
        View.OnClickListener clickListener = this.clickListener;
        // Non-zero when the bean changed (0x1) or a full rebind is due (0x4).
        long beanDirty = dirtyFlags & 0x5L;
        boolean deviceCategoryMissing = false;
        boolean singlePay;
        String secondPayMoneyStr;
        String firstPayMoneyStr;
        String orderMoneyStr;
        String orderTypeStr;
        int secondPayVisibility;
        String payTimeStr;
        String saleCountStr;
        String firstPayTypeName;
        String reduceMoneyStr;
        String eraseMoneyStr;
        String payMoneyStr;
        String deviceCategory;
        String orderId;
        String createBy;
        String secondPayTypeName;
        String userInfo;
        String merchantName;

        if (beanDirty != 0L) {
            int secondPayType;
            long payMoney;
            long orderMoney;
            long secondPayMoney;
            long eraseMoney;
            long orderReduceMoney;
            long firstPayMoney;
            int orderType;
            int saleCount;
            long payTime;
            // A null bean yields null strings and zero numbers. The text views are emptied or show
            // formatted zero amounts, and the payment counts as single because secondPayType is 0.
            if (orderBean != null) {
                secondPayType = orderBean.secondPayType;
                createBy = orderBean.createBy;
                payMoney = orderBean.payMoney;
                orderMoney = orderBean.orderMoney;
                deviceCategory = orderBean.deviceCategory;
                secondPayMoney = orderBean.secondPayMoney;
                orderType = orderBean.orderType;
                userInfo = orderBean.getUserInfo();
                saleCount = orderBean.saleCount;
                eraseMoney = orderBean.eraseMoney;
                orderReduceMoney = orderBean.orderReduceMoney;
                firstPayMoney = orderBean.firstPayMoney;
                firstPayTypeName = orderBean.getFirstPayTypeName();
                secondPayTypeName = orderBean.getSecondPayTypeName();
                orderId = orderBean.id;
                merchantName = orderBean.merchantName;
                payTime = orderBean.payTime;
            } else {
                deviceCategory = null;
                userInfo = null;
                firstPayTypeName = null;
                secondPayTypeName = null;
                orderId = null;
                merchantName = null;
                createBy = null;
                orderType = 0;
                saleCount = 0;
                payMoney = 0L;
                orderMoney = 0L;
                secondPayType = 0;
                secondPayMoney = 0L;
                payTime = 0L;
                eraseMoney = 0L;
                orderReduceMoney = 0L;
                firstPayMoney = 0L;
            }
            // A second pay type of 0 means a single payment; any other value switches the screen
            // to the combined layout.
            singlePay = secondPayType == 0;
            String payMoneyValue = MoneyFormatter.format(Long.valueOf(payMoney));
            String orderMoneyValue = MoneyFormatter.format(Long.valueOf(orderMoney));
            // StringUtils.isEmpty treats both null and "" as missing, and either case selects the
            // "-" placeholder for both device rows.
            deviceCategoryMissing = org.apache.commons.lang3.StringUtils.isEmpty(deviceCategory);
            String secondPayMoneyValue = MoneyFormatter.format(Long.valueOf(secondPayMoney));
            // orderType 1 labels the order 收款; every other value, including the 0 from a null
            // bean, labels it 退款.
            boolean isIncome = orderType == 1;
            saleCountStr = "" + saleCount;
            String eraseMoneyValue = MoneyFormatter.format(Long.valueOf(eraseMoney));
            String reduceMoneyValue = MoneyFormatter.format(Long.valueOf(orderReduceMoney));
            String firstPayMoneyValue = MoneyFormatter.format(Long.valueOf(firstPayMoney));
            payTimeStr = DateTimeUtil.formatDateTime(payTime);
            // These extra bits are set only in the local copy, never in mDirtyFlags. They record
            // which branch each conditional takes, so the later blocks build only the value that
            // will be shown. Example: secondPayType 0 and an empty deviceCategory give 0x10|0x40
            // and 0x100|0x1000, so payTypeName is fetched but neither device string is built.
            if (beanDirty != 0L) {
                if (singlePay) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (deviceCategoryMissing) {
                    dirtyFlags |= 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x80L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                // 0x400 marks an income order and 0x200 any other; the label itself is picked
                // directly from isIncome below.
                dirtyFlags |= isIncome ? 0x400L : 0x200L;
            }
            // This visibility is later applied to both secondPayLayout and moneyLayout, so both
            // are gone for a single payment.
            secondPayVisibility = singlePay ? View.GONE : View.VISIBLE;
            // Every amount is shown as ¥ followed by whatever MoneyFormatter returns for the long
            // value.
            payMoneyStr = "¥" + payMoneyValue;
            orderMoneyStr = "¥" + orderMoneyValue;
            secondPayMoneyStr = "¥" + secondPayMoneyValue;
            orderTypeStr = isIncome ? "收款" : "退款";
            eraseMoneyStr = "¥" + eraseMoneyValue;
            reduceMoneyStr = "¥" + reduceMoneyValue;
            firstPayMoneyStr = "¥" + firstPayMoneyValue;
        } else {
            deviceCategory = null;
            merchantName = null;
            secondPayTypeName = null;
            createBy = null;
            payMoneyStr = null;
            secondPayMoneyStr = null;
            payTimeStr = null;
            userInfo = null;
            firstPayMoneyStr = null;
            firstPayTypeName = null;
            eraseMoneyStr = null;
            reduceMoneyStr = null;
            saleCountStr = null;
            orderTypeStr = null;
            orderId = null;
            orderMoneyStr = null;
            secondPayVisibility = 0;
            singlePay = false;
        }
        // Listener work is due when the listener changed (0x2) or on a full rebind (0x4), but not
        // when only the bean changed.
        long listenerDirty = dirtyFlags & 0x6L;
        // category and model, only needed when a device category is present
        String deviceCategoryModel;
        // 0x800 is set only when deviceCategory is non-empty. Example: category A with model B
        // gives A_B; a null model still concatenates, giving A_null.
        if ((dirtyFlags & 0x800L) != 0L) {
            String deviceModel;
            if (orderBean != null) {
                deviceModel = orderBean.deviceModel;
            } else {
                deviceModel = null;
            }
            deviceCategoryModel = deviceCategory + "_" + deviceModel;
        } else {
            deviceCategoryModel = null;
        }
        // device name with its code, only needed when a device category is present
        String deviceNameCode;
        // Built only under 0x80, that is, when a category is present. Example: name X and code 7
        // give X(7); null parts appear as the text null.
        if ((dirtyFlags & 0x80L) != 0L) {
            String deviceAnotherName;
            String deviceCode;
            if (orderBean != null) {
                deviceAnotherName = orderBean.deviceAnotherName;
                deviceCode = orderBean.deviceCode;
            } else {
                deviceAnotherName = null;
                deviceCode = null;
            }
            deviceNameCode = deviceAnotherName + "(" + deviceCode + ")";
        } else {
            deviceNameCode = null;
        }
        // getPayTypeName is called only for a single payment with a non-null bean, because the
        // combined case shows a fixed label instead.
        String payTypeName = (dirtyFlags & 0x10L) != 0L && orderBean != null ? orderBean.getPayTypeName() : null;
        long bindDirty = dirtyFlags & 0x5L;
        String deviceTypeStr;
        String deviceDetailStr;
        String payTypeStr;
        if (bindDirty != 0L) {
            deviceTypeStr = deviceCategoryMissing ? "-" : deviceCategoryModel;
            deviceDetailStr = deviceCategoryMissing ? "-" : deviceNameCode;
            // Example: secondPayType 3 shows 组合支付 regardless of the bean's pay type name;
            // secondPayType 0 shows getPayTypeName's result.
            payTypeStr = !singlePay ? "组合支付" : payTypeName;
        } else {
            payTypeStr = null;
            deviceTypeStr = null;
            deviceDetailStr = null;
        }
        // All bean-driven views are written together, so one bean change rewrites every field even
        // if only one value differs.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.payTimeTv, payTimeStr);
            TextViewBindingAdapter.setText(this.firstPayTypeTv, firstPayTypeName);
            TextViewBindingAdapter.setText(this.firstPayMoneyTv, firstPayMoneyStr);
            this.secondPayLayout.setVisibility(secondPayVisibility);
            TextViewBindingAdapter.setText(this.secondPayTypeTv, secondPayTypeName);
            TextViewBindingAdapter.setText(this.secondPayMoneyTv, secondPayMoneyStr);
            TextViewBindingAdapter.setText(this.payTypeTv, payTypeStr);
            TextViewBindingAdapter.setText(this.payMoneyTv, payMoneyStr);
            TextViewBindingAdapter.setText(this.createByTv, createBy);
            TextViewBindingAdapter.setText(this.merchantNameTv, merchantName);
            TextViewBindingAdapter.setText(this.deviceTypeTv, deviceTypeStr);
            TextViewBindingAdapter.setText(this.deviceDetailTv, deviceDetailStr);
            TextViewBindingAdapter.setText(this.userInfoTv, userInfo);
            TextViewBindingAdapter.setText(this.orderIdTv, orderId);
            TextViewBindingAdapter.setText(this.statusTv, orderTypeStr);
            TextViewBindingAdapter.setText(this.saleCountTv, saleCountStr);
            TextViewBindingAdapter.setText(this.orderMoneyTv, orderMoneyStr);
            TextViewBindingAdapter.setText(this.reduceMoneyTv, reduceMoneyStr);
            TextViewBindingAdapter.setText(this.eraseMoneyTv, eraseMoneyStr);
            // moneyLayout shares the second-payment visibility: it is visible with two payments
            // and gone with one.
            this.moneyLayout.setVisibility(secondPayVisibility);
        }
        if (listenerDirty != 0L) {
            // Replaces any earlier listener on goodsLayout; a null listener removes its click
            // handling.
            this.goodsLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: orderBean
        0x2L: clickListener
        0x4L: full rebind
        0x8L, 0x20L: orderBean.secondPayType != 0
        0x10L, 0x40L: orderBean.secondPayType == 0
        0x80L, 0x800L: orderBean.deviceCategory present
        0x100L, 0x1000L: orderBean.deviceCategory missing
        0x200L: orderBean.orderType != 1
        0x400L: orderBean.orderType == 1
    flag mapping end*/
}
