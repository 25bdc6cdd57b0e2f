/*
 * Runs a filter panel with five single-choice groups: sort type, sort direction, add filter,
 * valuation type and display type. Each group is an int working value plus a saved copy. onClick
 * changes a working value and reruns that group's update method, which marks the row and label
 * whose value matches. Confirm copies every working value into its saved copy before calling the
 * caller's listener, and restoreSavedState copies them back, so taps made without confirming can
 * be discarded. The Integer getters report 0 as null.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.binding.ViewFilterBinding;
import com.jalnotor.assist.util.TypefaceManager;

public class GoodsFilterView implements View.OnClickListener{

    /**
     * Each group has a working value that taps change and a saved value written only on confirm. 0
     * is the start value of every group, and every getter except getAddFilter turns it into null.
     */
    private int valuationType = 0;
    private int savedValuationType = 0;
    private int sortType = 0;
    private int savedSortType = 0;
    private int sortDirection = 0;
    private int savedSortDirection = 0;
    private int addFilter = 0;
    private int savedAddFilter = 0;
    private int displayType = 0;
    private int savedDisplayType = 0;

    private ViewFilterBinding binding;

    public GoodsFilterView(Context context) {
        // The layout is inflated with no parent and not attached, so the caller places it through
        // getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_filter, null, false);
        // The binding routes the layout's click targets to onClick below.
        binding.setClickListener(this);
        binding.setTypeface(TypefaceManager.getInstance().getIconTypeface());

        // Syncs all five groups once, so the default option of each group shows as selected before
        // any tap.
        updateSortViews();
        updateDirectionViews();
        updateAddViews();
        updateValuationViews();
        updateDisplayViews();
    }

    /**
     * Only the working values are cleared here and the saved copies stay. A later
     * restoreSavedState still returns the last confirmed choice, while confirming after a reset
     * saves the defaults.
     */
    private void resetFilters(){
        sortDirection = 0;
        sortType = 0;
        addFilter = 0;
        valuationType = 0;
        displayType = 0;
        updateSortViews();
        updateDirectionViews();
        updateAddViews();
        updateValuationViews();
        updateDisplayViews();
    }

    /**
     * Display values are 0, 10001, 10002 and 10003. Each value pairs a row with its label so both
     * get the same selected state.
     */
    private void updateDisplayViews() {
        binding.rowA.setSelected(displayType == 0);
        binding.countView.setSelected(displayType == 0);
        binding.rowB.setSelected(displayType == 10001);
        binding.priceView.setSelected(displayType == 10001);
        binding.rowC.setSelected(displayType == 10002);
        binding.discountView.setSelected(displayType == 10002);
        binding.rowD.setSelected(displayType == 10003);
        binding.taxView.setSelected(displayType == 10003);
    }

    /**
     * onClick only ever sets addFilter to 0 or 2. Any other value would leave both pairs
     * unselected.
     */
    private void updateAddViews(){
        binding.titleRow.setSelected(addFilter == 0);
        binding.titleView.setSelected(addFilter == 0);
        binding.footerRow.setSelected(addFilter == 2);
        binding.footerView.setSelected(addFilter == 2);
    }

    /**
     * Sort values run from 0 to 4, and each one selects one row and its label.
     */
    private void updateSortViews(){
        binding.rowF.setSelected(sortType == 0);
        binding.subtotalView.setSelected(sortType == 0);
        binding.rowG.setSelected(sortType == 1);
        binding.shippingView.setSelected(sortType == 1);
        binding.rowH.setSelected(sortType == 2);
        binding.handlingView.setSelected(sortType == 2);
        binding.rowI.setSelected(sortType == 3);
        binding.insuranceView.setSelected(sortType == 3);
        binding.rowJ.setSelected(sortType == 4);
        binding.adjustView.setSelected(sortType == 4);
    }

    /**
     * Direction 0 is set by all_view, 1 by up_view and 2 by down_view.
     */
    private void updateDirectionViews(){
        binding.nameRow.setSelected(sortDirection == 0);
        binding.nameView.setSelected(sortDirection == 0);
        binding.footerRow2.setSelected(sortDirection == 1);
        binding.footerNoteView.setSelected(sortDirection == 1);
        binding.rowE.setSelected(sortDirection == 2);
        binding.noteView.setSelected(sortDirection == 2);
    }

    private void updateValuationViews(){
        binding.footerRow3.setSelected(valuationType == 0);
        binding.footerDateView.setSelected(valuationType == 0);
        binding.summaryRow.setSelected(valuationType == 1);
        binding.summaryView.setSelected(valuationType == 1);
        binding.amountRow.setSelected(valuationType == 2);
        binding.codeLabelView.setSelected(valuationType == 2);
    }

    /**
     * Wraps the caller's listener on totalView. The working values are copied into the saved
     * fields first, so both the listener and a later restoreSavedState see the confirmed choice. A
     * second call replaces the earlier wrapper, because a view holds one click listener.
     */
    public void setOnConfirmListener(View.OnClickListener listener){
        binding.totalView.setOnClickListener((v)->{
            savedSortType = sortType;
            savedSortDirection = sortDirection;
            savedAddFilter = addFilter;
            savedValuationType = valuationType;
            savedDisplayType = displayType;
            listener.onClick(v);
        });
    }

    public void setHeaderVisibility(int vis){
        binding.footerSignView.setVisibility(vis);
        binding.lastTable.setVisibility(vis);
    }

    public void setFooterVisibility(int vis){
        binding.amountView.setVisibility(vis);
        binding.detailTable.setVisibility(vis);
    }

    /**
     * Unlike the Integer getters below, this returns the raw value, so 0 comes back as 0 rather
     * than null.
     */
    public int getAddFilter() {
        return addFilter;
    }

    public View getRootView(){
        return binding.getRoot();
    }

    /**
     * These getters read the working values, not the saved copies, so between a tap and confirm
     * they already reflect the unconfirmed choice. For example, displayType 10002 returns 10002
     * and the default 0 returns null.
     */
    public Integer getDisplayType() {
        return displayType == 0 ? null : displayType;
    }

    public Integer getSortType() {
        return sortType == 0 ? null : sortType;
    }

    public Integer getSortDirection() {
        return sortDirection == 0 ? null : sortDirection;
    }

    public Integer getValuationType() {
        return valuationType == 0 ? null : valuationType;
    }

    /**
     * Only texts and visibility change here. sortType still takes values 0 to 4 as far as this
     * class is concerned.
     */
    public void applySortTexts(){
        binding.shippingView.setText("创建时间降序");
        binding.handlingView.setText("更新时间降序");
        binding.rowI.setVisibility(View.GONE);
        binding.rowJ.setVisibility(View.GONE);
    }

    public void showExtraOptions(){
        binding.statusView.setVisibility(View.VISIBLE);
        binding.summaryTable.setVisibility(View.VISIBLE);
    }

    /**
     * Puts back the values from the last confirm, or the zero defaults if nothing was confirmed
     * yet, and refreshes every group.
     */
    public void restoreSavedState(){
        this.sortDirection = savedSortDirection;
        this.sortType = savedSortType;
        this.addFilter = savedAddFilter;
        this.valuationType = savedValuationType;
        this.displayType = savedDisplayType;
        updateSortViews();
        updateDirectionViews();
        updateAddViews();
        updateValuationViews();
        updateDisplayViews();
    }

    @Override
    public void onClick(View v) {
        // Each branch returns early when the tapped option is already current, so repeated taps
        // skip the view update. cancel_tv resets all groups at once. Ids not listed fall through
        // the switch with no effect.
        switch (v.getId()){
            case R.id.up_view:
                if (sortDirection == 1) return;
                sortDirection = 1;
                updateDirectionViews();
                break;
            case R.id.all_view:
                if (sortDirection == 0) return;
                sortDirection = 0;
                updateDirectionViews();
                break;
            case R.id.down_view:
                if (sortDirection == 2) return;
                sortDirection = 2;
                updateDirectionViews();
                break;
            case R.id.all_goods_view:
                if(addFilter == 0) return;
                addFilter = 0;
                updateAddViews();
                break;
            case R.id.un_add_view:
                if(addFilter == 2) return;
                addFilter = 2;
                updateAddViews();
                break;
            case R.id.valuationType_all_view:
                if(valuationType == 0) return;
                valuationType = 0;
                updateValuationViews();
                break;
            case R.id.cz_view:
                if(valuationType == 2) return;
                valuationType = 2;
                updateValuationViews();
                break;
            case R.id.jj_view:
                if(valuationType == 1) return;
                valuationType = 1;
                updateValuationViews();
                break;
            case R.id.cancel_tv:
                resetFilters();
                break;
            case R.id.display_view0:
                if(displayType == 0) return;
                displayType = 0;
                updateDisplayViews();
                break;
            case R.id.display_view1:
                if(displayType == 10001) return;
                displayType = 10001;
                updateDisplayViews();
                break;
            case R.id.display_view2:
                if(displayType == 10002) return;
                displayType = 10002;
                updateDisplayViews();
                break;
            case R.id.display_view3:
                if(displayType == 10003) return;
                displayType = 10003;
                updateDisplayViews();
                break;
            case R.id.sort_view0:
                if(sortType == 0) return;
                sortType = 0;
                updateSortViews();
                break;
            case R.id.sort_view1:
                if(sortType == 1) return;
                sortType = 1;
                updateSortViews();
                break;
            case R.id.sort_view2:
                if(sortType == 2) return;
                sortType = 2;
                updateSortViews();
                break;
            case R.id.sort_view3:
                if(sortType == 3) return;
                sortType = 3;
                updateSortViews();
                break;
            case R.id.sort_view4:
                if(sortType == 4) return;
                sortType = 4;
                updateSortViews();
                break;
        }
    }
}
