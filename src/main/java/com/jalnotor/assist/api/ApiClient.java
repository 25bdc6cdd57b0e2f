/*
 * Builds one shared Retrofit ApiService on first use and prepares request parameter maps.
 * signedParams copies a sorted parameter map, leaving out null values, and passes the copy to
 * addSignedParams. That method adds the session token and the company and store scope taken from
 * AppSession. Keys that are already present are kept, so values the caller supplies win over
 * session values.
 */
package com.jalnotor.assist.api;

import com.jalnotor.assist.ASApplication;
import com.jalnotor.assist.R;
import com.jalnotor.assist.util.AppSession;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端
 */
public class ApiClient {

    private static ApiService service;

    /**
     * Lazy creation under a lock: the first caller builds a client with 30-second connect, read
     * and write timeouts, and every later call returns the same instance. The base URL is read
     * from resources only at that first call.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(ASApplication.getContext().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * 加入登录 token 和当前公司 (nodeId)、门店 (merchantId) 范围;
     * 参数中带 clearNodeId / clearMerchant 时不加对应范围, 已有的参数不覆盖
     */
    public static void addSignedParams(TreeMap<String, Object> params) {
        if (AppSession.token != null) {
            params.putIfAbsent("token", AppSession.token);
        }
        // Only the presence of the marker keys matters; their values are never read, and the keys
        // stay in the map that is sent.
        if (!params.containsKey("clearNodeId") && AppSession.adminDetail != null) {
            params.putIfAbsent("nodeId", AppSession.adminDetail.companyId);
        }
        if (!params.containsKey("clearMerchant") && AppSession.currentUser != null) {
            params.putIfAbsent("merchantId", AppSession.currentUser.id);
        }
    }

    /**
     * 请求参数: 去掉 null 值 (Retrofit 不接受) 并签名
     */
    public static TreeMap<String, Object> signedParams(TreeMap<String, Object> params) {
        // A new TreeMap is built, so the caller's map is left unchanged and the keys stay sorted.
        TreeMap<String, Object> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        addSignedParams(map);
        return map;
    }
}
