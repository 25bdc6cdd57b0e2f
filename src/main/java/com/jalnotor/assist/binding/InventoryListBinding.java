/*
 * Exposes the views of the inventory list layout (R.layout.activity_inventory_list) as final
 * fields: title, search, filter, sort and category areas, total count and amount texts, a
 * TRecyclerView for the list and a FrameLayout container. Its only bindable variable is a click
 * listener, and the abstract setter that applies it is implemented by a concrete subclass. Every
 * inflate overload resolves a missing component to DataBindingUtil's default and ends in
 * ViewDataBinding.inflateInternal. bind instead attaches to a view that was already inflated from
 * this layout.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class InventoryListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView totalCountText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final LinearLayout listHeaderLayout;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * This is the project's own TRecyclerView type, so list behaviour comes from that class rather
     * than from a framework widget.
     */
    @NonNull
    public final TRecyclerView inventoryList;
    @NonNull
    public final FrameLayout emptyContainer;

    /**
     * The single bindable variable. The getter returns it as stored, null until setClickHandler
     * assigns it.
     */
    @Bindable
    protected View.OnClickListener clickHandler;

    /**
     * The subclass must pass all fifteen views in exactly this order. Many parameters share a type
     * (six TextViews, six LinearLayouts), so a swapped pair still compiles and silently binds the
     * wrong view.
     */
    protected InventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, LinearLayout searchLayout, TextView totalCountText
        , TextView totalAmountText, LinearLayout filterLayout, TextView sortText
        , TextView categoryText, LinearLayout listHeaderLayout, View dividerView
        , LinearLayout footerLayout, LinearLayout contentLayout, TextView summaryText
        , LinearLayout bottomLayout, TRecyclerView inventoryList, FrameLayout emptyContainer) {
        // Must come first, as Java requires. The base class records the root and the local field
        // count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.searchLayout = searchLayout;
        this.totalCountText = totalCountText;
        this.totalAmountText = totalAmountText;
        this.filterLayout = filterLayout;
        this.sortText = sortText;
        this.categoryText = categoryText;
        this.listHeaderLayout = listHeaderLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
        this.bottomLayout = bottomLayout;
        this.inventoryList = inventoryList;
        this.emptyContainer = emptyContainer;
    }
    /**
     * Implemented by the subclass, which decides when the listener reaches the views.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static InventoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the hierarchy is added to root. The cast
     * holds because this layout id belongs to this class.
     */
    @Deprecated
    @NonNull
    public static InventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (InventoryListBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_inventory_list, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static InventoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InventoryListBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_inventory_list, null, false, component);
    }

    /**
     * For a view already inflated from activity_inventory_list. It creates a binding for it rather
     * than a new hierarchy.
     */
    public static InventoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InventoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (InventoryListBinding)bind(component, view, R.layout.activity_inventory_list);
    }
}
