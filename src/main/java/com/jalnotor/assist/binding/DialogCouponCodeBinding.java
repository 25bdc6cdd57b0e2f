/*
 * Holds typed references to the views of the dialog_coupon_code layout, namely an icon, title,
 * hint, message and footer text, two EditText inputs and cancel and confirm text views, plus one
 * click-listener variable. The static inflate and bind methods all end in a ViewDataBinding helper
 * called with R.layout.dialog_coupon_code and a binding component, by default DataBindingUtil's
 * default one. setClickListener is abstract and left to a concrete subclass, while
 * getClickListener only returns mClickListener, which is null until that setter stores a listener.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class DialogCouponCodeBinding extends ViewDataBinding {

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view
     * once into a final field, so the two EditText references keep pointing at the same inputs for
     * the binding's lifetime.
     */
    protected DialogCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView iconView, TextView titleView, TextView hintView,
                                      EditText codeEdit, TextView cancelView, TextView confirmView,
                                      EditText amountEdit, TextView messageView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.hintView = hintView;
        this.codeEdit = codeEdit;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.amountEdit = amountEdit;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView footerView;
    @Bindable
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Fills in the default component and delegates; with attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every root-aware inflate ends here, so the tree is always built from dialog_coupon_code.
        return
                inflateInternal(inflater, R.layout.dialog_coupon_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root, for example as a
     * dialog's content, and the layout's root params are not resolved against a parent.
     */
    @NonNull
    public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.dialog_coupon_code, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating, using the default component.
     */
    public static DialogCouponCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponCodeBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_coupon_code, because the base
        // bind call looks the binding up by that layout id.
        return (DialogCouponCodeBinding) bind(component, view,
                R.layout.dialog_coupon_code);
    }
}
