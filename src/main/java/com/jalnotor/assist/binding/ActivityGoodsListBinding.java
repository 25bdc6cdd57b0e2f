/*
 * Exposes sixteen views of the activity_goods_list layout as final fields, plus one bindable click
 * listener. The fields are filled once in the constructor, so their references never change
 * afterwards. Four inflate overloads and two bind overloads all reach ViewDataBinding with
 * R.layout.activity_goods_list. Callers that give no binding component get the default from
 * DataBindingUtil. Setting the listener is left to a subclass, and the getter here only returns
 * the stored field.
 */
package com.jalnotor.assist.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityGoodsListBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter stores a listener; getClickListener reads this field directly
     * rather than asking the views.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ListView goodsList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TRecyclerView recyclerView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The parameter order must match the order in which the caller passes views. Many parameters
     * share a type, such as the seven TextViews and five LinearLayouts, so swapping two of them
     * would still compile but would put the wrong view in each field.
     */
    protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, LinearLayout headerLayout, TextView subtitleText
            , ListView goodsList, TextView countText, View divider
            , TextView priceText, TextView totalText, LinearLayout footerLayout
            , View separator, LinearLayout filterLayout, LinearLayout sortLayout
            , TextView emptyText, LinearLayout actionLayout, TRecyclerView recyclerView, FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.goodsList = goodsList;
        this.countText = countText;
        this.divider = divider;
        this.priceText = priceText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.separator = separator;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.emptyText = emptyText;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
    }

    /**
     * Left abstract; whatever the implementation stores in clickListener is what getClickListener
     * later returns.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With root given but attachToRoot false, root's layout parameters still shape the
        // inflated views while the caller keeps control of adding them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned binding's root view is detached, and the caller must
        // place it, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding; the cast depends on the binding created
        // for activity_goods_list being a subclass of this type.
        return (ActivityGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGoodsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_list, null, false, bindingComponent);
    }

    /**
     * Reuses a hierarchy that is already inflated instead of creating views, so the view passed in
     * must come from activity_goods_list.
     */
    public static ActivityGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGoodsListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_goods_list);
    }
}
