package com.jalnotor.assist.bean;

/**
 * 优惠券二维码
 */

public class CouponCode {
    //可领取次数
    public int count;
    //二维码
    public String code;
    //跳转链接
    public String redirectUrl;
    // 有效时间
    public int time;
}
