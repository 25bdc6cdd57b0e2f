/*
 * Converts between amounts in cents and yuan text using BigDecimal, so no floating-point rounding
 * enters. Most public methods are aliases of toDecimal, format, multiply, parse or parseInteger.
 * goodsAmount adds weighed-goods handling through UnitConverter. The parsers return null or 0 on
 * unreadable input instead of throwing.
 */
package com.jalnotor.assist.util;

import com.jalnotor.assist.bean.GoodsBean;

import java.math.BigDecimal;

/**
 * 金额换算：金额以分保存，以元(两位小数)显示和输入
 */
public class MoneyFormatter {

    /**
     * 分转元
     */
    public static BigDecimal toDecimal(long cents) {
        // movePointLeft shifts the decimal point exactly and keeps the sign. For example, -5 gives
        // -0.05.
        return new BigDecimal(cents).movePointLeft(2);
    }

    public static BigDecimal bigFromCents(long cents) {
        return toDecimal(cents);
    }

    public static BigDecimal getPrice(long cents) {
        return toDecimal(cents);
    }

    /**
     * 分转元，如 1234 为 "12.34"
     */
    public static String format(long cents) {
        // toPlainString avoids exponent notation, and the scale is at least 2. For example, 100
        // gives "1.00".
        return toDecimal(cents).toPlainString();
    }

    public static String formatMoney(long cents) {
        return format(cents);
    }

    public static String formatPrice(long cents) {
        return format(cents);
    }

    public static String formatAmount(long cents) {
        return format(cents);
    }

    public static String formatPlainAmount(long cents) {
        return format(cents);
    }

    public static String formatYuan(long cents) {
        return format(cents);
    }

    public static String formatCost(long cents) {
        return format(cents);
    }

    public static String formatPayMoney(long cents) {
        return format(cents);
    }

    public static String formatReduceMoney(long cents) {
        return format(cents);
    }

    public static String formatDecimal(long cents) {
        return format(cents);
    }

    public static String toYuanText(long cents) {
        return format(cents);
    }

    public static String toAmount(Long cents) {
        // The Long is unboxed here, so null is not accepted.
        return format(cents);
    }

    /**
     * 数量(如称重商品的 "1.50" 斤)乘单价(分)，四舍五入到分；数量无法识别时为0
     */
    public static long multiply(String quantity, long cents) {
        try {
            // Example: "1.50" times 399 is 598.50, which rounds half up to 599. The catch also
            // turns a null or unreadable quantity into 0.
            return new BigDecimal(quantity.trim()).multiply(new BigDecimal(cents))
                    .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long calcAmount(String quantity, long cents) {
        return multiply(quantity, cents);
    }

    public static String formatTotal(String quantity, long cents) {
        return format(multiply(quantity, cents));
    }

    /**
     * 商品数量(称重商品为克数)乘单价(分)
     */
    private static long goodsAmount(GoodsBean goods, int count, long cents) {
        // For valuationType 2, the count is turned into a quantity string by UnitConverter using
        // the sales unit before multiplying. Other types multiply count by cents directly, for
        // example 3 times 250 is 750.
        if (goods.valuationType == 2) {
            return multiply(UnitConverter.toUnitString(goods.salesUnit, count), cents);
        }
        return count * cents;
    }

    public static String formatInventoryValue(GoodsBean goods, int count) {
        return format(goodsAmount(goods, count, goods.retailPrice));
    }

    public static String formatTotalCost(GoodsBean goods, int count, long cost) {
        return format(goodsAmount(goods, count, cost));
    }

    /**
     * 元转分，如 "12.3" 为 1230；无法识别时为null
     */
    public static Long parse(String yuan) {
        try {
            // Example: " 12.345 " trims to 12.345, shifts to 1234.5 and rounds half up to 1235.
            // "abc", an empty string or null give null.
            return new BigDecimal(yuan.trim()).movePointRight(2)
                    .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        } catch (Exception e) {
            return null;
        }
    }

    public static Long parseMoney(String yuan) {
        return parse(yuan);
    }

    public static Long parsePrice(String yuan) {
        return parse(yuan);
    }

    public static Long parseAmount(String yuan) {
        return parse(yuan);
    }

    /**
     * 整数；无法识别时为null
     */
    public static Integer parseInteger(String text) {
        try {
            // Only whole numbers within the int range parse. "1.5" or "3000000000" give null.
            return Integer.valueOf(text.trim());
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer parseInt(String text) {
        return parseInteger(text);
    }

    public static Integer toInteger(String text) {
        return parseInteger(text);
    }

    /**
     * 整数；无法识别时为0
     */
    public static int toInt(String text) {
        Integer value = parseInteger(text);
        // Unreadable text becomes 0, so callers cannot tell it apart from a real 0.
        return value == null ? 0 : value;
    }

    public static int parseCount(String text) {
        return toInt(text);
    }
}
