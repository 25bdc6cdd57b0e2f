/*
 * Describes one merchant or store: location, contact, status, level, parent, expiry, payment id
 * and linked goods warehouse fields. It also has a select flag for data binding that starts false
 * on each new instance. The class is Serializable.
 */
package com.jalnotor.assist.bean;

import androidx.databinding.ObservableBoolean;

import java.io.Serializable;

public class MmsMerchant implements Serializable {

    public String username;
    public int merchantId;
    public int industryId;
    public String name;
    public String shortName;
    public int cityId;
    public int provinceId;
    public int areaId;
    public String image;
    public String address;
    public String contact;
    public String tel;
    public double lon;
    public double lat;
    public byte status;
    public String statusDesc;
    public int merchantLevel;
    public String merchantName;
    public String cityName;
    public String provinceName;
    public String areaName;
    public int parentId;
    public int ocSwitch;
    public long endTime;
    public int daysRemaining;
    public int paymentId;
    public int level;
    public String fullName;
    public int id;
    public String remark;
    public int companyId;
    public int categoryId;
    public String relateGoodsStoreHouseName;
    public int relateGoodsStoreHouseId;

    //选中状态
    public ObservableBoolean select = new ObservableBoolean(false);
    public int businessStatus;//歇业状态
}
