/*
 * Third-party payment channel with byte codes 0 to 3 and their labels.
 */
package com.jalnotor.assist.data;

/**
 * 第三方支付类型(0:微信 1:支付宝 2:云闪付 3:其它)
 */
public enum ThirdTypeEnum {
    WECHAT((byte) 0, "微信"), ALIPAY((byte) 1, "支付宝"), UNIONPAY((byte) 2, "云闪付"),
    NONE((byte) 3, "其他");


    ThirdTypeEnum(byte code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Unmatched bytes, for example 4, return WECHAT, so an unknown channel looks like a real 0.
     */
    public static ThirdTypeEnum getThirdTypeEnum(byte code) {
        for (ThirdTypeEnum tte : ThirdTypeEnum.values()) {
            if (tte.code == code) {
                return tte;
            }
        }
        return WECHAT;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    private byte code;

    private String name;
}
