/*
 * Binds the activity_hang_to_pay layout, exposing six of its views and holding two bindable
 * variables, a click listener and a HangOrder. Both setters are abstract, and each getter returns
 * the protected field that the setter's implementation fills. The inflate and bind factories
 * differ only in whether a parent view or an existing hierarchy is supplied. Each passes
 * R.layout.activity_hang_to_pay to ViewDataBinding.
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
import com.jalnotor.assist.bean.HangOrder;

public abstract class ActivityHangToPayBinding extends ViewDataBinding {

    /**
     * Null until setClickListener has run; returned unchanged by getClickListener.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The current HangOrder is null before setHangOrder is called, so anything reading it through
     * getHangOrder must allow for null.
     */
    @Bindable
    protected HangOrder hangOrder;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final LinearLayout methodLayout;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView dueText;

    /**
     * Stores the view references handed over by the caller; they are final, so one binding keeps
     * the same views for its whole life.
     */
    protected ActivityHangToPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout, TextView amountText, LinearLayout payLayout
            , LinearLayout methodLayout, TextView totalText, TextView dueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.amountText = amountText;
        this.payLayout = payLayout;
        this.methodLayout = methodLayout;
        this.totalText = totalText;
        this.dueText = dueText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Abstract; its implementation decides how a new HangOrder reaches the layout, and
     * getHangOrder only returns the stored field.
     */
    public abstract void setHangOrder(@Nullable HangOrder hangOrder);

    @Nullable
    public HangOrder getHangOrder() {
        return hangOrder;
    }

    @NonNull
    public static ActivityHangToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHangToPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHangToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overload that the non-deprecated ones delegate to; the cast holds because
        // the binding made for this layout id extends this class.
        return (ActivityHangToPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hang_to_pay, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHangToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHangToPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hang_to_pay, null, false, bindingComponent);
    }

    /**
     * Uses the default binding component, then attaches to a view that must already be inflated
     * from activity_hang_to_pay.
     */
    public static ActivityHangToPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHangToPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHangToPayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_hang_to_pay);
    }
}
