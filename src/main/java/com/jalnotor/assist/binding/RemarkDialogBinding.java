/*
 * Binds the dialog_remark layout: a remark input, cancel and confirm labels, a title and a root
 * layout, all exposed as final fields. No bindable variables are declared, so callers read and
 * write the views directly, for example the text of remarkEdit, and attach their own click
 * handlers to cancelView and confirmView. Instances come only from the static inflate and bind
 * methods.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;

public abstract class RemarkDialogBinding extends ViewDataBinding {

    /**
     * App input view holding the remark text; the binding never reads or writes its contents.
     */
    @NonNull
    public final EditView remarkEdit;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only stores view references; with no variables, nothing is marked dirty and nothing waits
     * for a rebind.
     */
    protected RemarkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditView remarkEdit, TextView cancelView, TextView confirmView, TextView titleView
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkEdit = remarkEdit;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    /**
     * attachToRoot false leaves the views unattached, which is the usual case when the caller
     * hands the root view to a dialog.
     */
    @NonNull
    public static RemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RemarkDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remark, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's top element are not applied
     * against a parent.
     */
    @NonNull
    public static RemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemarkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RemarkDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remark, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_remark; the cast fails for a view from another
     * layout.
     */
    public static RemarkDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemarkDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RemarkDialogBinding)bind(component, view, R.layout.dialog_remark);
    }
}
