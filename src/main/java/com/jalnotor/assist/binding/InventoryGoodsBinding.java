/*
 * Typed view holder and binding contract for the activity_inventory_goods layout. It exposes the
 * views as final fields: labels for code, spec, unit and stock, plus EditView inputs for quantity
 * and remark. It also carries two bindable variables, a StorageGoods record and a click listener.
 * Callers obtain an instance from inflate or bind, set the variables through the abstract setters,
 * and read them back through the plain getters.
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
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.ui.view.EditView;

public abstract class InventoryGoodsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final TextView specView;

    @NonNull
    public final TextView unitView;

    /**
     * Editable input taken from the layout; text the user types here is not copied back into
     * storageGoods by anything in this class.
     */
    @NonNull
    public final EditView quantityEdit;

    /**
     * Plain label, kept separate from quantityEdit.
     */
    @NonNull
    public final TextView stockView;

    @NonNull
    public final EditView remarkEdit;

    @Bindable
    protected StorageGoods storageGoods;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Stores the views handed in by the concrete binding; the base constructor receives the
     * component, root and count of observed fields.
     */
    protected InventoryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout nameLayout, TextView codeView, TextView specView, TextView unitView
        , EditView quantityEdit, TextView stockView, EditView remarkEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLayout = nameLayout;
        this.codeView = codeView;
        this.specView = specView;
        this.unitView = unitView;
        this.quantityEdit = quantityEdit;
        this.stockView = stockView;
        this.remarkEdit = remarkEdit;
    }

    /**
     * Abstract; the concrete binding decides how the record's values reach the text views and
     * edits.
     */
    public abstract void setStorageGoods(@Nullable StorageGoods storageGoods);

    @Nullable
    public StorageGoods getStorageGoods() {
        return storageGoods;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Inflates activity_inventory_goods with the default component; attachToRoot true adds the
     * views to root immediately.
     */
    @NonNull
    public static InventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InventoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InventoryGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_goods, root, attachToRoot, component);
    }

    @NonNull
    public static InventoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated: no parent, no attaching, and an explicit component.
     */
    @NonNull
    @Deprecated
    public static InventoryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InventoryGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_goods, null, false, component);
    }

    /**
     * Binds to an existing view rather than inflating; the cast succeeds only if the view came
     * from activity_inventory_goods.
     */
    public static InventoryGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InventoryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (InventoryGoodsBinding)bind(component, view, R.layout.activity_inventory_goods);
    }
}
