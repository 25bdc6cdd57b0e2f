/*
 * One recorded purchase price, with when and by whom it was recorded.
 */
package com.jalnotor.assist.bean;

public class PurchaseOrderGoodsPrice {
    public long purchasePrice;
    public long createTime;
    public String createBy;
}
