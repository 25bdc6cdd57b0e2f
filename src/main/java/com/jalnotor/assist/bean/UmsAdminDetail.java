/*
 * An employee account's details as plain fields, with one getter that picks the name to show.
 * Serializable, so the whole object can be stored or passed as one value.
 */
package com.jalnotor.assist.bean;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;

public class UmsAdminDetail implements Serializable {

    // id 员工ID单
    public int id;
    // 登录账号
    public String username;
    // 登录密码
    public String password;
    // 头像
    public String avatar;
    // 手机号
    public String mobile;
    // 员工状态
    public int status;
    // 公司ID
    public int companyId;
    // 创建时间
    public long createTime;
    // 更新时间
    public long updateTime;
    // 工号
    public String nickname;
    // 备注
    public String remark;

    // 公司信息
    public String companyName;
    public String truename;
    public int level;
    public int companyLevel;
    public String roleName;
    public int roleId;

    public int weight;
    public String authIds;
    public String token;

    public int identity;// 0超级管理全部权限 1管理员 2账号 3分管
    public String createAdmin;
    public String updateAdmin;
    public int industryId;

    /**
     * Prefers truename and falls back to username when truename is null or empty; username is not
     * checked, so the result can be null.
     */
    public String getName() {
        return StringUtils.isNotEmpty(truename) ? truename : username;
    }
}
