/*
 * adminId is a boxed Integer, so it can be null.
 */
package com.jalnotor.assist.bean;

/**
 * 员工登录token信息
 */
public class UmsAdminToken {
    public Integer adminId;
    public String token;
}
