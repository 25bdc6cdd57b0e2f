/*
 * One goods line of a storage record, joined by storageId, holding piece, box and inventory
 * counts, cost and price figures, and a check count. Unlike most beans here, id and goodsId are
 * long.
 */
package com.jalnotor.assist.bean;

public class StorageGoods {


    public long id;
    public String storageId;
    public long goodsId;
    public String goodsName;
    public String barcode;
    public int pieceCount;
    public long retailPrice;
    public int inventoryCount;
    public int boxesCount;
    public int boxGauge;
    public long grossProfit;
    public String grossInterestRate;
    public int status;
    public String imageUrl;
    public String salesUnit;
    public String categoryName;
    public int plCount;//采购单小于库存 退货数
    public int valuationType;
    public int goodsInventoryCount;
    public long perCost;
    public long inventoryCost;
    public long totalMoney;
    public int checkCount;
    public long lastPerCost;
    public long plMoney;

}
