/*
 * Refund state, mapping byte codes 0 to 2 to constants and labels.
 */
package com.jalnotor.assist.data;

/**
 * 退款状态
 */
public enum RefundStatusEnum {
    /**
     * 0:退款失败 1:退款成功 2:退款中
     */
    FAIL((byte) 0, "退款失败"), SUCCESS((byte) 1, "退款成功"), REFUNDING((byte) 2, "退款中");
    private byte code;
    private String name;

    RefundStatusEnum(byte code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * An unrecognised byte, such as 3, comes back as FAIL, the same as a real failed refund.
     */
    public static RefundStatusEnum getRefundStatus(byte code) {
        for (RefundStatusEnum rse : RefundStatusEnum.values()) {
            if (rse.code == code) {
                return rse;
            }
        }
        return FAIL;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
