/*
 * Per-product sales statistics row: sale and refund counts, weights and money, gross profit with
 * its rate kept as a preformatted string, and display fields such as image, unit, category and
 * barcode.
 */
package com.jalnotor.assist.bean;

public class GoodsStatistics {

    public int goodsId;
    public String goodsName;
    public int valuationType;
    public int goodsType;
    public int saleCount;
    public int refundCount;
    public long saleWeight;
    public long refundWeight;
    public long saleMoney;
    public long refundMoney;
    public long grossProfit;
    public String grossInterestRate;
    public String imageUrl;
    public String salesUnit;
    public String categoryName;
    public String barcode;
}
