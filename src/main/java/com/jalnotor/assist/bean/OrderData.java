/*
 * Holds summed sale and refund counts and money for a set of orders.
 */
package com.jalnotor.assist.bean;

public class OrderData {
    public int sumSaleCount;
    public long sumSalePrice;
    public long sumRefundSalePrice;
    public int sumRefundCount;
}
