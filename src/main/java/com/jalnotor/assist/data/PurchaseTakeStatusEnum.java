/*
 * Purchase receipt status with int codes 1 and 2 and their labels.
 */
package com.jalnotor.assist.data;

public enum PurchaseTakeStatusEnum {
    NOT(1, "未收货"), HAS(2, "已收货");
    private int code;
    private String name;

    private PurchaseTakeStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Any code other than 1 or 2, including 0, gives NOT.
     */
    public static PurchaseTakeStatusEnum getStatusEnum(int code) {
        for (PurchaseTakeStatusEnum ptse : values()) {
            if (ptse.getCode() == code) {
                return ptse;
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
