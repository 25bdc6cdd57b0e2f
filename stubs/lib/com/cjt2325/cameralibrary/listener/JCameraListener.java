// Stand-in for com.cjt2325.cameralibrary.listener.JCameraListener (CameraView, com.cjt2325.cameralibrary:cameralibrary,
// not served by a registry): what the recorder view hands back, a photo or a recorded video file.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
