/*
 * Holds the views of the activity_supplier_detail layout in final fields: five EditViews, three
 * TextViews, two LinearLayouts and a Switch. It also carries two bindable values, a
 * View.OnClickListener and a GroupItem. inflate builds the tree from
 * R.layout.activity_supplier_detail, and bind wraps a tree that already exists. Both paths go
 * through ViewDataBinding, with DataBindingUtil.getDefaultComponent() filled in when no component
 * is passed. Values are set through the abstract setters, and the getters return the stored fields
 * unchanged.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.ui.view.EditView;

public abstract class SupplierDetailBinding extends ViewDataBinding {

    @NonNull
    public final EditView editName;

    @NonNull
    public final TextView labelName;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditView editContact;

    @NonNull
    public final TextView labelContact;

    @NonNull
    public final EditView editPhone;

    @NonNull
    public final EditView editAddress;

    @NonNull
    public final TextView labelAddress;

    @NonNull
    public final EditView editRemark;

    @NonNull
    public final Switch switchEnabled;

    @NonNull
    public final LinearLayout bottomView;

    /**
     * Listener made available to the layout. getClickListener returns it as stored, or null before
     * any setter call.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Read straight back by getGroupItem, so it stays null until a concrete setGroupItem assigns
     * it.
     */
    @Bindable
    protected GroupItem groupItem;

    /**
     * The eleven view arguments must come in this exact order, because each is assigned to its
     * matching final field. Only root and component reach ViewDataBinding.
     */
    protected SupplierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditView editName,
        TextView labelName, LinearLayout container, EditView editContact, TextView labelContact, EditView editPhone,
        EditView editAddress, TextView labelAddress, EditView editRemark, Switch switchEnabled,
        LinearLayout bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.labelName = labelName;
        this.container = container;
        this.editContact = editContact;
        this.labelContact = labelContact;
        this.editPhone = editPhone;
        this.editAddress = editAddress;
        this.labelAddress = labelAddress;
        this.editRemark = editRemark;
        this.switchEnabled = switchEnabled;
        this.bottomView = bottomView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setGroupItem(@Nullable GroupItem groupItem);

    @Nullable
    public GroupItem getGroupItem() {
        return groupItem;
    }

    /**
     * attachToRoot true adds the new tree to root. With false, root only lends layout parameters.
     */
    @NonNull
    public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast matches the type that ViewDataBinding creates for
        // R.layout.activity_supplier_detail.
        return (SupplierDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_detail, root, attachToRoot, component);
    }

    @NonNull
    public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and never attaches the result.
     */
    @NonNull
    @Deprecated
    public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (SupplierDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplier_detail, null, false, component);
    }

    /**
     * Returns the binding for a view tree already built from activity_supplier_detail, using the
     * default component.
     */
    public static SupplierDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupplierDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (SupplierDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_supplier_detail);
    }
}
