/*
 * Extends an order with its goods lines in tradeIndexList.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class OrderDetail extends OrderBean {

    public List<OrderGoods> tradeIndexList;

}
