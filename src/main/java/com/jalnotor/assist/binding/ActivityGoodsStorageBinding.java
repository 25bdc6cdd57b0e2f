/*
 * Binds the activity_goods_storage layout: it exposes title, total and empty-state text views, a
 * LinearLayout container, a TRecyclerView, a Material TabLayout and a FrameLayout as final fields.
 * It keeps a bindable click listener that only a concrete subclass can set, through
 * setClickListener. The static helpers inflate or bind R.layout.activity_goods_storage through
 * ViewDataBinding. They substitute DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

public abstract class ActivityGoodsStorageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TRecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FrameLayout contentFrame;

    // variables
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The seven views are assigned by position. Three of them share the TextView type, so a
     * subclass passing them in another order would put, for example, the total view into titleTv
     * with no compile error.
     */
    protected ActivityGoodsStorageBinding(Object bindingComponent, View v, int localFieldCount, TextView StorageTitleTextView ,
            TextView StorageTotalNumTextView , TextView StorageEmptyTextView ,
            LinearLayout StorageContentLinearLayout0 , TRecyclerView StorageRv ,
            TabLayout StorageTabLayoutTabLayout , FrameLayout Frame) {
        super(bindingComponent, v, localFieldCount);
        titleTv = StorageTitleTextView;
        totalTv = StorageTotalNumTextView;
        emptyTv = StorageEmptyTextView;
        container = StorageContentLinearLayout0;
        recyclerView = StorageRv;
        tabLayout = StorageTabLayoutTabLayout;
        contentFrame = Frame;
    }

    /**
     * Abstract: clickListener stays null, and getClickListener returns null, until a subclass
     * implementation stores a value.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    @NonNull
    public static ActivityGoodsStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vr, boolean force) {
        // The boolean becomes inflateInternal's attach-to-parent flag, so true adds the new layout
        // to vr.
        return inflate(inflater, vr, force, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoodsStorageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vr, boolean force,
            @Nullable Object component) {
        return (ActivityGoodsStorageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_storage, vr, force, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityGoodsStorageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_storage, null, false, component);
    }
    @Deprecated
    public static ActivityGoodsStorageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not an
        // ActivityGoodsStorageBinding.
        return (ActivityGoodsStorageBinding) ViewDataBinding.bind(component, view, R.layout.activity_goods_storage);
    }
}
