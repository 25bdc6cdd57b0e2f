/*
 * Exposes the fourteen views of the activity_goods_record layout as final typed fields, together
 * with a click listener the layout can bind to. An instance is obtained through inflate, which
 * builds the layout, or through bind, which wraps a view already inflated from it. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_goods_record
 * id, and overloads without a component use DataBindingUtil's default. The constructor fills all
 * view fields before any caller can read them, and the click listener is the only mutable state.
 */
package com.jalnotor.assist.binding;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public abstract class GoodsRecordBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Each view field holds one view from the inflated layout. The fields are marked NonNull and
     * final, so callers can read them without null checks and cannot swap them after construction.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout firstContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstValueText;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondValueText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout secondContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView thirdTitleText;

    @androidx.annotation.NonNull
    public final android.widget.TextView thirdValueText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout thirdContainer;

    @androidx.annotation.NonNull
    public final android.widget.TextView fourthValueText;

    /**
     * Typed as a plain View, so without a cast only View members such as visibility and background
     * are available.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;

    @androidx.annotation.NonNull
    public final android.widget.TextView fifthText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout sixthContainer;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout seventhContainer;

    /**
     * Stored as its project type rather than a framework list class, so callers reach its own
     * methods directly without casting.
     */
    @androidx.annotation.NonNull
    public final com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView recyclerView;

    /**
     * The view arguments arrive in the same order as the field declarations and are stored one to
     * one. localFieldCount goes to ViewDataBinding, which uses it to size its observer slots.
     */
    protected GoodsRecordBinding(Object bindingComponent, android.view.View root,
        int localFieldCount, android.widget.TextView titleText, android.widget.LinearLayout firstContainer,
        android.widget.TextView firstValueText, android.widget.TextView secondValueText,
        android.widget.LinearLayout secondContainer, android.widget.TextView thirdTitleText,
        android.widget.TextView thirdValueText, android.widget.LinearLayout thirdContainer,
        android.widget.TextView fourthValueText, android.view.View divider,
        android.widget.TextView fifthText, android.widget.LinearLayout sixthContainer,
        android.widget.LinearLayout seventhContainer,
        com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstContainer = firstContainer;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.secondContainer = secondContainer;
        this.thirdTitleText = thirdTitleText;
        this.thirdValueText = thirdValueText;
        this.thirdContainer = thirdContainer;
        this.fourthValueText = fourthValueText;
        this.divider = divider;
        this.fifthText = fifthText;
        this.sixthContainer = sixthContainer;
        this.seventhContainer = seventhContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so a concrete subclass supplies the storing and propagation; any caller needs an
     * instance of that subclass, which inflate and bind return.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @androidx.annotation.NonNull
    public static GoodsRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GoodsRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true and root is non-null, the new view joins root. When it is
        // false, root still supplies layout parameters, so the XML sizing holds once the caller
        // adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_record,
            root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static GoodsRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GoodsRecordBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passing a null parent with attachToRoot false means the layout_ attributes of the
        // layout's root element are not applied to the returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_record,
            null, false, component);
    }

    /**
     * Use when the hierarchy already exists, for example after a plain LayoutInflater call; no new
     * views are created.
     */
    public static GoodsRecordBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsRecordBinding bind(@androidx.annotation.NonNull android.view.View view,
        @androidx.annotation.Nullable Object component) {
        // Lookup is keyed on activity_goods_record, so the view passed in must be the root of that
        // layout for the cast to this type to hold.
        return (GoodsRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_goods_record);
    }
}
