/*
 * Describes one group goods entry: catalog fields, retail and group prices, simple and full pinyin
 * names, audit fields, and its member items in list.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class GroupGoods {

    public int groupGoodsId;
    public int goodsStoreHouseId;
    public int goodsId;
    public String groupGoodsName;
    public int categoryId;
    public String categoryName;
    public String subCategories;
    public String simplePinyinName;
    public String fullPinyinName;
    public String barcode;
    public String salesUnit;
    public long retailPrice;
    public long groupPrice;
    public String imageUrl;
    public int status;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public int companyId;
    public int goodsSeq;

    /**
     * Starts at 2 unless the caller or the deserializer sets it.
     */
    public int isAlreadyInStore = 2;

    public List<GroupItem> list;
}
