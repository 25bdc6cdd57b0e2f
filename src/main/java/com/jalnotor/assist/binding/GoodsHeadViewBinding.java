/*
 * Holds twenty-two final view references for the goods header group, including five EditView
 * inputs, a Switch, and several rows and icons. It also carries a click listener and an
 * InventoryBean as bindable variables. The constructor takes every view in one fixed order and
 * assigns each one to its field right after the superclass is set up. Subclasses implement the two
 * setters, while the getters simply return the stored fields. Every inflateView and bindView
 * overload resolves to the view_group_goods_head layout.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.ui.view.EditView;

public abstract class GoodsHeadViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final TextView labelText;

    /**
     * The five EditView fields share one type, so the compiler cannot catch a mix-up among them;
     * only the constructor's argument order keeps each field on its intended input.
     */
    @NonNull
    public final EditView quantityEdit;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final EditView priceEdit;

    @NonNull
    public final EditView costEdit;

    @NonNull
    public final LinearLayout costRow;

    @NonNull
    public final EditView discountEdit;

    @NonNull
    public final EditView taxEdit;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final ImageView chevronIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout toggleRow;

    /**
     * The only Switch in the layout; its checked state is read and written directly on this
     * reference.
     */
    @NonNull
    public final Switch switchView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Protected so the concrete subclass can assign it in setClickListener, while outside code
     * reads it through getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Null until setInventory stores a bean; getInventory returns whatever was last stored.
     */
    @Bindable
    protected InventoryBean mInventory;

    /**
     * Parameter order must match the order in which the subclass passes views from its mapped
     * array. Swapping two views of the same type would still compile but bind the wrong widget.
     */
    protected GoodsHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView icon, TextView subtitleText, LinearLayout rowLayout,
            TextView labelText, EditView quantityEdit, ImageView arrowIcon, ImageView expandIcon,
            EditView priceEdit, EditView costEdit, LinearLayout costRow, EditView discountEdit,
            EditView taxEdit, ImageView badgeIcon, TextView totalText,
            LinearLayout summaryLayout, LinearLayout detailLayout, ImageView chevronIcon,
            TextView statusText, LinearLayout toggleRow, Switch switchView,
            LinearLayout bottomLayout) {
        // Must run first; the view fields are assigned only after the base binding is initialised.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.quantityEdit = quantityEdit;
        this.arrowIcon = arrowIcon;
        this.expandIcon = expandIcon;
        this.priceEdit = priceEdit;
        this.costEdit = costEdit;
        this.costRow = costRow;
        this.discountEdit = discountEdit;
        this.taxEdit = taxEdit;
        this.badgeIcon = badgeIcon;
        this.totalText = totalText;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.chevronIcon = chevronIcon;
        this.statusText = statusText;
        this.toggleRow = toggleRow;
        this.switchView = switchView;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Abstract: storing the listener and marking the binding for rebind belong to the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract like setClickListener; the subclass decides which views refresh from the bean.
     */
    public abstract void setInventory(@Nullable InventoryBean inventory);

    @Nullable
    public InventoryBean getInventory() {
        return mInventory;
    }

    @NonNull
    public static GoodsHeadViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, so callers only choose the parent and whether to attach.
        return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsHeadViewBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on the layout resource producing a GoodsHeadViewBinding; attachToParent
        // true adds the root to parent.
        return (GoodsHeadViewBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_group_goods_head, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static GoodsHeadViewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsHeadViewBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere yet.
        return (GoodsHeadViewBinding)androidx.databinding.ViewDataBinding
                .inflateInternal(inflater, R.layout.view_group_goods_head, null, false, bindingComponent);
    }

    public static GoodsHeadViewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsHeadViewBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the same layout instead of creating a new one.
        return (GoodsHeadViewBinding)bind(bindingComponent, view, R.layout.view_group_goods_head);
    }
}
