/*
 * Binds the list footer by extending GroupGoodsDetailBinding, mapping the layout's views into the
 * parent's fields, and reapplying one click listener when its dirty mask calls for it.
 * setClickListener raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the mask
 * under a lock and attaches the listener when either bit was set. Only variable id 10 is accepted.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.R;

public class ListFooterBinding extends GroupGoodsDetailBinding  {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// These ids fill slots 2 to 4 of the five-entry array. The recycler view lands in slot 2
		// and is passed to the parent as its fourth view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tRecyclerView, 2);
		sViewsWithIds.put(R.id.bottom_view, 3);
		sViewsWithIds.put(R.id.goods_count_tv, 4);
	}

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ListFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Id 10 is the click listener and the only variable this layout accepts; any other id
		// returns false.
		if (10 == variableId) {
			setClickListener((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;

		// Mask 0x3 combines setter bit 0x1 and invalidate bit 0x2. A pass after only a setter call
		// gives 0x1 & 0x3 = 0x1, so the listener is reattached.
		if ((dirtyFlags & 0x3L) != 0) {
			this.nameText.setOnClickListener(clickListener);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning rather than OR-ing drops a pending 0x1, but 0x2 alone still triggers the
			// listener update in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	private ListFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[1]
				, (com.jalnotor.assist.ui.view.trecyclerview.TRecyclerView) bindings[2]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the binding tags left on the root and on nameText once mapBindings has found
		// them.
		this.nameText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// 10 matches the id handled in setVariable; the rebind request then schedules
		// executeBindings to attach the new listener.
		notifyPropertyChanged(10);
		super.requestRebind();
	}

}
