/*
 * Requests runtime permissions and reports the outcome through a two-method callback. If every
 * permission is already granted, it calls back at once. Otherwise a RequestFragment with no UI is
 * added to the FragmentActivity to make the request and receive the result, and it then removes
 * itself. Other Activity types get onDenied without any request. handlePermissionDenied and
 * openAppSettings send the user to the app's system settings page.
 */
package com.jalnotor.assist.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 动态权限：已授权直接回调，否则申请后回调
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          PermissionCallback callback) {
        boolean granted = true;
        // If any one permission is missing, the whole array is requested again, including those
        // already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onGranted();
        } else if (activity instanceof FragmentActivity) {
            // 由一个无界面的Fragment接收申请结果
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.callback = callback;
            // commitNow attaches the fragment synchronously, so the request below is made from an
            // added fragment.
            fm.beginTransaction().add(fragment, "permission_request").commitNow();
            fragment.requestPermissions(permissions, requestCode);
        } else {
            callback.onDenied();
        }
    }

    /**
     * 提示权限被拒绝，可去设置里开启
     */
    public static void handlePermissionDenied(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("提示")
                                         .setMessage("权限被拒绝，请在设置中开启相应权限")
                                         .setNegativeButton("取消", null)
                                         .setPositiveButton("去设置", (dialog, which) -> openAppSettings(activity))
                                         .show();
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                   Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // An empty result array, as when the request is interrupted, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (getFragmentManager() != null) {
                // commitAllowingStateLoss lets the removal go through even after the activity has
                // saved its state.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // With no callback set, the result is dropped.
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        }
    }
}
