/*
 * Shows barcode strings exactly as given and never highlights a row, because isSelected returns
 * false whatever position was selected.
 */
package com.jalnotor.assist.adapter;

import android.content.Context;

/**
 * 商品条码
 */
public class CodeAdapter extends TextListAdapter<String> {

    public CodeAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(String item) {
        return item;
    }

    @Override
    protected boolean isSelected(int position, String item) {
        return false;
    }
}
