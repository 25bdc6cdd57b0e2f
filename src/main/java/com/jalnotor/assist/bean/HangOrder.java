/*
 * Holds a held cashier order with its money breakdown, member and payment data, and goods lines.
 * Its getters derive display text from status and orderId. Status 0 without an orderId is
 * unsettled and can be cancelled, status 0 with an orderId is paying, 1 is settled, and any other
 * value is abandoned.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.data.CashierPayTypeEnum;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class HangOrder {

    public long orderReduceMoney;
    public long payMoney;
    public int id;
    public String orderId;
    public int modelId;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public int adminId;
    public int merchantId;
    public int deviceId;
    public int companyId;
    public String remark;
    public String nickName;
    public String headIcon;
    public long orderMoney;
    public long eraseMoney;
    public int discount;
    public String memberMobile;
    public long voucherReduce;
    public int saleCount;
    public byte status;
    public long deductionReduce;
    public String memberCode;
    public int payType;
    public String valueCardNo;
    public long rebateReduce;
    public String couponReceiveIds;
    public int valueCardId;

    public List<OrderGoods> goodsList;

    public String getStatusName() {
        if (status == 0) {
            if (StringUtils.isEmpty(orderId)) return "未结算";
            return "支付中";
        }
        if (status == 1) return "已结算";

        return "已废弃";
    }

    /**
     * Once an orderId exists the hold is paying and can no longer be cancelled, even though status
     * is still 0.
     */
    public boolean canCancel() {
        return status == 0 && StringUtils.isEmpty(orderId);
    }

    public String getPayTypeName() {
        // Any status other than 1 gives a generic amount label; only settled orders look up
        // payType in CashierPayTypeEnum.
        if (status != 1) return "付款金额";
        return CashierPayTypeEnum.getMessage(payType);
    }

    public String getGoodsInfo() {
        // A null or empty goods list gives 未知商品. Otherwise the first line's name is used, with a
        // suffix when there are more lines, e.g. three lines give "Milk 等3件". The count is of
        // lines, not saleCount.
        if (goodsList == null || goodsList.size() == 0) return "未知商品";

        String name = goodsList.get(0).goodsName;
        if (goodsList.size() > 1) name += " 等" + goodsList.size() + "件";

        return name;
    }
}
