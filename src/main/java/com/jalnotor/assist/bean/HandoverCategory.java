/*
 * Per-category sale and refund counts, with sale money, for a handover summary.
 */
package com.jalnotor.assist.bean;

public class HandoverCategory {

    public int categoryId;
    public String categoryName;
    public int refundCount;
    public int saleCount;
    public long saleMoney;
}
