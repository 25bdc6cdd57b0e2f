/*
 * A storage record whose numeric status and storageSubType are turned into display names through
 * the StorageStatus and StorageSubType lookups.
 */
package com.jalnotor.assist.bean;

import com.jalnotor.assist.data.StorageStatus;
import com.jalnotor.assist.data.StorageSubType;

import java.util.ArrayList;
import java.util.List;

public class StorageBean {

    public String storageId;
    public String merchantName;
    public String shortName;
    public String supplierName;
    public int status;
    public int storageType;
    public int storageSubType;
    public int inventoryCount;
    public long inventoryCost;
    public String createBy;
    public long createTime;
    public String remark;
    public int supplierId;
    public String poId;
    /**
     * Starts as an empty list, so callers can iterate or add images without a null check unless
     * the field is later set to null.
     */
    public List<ImageBean> imageUrls = new ArrayList<>();
    public long updateTime;
    public long totalMoney;

    /**
     * Calls getName directly on the lookup result, so the lookup has to yield a value for the
     * stored status code.
     */
    public String getStatusStr() {
        return StorageStatus.getStorageStatus(status).getName();
    }

    public String getSubTypeStr() {
        return StorageSubType.getStorageSubType(storageSubType).getName();
    }


}
