/*
 * Lists regions by name, and highlights the region whose id equals the value given to
 * setSelectedPosition, rather than the row at that index.
 */
package com.jalnotor.assist.adapter;

import android.content.Context;

import com.jalnotor.assist.bean.ComCity;

/**
 * 省市区, setSelectedPosition 传入选中地区的 id
 */
public class CityAdapter extends TextListAdapter<ComCity> {

    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(ComCity item) {
        return item.name;
    }

    @Override
    protected boolean isSelected(int position, ComCity item) {
        return item.id == selectedPosition;
    }
}
