/*
 * Holds one day's sales totals for all channels, offline and online, plus online write-off figures
 * and a device count; money values are longs.
 */
package com.jalnotor.assist.bean;

public class DayCount {
    public int deviceCount;
    public long daySaleMoney;      //当日所有渠道销售总金额
    public int daySalesCount;     //当日所有渠道销售总笔数
    public long offlineSaleMoney;   //当日线下渠道交易金额
    public int offlineSaleOrderCount;  //当日线下渠道交易笔数
    public long onlineSaleMoney;     //当日线上渠道交易金额
    public int onlineSaleOrderCount; //当日线上渠道交易笔数
    public long onlineWriteoffMoney;   //当日线上渠道核销金额
    public int onlineWriteoffCount;    //当日线上渠道核销数量
}
