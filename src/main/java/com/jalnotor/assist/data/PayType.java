/*
 * Cart payment types with int codes 1 to 8 and their labels.
 */
package com.jalnotor.assist.data;

/**
 * 购物车中支付类型(1:微信扫码枪 2:支付宝扫码枪 3:银行卡记账 4:现金记账 5:微信记账 6:支付宝记账 7:云闪付扫码枪 8:云闪付记账)
 */
public enum PayType {
    /**
     * Only getters exist here; there is no method that turns a code back into a constant.
     */
    WECHAT(1, "微信扫码枪"), ALIPAY(2, "支付宝扫码枪"), BANK_X(3, "银行卡记账"), CASH_X(4, "现金记账"),WECHAT_X(5, "微信记账"),ALIPAY_X(6, "支付宝记账"), UNIONPAY_X(7, "云闪付扫码枪"),YSF_JZ(8,"云闪付记账") ;
    private int code;
    private String name;

    PayType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
