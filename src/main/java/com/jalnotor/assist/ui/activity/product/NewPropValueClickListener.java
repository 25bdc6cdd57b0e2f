/*
 * Captures one property value row's binding, prop, container, index and two text views at
 * construction, and on click forwards them with the clicked view to
 * GoodsPropsActivity.openValueEditor. This lets a single activity method serve every row.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.assist.bean.GoodsProp;
import com.jalnotor.assist.binding.ViewPropsBinding;

public final class NewPropValueClickListener implements View.OnClickListener {
    private final GoodsPropsActivity activity;

    private final ViewPropsBinding itemBinding;

    private final GoodsProp prop;

    private final LinearLayout container;

    private final int index;

    private final TextView firstView;

    private final TextView secondView;

    public NewPropValueClickListener(GoodsPropsActivity activity, ViewPropsBinding itemBinding, GoodsProp prop, LinearLayout container, int index, TextView firstView, TextView secondView) {
        this.activity = activity;
        this.itemBinding = itemBinding;
        this.prop = prop;
        this.container = container;
        this.index = index;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(View v) {
        // Each click passes the same captured references.
        activity.openValueEditor(itemBinding, prop, container, index, firstView, secondView, v);
    }
}
