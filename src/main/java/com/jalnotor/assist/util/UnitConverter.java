/*
 * Converts weights between grams and the units 克/g, 两, 斤 and 千克/kg, counting 50, 500 and 1000
 * grams for the larger units. Entered values are parsed into whole grams, and stored gram counts
 * are turned back into unit amounts with two decimals. The formatting helpers convert only when
 * valuationType is 2 and otherwise print the raw count.
 */
package com.jalnotor.assist.util;

import com.jalnotor.assist.bean.GoodsBean;

import java.math.BigDecimal;

/**
 * 单位切换
 */
public class UnitConverter {
    /**
     * 计量单位转为克
     */
    public static int unitToGrams(String unit, String value) {
        // Null or empty input, an unknown or null unit and any parse failure all give 0; a decimal
        // such as 1.5 with unit g fails integer parsing and also gives 0.
        if (org.apache.commons.lang3.StringUtils.isEmpty(value)) {
            return 0;
        }
        int result = 0;
        try {
            switch (unit) {
                case "g":
                case "克":
                    result = Integer.valueOf(value);
                    break;
                case "两":
                    // intValue drops the fraction: 1.25 两 is 62.5 g and becomes 62.
                    result = new BigDecimal(value).multiply(new BigDecimal(50)).intValue();
                    break;
                case "斤":
                    result = new BigDecimal(value).multiply(new BigDecimal(500)).intValue();
                    break;
                case "千克":
                case "kg":
                    result = new BigDecimal(value).multiply(new BigDecimal(1000)).intValue();
                default:
                    break;
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * 将克数转化为对应的单位
     *
     * @param unit   单位
     * @param amount 克数
     */
    public static String toUnitStringWithSuffix(String unit, long amount) {
        return toUnitString(unit, amount).concat(unit);
    }

    public static BigDecimal toUnitAmount(String unit, long amount) {
        // Zero returns before the switch, so it yields 0 for any unit, and it prints as 0, not
        // 0.00.
        if (amount == 0) {
            return new BigDecimal(0);
        }
        switch (unit) {
            case "g":
            case "克":
                return new BigDecimal(amount);
            case "两":
                // Scale 2 with half-up rounding: 125 g in 两 gives 2.50 and 1234 g in kg gives
                // 1.23, while grams keep no decimals.
                return new BigDecimal(amount).divide(new BigDecimal(50), 2, BigDecimal.ROUND_HALF_UP);
            case "斤":
                return new BigDecimal(amount).divide(new BigDecimal(500), 2, BigDecimal.ROUND_HALF_UP);
            case "千克":
            case "kg":
                return new BigDecimal(amount).divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP);
            default:
                return new BigDecimal(0);
        }
    }

    /**
     * 数量转商品的计量单位
     */
    public static String formatWithUnit(int valuationType, String unit, long amount) {
        // Type 2 with unit 斤 and 750 gives 1.50斤; any other type appends the unit to the raw
        // amount, giving 750斤.
        return valuationType == 2 ? toUnitString(unit, amount).concat(unit) : (amount + unit);
    }

    /**
     * 将克数转化为对应的单位
     *
     * @param unit   单位
     * @param amount 克数
     */
    public static String toUnitString(String unit, long amount) {
        return String.valueOf(toUnitAmount(unit, amount));
    }

    public static String formatQuantity(int valuationType, String unit, long count) {
        return valuationType == 2 ? toUnitString(unit, count) : (count + "");
    }

    // 商品列表格式化数量
    public static String formatGoodsCount(GoodsBean goodsBean) {
        return goodsBean.valuationType == 2 ? toUnitStringWithSuffix(goodsBean.salesUnit,
                                                                     goodsBean.count) :
                (goodsBean.count + "");
    }
}
