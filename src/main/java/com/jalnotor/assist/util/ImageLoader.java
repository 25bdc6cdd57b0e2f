/*
 * Loads an image into an ImageView in the background. The placeholder shows at once, then a bitmap
 * is decoded either from an http URL through OkHttp or from a local path on a new thread, and is
 * posted to the main thread. A weak map from each view to its latest URL lets show drop results
 * for a view that has since been given another URL.
 */
package com.jalnotor.assist.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载：先显示占位图，再加载网络地址或本地文件
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    // 每个ImageView最后请求的地址，旧请求的结果不再显示
    private final Map<ImageView, String> requests = new WeakHashMap<>();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageView imageView, int placeholderRes) {
        imageView.setImageResource(placeholderRes);
        requests.put(imageView, url);
        // A null or empty URL leaves the placeholder, and it still replaces the view's earlier
        // URL, so older results are dropped.
        if (url == null || url.isEmpty()) {
            return;
        }
        // Anything not starting with "http" is treated as a file path.
        if (!url.startsWith("http")) {
            new Thread(() -> show(imageView, url, BitmapFactory.decodeFile(url))).start();
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        show(imageView, url, BitmapFactory.decodeStream(response.body().byteStream()));
                    }
                } finally {
                    // Closing the response releases the connection even if decoding throws.
                    response.close();
                }
            }
        });
    }

    public void displayImage(String url, ImageView imageView, int placeholderRes) {
        load(url, imageView, placeholderRes);
    }

    private void show(ImageView imageView, String url, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        handler.post(() -> {
            // Runs on the main thread and reads the view's latest URL there, so a stale result is
            // skipped.
            if (url.equals(requests.get(imageView))) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }
}
