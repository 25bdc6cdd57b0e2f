/*
 * Holds one stock-take record: its creator and times, goods and category counts, the plCount and
 * plMoney figures, total money, and status.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.data.InventoryStatus;

public class InventoryBean {

    public int adminId;
    public String createBy;
    public long createTime;
    public int goodsCategoryCount;
    public int goodsCount;
    public String inventoryNo;
    public int inventoryType;
    public int merchantId;
    public String merchantName;
    public int plCount;
    public long plMoney;
    public String remark;
    public int status;
    public long totalMoney;
    public String updateBy;
    public long updateTime;

    public String getStatusStr() {
        // Maps the numeric status through InventoryStatus and returns that entry's name.
        return InventoryStatus.getInventoryStatus(status).getName();
    }
}
