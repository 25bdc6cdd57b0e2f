/*
 * Abstract binding for the activity_branch_list layout. It holds the title text, the content
 * layout and a TRecyclerView, plus a bindable click listener that a subclass applies through
 * setClickListener. Every static inflate and bind overload ends at that layout id. The shorter
 * overloads fill in the default component from DataBindingUtil, and bind casts the binding that
 * the library returns for the view.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class BranchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TRecyclerView branchList;

    @Bindable
    protected View.OnClickListener clickListener;

    protected BranchListBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText, LinearLayout contentLayout, TRecyclerView branchList) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.branchList = branchList;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract, so a new listener reaches a view only if the subclass applies it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return ViewDataBinding.<BranchListBinding>inflateInternal(inflater, R.layout.activity_branch_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<BranchListBinding>inflateInternal(inflater, R.layout.activity_branch_list, null, false, bindingComponent);
    }

    public static BranchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BranchListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the given view.
        return (BranchListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_branch_list);
    }

}
