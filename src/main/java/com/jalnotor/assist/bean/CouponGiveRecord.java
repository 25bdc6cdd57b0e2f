/*
 * Carries one coupon grant record: which coupon went to which recipient, how it was given, its
 * redemption state and time, its validity end, and the merchant context. Its only logic,
 * getMemberStr, chooses the label shown for the recipient.
 */
package com.jalnotor.assist.bean;

import org.apache.commons.lang3.StringUtils;

public class CouponGiveRecord {
    // 优惠券领取ID
    public String couponReceiveId;
    public int couponId;
    // 名称
    public String couponName;
    //受赠人昵称
    public String nickname;
    //受赠人手机
    public String memberMobile;
    //受赠人会员编号
    public String memberCode;
    //受赠人会员备注别名
    public String alias;
    //赠送类型
    public int giveType;
    public String giveTypeName;
    public int gotSource;
    public String memberName;
    //核销状态
    public int status;
    public String statusName;
    //核销时间
    public long useTime;
    // 有效期截止时间
    public long endTime;
    //是否是会员
    public int memberType;
    public String memberTypeName;
    //会员头像
    public String memberIcon;
    //赠送时间
    public long createTime;
    public String updateBy;
    //商户机构
    public int companyId;
    //商户机构
    public String merchantName;
    public int merchantId;
    //使用规则
    public int useType;
    public String useTypeName;
    //使用门槛
    public long useCondition;
    //使用额度(系数、折扣、抵扣数)
    public long useValue;
    //使用范围
    public int useRange;
    //创建人员
    public String createBy;
    public int serviceAreaId;
    //最后更新时间
    public long updateTime;
    public String channelOrderId;
    public int regionId;

    public int positionId;

    public String getMemberStr() {
        // A non-empty alias wins over memberName. An empty alias counts as absent, but a
        // whitespace-only alias is kept, because isNotEmpty checks only length. The result is null
        // when both are unset.
        if (StringUtils.isNotEmpty(alias)) return alias;
        return memberName;
    }
}
