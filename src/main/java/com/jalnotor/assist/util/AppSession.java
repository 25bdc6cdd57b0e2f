/*
 * Holds the logged-in session as static fields shared across the app. These cover the employee,
 * the company's industry structure, the current store, its goods store and the token. It also
 * keeps flags that screens set and read to pass login and refresh state. Getters read these fields
 * directly, and logout clears both the fields and the stored preference records.
 */
package com.jalnotor.assist.util;

import com.jalnotor.assist.bean.MmsIndustryStruct;
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.AuthEnum;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 当前登录会话: 员工, 公司, 门店和商品库
 */
public class AppSession {

    // 当前登录员工
    public static UmsAdminDetail adminDetail;
    // 当前门店
    public static MmsMerchant currentUser;
    // 当前门店的商品库
    public static StoreHouseBean goodsStore;
    // 行业结构
    public static MmsIndustryStruct industryStruct;
    public static String token;

    // 登录失效等需要在登录界面提示的消息
    public static boolean hasPendingMessage;
    public static String pendingMessage;
    // 用户放弃了登录 / 放弃了选择公司或门店
    public static boolean loginCancelled;
    public static boolean selectCancelled;
    // 员工信息已修改, 显示员工信息的界面需要刷新
    public static boolean needRefresh;

    public static int getCompanyId() {
        // adminDetail must be set first, since unlike getMerchantId this getter has no null
        // fallback.
        return adminDetail.companyId;
    }

    public static int getMerchantId() {
        return currentUser == null ? 0 : currentUser.id;
    }

    public static String getMerchantName() {
        return currentUser.name;
    }

    public static int getGoodsStoreHouseId() {
        return goodsStore.goodsStoreHouseId;
    }

    public static String getCurrentTimeText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    public static boolean hasAuth(AuthEnum auth) {
        // authIds is a comma-separated list compared item by item. For example, "3,12" grants
        // codes "3" and "12" but not "1".
        return adminDetail != null && adminDetail.authIds != null
                && Arrays.asList(adminDetail.authIds.split(",")).contains(auth.getCode());
    }

    public static boolean hasCompany() {
        // A company counts only when both a nonzero company id and its industry structure are
        // loaded.
        return adminDetail != null && adminDetail.companyId != 0 && industryStruct != null;
    }

    public static boolean hasMerchant() {
        return currentUser != null;
    }

    public static void logout() {
        adminDetail = null;
        currentUser = null;
        goodsStore = null;
        industryStruct = null;
        token = null;
        // Clears the stored admin, store and industry records as well as the in-memory fields.
        AppPreference.setAdminDetail(null);
        AppPreference.setMerchant(null);
        AppPreference.setIndustryStruct(null);
    }
}
