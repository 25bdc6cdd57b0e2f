/*
 * Payment methods with int codes and labels. ALL (-1) stands for every method, and SCAN is 100.
 */
package com.jalnotor.assist.data;

/**
 * 支付方式枚举
 */
public enum PayTypeEnum {
    ALL(-1, "全部"), WX_CODE(1, "微信扫码"), ALIPAY_CODE(2, "支付宝扫码"), BANK_JZ(3, "银行卡记账"), CASH(4, "现金收款"),WX_JZ(5, "微信记账"),ALIPAY_JZ(6, "支付宝记账"), YSF_CODE(7, "云闪付扫码"),YSF_JZ(8,"云闪付记账"), VALUE_CARD_PAY(9, "储值卡支付"), WX_JS(10, "微信支付"), ALIPAY_JS(11, "支付宝支付"), WECHAT_FACE(12, "微信刷脸支付"), ALIPAY_FACE(13, "支付宝刷脸支付"),

    SCAN(100, "扫码支付");
    /**
     * Fields are public and not final, so code and name can be read directly without getters.
     */
    public int code;
    public String name;

    PayTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the literal label "未知方式" for any code not listed, for example 50.
     */
    public static String getName(int code) {
        for (PayTypeEnum pte : values()) {
            if (pte.code == code) {
                return pte.name;
            }
        }
        return "未知方式";
    }

    /**
     * Same mapping as CashierPayTypeEnum.getTypeByThird: 0 gives 1, 1 gives 2, and anything else
     * gives 7.
     */
    public static int getTypeByThird(int type) {
        if (type == 0) {
            return WX_CODE.code;
        } else if (type == 1) {
            return ALIPAY_CODE.code;
        } else {
            return YSF_CODE.code;
        }
    }

    /**
     * True only for 1, 2, 7 and 9; codes 10 to 13 return false.
     */
    public static boolean isScan(int type) {
        return type == 1 || type == 2 || type == 7 || type == 9;
    }
}
