/*
 * Gives typed access to the dialog_code layout: an EditView, confirm and cancel text views, and a
 * bindable click listener whose setter each concrete subclass supplies. The static inflate and
 * bind methods create or attach the binding. The overloads without a component argument forward to
 * those taking one, passing DataBindingUtil's default component.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;

public abstract class DialogCodeBinding extends ViewDataBinding {

    @NonNull
    public final EditView editView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView cancelTv;

    /**
     * Read through getClickListener. Only the subclass setter assigns it, so it stays null until
     * set.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected DialogCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditView editView, TextView confirmTv, TextView cancelTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editView = editView;
        this.confirmTv = confirmTv;
        this.cancelTv = cancelTv;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates R.layout.dialog_code and returns the binding created for it. With attachToRoot
        // false, root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<DialogCodeBinding>inflateInternal(inflater, R.layout.dialog_code, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<DialogCodeBinding>inflateInternal(inflater, R.layout.dialog_code, null, false, _bindingComponent);
    }

    public static DialogCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCodeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to a view that is already inflated. The cast assumes the view came from
        // dialog_code.
        return (DialogCodeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_code);
    }
}
