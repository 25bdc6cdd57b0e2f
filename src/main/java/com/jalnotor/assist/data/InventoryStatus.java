/*
 * Inventory status with int codes 1 and 2 and their labels.
 */
package com.jalnotor.assist.data;

public enum InventoryStatus {
    UN_SUBMIT(1, "未提交"), HAS_SUBMIT(2, "已提交");

    private int code;
    private String name;

    InventoryStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Any code other than 1 or 2, such as 0, falls back to UN_SUBMIT.
     */
    public static InventoryStatus getInventoryStatus(int code) {
        for (InventoryStatus is : values()) {
            if (is.code == code) {
                return is;
            }
        }
        return UN_SUBMIT;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
