/*
 * Holds typed references to the views of the activity_purchase_plan_detail layout, covering two
 * tab entries, a scrolling content area with name, quantity, price and remark text, a list and a
 * total view, plus two variables: a click listener and a PurchasePlan. Instances come from the
 * static inflate and bind methods, which pass R.layout.activity_purchase_plan_detail and a binding
 * component, by default DataBindingUtil's default one, to ViewDataBinding helpers. Both setters
 * are abstract and left to a concrete subclass, while the two getters only read back
 * mClickListener and mPurchasePlan, each null until its setter stores a value.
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
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPurchasePlanDetailBinding extends ViewDataBinding {

    /**
     * Each view argument goes into a final field of the same name, so these references never
     * change after construction; the first three arguments go to ViewDataBinding.
     */
    protected ActivityPurchasePlanDetailBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, TabItem firstTab, ScrollView scrollView,
                                                LinearLayout contentRow, TextView nameView,
                                                TextView quantityView, TextView priceView, TabItem secondTab,
                                                TextView remarkView, LinearLayout detailRow,
                                                TRecyclerView listView, TabLayout tabLayout,
                                                TextView totalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.scrollView = scrollView;
        this.contentRow = contentRow;
        this.nameView = nameView;
        this.quantityView = quantityView;
        this.priceView = priceView;
        this.secondTab = secondTab;
        this.remarkView = remarkView;
        this.detailRow = detailRow;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.totalView = totalView;
    }

    /**
     * TabLayout turns a TabItem declaration into a tab but does not add the TabItem view itself to
     * its tabs, so tab changes go through tabLayout rather than this field or secondTab.
     */
    @NonNull
    public final TabItem firstTab;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout contentRow;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView quantityView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TabItem secondTab;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final LinearLayout detailRow;
    @NonNull
    public final TRecyclerView listView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView totalView;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * Holds the plan that the layout's expressions can read through the binding; getPurchasePlan
     * returns it as stored and does not copy it.
     */
    @Bindable
    protected PurchasePlan mPurchasePlan;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Accepts null, so a caller can clear the plan; getPurchasePlan then returns null too.
     */
    public abstract void setPurchasePlan(@Nullable PurchasePlan purchasePlan);

    @Nullable
    public PurchasePlan getPurchasePlan() {
        return mPurchasePlan;
    }

    /**
     * Uses the default component and delegates; with attachToRoot true the inflated tree is added
     * to root immediately.
     */
    @NonNull
    public static ActivityPurchasePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurchasePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_purchase_plan_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root has no parent-derived layout params and must
     * be attached by the caller.
     */
    @NonNull
    public static ActivityPurchasePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurchasePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_purchase_plan_detail, null, false,
                        component);
    }

    /**
     * Wraps an existing view tree rather than inflating a new one.
     */
    public static ActivityPurchasePlanDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurchasePlanDetailBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast assumes the view was inflated from activity_purchase_plan_detail, because the
        // base bind call looks the binding up by that layout id.
        return (ActivityPurchasePlanDetailBinding) bind(component, view,
                R.layout.activity_purchase_plan_detail);
    }
}
