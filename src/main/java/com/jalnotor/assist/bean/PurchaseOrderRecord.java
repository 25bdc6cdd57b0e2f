/*
 * A text entry attached to a purchase order through poId, with company, creator and creation time;
 * data only.
 */
package com.jalnotor.assist.bean;

public class PurchaseOrderRecord {

    public int id;
    public String poId;
    public int merchantId;
    public int companyId;
    public int supplierId;
    public int adminId;
    public String content;
    public String companyName;
    public long createTime;
    public String createBy;
}
