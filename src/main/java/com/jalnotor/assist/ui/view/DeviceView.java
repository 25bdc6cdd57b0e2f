/*
 * Wraps a paging list of devices loaded through ApiRequests.getDeviceList, with a "全部" entry of id
 * 0 prepended to the first page. A click records the item as the selected device, pushes its id
 * into selectedId, which is handed to the adapter, and then forwards the click to an optional
 * listener.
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
import com.jalnotor.assist.bean.DmsDevice;
import com.jalnotor.assist.binding.ViewDeviceBinding;
import com.jalnotor.assist.ui.view.trecyclerview.OnItemActionListener;

public class DeviceView {
    private ViewDeviceBinding binding;
    /**
     * Handed to the adapter; its initial 0 matches the id of the "全部" entry, which is also the
     * initial selectedDevice.
     */
    private ObservableInt selectedId = new ObservableInt(0);
    private DmsDevice selectedDevice;
    private OnItemActionListener itemClickListener;

    public DeviceView(Context context) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_device,
                null,
                false);

        binding.recyclerView.setup(0, null);
        DmsDevice allDevice = new DmsDevice();
        allDevice.id = 0;
        allDevice.deviceCode = "全部";
        selectedDevice = allDevice;

        binding.recyclerView.getAdapter().setObservableState(selectedId);
        binding.recyclerView.getPresenter().setOnDataLoadedListener((data, status) -> {
            // Prepend the "all" entry on the first page only
            if (status == 1) {
                data.list.add(0, allDevice);
            }
        });
        binding.recyclerView.setOnItemClickListener((view, pos, item) -> {
            // The item is cast without a check, so the list is expected to hold only DmsDevice
            // objects.
            selectedDevice = (DmsDevice) item;
            selectedId.set(selectedDevice.id);
            if (itemClickListener != null) {
                itemClickListener.onItemAction(view, pos, item);
            }
        });

        binding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getDeviceList);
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

    /**
     * Returns the "全部" entry until an item has been clicked.
     */
    public DmsDevice getSelectedDevice() {
        return selectedDevice;
    }

    public void setCategoryId(Integer categoryId) {
        // Only stores the parameter under the key categoryIdList; this method does not reload the
        // list.
        binding.recyclerView.getPresenter().putParam("categoryIdList", categoryId);
    }
}
