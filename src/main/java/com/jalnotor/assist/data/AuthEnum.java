/*
 * Lists permission flags, each with a string code and a Chinese label. A comment splits them into
 * a cashier group and an admin-backend group. Codes are strings, not numbers, so compare them with
 * equals rather than ==, and match them exactly as text.
 */
package com.jalnotor.assist.data;

public enum AuthEnum {

    //  收银机权限标识
    RECEIVABLES("500", "收款"), REFUND("501", "退款"),
    // 管理后台权限标识
    ACCOUNT_ADD("1000", "员工添加"), ACCOUNT_EDIT("1001", "员工编辑"), RESET_PWD("1002", "重置密码"), ROLE_ADD("1010", "角色添加"), ROLE_EDIT("1011", "角色编辑"), ROLE_DELETE("1012", "角色删除"),
    MERCHANT_CATEGORY("2001", "门店分类"),
    DEVICE_AUTH("3000", "设备权限"), DEVICE_BIND("3001", "设备绑定/解绑"), DEVICE_HANDOVER("3003", "设备交接班"),
    DATA_BILL("4001", "财务对账"), DATA_RANK("4002", "排行榜"), DATA_REPORT("4003", "月报表"),
    WRITE_OFF_ORDER("7002", "核销订单"),
    MERCHANT_MANAGE("20000", "商户管理"), MERCHANT_PAYMENT("20001", "支付配置"), MERCHANT_BIND("20002", "商户绑定"),
    DEVICE_PROPERTY("30000", "设备属性管理"),
    DEVICE_MANAGE("30001", "设备管理"),
    HAND_OVER("6003", "交接班记录"),
    COUPON_LIST("1500", "优惠券列表"),
    COUPON_GIVE("1503", "优惠券发放"),
    INVENTORY_DETAIL_ADD("9010", "商品盘库"),
    INVENTORY_DELETE("9011", "删除盘库"),
    INVENTORY_ADD("9012", "创建盘库");

    /**
     * Enum constants are built only through this constructor, once each, when the enum class
     * loads.
     */
    AuthEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * String permission code such as "500" for RECEIVABLES.
     */
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
