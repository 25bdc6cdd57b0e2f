/*
 * A single goods entry within a trade, linking trade, order, company, merchant, admin and device
 * ids with price, cost and category data.
 */
package com.jalnotor.assist.bean;

public class TradeSubBean {

    public String id;
    public String tradeId;
    public String orderId;
    public int companyId;
    public int merchantId;
    public int adminId;
    public int deviceId;
    public long goodsId;
    public String goodsName;
    public String barcode;
    public int quantity;
    public long unitMoney;
    public long added;//客显金额(单价为0的元素)
    public String goodsProp;
    public String salesUnit;
    public long goodsCost;//小于等于0时表示走收银固定成本(0表示是元素,小于0表示称计价非元素,>0 正常商品)
    public long categoryId;
    public String categoryName;
    public int valuationType;
    public long createTime;
    public String createBy;
    public String subCategory;
    public int tradeType;//0与划单 1划单    数据归属：旧接口
    public long groupGoodsId;
    public String imageUrl;
    /**
     * For valuationType 2 the unit is appended straight after the integer quantity with no space
     * and no UnitConverter, so quantity 3 with salesUnit kg gives name X 3kg; other types show the
     * quantity alone.
     */
    public String getGoodsInfo() {
        if (valuationType == 2) {
            return goodsName + " X " + quantity + salesUnit;
        } else {
            return goodsName + " X " + quantity;
        }
    }
}
