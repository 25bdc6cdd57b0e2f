/*
 * Extends the stock-take record with nested detail records and an image list that starts empty
 * rather than null.
 */
package com.jalnotor.assist.bean;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailBean extends InventoryBean {
    public List<InventoryDetailBean> inventoryByList;

    public List<ImageBean> imageUrls = new ArrayList<>();
}
