/*
 * Groups handover turnover rows into a category list and a goods list.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class HandoverStatistics {
    public List<TurnoverInfo> categoryList;
    public List<TurnoverInfo> goodsList;
}
