/*
 * Holds one sold line of an order and turns it into display text and an amount. Every getter
 * branches on valuationType: 2 marks a weighed item, whose quantity is saleWeight rendered through
 * UnitConverter in salesUnit, while any other value uses the integer saleCount. Money fields are
 * long values that MoneyFormatter turns into text or multiplies.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.UnitConverter;

import java.util.List;

public class OrderGoods {
    public int goodsId;
    public String goodsName;
    public String barcode;
    public int saleCount;
    public long saleMoney;
    public long saleWeight;
    /**
     * 2:称量商品
     */
    public int valuationType;
    public String goodsImg;
    public String imageUrl;
    public String id;
    public String salesUnit;
    public String goodsProp;
    public long unitMoney;//单价
    public long totalMoney;//总价
    public long actualMoney;
    public int goodsType;//1:同品折扣  0：活动折扣 2：拟合商品     用于客户端展示
    /**
     * Sub-items of this line, each a TradeSubBean with its own quantity and unit price.
     */
    public List<TradeSubBean> subList;
    public long batchReduceMoney;//现金折扣
    public long batchRebateMoney;//批次折扣


    public String getCountInfo() {
        if (valuationType == 2) {
            return UnitConverter.toUnitStringWithSuffix(salesUnit, saleWeight);
        } else {
            return "" + saleCount;
        }
    }

    public String getGoodsInfo() {
        if (valuationType == 2) {
            return goodsName + " X " + UnitConverter.toUnitStringWithSuffix(salesUnit, saleWeight);
        } else {
            return goodsName + " X " + saleCount;
        }
    }

    public String getMoneyInfo() {
        if (valuationType == 2) {
            return MoneyFormatter.formatTotal(UnitConverter.toUnitString(salesUnit, saleWeight), unitMoney);
        } else {
            // The count-based price is unitMoney times saleCount, computed in long because
            // unitMoney is long; for example 3 units at 250 give 750 before formatting.
            return MoneyFormatter.format(unitMoney * saleCount);
        }
    }

    public String getPropInfo() {
        String countStr;
        if (valuationType == 2) {
            countStr = "X" + UnitConverter.toUnitStringWithSuffix(salesUnit, saleWeight);
        } else {
            countStr = "X" + saleCount;
        }
        // A null goodsProp yields only the count, such as X3; otherwise the property and the count
        // are joined by two spaces.
        if (goodsProp == null) {
            return countStr;
        } else {
            return goodsProp + "  " + countStr;
        }
    }

    /**
     * Derives the total from unitMoney and the quantity instead of reading the totalMoney field;
     * weighed items pass the weight as a unit string to MoneyFormatter.multiply.
     */
    public long getTotalMoney() {
        if (valuationType == 2) {
            return MoneyFormatter.multiply(UnitConverter.toUnitString(salesUnit, saleWeight), unitMoney);
        } else {
            return saleCount * unitMoney;
        }
    }
}
