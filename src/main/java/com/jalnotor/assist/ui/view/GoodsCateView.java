/*
 * Wraps a paging list of goods categories loaded through ApiRequests.getCategoryPageList, with a
 * "全部" entry of id 0 prepended to the first page. A click records the item as the selected
 * category, pushes its id into selectedId, which is handed to the adapter, and then forwards the
 * click to an optional listener.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import api.ApiRequests;

import com.jalnotor.assist.R;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.binding.ViewCateBinding;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class GoodsCateView {
    private ViewCateBinding binding;
    /**
     * Handed to the adapter; its initial 0 matches the id of the "全部" entry, which is also the
     * initial selectedCate.
     */
    private ObservableInt selectedId = new ObservableInt(0);
    private GoodsCateBean selectedCate;
    private OnItemActionListener itemClickListener;

    public GoodsCateView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_cate,
                null,
                false);

        binding.recyclerView.setup(0, null);
        GoodsCateBean allCate = new GoodsCateBean();
        allCate.id = 0;
        allCate.name = "全部";
        selectedCate = allCate;

        binding.recyclerView.getAdapter().setObservableState(selectedId);
        binding.recyclerView.getPresenter().setOnDataLoadedListener((data, status) -> {
            // Prepend the "all" entry on the first page only
            if (status == 1) {
                data.list.add(0, allCate);
            }
        });
        binding.recyclerView.setOnItemClickListener((view, pos, item) -> {
            // The item is cast without a check, so the list is expected to hold only GoodsCateBean
            // objects.
            selectedCate = (GoodsCateBean) item;
            selectedId.set(selectedCate.id);
            if (itemClickListener != null) {
                itemClickListener.onItemAction(view, pos, item);
            }
        });

        binding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getCategoryPageList);
    }

    public View getView() {
        return binding.getRoot();
    }

    public void refresh() {
        binding.recyclerView.refresh();
    }

    public void setItemClickListener(OnItemActionListener listener) {
        itemClickListener = listener;
    }

    public GoodsCateBean getSelectedCate() {
        // Returns the "全部" entry until an item has been clicked.
        return selectedCate;
    }

}
