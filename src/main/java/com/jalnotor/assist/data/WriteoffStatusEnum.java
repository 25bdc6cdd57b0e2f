package com.jalnotor.assist.data;

/**
 * 核销状态(0:未核销 1:已核销)
 */
public enum WriteoffStatusEnum {
    UNWRITEOFF((byte) 0, "未核销"), WRITEOFF((byte) 1, "已核销");


    WriteoffStatusEnum(byte code, String name) {
        this.code = code;
        this.name = name;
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
