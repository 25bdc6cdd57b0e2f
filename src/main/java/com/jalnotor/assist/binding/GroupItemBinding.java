/*
 * Connects the activity_group_item layout to code. The fields cover three EditView inputs, the
 * layouts around them, a unit label, an icon and a remark label. Two bindable variables, a
 * GroupItem and a click listener, are set through abstract setters, which the concrete binding
 * implements to push values into those views. The static inflate and bind methods are the entry
 * points: they either inflate the layout or wrap an existing view, then cast the result to this
 * type.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.ui.view.EditView;

public abstract class GroupItemBinding extends ViewDataBinding {

    /**
     * EditView is the app's own input view; the binding only stores the instance found in the
     * layout.
     */
    @NonNull
    public final EditView nameEdit;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final EditView priceEdit;

    @NonNull
    public final EditView quantityEdit;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView unitView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView remarkView;

    /**
     * Distinct from the root passed to the constructor; it is one more view from the layout, kept
     * like the others.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stays null until setGroupItem stores a value; how a null item shows in the views is decided
     * by the concrete setter.
     */
    @Bindable
    protected GroupItem groupItem;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The argument order must match the order of the views the concrete subclass passes in; every
     * reference is final and set only here.
     */
    protected GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditView nameEdit, LinearLayout nameLayout, EditView priceEdit, EditView quantityEdit
        , LinearLayout actionLayout, TextView unitView, ImageView iconView, TextView remarkView
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.actionLayout = actionLayout;
        this.unitView = unitView;
        this.iconView = iconView;
        this.remarkView = remarkView;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract: the concrete binding decides whether setting an item schedules a rebind.
     */
    public abstract void setGroupItem(@Nullable GroupItem groupItem);

    @Nullable
    public GroupItem getGroupItem() {
        return groupItem;
    }

    /**
     * A single listener shared by whatever views the layout wires to it; null means no handler.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root is used only to build
     * layout parameters.
     */
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view to a
     * hierarchy.
     */
    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_group_item; the view must come from that layout
     * for the cast to hold.
     */
    public static GroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupItemBinding)bind(component, view, R.layout.activity_group_item);
    }
}
