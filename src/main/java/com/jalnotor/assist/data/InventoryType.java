/*
 * Inventory result type with int codes 1 to 3 and their labels.
 */
package com.jalnotor.assist.data;

public enum InventoryType {
    NOMAL(1, "正常"), YIN(2, "盘盈"), KUI(3, "盘亏");

    private int code;
    private String name;

    InventoryType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Unknown codes, for example 4, are reported as NOMAL.
     */
    public static InventoryType getInventoryType(int code) {
        for (InventoryType it : values()) {
            if (it.code == code) {
                return it;
            }
        }
        return NOMAL;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
