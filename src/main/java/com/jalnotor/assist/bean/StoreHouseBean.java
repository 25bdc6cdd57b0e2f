/*
 * Settings and counts for one goods store house, identified by goodsStoreHouseId and
 * goodsStoreHouseName. Flags such as merchantEditableStatus, categoryEditStatus and deleted are
 * plain ints rather than booleans.
 */
package com.jalnotor.assist.bean;

public class StoreHouseBean {
    public int p1;
    public int p3;
    public int p2;
    public int p4;
    public int merchantEditableStatus; // 商品信息更新时是否可以修改[1可修改， 0不可修改]
    public int companyId;
    public int goodsStoreHouseId;
    public int merchantId;
    public int syncFields;
    public int editableFields;
    public int merchantLevel;
    public int goodsCount;
    public int categoryEditStatus; // 品类修改权限[0所有品类可修改只有地上可查看  1所有品类都可修改品类字段](地上的经营状态可修改其他品类只读)
    public int inuseMerchantsCount;
    public String remark;
    public String goodsStoreHouseName;
    public String updateBy;
    public long updateTime;
    public long createTime;
    public String createBy;
    public int deleted;
    public int merchantSyncsStatus;
}
