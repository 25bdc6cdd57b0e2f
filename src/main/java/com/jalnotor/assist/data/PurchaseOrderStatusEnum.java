/*
 * Purchase order status with int codes 0 to 2 and their labels.
 */
package com.jalnotor.assist.data;

public enum PurchaseOrderStatusEnum {
    NOT(0, "未提交"), HAS(1, "已提交"), DISCARD(2, "作废");
    private int code;
    private String name;

    private PurchaseOrderStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Unknown codes, for example 3, fall back to NOT (0).
     */
    public static PurchaseOrderStatusEnum getStatusEnum(int code) {
        for (PurchaseOrderStatusEnum pose : values()) {
            if (pose.getCode() == code) {
                return pose;
            }
        }
        return NOT;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
