/*
 * Holds a merchant's display and push settings as byte flags, along with ocSwitch and update
 * fields.
 */
package com.jalnotor.assist.bean;

public class MmsMerchantSet {

    public int id;
    public int merchantId;
    public byte pageStyle;//展示方式
    public byte pushCode;// 推送屏幕二维码
    public byte pushJs;//推送结算页
    public byte pushSlip;
    public byte pushQrcode;// 推送收款码
    public byte needRemark;//商户是否需要备注
    public int ocSwitch;
    public long createTime;
    public long updateTime;
    public String updateAdmin;
}
