/*
 * Declares the typed view holder for the account password layout. It exposes the name, password
 * and confirmation inputs, their containers, a title and a button row as final fields, plus a
 * bindable click listener and int position. Every static inflate or bind entry point resolves
 * through ViewDataBinding with R.layout.activity_account_pwd and casts the result, and the short
 * overloads pass DataBindingUtil's default component. A concrete subclass supplies the views
 * through the protected constructor and implements both setters.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.EditView;

public abstract class ActivityAccountPwdBinding extends ViewDataBinding {
    @NonNull
    public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true and a non-null root, the
        // inflated tree is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The view must be the root of an activity_account_pwd layout for the cast in the two-argument
     * bind to hold.
     */
    public static ActivityAccountPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * View references are final and assigned once in the constructor, so each field keeps pointing
     * at the same view for the binding's life.
     */
    @NonNull
    public final EditView confirmInput;
    @NonNull

    public final LinearLayout confirmLayout;
    @NonNull

    public final EditView nameInput;
    @NonNull

    public final LinearLayout nameLayout;
    @NonNull

    public final LinearLayout pwdLayout;
    @NonNull

    public final EditView pwdInput;
    @NonNull

    public final TextView titleText;
    @NonNull

    public final LinearLayout buttonLayout;
    /**
     * The bindable state starts as null and 0 until a subclass setter runs, and the getters below
     * return whatever was last stored.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected int position;
    /**
     * The parameter order is name layout, title, name input, password layout, password input,
     * confirm layout, confirm input, then button row, which differs from the field declaration
     * order. A subclass must pass views in this signature's order, because same-typed views that
     * are swapped still compile.
     */
    protected ActivityAccountPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,  LinearLayout nameLayout,  TextView titleText,  EditView nameInput,  LinearLayout pwdLayout,  EditView pwdInput,  LinearLayout confirmLayout,  EditView confirmInput,  LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.pwdLayout = pwdLayout;
        this.pwdInput = pwdInput;
        this.confirmLayout = confirmLayout;
        this.confirmInput = confirmInput;
        this.buttonLayout = buttonLayout;
    }

    /**
     * Abstract, so the concrete binding decides how to store the listener and schedule a rebind.
     * getClickListener only reads back the field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return position;
    }

    /**
     * This deprecated overload does the actual inflation with the given component, and the other
     * inflate overloads with a root reach it.
     */
    @NonNull
    @Deprecated
    public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityAccountPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a
        // hierarchy itself.
        return (ActivityAccountPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_pwd, null, false, component);
    }


    @Deprecated
    public static ActivityAccountPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountPwdBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_pwd);
    }
}
