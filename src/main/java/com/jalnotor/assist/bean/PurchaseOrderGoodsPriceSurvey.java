/*
 * Pairs a goods name and lowest purchase price with its price records.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class PurchaseOrderGoodsPriceSurvey {


    public String goodsName;
    public long lowestPurchasePrice;
    public List<PurchaseOrderGoodsPrice> list;

}
