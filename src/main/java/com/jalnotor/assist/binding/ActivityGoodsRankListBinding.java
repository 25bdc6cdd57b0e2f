/*
 * Holds typed references to the views of the activity_goods_rank_list layout, plus one
 * click-listener variable, so callers reach the rank, sell and price rows and the list without
 * looking views up by id. Instances come only from the static inflate and bind methods, which pass
 * the layout id and a binding component to the ViewDataBinding helpers; when no component is
 * given, DataBindingUtil's default component is used. A concrete subclass supplies
 * setClickListener, while getClickListener here only reads back mClickListener, which stays null
 * until that setter stores a value.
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
import com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView;

public abstract class ActivityGoodsRankListBinding extends ViewDataBinding {

    /**
     * The first three arguments go unchanged to ViewDataBinding, and each view argument is stored
     * once into a final field, so these references cannot be swapped for the life of the binding.
     */
    protected ActivityGoodsRankListBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView nameView, TextView rankView,
                                           LinearLayout rankRow, TextView scoreView, TextView sellView,
                                           LinearLayout sellRow, TextView amountView, TextView priceView,
                                           LinearLayout priceRow, View divider, LinearLayout footerRow,
                                           LinearLayout headerRow, TRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.rankView = rankView;
        this.rankRow = rankRow;
        this.scoreView = scoreView;
        this.sellView = sellView;
        this.sellRow = sellRow;
        this.amountView = amountView;
        this.priceView = priceView;
        this.priceRow = priceRow;
        this.divider = divider;
        this.footerRow = footerRow;
        this.headerRow = headerRow;
        this.listView = listView;
    }

    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final LinearLayout rankRow;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView sellView;
    @NonNull
    public final LinearLayout sellRow;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final LinearLayout priceRow;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final TRecyclerView listView;
    @Bindable
    protected View.OnClickListener mClickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload; with
     * attachToRoot true the inflated view is added to root at once, otherwise root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityGoodsRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its return type, so no cast is needed here; the layout id
        // chosen here ties this binding to activity_goods_rank_list.
        return
                inflateInternal(inflater, R.layout.activity_goods_rank_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent-derived layout params and the
     * caller must attach the returned root view itself.
     */
    @NonNull
    public static ActivityGoodsRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return
                inflateInternal(inflater, R.layout.activity_goods_rank_list, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout rather than inflating a new one, using the
     * default component.
     */
    public static ActivityGoodsRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsRankListBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        // The cast assumes the view was inflated from activity_goods_rank_list, because the base
        // bind call looks the binding up by that layout id.
        return (ActivityGoodsRankListBinding) bind(component, view,
                R.layout.activity_goods_rank_list);
    }
}
