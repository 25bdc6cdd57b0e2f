/*
 * Header of a purchase plan, keyed by planId, with merchant, goodsKind, and a numeric status
 * paired with its display name; data only.
 */
package com.jalnotor.assist.bean;

public class PurchasePlan {
    public int id;
    public String planId;
    public int merchantId;
    public int adminId;
    public int goodsKind;
    public String merchantName;
    public int status;
    public String statusName;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;

}
