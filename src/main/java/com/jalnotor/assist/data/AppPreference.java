/*
 * Keeps app settings and cached server objects in the application's default SharedPreferences,
 * each under a fixed string key. Getters return a built-in default when a key is missing. Admin
 * detail, merchant, industry struct and search-history lists are turned into JSON by the shared
 * Gson instance when written and parsed back when read. Every call looks up the preferences again
 * through getSharedPreferences, so the class keeps no state of its own besides the Gson. Some
 * setters write with commit, which is synchronous, and others with apply, which updates memory at
 * once and writes to disk later.
 */
package com.jalnotor.assist.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.jalnotor.assist.ASApplication;
import com.jalnotor.assist.bean.MmsIndustryStruct;
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.bean.UmsAdminDetail;

import java.util.List;

/**
 * app的基本偏好配置
 */
public class AppPreference {

    /**
     * 用户名称
     */
    private static final String USER_NAMWE = "user_name";
    private static final String MERCHANT = "merchant";
    private static final String ADMIN_DETAIL = "admin_detail";
    private static final String SCAN_TYPE = "SCAN_TYPE";
    private static final String PRINT_AUTO = "print_auto";
    private static final String PRINT_NUM = "print_num";
    private static final String COOKIE = "cookie";
    /**
     * 行业结构模板
     */
    private static final String INDUSTRY_STRUCT = "INDUSTRY_STRUCT";
    /**
     * Only a key prefix: the search type is appended, so a type of "goods" is stored under
     * "search_history_goods".
     */
    private static final String SEARCH_HISTORY = "search_history_";


    /**
     * 用于手机端的商品等级
     */
    private static final String LEVEL_NUM = "level_num";


    /**
     * 是否仅仅通过wifi升级
     */
    private static final String ONLY_WIFI = "only_wifi";

    /**
     * 版本强制更新
     */
    private static final String UPDATE_FORCE = "update_force";

    /**
     * 版本提示更新
     */
    private static final String VERSION_HINT = "version_hint";
    private static final String NOTIFICATION = "notification";
    /**
     * The one Gson used for every JSON conversion in this class.
     */
    public static Gson gson = new Gson();

    public static UmsAdminDetail getAdminDetail() {
        // A missing key gives null, so the method returns null without calling Gson.
        String json = getSharedPreferences().getString(ADMIN_DETAIL, null);
        return json != null ? gson.fromJson(json, UmsAdminDetail.class) : null;
    }

    public static String getCookie() {
        // Returns an empty string, not null, when no cookie has been saved.
        return getSharedPreferences().getString(COOKIE, "");
    }

    public static MmsIndustryStruct getIndustryStruct() {
        String json = getSharedPreferences().getString(INDUSTRY_STRUCT, null);
        return json != null ? gson.fromJson(json, MmsIndustryStruct.class) : null;
    }

    public static String getLevelNum() {
        // Comma-separated list that is returned unchanged when nothing has been stored.
        return getSharedPreferences().getString(LEVEL_NUM, "0,1,6,11,21");
    }

    public static MmsMerchant getMerchant() {
        String json = getSharedPreferences().getString(MERCHANT, null);
        return json != null ? gson.fromJson(json, MmsMerchant.class) : null;
    }

    public static int getNotification() {
        // Returns 2 when the value has never been set.
        return getSharedPreferences().getInt(NOTIFICATION, 2);
    }

    public static int getOnlyWifi() {
        return getSharedPreferences().getInt(ONLY_WIFI, 0);
    }

    public static int getPrintAuto() {
        return getSharedPreferences().getInt(PRINT_AUTO, 1);
    }

    public static int getPrintNum() {
        return getSharedPreferences().getInt(PRINT_NUM, 1);
    }

    public static int getScanType() {
        return getSharedPreferences().getInt(SCAN_TYPE, 1);
    }

    public static List<String> getSearchHistory(String search_type) {
        // With no stored entry jsonStr is null, and Gson returns null for a null string, so
        // callers can get null rather than an empty list.
        String jsonStr = getSharedPreferences().getString(SEARCH_HISTORY + search_type, null);
        // The anonymous TypeToken subclass keeps the generic List<String> type so Gson builds a
        // list of strings.
        return gson.fromJson(jsonStr, new TypeToken<List<String>>() {
        }.getType());
    }

    private static SharedPreferences getSharedPreferences() {
        // Needs ASApplication.getContext() to return a usable context before any getter or setter
        // here runs.
        return PreferenceManager.getDefaultSharedPreferences(ASApplication.getContext());
    }

    public static int getUpdateForce() {
        return getSharedPreferences().getInt(UPDATE_FORCE, 0);
    }

    public static String getUserNamwe() {
        return getSharedPreferences().getString(USER_NAMWE, "");
    }

    public static int getVersionCodeHint() {
        // Returns -1 when no hint version has been stored.
        return getSharedPreferences().getInt(VERSION_HINT, -1);
    }

    public static void setAdminDetail(UmsAdminDetail detail) {
        // Passing null to putString removes the key, so setting null makes getAdminDetail return
        // null again.
        String json = detail == null ? null : gson.toJson(detail);
        getSharedPreferences().edit().putString(ADMIN_DETAIL, json).apply();
    }

    public static void setCookie(String cookie) {
        // commit writes on the calling thread, and its boolean success result is ignored here.
        getSharedPreferences().edit().putString(COOKIE, cookie).commit();
    }


    public static void setIndustryStruct(MmsIndustryStruct mmsIndustryStruct) {
        String json = mmsIndustryStruct == null ? null : gson.toJson(mmsIndustryStruct);
        // Same null handling as setAdminDetail: null removes the entry.
        getSharedPreferences().edit().putString(INDUSTRY_STRUCT, json).apply();
    }

    public static void setLevelNum(String levelNum) {
        getSharedPreferences().edit().putString(LEVEL_NUM, levelNum).commit();
    }

    public static void setMerchant(MmsMerchant mmsMerchant) {
        String json = mmsMerchant == null ? null : gson.toJson(mmsMerchant);
        // Same null handling as setAdminDetail: null removes the entry.
        getSharedPreferences().edit().putString(MERCHANT, json).apply();
    }

    public static void setNotification(int notification) {
        getSharedPreferences().edit().putInt(NOTIFICATION, notification).commit();
    }

    public static void setOnlyWifi(int version) {
        getSharedPreferences().edit().putInt(ONLY_WIFI, version).commit();
    }

    public static void setPrintAuto(int auto) {
        getSharedPreferences().edit().putInt(PRINT_AUTO, auto).commit();
    }

    public static void setPrintNum(int num) {
        getSharedPreferences().edit().putInt(PRINT_NUM, num).commit();
    }

    public static void setScanType(int type) {
        getSharedPreferences().edit().putInt(SCAN_TYPE, type).apply();
    }

    public static void setSearchHistory(List<String> list, String search_type) {
        // Overwrites the whole stored list for this type, so callers must pass the complete
        // history.
        getSharedPreferences().edit().putString(SEARCH_HISTORY + search_type, gson.toJson(list)).apply();
    }

    public static void setUpdateForce(int version) {
        getSharedPreferences().edit().putInt(UPDATE_FORCE, version).apply();
    }

    public static void setUserNamwe(String userNamwe) {
        // apply changes the in-memory value at once and writes to disk in the background.
        getSharedPreferences().edit().putString(USER_NAMWE, userNamwe).apply();
    }

    public static void setVersionCodeHint(int viersion) {
        getSharedPreferences().edit().putInt(VERSION_HINT, viersion).commit();
    }

}
