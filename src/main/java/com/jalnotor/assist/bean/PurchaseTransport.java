/*
 * A transport record for a purchase order: ptId identifies it, poId ties it to the order, and it
 * carries recipient, contact, supplier and a status code with its display name.
 */
package com.jalnotor.assist.bean;

public class PurchaseTransport {


    public int id;
    public String poId;
    public String ptId;
    public int merchantId;
    public int companyId;
    public int supplierId;
    public String merchantName;
    public String phone;
    public String address;
    public String supplierName;
    public String remark;
    public String recipients;
    public int status;
    public String statusName;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
}
