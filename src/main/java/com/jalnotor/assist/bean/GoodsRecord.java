package com.jalnotor.assist.bean;

public class GoodsRecord {

    public String getType() {
        switch (changeType) {
            case 1:
                return "销售";
            case 2:
                return "退货";
            case 3:
                return "入库";
            case 4:
                return "出库";
            case 5:
                return "盘亏";
        }
        return "盘盈";
    }

    public int valuationType;//计价类型
    public int merchantId;//商户号
    public int id;
    public int goodsId;//商品编号
    public int changeType;//操作类型 1 销售 2 退货 3 入库 4出库 5 盘亏 6盘盈

    public int countChange;//库存变化
    public int restCount;//剩余库存数量

    public long createTime;//创建时间
    public String salesUnit;//商品销售单位
}
