/*
 * Carries one member and coupon pair, with value and threshold kept as strings.
 */
package com.jalnotor.assist.bean;

/**
 * 导购指定用户赠券 用户信息
 */

public class CouponMember {
    public String memberCode;
    public String memberName;
    public String couponName;
    public String useValue;
    public String useCondition;
}
