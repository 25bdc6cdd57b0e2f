/*
 * Supplier data with the address split into province, city and area ids and names, plus contact
 * details, level and linked merchants.
 */
package com.jalnotor.assist.bean;

import androidx.databinding.ObservableBoolean;

import java.util.List;
import java.util.Map;

public class SupplierBean {
    public int id;
    public String shortName;
    public int companyId;
    public String name;
    public String address;
    public int cityId;
    public String cityName;
    public int areaId;
    public String areaName;
    public int provinceId;
    public String provinceName;
    public String contact;
    public String contactPhone;
    public int status;
    public int level;
    public long createTime;
    public long updateTime;
    public String createBy;
    public String updateBy;
    public int goodsStoreHouseId;
    /**
     * Raw Map entries, so their keys and value types are not checked at compile time.
     */
    public List<Map> merchantList;
    public String levelStr;
    public String merchantIds;
    /**
     * Selection flag for data binding; each instance gets its own ObservableBoolean, starting
     * false, so toggling one supplier leaves the others unchanged.
     */
    public ObservableBoolean selected = new ObservableBoolean();


}
