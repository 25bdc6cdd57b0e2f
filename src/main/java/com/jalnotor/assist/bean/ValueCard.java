/*
 * Card membership amounts (stored, consumed and expired money as long values) with card and member
 * ids, member code and a version id.
 */
package com.jalnotor.assist.bean;

/**
 * @describe：储值卡信息
 */
public class ValueCard {

    public int valueCardId;
    public int valueCardMemId;
    public long createTime;
    public long expireMoney;
    public long consumeMoney;
    public long storeMoney;
    public String valueCardMemNo;
    public int companyId;
    public String memberCode;
    public long updateTime;
    public String updateBy;
    public int versionId;
    public String createBy;
    public int status; // (0 正常 1 注销)
}
