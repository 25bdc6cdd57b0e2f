/*
 * Holds one property row's binding, prop, container, index and two text views, fixed at
 * construction. Each click hands them, with the tapped view, to
 * GoodsPropsActivity.showValueEditor, so the activity knows which row to edit.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.assist.bean.GoodsProp;
import com.jalnotor.assist.binding.ViewPropsBinding;

public final class PropValueClickListener implements View.OnClickListener {
    private final GoodsPropsActivity activity;

    private final ViewPropsBinding itemBinding;

    private final GoodsProp prop;

    private final LinearLayout container;

    private final int index;

    private final TextView firstView;

    private final TextView secondView;

    public PropValueClickListener(GoodsPropsActivity activity, ViewPropsBinding itemBinding, GoodsProp prop, LinearLayout container, int index, TextView firstView, TextView secondView) {
        this.activity = activity;
        this.itemBinding = itemBinding;
        this.prop = prop;
        this.container = container;
        this.index = index;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(View view) {
        // The tapped view is passed last, after the captured row references.
        activity.showValueEditor(itemBinding, prop, container, index, firstView, secondView, view);
    }
}
