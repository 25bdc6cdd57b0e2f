/*
 * Declares the binding for the item_handover_cate row. It holds a count as an ObservableInt, a
 * TurnoverInfo record, the row action listener and the row position. The getters return each field
 * as last set, while the setters are abstract, so a subclass decides how each change schedules a
 * rebind. Static inflate and bind methods build the binding from the layout, and the shorter
 * overloads use the default binding component.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.TurnoverInfo;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public abstract class ItemHandoverCateBinding extends ViewDataBinding {

    /**
     * An ObservableInt rather than an int, so its holder can change the value in place without
     * calling setCount again. Whether the row follows such changes depends on the subclass.
     */
    @Bindable
    protected ObservableInt count;

    @Bindable
    protected TurnoverInfo turnover;

    @Bindable
    protected OnItemActionListener item;

    /**
     * Reads 0 until setPosition is called.
     */
    @Bindable
    protected int position;

    protected ItemHandoverCateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ObservableInt getCount() {
        return count;
    }

    public abstract void setCount(@Nullable ObservableInt count);

    @Nullable
    public TurnoverInfo getTurnover() {
        return turnover;
    }

    public abstract void setTurnover(@Nullable TurnoverInfo turnover);

    @Nullable
    public OnItemActionListener getItem() {
        return item;
    }

    public abstract void setItem(@Nullable OnItemActionListener item);

    public int getPosition() {
        return position;
    }

    public abstract void setPosition(int position);

    @NonNull
    public static ItemHandoverCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHandoverCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The shared target of both inflate overloads that take a root. inflateInternal creates
        // the binding for R.layout.item_handover_cate, either attached to root or not.
        return ViewDataBinding.<ItemHandoverCateBinding>inflateInternal(inflater, R.layout.item_handover_cate, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemHandoverCateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHandoverCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemHandoverCateBinding>inflateInternal(inflater, R.layout.item_handover_cate, null, false, _bindingComponent);
    }

    public static ItemHandoverCateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHandoverCateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to an existing item_handover_cate view. The cast assumes the view came from
        // that layout.
        return (ItemHandoverCateBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.item_handover_cate);
    }
}
