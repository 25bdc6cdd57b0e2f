/*
 * Per-product sale and refund counts, sale money and image for a handover summary.
 */
package com.jalnotor.assist.bean;

public class HandoverGoods {

    public int goodsId;
    public String goodsName;
    public int refundCount;
    public int saleCount;
    public long saleMoney;
    public String imageUrl;
}
