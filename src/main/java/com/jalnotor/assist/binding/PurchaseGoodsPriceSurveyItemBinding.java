/*
 * Fills one price-survey row from a PurchaseOrderGoodsPriceSurvey: it shows the goods name and,
 * after MoneyFormatter.format, the lowest purchase price. Setters only record work in dirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those flags, then
 * writes both text views. The constructor maps the three views from the layout, then calls
 * invalidateAll, so the first pass always sets both texts even before a survey is given. The click
 * listener is stored but never reaches a view.
 */
package com.jalnotor.assist.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.bean.PurchaseOrderGoodsPriceSurvey;
import com.jalnotor.assist.util.MoneyFormatter;

public class PurchaseGoodsPriceSurveyItemBinding extends PurchasePriceHeadBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because every mapped view is found by tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Top view of the row, kept as bindings[0]; no value is ever written to it.
     */
    @NonNull
    private final LinearLayout container;

    @NonNull
    private final TextView goodsNameView;

    @NonNull
    private final TextView priceView;

    // 0x1: priceSurvey changed, 0x4: rebind everything
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the view tree and fills an array of 3 slots, one for each view tagged for
     * binding.
     */
    public PurchaseGoodsPriceSurveyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * The snapshot-and-clear under the lock lets setters called during this pass set new flags,
     * which then lead to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local so both texts come from the same object even if setPriceSurvey
        // runs meanwhile.
        PurchaseOrderGoodsPriceSurvey priceSurvey = this.mPriceSurvey;

        String priceSurveyLowestPurchasePriceStringYuan = null;
        long priceSurveyLowestPurchasePrice = 0;
        String priceSurveyGoodsName = null;

        // 0x5 combines the survey bit and the full-rebind bit: after the constructor the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the block runs; a click-listener change sets no bit and never
        // enters.
        if ((dirtyFlags & 0x5L) != 0) {


                // With no survey the name stays null and the price stays 0, which is still passed
                // to MoneyFormatter.format.
                if (priceSurvey != null) {
                    // read priceSurvey.lowestPurchasePrice
                    priceSurveyLowestPurchasePrice = priceSurvey.lowestPurchasePrice;
                    // read priceSurvey.goodsName
                    priceSurveyGoodsName = priceSurvey.goodsName;
                }


                // read MoneyFormatter.format(priceSurveyLowestPurchasePrice)
                priceSurveyLowestPurchasePriceStringYuan = MoneyFormatter.format(priceSurveyLowestPurchasePrice);
        }
        // Writing the views happens only after all values are computed, so both text views change
        // in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, priceSurveyGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceSurveyLowestPurchasePriceStringYuan);
        }
    }

    /**
     * Starts out true, because dirtyFlags is -1 until the constructor resets it to 0x4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any pending bits with 0x4 rather than adding to them, since a full pass covers
     * every case.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (the base was given 0), so no field change can ever request
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 2 and 10 are the binding ids for priceSurvey and clickListener; any other id returns
     * false so callers know the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPriceSurvey((PurchaseOrderGoodsPriceSurvey) variable);
        }
        else if (10 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Clearing each tag after the view is taken out of bindings keeps later binding lookups from
     * matching these views again.
     */
    private PurchaseGoodsPriceSurveyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.goodsNameView = (TextView) bindings[1];
        this.goodsNameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);

        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x1 bit; notifyPropertyChanged(2) tells observers of the priceSurvey property,
     * and requestRebind schedules executeBindings.
     */
    @Override
    public void setPriceSurvey(@Nullable PurchaseOrderGoodsPriceSurvey priceSurvey) {
        this.mPriceSurvey = priceSurvey;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets no dirty bit and requests no rebind, so a new listener has no effect on the views.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // not used
    }
}
