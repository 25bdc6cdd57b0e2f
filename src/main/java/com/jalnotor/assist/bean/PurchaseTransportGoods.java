/*
 * One goods line of a purchase transport, matched by ptId, with ordered total, forwarded and
 * remaining forward counts, box gauge and valuation type.
 */
package com.jalnotor.assist.bean;

public class PurchaseTransportGoods {

    public int id;
    public String ptId;
    public int goodsId;
    public String goodsName;
    public String salesUnit;
    public String imageUrl;
    public String barcode;
    public int status;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public int poTotal;
    public int valuationType;
    public int forwardCount;
    public int residueForwardCount;
    public int boxGauge;
}
