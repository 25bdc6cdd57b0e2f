/*
 * Shows a list of OptionBean choices in the binding's recycler view and tracks one selected
 * option. The selected bean and an ObservableInt of its id change together, both on item clicks
 * and in setOptions. The same ObservableInt instance is handed to the adapter as its observable
 * state. Item clicks go to an optional OnItemActionListener after the selection is updated.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.binding.ViewOptionBinding;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class OptionSelectView{
    private ViewOptionBinding binding;
    private OnItemActionListener listener;
    private OptionBean selected;
    /**
     * Starts at 0 and is set together with selected. The adapter receives this same instance.
     */
    private ObservableInt selectedId = new ObservableInt(0);

    private List<OptionBean> options = new ArrayList<>();

    public OptionSelectView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_option, null, false);
        binding.recyclerView.setup(0, null);
        binding.recyclerView.getAdapter().setObservableState(selectedId);
        binding.recyclerView.setOnItemClickListener((view, pos, bean)->{
            // The selection is updated before the callback runs, so getSelected inside the
            // callback already returns the clicked bean.
            this.selected = (OptionBean) bean;
            selectedId.set(selected.id);
            if (this.listener != null) {
                listener.onItemAction(view, pos, bean);
            }
        });
    }

    public View getRootView() {
        return binding.getRoot();
    }

    public void setOnItemClickCallback(OnItemActionListener listener){
        this.listener = listener;
    }

    public OptionBean getSelected() {
        return selected;
    }


    public void setOptions(List<OptionBean> options) {
        // Null or empty input returns without changing the current options or selection.
        if (options == null || options.size() == 0) {
            return;
        }
        // The first option becomes the default selection. For example, ids 5, 7 and 9 give a
        // selected id of 5 before any click.
        selected = options.get(0);
        selectedId.set(selected.id);
        this.options = options;
        binding.recyclerView.setData(options, 1);
    }
}
