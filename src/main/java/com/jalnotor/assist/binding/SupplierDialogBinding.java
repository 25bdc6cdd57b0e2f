/*
 * Exposes the views of the supplier dialog layout (R.layout.dialog_supplier): an avatar image, a
 * name text, a TRecyclerView of members, a confirm text and a progress bar. It also holds three
 * bindable variables, an ObservableBoolean loading flag, a click listener and a MemberBean, and a
 * concrete subclass implements the setters that apply them to those views. Instances come from the
 * inflate overloads, all funnelling into ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from this layout.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class SupplierDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TRecyclerView memberList;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * An ObservableBoolean is a holder whose later set calls notify registered callbacks, so the
     * loading state can change without replacing the variable.
     */
    @Bindable
    protected ObservableBoolean loading;
    @Bindable
    protected View.OnClickListener clickHandler;
    /**
     * Null until setMember assigns it, and getMember returns it as stored.
     */
    @Bindable
    protected MemberBean member;

    /**
     * The subclass passes the five views in this order. nameText and confirmText share a type, so
     * swapping them still compiles.
     */
    protected SupplierDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, TextView nameText, TRecyclerView memberList
        , TextView confirmText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.memberList = memberList;
        this.confirmText = confirmText;
        this.progressBar = progressBar;
    }
    /**
     * Receives the holder itself. Passing null is allowed by the annotation, and getLoading then
     * returns null.
     */
    public abstract void setLoading(@Nullable ObservableBoolean loading);
    @Nullable
    public ObservableBoolean getLoading() {
        return loading;
    }
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
    @Nullable
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public abstract void setMember(@Nullable MemberBean member);
    @Nullable
    public MemberBean getMember() {
        return member;
    }

    @NonNull
    public static SupplierDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SupplierDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true and root is non-null, the inflated dialog content is added to
     * root. The cast depends on the layout id belonging to this class.
     */
    @Deprecated
    @NonNull
    public static SupplierDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (SupplierDialogBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.dialog_supplier, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SupplierDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SupplierDialogBinding)ViewDataBinding.inflateInternal(inflater
            , R.layout.dialog_supplier, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_supplier instead of inflating another.
     */
    public static SupplierDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupplierDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupplierDialogBinding)bind(component, view, R.layout.dialog_supplier);
    }
}
