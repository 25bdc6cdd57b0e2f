/*
 * Holds a member's profile, tags, optional value card and received coupons, with getters that
 * build display text from them.
 */
package com.jalnotor.assist.bean;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class MemberBean {

    // 会员编号
    public String memberCode;
    // 会员昵称
    public String nickname;
    // 手机号码
    public String mobile;
    // 头像
    public String headIcon;
    // 备注别名
    public String alias;
    public String remark;
    //登陆账号
    public String loginName;
    //会员类型
    public int memberType;
    // 顾客标签列表
    public List<String> tagNames;
    // 虚拟储值卡会员
    public ValueCard valueCardMem;
    //领取的优惠券
    public List<CouponBean> coupons;

    public String getName() {
        // A null or empty alias falls back to nickname; a whitespace-only alias is kept.
        if (StringUtils.isEmpty(alias)) return nickname;
        return alias;
    }

    public String getTags() {
        // Each tag is wrapped in # and followed by two spaces, e.g. [VIP, New] gives "#VIP#  #New#
        // " with trailing spaces. Null tags give an empty string.
        StringBuilder tag = new StringBuilder();
        if (tagNames == null) return tag.toString();
        for (String tagName : tagNames) {
            tag.append("#").append(tagName).append("#  ");
        }
        return tag.toString();
    }

    public String getCardNo() {
        // Without a value card a placeholder is shown instead of a card number.
        if (valueCardMem == null) return "暂无储值卡";

        return "卡号: " + valueCardMem.valueCardMemNo;
    }
}
