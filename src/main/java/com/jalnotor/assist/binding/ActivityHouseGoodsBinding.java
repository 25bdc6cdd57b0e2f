/*
 * Holds typed references to the tab strip, title, header row, content frame and list of the
 * activity_house_goods layout, plus a click-listener variable. Every static inflate or bind method
 * ends in a ViewDataBinding helper called with R.layout.activity_house_goods, using
 * DataBindingUtil's default component unless one is passed in. A concrete subclass implements
 * setClickListener; getClickListener only returns mClickListener, which is null until that setter
 * stores a listener.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHouseGoodsBinding extends ViewDataBinding {

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding and keeps
     * each view in a final field, so the same view objects are returned for as long as the binding
     * lives.
     */
    protected ActivityHouseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TabLayout tabLayout, TextView titleView, LinearLayout headerRow,
                                        FrameLayout contentFrame, TRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.headerRow = headerRow;
        this.contentFrame = contentFrame;
        this.listView = listView;
    }

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TRecyclerView listView;
    @Bindable
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Delegates to the four-argument overload with the default component; root may be null, and
     * attachToRoot decides whether the new view joins root immediately.
     */
    @NonNull
    public static ActivityHouseGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_house_goods, root, attachToRoot, component);
    }

    /**
     * With no parent the root view's layout params from the layout are not resolved, so the caller
     * must add the returned root to a container.
     */
    @NonNull
    public static ActivityHouseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHouseGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_house_goods, null, false,
                        component);
    }

    /**
     * Binds to a view tree that already holds this layout instead of inflating a new one.
     */
    public static ActivityHouseGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHouseGoodsBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast is valid only when the view came from activity_house_goods, since the lookup in
        // the base bind call is keyed by that layout id.
        return (ActivityHouseGoodsBinding) bind(component, view,
                R.layout.activity_house_goods);
    }
}
