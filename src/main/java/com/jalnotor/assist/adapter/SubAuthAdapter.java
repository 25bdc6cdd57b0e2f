/*
 * Lists the permissions inside a group by name. It highlights every permission whose isSelf is 1
 * and ignores the selected position set on the adapter.
 */
package com.jalnotor.assist.adapter;

import android.content.Context;

import com.jalnotor.assist.bean.UmsAuth;

/**
 * 组内权限, 已选(isSelf 为 1)的高亮
 */
public class SubAuthAdapter extends TextListAdapter<UmsAuth> {

    public SubAuthAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(UmsAuth item) {
        return item.name;
    }

    @Override
    protected boolean isSelected(int position, UmsAuth item) {
        return item.isSelf == 1;
    }
}
