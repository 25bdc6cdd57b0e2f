package com.jalnotor.assist.ui.activity;

import com.jalnotor.assist.bean.Area;

/**
 * 区域选择回调
 */
public interface AreaSelectListener {
    void onAreaSelected(Area area);
}
