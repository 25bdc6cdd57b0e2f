package com.jalnotor.assist.ui.activity;

import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.VideoBinding;
import com.jalnotor.assist.data.EventTag;
import com.jalnotor.assist.util.ToastUtils;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 录视频: 拍照或录像的结果通过 EventBus 发回 (EventTag.Capture_Image / EventTag.RECORD_VIDEO, 文件路径)
 */
@Router
public class VideoActivity extends DataBindingActivity<VideoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        setTitle("录制视频");
        viewBinding.cameraView.setSaveVideoPath(getExternalFilesDir("video").getAbsolutePath());
        viewBinding.cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                File file = new File(getExternalFilesDir("video"), "capture_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    ToastUtils.showToast(e.getMessage());
                    return;
                }
                EventBus.getDefault().post(file.getAbsolutePath(), EventTag.Capture_Image);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                EventBus.getDefault().post(url, EventTag.RECORD_VIDEO);
                finish();
            }
        });
    }
}
