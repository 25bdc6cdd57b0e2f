/*
 * Keeps one process-wide handle to the application, restores the saved login state into AppSession
 * at start-up, and tracks the foreground activity through lifecycle callbacks. The static getters
 * return the instance set in onCreate, and currentActivity is written only by the registered
 * callbacks.
 */
package com.jalnotor.assist;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.util.AppSession;

import java.util.HashMap;

public class ASApplication extends Application {

    private static ASApplication instance;

    /**
     * ActivityRouter 启动 Activity 时传递的参数
     */
    public HashMap routeParams;

    private Activity currentActivity;

    public static ASApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 当前在前台的 Activity
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and getContext return this object from here on; before
        // onCreate runs they return null.
        instance = this;

        // 恢复上次的登录信息
        AppSession.adminDetail = AppPreference.getAdminDetail();
        // When no admin detail was restored, token is left unchanged.
        if (AppSession.adminDetail != null) {
            AppSession.token = AppSession.adminDetail.token;
        }
        AppSession.currentUser = AppPreference.getMerchant();
        AppSession.industryStruct = AppPreference.getIndustryStruct();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is the tracked one, so destroying a
                // background activity leaves the current one in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
