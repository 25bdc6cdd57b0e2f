/*
 * Labels each permission group by its name, and adds the number of selected permissions in
 * parentheses when it is above zero, for example "Orders(3)".
 */
package com.jalnotor.assist.adapter;

import android.content.Context;

import com.jalnotor.assist.bean.UmsAuth;

/**
 * 权限分组, 显示组内已选权限数
 */
public class AuthAdapter extends TextListAdapter<UmsAuth> {

    public AuthAdapter(Context context) {
        super(context);
    }

    @Override
    protected String getText(UmsAuth item) {
        return item.count > 0 ? item.name + "(" + item.count + ")" : item.name;
    }
}
