/*
 * Runs the in-app update flow. checkUpdate asks the server for version information, stores the
 * reply in shared fields and may open the update prompt. Accepting the prompt checks the network,
 * warns when not on Wi-Fi and requests storage permission, then downloads the APK with a progress
 * dialog and hands the file to the package installer. Every private step reads updateInfo, so
 * checkUpdate must succeed before any of them run. For forced updates, declining or closing the
 * download finishes the host, which is why context is cast to Activity throughout.
 */
package com.jalnotor.assist.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.UpdateBean;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.network.NetworkState;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.util.download.DownloadListener;
import com.jalnotor.assist.util.download.FileDownloader;

import api.ApiRequests;
import core.util.log.DebugLogger;

import java.io.File;
import java.util.TreeMap;

import retrofit2.Call;

/**
 * @desc app更新
 */
public class UpdateManager {

    /**
     * Null until checkUpdate succeeds; every later step reads it, including the forced flag and
     * the download url.
     */
    private UpdateBean updateInfo;
    private Context      context;
    private Dialog       dialog;
    private int latestVersionCode;
    /**
     * Created once in the constructor and reused for every prompt, so each showing resets its
     * texts, listeners and cancel behaviour.
     */
    private NormalDialog updateDialog;

    public UpdateManager(Context context) {
        this.context = context;
        updateDialog = new NormalDialog(context);
    }

    private void showUpdateDialog() {
        // The version check control gets VISIBLE only when the stored hint differs from the latest
        // version code, and a forced update always gets GONE.
        int verison = AppPreference.getVersionCodeHint();
        if (verison != latestVersionCode) {
            updateDialog.setVersionCheck(View.VISIBLE, latestVersionCode);
        } else {
            updateDialog.setVersionCheck(View.GONE, latestVersionCode);
        }
        if (updateInfo.isForce) {
            updateDialog.setVersionCheck(View.GONE, latestVersionCode);
        }
        updateDialog.setTitle("发现新版本  V" + updateInfo.versionName);
        updateDialog.contentView.setGravity(Gravity.LEFT);
        updateDialog.contentView.setTextColor(context.getResources().getColor(R.color.color_6));
        updateDialog.okButton.setText("立即更新");
        updateDialog.cancelButton.setText("以后再说");
        updateDialog.gotItButton.setText("确定");
        updateDialog.setContent("更新内容:\n" + updateInfo.content);

        // The prompt closes before branching: off Wi-Fi the user is asked to confirm, on Wi-Fi the
        // permission request and download start at once.
        View.OnClickListener listener = view -> {
            updateDialog.dismiss();
            if (!NetworkState.getInstance().isWifi()) {
                showWifiWarning();
            } else {
                checkPermissionThenDownload();
            }
        };

        updateDialog.setOkListener(listener);
        // Both confirm buttons share this listener, so whichever one the button mode shows starts
        // the same flow.
        updateDialog.setGotItListener(listener);

        if (updateInfo.isForce) {
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setButtonMode(1);
            // Consuming the back key and disabling outside touch leave the dialog's buttons as the
            // only way to close a forced prompt.
            updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 强行更新弹框不允许按返回键取消
                    return true;
                }
                return false;
            });
        } else {
            updateDialog.setButtonMode(0);
            updateDialog.setCanceledOnTouchOutside(true);
            // Clearing the key listener is needed because the dialog is reused: otherwise a forced
            // prompt shown earlier would keep blocking back.
            updateDialog.setOnKeyListener(null);
        }
        updateDialog.setCancelListener(v -> updateDialog.dismiss());
        updateDialog.show();
    }

    private void downloadApk() {
        if (org.apache.commons.lang3.StringUtils.isEmpty(updateInfo.fileUrl)) {
            ToastUtils.showToast("下载地址错误");
            return;
        }
        Uri uri = Uri.parse(updateInfo.fileUrl);
        int pos = updateInfo.fileUrl.indexOf(uri.getPath());
        if (pos == -1) {
            ToastUtils.showToast("下载地址错误");
            return;
        }
        String baeUrl = updateInfo.fileUrl.substring(0, pos + 1);
        String uriStr = updateInfo.fileUrl.substring(pos + 1);

        DebugLogger.log(uri.getPath());
        DebugLogger.log(baeUrl);
        DebugLogger.log(uriStr);

        dialog = new Dialog(context, R.style.hint_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The progress dialog spans 85% of the screen width and ignores outside touches, so a
        // stray tap does not close it and cancel the download.
        params.width = (int) (DisplayUtil.getScreenWidth() * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

        final FileDownloader mFileDownloader = new FileDownloader(baeUrl);
        dialog.show();

        mFileDownloader.download(uriStr, new DownloadListener() {
            @Override
            public void onSuccess(File file) {
                dialog.dismiss();
                if (file == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // From Android N a file URI cannot be passed to the installer, so a FileProvider
                // content URI with a read grant is used; the authority must match a provider
                // declared for the app, or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(
                            context,
                            "com.jalnotor.assist.fileprovider",
                            file);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                DebugLogger.logEvent("install");
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                dialog.dismiss();
                ToastUtils.showToast(t.getMessage());
            }

            @Override
            public void onProgress(long current, long total) {
                // Progress is counted in kilobytes so large byte totals still fit in an int: 50 MB
                // gives a max of 51200.
                progressBar.setMax((int) (total / 1024));
                progressBar.setProgress((int) (current / 1024));
            }
        });

        // Every close of the progress dialog, including those in onSuccess and onFailure, cancels
        // the download and, for a forced update, finishes the Activity.
        dialog.setOnDismissListener(dialog -> {
            mFileDownloader.cancel();
            if (updateInfo.isForce) {
                ToastUtils.showToast("请您更新后再使用");
                ((Activity) context).finish();
            }
        });
    }

    private void showWifiWarning() {
        new AlertDialog.Builder(context).setTitle("提示")
                                        .setMessage("当前未连接WIFI,是否继续")
                                        .setNegativeButton("取消", (dialog1, which) -> {
                                            dialog1.dismiss();
                                            // Declining a forced update off Wi-Fi closes the host
                                            // Activity rather than leaving the app in use without
                                            // the update.
                                            if (updateInfo.isForce) {
                                                ToastUtils.showToast("请您更新后再使用");
                                                ((Activity) context).finish();
                                            }
                                        })
                                        .setPositiveButton("确定", (dialog12, which) -> {
                                            dialog12.dismiss();
                                            checkPermissionThenDownload();
                                        })
                                        .show();
    }


    public void checkUpdate(final Dialog loadingDialog, final TextView versionTV) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // TreeMap keeps the request parameters sorted by key.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("channelId", "android_cashier");
        map.put("versionCode", AppInfoUtils.getVersionCode(context));

        ApiRequests.checkVersion(map).subscribe(
                new HttpResultSubscriber<UpdateBean>() {
                    @Override
                    public void _onError(String errorMessage) {
                        // Errors are reported only when a loading dialog was passed; a check
                        // without one ends without any message.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            ToastUtils.showShortToast(context, errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(UpdateBean data) {
                        updateInfo = data;
                        latestVersionCode = data.versionCode;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (data.isUpdate) {
                            AppPreference.setUpdateForce(data.isForce ? 1 : 0);
                            if (versionTV != null) {
                                versionTV.setText("发现新版本");
                                versionTV.setTextColor(
                                        context.getResources().getColor(R.color.price_color));
                            }
                            DebugLogger.log(AppPreference.getVersionCodeHint());
                            // With a loading dialog the prompt always appears; without one it
                            // appears only when the stored hint differs from the latest code or
                            // the update is forced.
                            if (loadingDialog != null
                                || AppPreference.getVersionCodeHint()
                                   != latestVersionCode
                                || data.isForce) {
                                showUpdateDialog();
                            }
                        } else {
                            // Records a non-forced state whenever the server reports no update.
                            AppPreference.setUpdateForce(0);
                            if (versionTV != null) {
                                versionTV.setText(
                                        "已是最新版本 V" + AppInfoUtils.getVersionName(context));
                                versionTV.setTextColor(
                                        context.getResources().getColor(R.color.color_9));
                            }
                        }
                    }
                });
    }

    private void checkPermissionThenDownload() {
        String[] permissions = { "android.permission.READ_EXTERNAL_STORAGE" };
        // Request code 1. Granting starts the download; denying opens the app's settings screen
        // and downloads nothing.
        PermissionUtils.requestPermissions((Activity) context, 1, permissions,
                                           new PermissionUtils.PermissionCallback() {
                                               @Override
                                               public void onGranted() {
                                                   downloadApk();
                                               }

                                               @Override
                                               public void onDenied() {
                                                   PermissionUtils.openAppSettings(context);
                                               }
                                           });
    }

    public void dismissUpdateDialog() {
        updateDialog.dismiss();
    }

}
