/*
 * Carries one product's catalog, pricing, stock and display data. Display placement is kept in two
 * linked forms: displayPlaceIds, a comma-separated string, and displayValue, a bit mask derived
 * lazily from that string. setDisplayValue writes both forms together. initProps normalizes the
 * props JSON, giving each parsed GoodsProp an aligned added-amount list and map before serializing
 * it back.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.util.JsonUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class GoodsBean {
    // 商品ID
    public int id;
    // 条形码
    public String barcode;
    public String barcodeMore;
    public int barcodeMoreCount;
    // 商品名称
    public String name;
    // 售价
    public long retailPrice;
    // 成本价
    public long goodsCost;
    // 库存量
    public int inventoryCount;
    // 分类编号
    public int categoryNo;
    public int status;
    // 分类名称
    public String categoryName;
    // 成本金额
    public long inventoryCost;
    // 库存预警量
    public int inventoryWarnCount;
    // 商品数量
    public int count;
    // 默认成本价
    public long defaultCost;
    // 最后采购数量
    public int lastPurchaseCount;
    // 最后采购时间
    public long lastPurchaseTime;
    public long lastPerCost;
    //展示位置
    public String displayPlaceIds;
    public long goodsId;
    // 分类编号
    public int categoryId;
    // 当前商品是否在库
    public int hasInventory;
    // 销售单位
    public String salesUnit;
    public String props;
    // 商品类型
    public int goodsType;
    private String goodsProps;
    public int merchantId;
    public String subCategories;
    // 计价类型
    public int valuationType;
    public int boxGauge;

    public int merchantGoodsId;
    public int goodsLevel;
    //商品图片
    public String imageUrl;
    public int goodsSeq;
    public String remark;
    public int goodsStoreHouseId;
    public boolean isSelected;
    public long groupPrice;
    public int parentId;
    public String pluCode;

    // 展示位置位标记，-1 表示尚未由 displayPlaceIds 计算
    public int displayValue = -1;

    /**
     * True when displayPlaceIds contains 10001, with null counting as false; it feeds bit 0x01 of
     * displayValue.
     */
    public boolean cashDis() {
        return displayPlaceIds != null && displayPlaceIds.contains("10001");
    }

    public int getDisplayValue() {
        // Computed once: after the first call the cached mask is returned even if displayPlaceIds
        // changes, unless displayValue is set back to -1. Example: "10001,10003" gives 0x01 | 0x04
        // = 5.
        if (displayValue == -1) {
            displayValue = 0;
            if (cashDis()) {
                displayValue |= 0x01;
            }
            if (selfDis()) {
                displayValue |= 0x02;
            }
            if (xgDis()) {
                displayValue |= 0x04;
            }
        }
        return displayValue;
    }

    public boolean selfDis() {
        return displayPlaceIds != null && displayPlaceIds.contains("10002");
    }

    public boolean xgDis() {
        return displayPlaceIds != null && displayPlaceIds.contains("10003");
    }

    /**
     * Stores the mask as given and rebuilds displayPlaceIds from it. 10001 is written whatever bit
     * 0x01 holds; bits 0x02 and 0x04 add 10002 and 10003. Example: value 6 gives
     * "10001,10002,10003".
     */
    public void setDisplayValue(int value) {
        displayValue = value;
        displayPlaceIds = "10001,";
        if ((value & 0x02) > 0) {
            displayPlaceIds += "10002,";
        }
        if ((value & 0x04) > 0) {
            displayPlaceIds += "10003,";
        }
        // Drops the trailing comma; the string is never empty here because 10001 is always
        // appended first.
        displayPlaceIds = displayPlaceIds.substring(0, displayPlaceIds.length() - 1);
    }

    public void initProps() {
        // An empty JSON array, even with surrounding whitespace, is treated like no props: props
        // becomes an empty string and parsing is skipped.
        if (props != null && "[]".equals(props.trim())) props = "";
        if (StringUtils.isEmpty(props)) return;

        // Strips the " / " and " + " separators from the raw text before parsing. replaceAll takes
        // a regex, but this pattern has no special characters.
        props = props.replaceAll(" / ", "");
        props = props.replace(" + ", "");
        // Each parsed property gets its added-amount list aligned to its values, and props is then
        // re-serialized from the updated objects.
        List<GoodsProp> list = JsonUtils.parseList(props, GoodsProp.class);
        for (GoodsProp goodsProp : list) {
            goodsProp.initAdded();
        }
        props = JsonUtils.toJson(list);
    }
}
