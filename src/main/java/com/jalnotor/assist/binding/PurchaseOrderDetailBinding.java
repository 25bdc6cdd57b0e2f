/*
 * Exposes the views of the purchase order detail layout (R.layout.activity_purchase_order_detail)
 * as final fields: tab declarations and a TabLayout, a ScrollView, header, item and footer
 * sections, order number, supplier, date, status, total and remark texts, the project's
 * TableLayout and a TRecyclerView. It also holds two bindable variables, a click listener and a
 * PurchaseOrder, and a concrete subclass implements the setters that apply them. Instances come
 * either from the inflate overloads, all ending in ViewDataBinding.inflateInternal with this
 * layout id, or from bind on an existing view.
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
import com.jalnotor.assist.ui.view.TableLayout;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class PurchaseOrderDetailBinding extends ViewDataBinding {

    /**
     * TabLayout reads TabItem declarations during inflation to build its tabs, so tabs are changed
     * at runtime through tabLayout.
     */
    @NonNull
    public final TabItem firstTab;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TabItem secondTab;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView supplierText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TabItem thirdTab;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * This is com.jalnotor.assist.ui.view.TableLayout, the project's own class, not
     * android.widget.TableLayout. Code calling it must use that class's API.
     */
    @NonNull
    public final TableLayout itemsTable;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TRecyclerView itemList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView remarkText;

    @Bindable
    protected View.OnClickListener clickHandler;
    /**
     * Null until setPurchaseOrder is called. getPurchaseOrder returns this field as it stands.
     */
    @Bindable
    protected PurchaseOrder purchaseOrder;

    /**
     * Views are passed in the layout's binding order, not grouped by type. The subclass must match
     * this exact sequence of sixteen views, where several TextViews, LinearLayouts and TabItems
     * could be swapped without a compile error.
     */
    protected PurchaseOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabItem firstTab, LinearLayout headerLayout, TabItem secondTab
        , ScrollView scrollView, LinearLayout itemsLayout, TextView orderNoText
        , TextView supplierText, TextView dateText, TabItem thirdTab, TextView totalText
        , LinearLayout footerLayout, TableLayout itemsTable, TextView statusText
        , TRecyclerView itemList, TabLayout tabLayout, TextView remarkText) {
        // The base class must record the root and the local field count before the view fields are
        // filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.headerLayout = headerLayout;
        this.secondTab = secondTab;
        this.scrollView = scrollView;
        this.itemsLayout = itemsLayout;
        this.orderNoText = orderNoText;
        this.supplierText = supplierText;
        this.dateText = dateText;
        this.thirdTab = thirdTab;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.itemsTable = itemsTable;
        this.statusText = statusText;
        this.itemList = itemList;
        this.tabLayout = tabLayout;
        this.remarkText = remarkText;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    /**
     * Abstract because the subclass decides which of the views above it refreshes, and when.
     */
    public abstract void setPurchaseOrder(@Nullable PurchaseOrder purchaseOrder);
    @Nullable
    public PurchaseOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    @NonNull
    public static PurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the inflated hierarchy is added to root.
     * The cast depends on the layout id belonging to this class.
     */
    @Deprecated
    @NonNull
    public static PurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (PurchaseOrderDetailBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_purchase_order_detail, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PurchaseOrderDetailBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_purchase_order_detail, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from activity_purchase_order_detail.
     */
    public static PurchaseOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (PurchaseOrderDetailBinding)bind(component, view, R.layout.activity_purchase_order_detail);
    }
}
