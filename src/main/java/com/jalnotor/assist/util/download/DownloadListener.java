/*
 * Callbacks a download reports through: bytes so far against the total, the saved file, or the
 * failed call with its error.
 */
package com.jalnotor.assist.util.download;

import java.io.File;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * 下载回调(主线程)
 */
public interface DownloadListener {
    void onSuccess(File file);

    void onFailure(Call<ResponseBody> call, Throwable t);

    void onProgress(long current, long total);
}
