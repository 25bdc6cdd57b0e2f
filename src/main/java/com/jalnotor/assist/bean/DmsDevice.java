/*
 * Describes one device with its owning company and merchant, its category, model and brand ids
 * alongside their names, and byte fields for status, refund and turnOver. Pure data.
 */
package com.jalnotor.assist.bean;

public class DmsDevice {
    public long updateTime;
    public long createTime;
    public int id;
    public int companyId;
    public String companyName;
    public int merchantId;
    public String merchantName;
    public int categoryId;
    public String categoryName;
    public int modelId;
    public String modelName;
    public int brandId;
    public String brandName;
    public byte refund;
    public byte status;
    public String deviceCode;
    public byte turnOver;
    public String image;
    public String secret;
    public String remark;
}
