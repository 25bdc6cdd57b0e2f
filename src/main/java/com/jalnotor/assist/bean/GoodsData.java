/*
 * Holds goods totals: cost and sale sums plus goods, out, in and current counts.
 */
package com.jalnotor.assist.bean;

public class GoodsData {

    public long totalCostPrice;
    public long totalSalePrice;
    public int goodsCount;
    public int outCount;
    public int inCount;
    public int currentCount;
}
