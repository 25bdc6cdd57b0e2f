/*
 * Exposes the views of the handover detail layout (R.layout.activity_handover_detail): three tab
 * declarations, a TabLayout, a ScrollView and two TRecyclerView lists. It also holds three
 * bindable variables: a click listener, the HandoverBean being shown and an ObservableInt for the
 * tab index. A concrete subclass implements the abstract setters that apply these variables to the
 * views. Instances come from the inflate overloads, which all funnel into
 * ViewDataBinding.inflateInternal with the same layout id, or from bind on a view already inflated
 * from that layout.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class HandoverDetailBinding extends ViewDataBinding {

    /**
     * TabItem entries are declarations that TabLayout reads during inflation to create its tabs.
     * Changes to the tabs at runtime go through tabLayout, not these fields.
     */
    @NonNull
    public final TabItem firstTab;
    @NonNull
    public final TabItem secondTab;
    @NonNull
    public final TabItem thirdTab;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TRecyclerView firstList;
    @NonNull
    public final TRecyclerView secondList;
    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    protected View.OnClickListener clickHandler;
    @Bindable
    protected HandoverBean handover;
    /**
     * Unlike a plain int, an ObservableInt is a holder whose value can change later and notify
     * callbacks registered on it, so the index can be updated without replacing the variable.
     */
    @Bindable
    protected ObservableInt tabIndex;

    /**
     * Parameter order must match what the subclass passes. Several parameters share a type (three
     * TabItems, two TRecyclerViews), so a swapped argument still compiles.
     */
    protected HandoverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabItem firstTab, TabItem secondTab, TabItem thirdTab
        , ScrollView scrollView, TRecyclerView firstList, TRecyclerView secondList
        , TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.scrollView = scrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabLayout = tabLayout;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public abstract void setHandover(@Nullable HandoverBean handover);
    @Nullable
    public HandoverBean getHandover() {
        return handover;
    }
    /**
     * Takes the holder, not a number. A null holder is allowed by the annotation, and getTabIndex
     * then returns null.
     */
    public abstract void setTabIndex(@Nullable ObservableInt tabIndex);
    @Nullable
    public ObservableInt getTabIndex() {
        return tabIndex;
    }

    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the inflated view is added to root. The
     * cast depends on the layout id matching this class.
     */
    @Deprecated
    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (HandoverDetailBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_handover_detail, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HandoverDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HandoverDetailBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.activity_handover_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_handover_detail instead of inflating a new
     * hierarchy.
     */
    public static HandoverDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HandoverDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (HandoverDetailBinding)bind(component, view, R.layout.activity_handover_detail);
    }
}
