/*
 * Holds typed references to the views of the activity_order_list3 layout: header, item, total,
 * action, footer and note rows with their text views, a list, an empty-state frame, and pay and
 * cancel text views, plus a click-listener variable. Callers get an instance only through the
 * static inflate and bind methods, each of which reaches a ViewDataBinding helper with
 * R.layout.activity_order_list3 and a binding component. The overloads that take no component pass
 * DataBindingUtil's default one. setClickListener is left to a concrete subclass; getClickListener
 * reads back mClickListener and returns null until that setter has run.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityOrderList3Binding extends ViewDataBinding {

    /**
     * The argument order must match the field assignments below, because each view is stored once
     * into its final field; swapping two views of the same type here would compile but point
     * fields at the wrong views.
     */
    protected ActivityOrderList3Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView orderNoView, TextView statusView, LinearLayout headerRow,
                                        TextView dateView, TextView timeView, LinearLayout itemRow,
                                        TextView countView, TextView totalView, LinearLayout totalRow,
                                        View divider, LinearLayout actionRow, LinearLayout footerRow,
                                        TextView remarkView, LinearLayout noteRow, TRecyclerView listView,
                                        FrameLayout emptyFrame, TextView payView, TextView cancelView) {
        // ViewDataBinding needs the component, root and local field count before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNoView = orderNoView;
        this.statusView = statusView;
        this.headerRow = headerRow;
        this.dateView = dateView;
        this.timeView = timeView;
        this.itemRow = itemRow;
        this.countView = countView;
        this.totalView = totalView;
        this.totalRow = totalRow;
        this.divider = divider;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.remarkView = remarkView;
        this.noteRow = noteRow;
        this.listView = listView;
        this.emptyFrame = emptyFrame;
        this.payView = payView;
        this.cancelView = cancelView;
    }

    @NonNull
    public final TextView orderNoView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final LinearLayout itemRow;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final LinearLayout totalRow;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final LinearLayout noteRow;
    @NonNull
    public final TRecyclerView listView;
    @NonNull
    public final FrameLayout emptyFrame;
    @NonNull
    public final TextView payView;
    @NonNull
    public final TextView cancelView;
    @Bindable
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Supplies the default component and delegates; with attachToRoot false, root only supplies
     * layout params and the caller attaches the view later.
     */
    @NonNull
    public static ActivityOrderList3Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderList3Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single place the root-aware overloads name the layout, so every such inflate
        // yields a tree built from activity_order_list3.
        return
                inflateInternal(inflater, R.layout.activity_order_list3, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root has no parent and its
     * layout params from the layout are not applied.
     */
    @NonNull
    public static ActivityOrderList3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderList3Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_order_list3, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating, using the default component.
     */
    public static ActivityOrderList3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderList3Binding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The cast holds only for a view inflated from activity_order_list3, because the base bind
        // call resolves the binding by that layout id.
        return (ActivityOrderList3Binding) bind(component, view,
                R.layout.activity_order_list3);
    }
}
