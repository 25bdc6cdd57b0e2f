/*
 * Holds one merchant's product category, with its sort number, status, and creation and update
 * fields.
 */
package com.jalnotor.assist.bean;

/**
 * 商品分类
 */

public class GoodsCateBean {

    public int id;
    public int merchantId;
    public String name;
    public int seqNum;
    public int status;
    public String createBy;
    public long createTime;
    public String updateBy;
    public long updateTime;
}
