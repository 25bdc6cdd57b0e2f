/*
 * Storage document status with int codes 1 to 3 and their labels.
 */
package com.jalnotor.assist.data;

public enum StorageStatus {
    UN_SUBMIT(1, "未提交"), HAS_SUBMIT(2, "已提交"), CANCEL(3, "已作废");

    private int code;
    private String name;

    StorageStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Any code not 1 to 3, for example 0, yields UN_SUBMIT.
     */
    public static StorageStatus getStorageStatus(int code) {
        for (StorageStatus is : values()) {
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
