/*
 * Shows each goods category by its name, and keeps the base rule that highlights the row whose
 * index equals selectedPosition.
 */
package com.jalnotor.assist.adapter;

import android.content.Context;

import com.jalnotor.assist.bean.GoodsCateBean;

/**
 * 商品分类
 */
public class CateAdapter extends TextListAdapter<GoodsCateBean> {

    public CateAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(GoodsCateBean item) {
        return item.name;
    }
}
