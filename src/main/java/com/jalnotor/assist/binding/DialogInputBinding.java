/*
 * Holds the views of the dialog_input layout (two Buttons, a TextView, an EditView and a
 * LinearLayout) and a bindable click listener. Callers get an instance from inflate or bind. Each
 * overload without a component argument forwards to the deprecated overload that takes one,
 * passing DataBindingUtil.getDefaultComponent(). That overload hands R.layout.dialog_input to
 * ViewDataBinding and casts the result to this type.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;

public abstract class DialogInputBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonConfirm;

    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final EditView editInput;

    @NonNull
    public final LinearLayout container;

    /**
     * Listener made available to the layout. It is written only through the abstract
     * setClickListener, so getClickListener returns whatever a concrete binding last stored, or
     * null before that.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The root view and component go to ViewDataBinding. Each child view is kept in a final field,
     * so a binding never points at different views after construction.
     */
    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonCancel, Button buttonConfirm, TextView labelTitle, EditView editInput,
        LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.labelTitle = labelTitle;
        this.editInput = editInput;
        this.container = container;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, null, false, component);
    }

    public static DialogInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree that already holds dialog_input instead of inflating a new one.
     */
    @Deprecated
    public static DialogInputBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogInputBinding)ViewDataBinding.bind(component, view, R.layout.dialog_input);
    }
}
