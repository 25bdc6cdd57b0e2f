package com.jalnotor.assist.bean;

public class PayResp extends TradeResp {

    public String orderId;
    /**
     * 支付结果参数
     * 0:未支付  1：支付成功  2：支付中  -11： 错误  -12： 使用Authcode时 循环查询支付  -13： 主扫码商户订单查询  -20：退款  -21：退款撤销
     */
    public byte payStatus;
    /**
     * :字符串
     * 收款渠道
     */
    public String channelId;
    /**
     * :错误代码
     */
    public String code;
    public String thirdTradeId;
    public byte payType;
    public String remark;
    public long payMoney;
    public String cashierOrderId;
    /**
     * 支付时间
     */
    public long payTime;
    /**
     * 金额
     */
    public long money;

    public byte thirdType;//1微信 2支付宝


}
