/*
 * One goods entry of a purchase plan, linked by planId, with its price, counts, times and supplier
 * data. It holds both a single supplier and a supplierIds list of SupplierBean objects; only
 * supplier is read by getSupplierName.
 */
package com.jalnotor.assist.bean;

import java.util.List;

public class PurchasePlanDetail {


    public int id;
    public String planId;
    public String goodsName;
    public String barcode;
    public String salesUnit;
    public String imageUrl;
    public int categoryId;
    public String categoryName;
    public int companyId;
    public int merchantId;
    public SupplierBean supplier;
    public int status;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public long retailPrice;
    public int purchaseCount;
    public int lastPurchaseCount;
    public int valuationType;
    public long lastPurchaseTime;
    public long purchaseTime;
    public int inventoryCount;
    public int boxGauge;
    public List<SupplierBean> supplierIds;
    public int goodsId;



    /**
     * Returns the fixed label 未关联供应商 when no supplier is set, otherwise that supplier's name,
     * which can itself be null.
     */
    public String getSupplierName() {
        if (supplier == null) {
            return "未关联供应商";
        } else {
            return supplier.name;

        }
    }
}
