/*
 * Describes one device code record: its status, activation time, usage days and business end time,
 * the owning company and merchant, and model and category display fields. Pure data, no logic.
 */
package com.jalnotor.assist.bean;

public class DeviceCodeBean {
    public byte status;
    public long activeTime;
    public int usageDays;
    public int companyId;
    public String createBy;
    public long createTime;
    public String deviceCode;
    public String anotherName;
    public String remark;
    public int merchantId;
    public int deviceId;
    public String categoryName;
    public long businessEndTime;
    public String modelName;
    public String merchantName;
    public String deviceIdValue;
    public String statusName;
    public String modelImage;
    public String companyName;
}
