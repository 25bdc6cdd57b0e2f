/*
 * Storage sub-types: codes 1 to 3 are inbound kinds and codes 4 to 6 are outbound kinds, each with
 * a label.
 */
package com.jalnotor.assist.data;

public enum StorageSubType {
    CAIGOU_IN(1, "采购入库"), DIAOHUO_IN(2, "调货入库"), QITA_IN(3, "其他入库"),
    POSUN_OUT(4, "破损出库"), TUIHUO_OUT(5, "退货出库"), QITA_OUT(6, "其他出库");

    private int code;
    private String name;

    StorageSubType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Unknown codes such as 7 return CAIGOU_IN (1), so an invalid value reads as purchase inbound.
     */
    public static StorageSubType getStorageSubType(int code) {
        for (StorageSubType is : values()) {
            if (is.code == code) {
                return is;
            }
        }
        return CAIGOU_IN;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
