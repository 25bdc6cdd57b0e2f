/*
 * Binds the activity_purchase_order_transport layout, exposing twelve views and holding two
 * bindable variables, a click listener and a PurchaseOrder. The exposed views include three
 * TabItems inside a TabLayout, a ScrollView and two TRecyclerViews. The setters are abstract, and
 * the getters return the protected fields those setters fill. The inflate and bind factories all
 * hand R.layout.activity_purchase_order_transport to ViewDataBinding.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPurchaseOrderTransportBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Null until setPurchaseOrder runs; getPurchaseOrder returns it without copying.
     */
    @Bindable
    protected PurchaseOrder purchaseOrder;

    /**
     * TabLayout turns each TabItem child into a Tab while inflating rather than keeping it as a
     * displayed child. Changes to the tab display therefore go through tabLayout's tabs, not
     * through these TabItem fields.
     */
    @NonNull
    public final TabItem pendingTab;

    @NonNull
    public final TabItem transportTab;

    @NonNull
    public final ScrollView detailScroll;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView supplierText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TabItem completedTab;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TRecyclerView itemRecyclerView;

    @NonNull
    public final TRecyclerView logRecyclerView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Copies the twelve views handed over by the caller into final fields, in parameter order. The
     * three TabItems share a type, and so do the two TRecyclerViews, so passing them in a
     * different order would silently swap them.
     */
    protected ActivityPurchaseOrderTransportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabItem pendingTab, TabItem transportTab, ScrollView detailScroll
            , LinearLayout infoLayout, TextView supplierText, TextView totalText
            , TabItem completedTab, TextView remarkText, LinearLayout itemLayout
            , TRecyclerView itemRecyclerView, TRecyclerView logRecyclerView, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingTab = pendingTab;
        this.transportTab = transportTab;
        this.detailScroll = detailScroll;
        this.infoLayout = infoLayout;
        this.supplierText = supplierText;
        this.totalText = totalText;
        this.completedTab = completedTab;
        this.remarkText = remarkText;
        this.itemLayout = itemLayout;
        this.itemRecyclerView = itemRecyclerView;
        this.logRecyclerView = logRecyclerView;
        this.tabLayout = tabLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract; how a new PurchaseOrder is pushed into the layout is up to the implementation,
     * while the getter only reads the field.
     */
    public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);

    @Nullable
    public PurchaseOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    @NonNull
    public static ActivityPurchaseOrderTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPurchaseOrderTransportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPurchaseOrderTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every non-deprecated inflate overload ends here or at the two-argument variant; the cast
        // relies on this layout's binding extending this class.
        return (ActivityPurchaseOrderTransportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_transport, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPurchaseOrderTransportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPurchaseOrderTransportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_order_transport, null, false, bindingComponent);
    }

    /**
     * For a hierarchy that is already inflated, this binds with the default component instead of
     * creating new views.
     */
    public static ActivityPurchaseOrderTransportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurchaseOrderTransportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPurchaseOrderTransportBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_purchase_order_transport);
    }
}
