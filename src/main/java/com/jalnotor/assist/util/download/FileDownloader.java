/*
 * Downloads a URL as a streamed Retrofit body into the app's external "download" files directory,
 * naming the file after the URL's last path segment. download() enqueues the call, and its
 * response callback hands the body to a new thread. On that thread save() copies the body in 8 KB
 * chunks and posts each progress update, and then the success or failure, to a main-looper
 * handler. cancel() sets the shared volatile flag and cancels the call. save() checks the flag
 * between chunks, and the result callbacks stay silent once it is set.
 */
package com.jalnotor.assist.util.download;

import android.os.Handler;
import android.os.Looper;

import com.jalnotor.assist.ASApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载：保存到应用的下载目录，在主线程回调进度和结果
 */
public class FileDownloader {

    interface DownloadService {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    private final DownloadService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Call<ResponseBody> call;
    private volatile boolean canceled;

    public FileDownloader(String baseUrl) {
        // Each request's @Url is resolved against this base URL, so an absolute URL given to
        // download() takes its place.
        service = new Retrofit.Builder().baseUrl(baseUrl).build().create(DownloadService.class);
    }

    public void download(String url, DownloadListener listener) {
        canceled = false;
        call = service.download(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status or a missing body goes through this callback's own onFailure,
                // so a cancel still silences it.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new IOException("下载失败(" + response.code() + ")"));
                    return;
                }
                String name = url.substring(url.lastIndexOf('/') + 1);
                File file = new File(ASApplication.getInstance().getExternalFilesDir("download"),
                                     name.isEmpty() ? "download" : name);
                // 回调在主线程，写文件放到子线程
                new Thread(() -> {
                    try {
                        save(response.body(), file, listener);
                        if (!canceled) {
                            handler.post(() -> listener.onSuccess(file));
                        }
                    } catch (IOException e) {
                        // The partial or cancelled file is removed so no truncated download is
                        // left in the directory.
                        file.delete();
                        if (!canceled) {
                            handler.post(() -> listener.onFailure(call, e));
                        }
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!canceled) {
                    listener.onFailure(call, t);
                }
            }
        });
    }

    private void save(ResponseBody body, File file, DownloadListener listener) throws IOException {
        // Makes sure the target directory exists before FileOutputStream opens the file.
        file.getParentFile().mkdirs();
        // OkHttp reports -1 when the length is unknown, and that -1 reaches onProgress unchanged
        // as the total.
        long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Checked after each read, so a cancel stops the copy within one chunk; the
                // exception leads to the delete branch, whose failure callback the flag then
                // suppresses.
                if (canceled) {
                    throw new IOException("下载已取消");
                }
                out.write(buffer, 0, n);
                current += n;
                // The running total is copied to a final local because the posted lambda runs
                // later; reads of 8192, 8192 and 3616 bytes post 8192, 16384 and 20000.
                final long progress = current;
                handler.post(() -> listener.onProgress(progress, total));
            }
        }
    }

    public void cancel() {
        // The flag is set before cancelling so the callbacks that the cancel triggers already see
        // it.
        canceled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
