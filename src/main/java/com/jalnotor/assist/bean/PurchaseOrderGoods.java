/*
 * One goods line of a purchase order, tied to it through poId, with stock, cost, price, box and
 * count fields and no methods. Unlike PurchaseOrder, grossInterestRate here is a String, so code
 * that moves the rate between the two classes has to convert it.
 */
package com.jalnotor.assist.bean;

public class PurchaseOrderGoods {


    public int id;
    public String poId;
    public int companyId;
    public int merchantId;
    public int supplierId;
    public String barcode;
    public String goodsName;
    public String salesUnit;
    public int goodsId;
    public String imageUrl;
    public int inventoryCount;
    public long inventoryCost;
    public String grossInterestRate;
    public long perCost;
    public int poTotal;
    public int poCount;
    public int presenterCount;//赠品数量
    public long poMoney;
    public long totalMoney;
    public int valuationType;
    public int pieceCount;
    public int boxesCount;
    public long purchasePrice;
    public long retailPrice;
    public int boxGauge;
    public int status;
    public long grossProfit;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public String categoryName;


}
