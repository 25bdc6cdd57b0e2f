/*
 * Holds one order's identity, channel, device, member and payment data, plus the reduction amounts
 * recorded between orderMoney and payMoney. Its getters turn payType, secondPayType and status
 * into display names through CashierPayTypeEnum, PayStatusEnum and RefundStatusEnum. A non-zero
 * secondPayType marks a mixed payment.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.data.CashierPayTypeEnum;
import com.jalnotor.assist.data.PayStatusEnum;
import com.jalnotor.assist.data.RefundStatusEnum;

import org.apache.commons.lang3.StringUtils;

public class OrderBean {

    public String id;
    public String channelOrderId;
    public int companyId;
    public String memberCode;
    public String mobile;
    public String memberMobile;
    public int merchantId;
    public String merchantName;
    public int adminId;
    public String nickName;
    public int orderType;
    public int status;
    public int payType;
    public int salesType;
    public String remark;
    public long payTime;
    public long payMoney;
    public int deviceId;
    public String deviceCode;
    public String deviceModel;
    public String deviceCategory;
    public String createBy;
    public long createTime;
    public String updateBy;
    public long updateTime;
    public int valueCardId;
    public int saleCount;
    public int writeOffStatus;
    public long writeOffTime;

    // 订单金额
    public long orderMoney;
    // 优惠折扣
    public int discount;
    // 营销活动、优惠对应减免金额
    public long orderReduceMoney;
    // 积分抵扣减免
    public long rebateReduce;
    // 优惠券减免总金额
    public long voucherReduce;
    // 系统取整减免金额
    public long eraseMoney;
    // 商品改价抵扣金额
    public long goodsChangeMoney;
    // 商品部分退款
    public long goodsRebateMoney;
    // 扣减金额
    public long deductionReduce;
    public long firstPayMoney;
    //混合支付方式
    public int secondPayType;
    //混合支付金额
    public long secondPayMoney;
    public String writeOffCode;
    public String deviceAnotherName;//设备别名
    public int fromId;
    public String fromName;

    public String getFirstPayTypeName() {
        return CashierPayTypeEnum.getMessage(payType);
    }

    /**
     * 支付单返回支付状态，其余返回退款状态
     */
    public String getPayStatus() {
        // Only orderType 1 reads status as a pay status; every other type reads it as a refund
        // status. status is cast to byte, so values outside -128 to 127 wrap before the lookup.
        if (orderType == 1) {
            return PayStatusEnum.getPayStatus((byte) status).getName();
        } else {
            return RefundStatusEnum.getRefundStatus((byte) status).getName();
        }
    }

    public String getPayTypeName() {
        // secondPayType 0 means a single payment and gives only the first name; otherwise both
        // names are joined with " + ".
        if (secondPayType == 0) return getFirstPayTypeName();

        return CashierPayTypeEnum.getMessage(payType)+ " + " + CashierPayTypeEnum.getMessage(secondPayType);
    }

    public String getUserInfo() {
        // Only mobile is used, not memberMobile; null or empty gives "--".
        if (StringUtils.isNotEmpty(mobile)) return mobile;
        return "--";
    }

    public String getSecondPayTypeName() {
        return CashierPayTypeEnum.getMessage(secondPayType);
    }


}
