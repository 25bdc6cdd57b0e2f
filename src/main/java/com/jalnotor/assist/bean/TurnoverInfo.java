/*
 * Sales, refund and online write-off totals for one goods item, with getters that render each
 * quantity as text. Weighed items (valuationType 2) show saleWeight or refundWeight through
 * UnitConverter; the others show an integer count followed by saleUnit, or 件 when saleUnit is null
 * or empty.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.util.UnitConverter;

import org.apache.commons.lang3.StringUtils;

/**
 * 进销存信息  销售、退款、核销
 */
public class TurnoverInfo {

    public String barcode;
    public String imageUrl;
    /**
     * 进销存状态 0：初始化  1：正常  2：删除
     */
    public int type;
    /**
     * 计价规则    1：非称量商品   2：称量商品
     */
    public int valuationType;
    /**
     * 销售总数量
     */
    public int saleCount;
    /**
     * 退款总数量
     */
    public int refundCount;
    public long saleMoney;
    public String saleUnit;
    public String name;
    public long refundWeight;
    public long saleWeight;
    public long refundMoney;
    public long id;
    public int onlineWriteoffCount;
    public long onlineWriteoffMoney;

    public String getCountInfo() {
        if (valuationType == 2) {
            return UnitConverter.toUnitStringWithSuffix(saleUnit, saleWeight);
        } else {
            // StringUtils.isNotEmpty treats null and empty alike, so a count of 5 with no unit
            // shows 5件.
            return saleCount + (StringUtils.isNotEmpty(saleUnit) ? saleUnit : "件");
        }
    }

    public String getRefundCountInfo() {
        if (valuationType == 2) {
            return UnitConverter.toUnitStringWithSuffix(saleUnit, refundWeight);
        } else {
            return refundCount + (StringUtils.isNotEmpty(saleUnit) ? saleUnit : "件");
        }
    }

    public String getWriteOffCountInfo() {
        // Write-offs do not branch on valuationType; they always use the integer count with the
        // unit suffix, even for weighed items.
        return onlineWriteoffCount + (StringUtils.isNotEmpty(saleUnit) ? saleUnit : "件");
    }
}
