/*
 * Order payment status with byte codes 0 to 4 and their labels.
 */
package com.jalnotor.assist.data;

/**
 * 订单支付状态(0:未支付 1：已支付 2:有退款 3:支付失败 4:已关闭(撤销))
 */
public enum PayStatusEnum {
    NOTPAY((byte) 0, "未支付"), SUCCESS((byte) 1, "已支付"), REFUND((byte) 2, "有退款"), FAIL((byte) 3, "支付失败"), CANCEL((byte) 4, "关闭撤销");
    private byte code;
    private String name;

    PayStatusEnum(byte code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Any code outside 0 to 4, such as 5, returns NOTPAY, so an unknown status cannot be told
     * apart from a real 0.
     */
    public static PayStatusEnum getPayStatus(byte code) {
        for (PayStatusEnum pse : PayStatusEnum.values()) {
            if (pse.getCode() == code) {
                return pse;
            }
        }
        return NOTPAY;
    }

    public byte getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
