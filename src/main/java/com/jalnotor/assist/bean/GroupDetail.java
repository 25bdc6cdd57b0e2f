/*
 * Pairs a group product header with its list of member item rows.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class GroupDetail {
    public GroupGoods groupGoods;
    public List<GroupItem> groupGoodsDetailInfoList;
}
