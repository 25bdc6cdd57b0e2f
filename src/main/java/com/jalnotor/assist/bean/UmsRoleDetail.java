/*
 * Role data: company, level, weight with its display name, a byte status, an authIds string,
 * identity and industry name.
 */
package com.jalnotor.assist.bean;

/**
 * @describe：角色类型（职位）
 */
public class UmsRoleDetail {

    public int id;
    public String name;
    public int companyId;
    public String companyName;
    public int level;
    public int weight;
    public String weightName;
    public byte status;
    public String authIds;
    public int identity;
    public String industryName;
}
