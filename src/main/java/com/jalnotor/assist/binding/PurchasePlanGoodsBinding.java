/*
 * Connects the activity_purchase_plan_goods layout to two bindable variables, a PurchasePlanDetail
 * and a click listener, and exposes its five views as typed fields. An instance comes from
 * inflate, which builds the layout, or from bind, which wraps an existing hierarchy. Both paths go
 * through ViewDataBinding with this layout id. The class declares each variable as a protected
 * field with a getter and an abstract setter, so a concrete subclass controls how new values are
 * stored and reach the views.
 */
package com.jalnotor.assist.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.PurchasePlanDetail;

public abstract class PurchasePlanGoodsBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected PurchasePlanDetail purchasePlanDetail;

    /**
     * Separate from purchasePlanDetail. Setting one variable does not set the other, so a caller
     * that needs both must supply each one.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Five views held as final NonNull fields. Among them, editView1 is typed as the project's
     * EditView, so its own methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container1;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;

    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.EditView editView1;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container2;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;

    /**
     * View arguments are stored in declaration order. localFieldCount is passed to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected PurchasePlanGoodsBinding(Object bindingComponent,
        android.view.View root, int localFieldCount, android.widget.LinearLayout container1,
        android.widget.TextView textView1, com.jalnotor.assist.ui.view.EditView editView1,
        android.widget.LinearLayout container2, android.widget.TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.container1 = container1;
        this.textView1 = textView1;
        this.editView1 = editView1;
        this.container2 = container2;
        this.textView2 = textView2;
    }

    /**
     * Abstract, so the concrete subclass returned by inflate and bind decides how the listener is
     * stored and applied.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Accepts null, and a null value clears the data the layout can read. Storage and propagation
     * belong to the concrete subclass.
     */
    public abstract void setPurchasePlanDetail(@androidx.annotation.Nullable PurchasePlanDetail purchasePlanDetail);

    @androidx.annotation.Nullable
    public PurchasePlanDetail getPurchasePlanDetail() {
        return purchasePlanDetail;
    }

    @androidx.annotation.NonNull
    public static PurchasePlanGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PurchasePlanGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // attachToRoot true with a non-null root adds the view to root. With false, root only
        // provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_plan_goods,
            root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PurchasePlanGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PurchasePlanGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase_plan_goods,
            null, false, component);
    }

    /**
     * Wraps views already inflated from activity_purchase_plan_goods without inflating new ones.
     */
    public static PurchasePlanGoodsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchasePlanGoodsBinding bind(@androidx.annotation.NonNull android.view.View view,
        @androidx.annotation.Nullable Object component) {
        // The lookup uses activity_purchase_plan_goods, so the view must be that layout's root for
        // the cast to this type to hold.
        return (PurchasePlanGoodsBinding)ViewDataBinding.bind(component, view, R.layout.activity_purchase_plan_goods);
    }
}
