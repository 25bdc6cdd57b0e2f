/*
 * Callback receiving a bound row's acted-on view, its position and its data.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import android.view.View;

/**
 * recyclerview 的adapter item的点击接口
 *
 */
public interface OnItemActionListener
{
    void onItemAction(View v, int position,Object data);
}
