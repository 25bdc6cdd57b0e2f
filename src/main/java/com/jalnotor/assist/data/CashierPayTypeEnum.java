/*
 * Cashier payment methods, each with an Integer code and a label. Static lookups turn a code into
 * a constant or a label and fall back to OTHER (99) when nothing matches.
 */
package com.jalnotor.assist.data;

/**
 * 收银机支付方式
 */
public enum CashierPayTypeEnum {
    WECHAT_SCAN(1, "微信扫码枪"), ALIPAY_SCAN(2, "支付宝扫码枪"), BANK_CARD_BOOKEEPING(3, "银行卡记账"), CASH(4, "现金收款"), WECHAT_BOOKEEPING(5, "微信记账"), ALIPAY_BOOKEEPING(6, "支付宝记账"),
    UNIONPAY_SCAN(7, "云闪付扫码枪"), UNIONPAY_BOOKEEPING(8, "云闪付记账"), VALUE_CARD_PAY(9, "储值卡支付"),
    WECHAT_JS(10, "微信小程序"), ALIPAY_JS(11, "支付宝小程序"), WECHAT_FACE(12, "微信刷脸支付"), ALIPAY_FACE(13, "支付宝刷脸支付"),

    OTHER(99, "其它"), SCAN(100, "扫码支付"),
    ;

    CashierPayTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares with equals, so a null code matches nothing and yields OTHER, as does any unknown
     * code such as 50.
     */
    public static CashierPayTypeEnum getCashierPayTypeEnum(Integer code) {
        for (CashierPayTypeEnum cpte : CashierPayTypeEnum.values()) {
            if (cpte.getCode().equals(code)) {
                return cpte;
            }
        }
        return OTHER;
    }

    /**
     * Same lookup as getCashierPayTypeEnum, but returns the label, with OTHER's label as the
     * fallback.
     */
    public static String getMessage(Integer code) {
        for (CashierPayTypeEnum cpte : CashierPayTypeEnum.values()) {
            if (cpte.getCode().equals(code)) {
                return cpte.getDesc();
            }
        }
        return OTHER.getDesc();
    }

    /**
     * Maps a third-party type to a scanner code: 0 gives 1, 1 gives 2, and any other value, for
     * example 2 or 3, gives 7.
     */
    public static int getTypeByThird(int type) {
        if (type == 0) {
            return WECHAT_SCAN.code;
        } else if (type == 1) {
            return ALIPAY_SCAN.code;
        } else {
            return UNIONPAY_SCAN.code;
        }
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * True only for codes 1, 2, 7, 10, 11, 12 and 13; for example cash (4) and value card (9)
     * return false.
     */
    public static boolean isNetPay(int type) {
        switch (type) {
            case 1:
            case 2:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
                return true;
            default:
                return false;
        }
    }

    private Integer code;

    private String desc;
}
