/*
 * Carries one coupon's settings and counters, and turns some of them into Chinese display text.
 * getContent picks its wording from useType and formats money amounts through MoneyFormatter. The
 * other getters build validity text from days and effectMinites, and a length value from
 * description.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.util.MoneyFormatter;

import org.apache.commons.lang3.text.StrBuilder;
import org.apache.commons.lang3.StringUtils;

public class CouponBean {

    public int couponId;
    public String couponName;
    public int giveType;
    public long startTime;
    public long endTime;
    public int useType; //优惠券类型，
    public String useTypeName;
    public long useCondition;
    public long useValue;
    public int days;
    public String description;
    public int isRepeat; // 是否重复领取
    public int limitNum; // 每人领取上限
    public int giveNum; // 发放总量
    public int gotNum; // 已领取总量
    public int progressStatus; //券的进度
    public String progressStatusName;
    public int status; //优惠券状态
    public String statusName;
    public String giveTypeName;
    public int useRange; //优惠券使用范围
    public String useRangeName;
    public int effectMinites; //生效时间，领券多少分钟后生效

    /**
     * useType 1 reads as spend-then-reduce, 2 as a flat deduction in yuan, and any other value as
     * a discount. In that last branch useValue is appended raw rather than through MoneyFormatter,
     * so for example 85 shows as 85折.
     */
    public String getContent() {
        StrBuilder contStr = new StrBuilder();
        if (useType == 1) {
            contStr.append("满")
                    .append(MoneyFormatter.formatMoney(useCondition))
                    .append("减")
                    .append(MoneyFormatter.formatMoney(useValue));
        } else if (useType == 2) {
            contStr.append("抵扣")
                    .append(MoneyFormatter.formatMoney(useValue))
                    .append("元");
        } else {
            contStr.append(useValue).append("折");
        }
        return contStr.toString();
    }

    public String getDaysName() {
        // Zero days is the special case that ties validity to the activity period; any other value
        // is printed as a day count, e.g. 7 gives 领取后7天内可用.
        if (days == 0) return "与活动有效期同步";
        return String.format("领取后%s天内可用", days);
    }

    public String getEffectName(){
        return String.format("领券%s分钟后生效", effectMinites);
    }

    public int getDescLength() {
        // Blank input, including null or whitespace-only text, gives 0. Otherwise the raw length
        // is returned, so leading and trailing spaces are counted.
        if (StringUtils.isBlank(description)) return 0;
        return description.length();
    }
}
