/*
 * Wraps a data-binding object so an adapter can reach the item's bound views, and uses the
 * binding's root as the holder's item view.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有item binding的ViewHolder
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
