package com.jalnotor.assist.bean;

import java.util.ArrayList;

/**
 * 员工登录角色权限信息
 */
public class UmsAuth {
    public int id;// 公司ID
    public String name;// 公司名
    public int parentId;// 一级父菜单id
    public String auth;// 权限id list
    public ArrayList<UmsAuth> subList;
    public int count;
    public int isSelf; // 1:本身（家上）     0：子级商户（地上）
}
