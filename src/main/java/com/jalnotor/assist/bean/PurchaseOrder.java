/*
 * Carries one purchase order as plain public fields with no behaviour. Besides the order's
 * identifiers, merchant and supplier, it keeps money figures as long values, grossInterestRate as
 * a nullable Double, and numeric status and takeStatus codes each paired with a display name.
 */
package com.jalnotor.assist.bean;

public class PurchaseOrder {

    public int id;
    public String poId;
    public int companyId;
    public int merchantId;
    public String planId;
    public String merchantName;
    public String phone;
    public String address;
    public String imageUrls;
    public int supplierId;
    public String supplierName;
    public String remark;
    public long poMoney;
    public long poTotal;
    public long grossProfit;
    public Double grossInterestRate;
    public int poCount;
    public int presenterCount;//云拿货订单赠品个数
    public int status;
    public String statusName;
    public int takeStatus;//提货状态 1:待提货，2：部分提货，3：全部提货
    public String takeStatusName;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public int adminId;
    public String recipients;
    public int goodsKind;

}
