package com.jalnotor.assist.adapter;

import android.content.Context;

import com.jalnotor.assist.bean.KvBean;

/**
 * 销售单位
 */
public class UnitAdapter extends TextListAdapter<KvBean> {

    public UnitAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(KvBean item) {
        return item.value;
    }
}
