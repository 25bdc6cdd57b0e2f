// Stand-in for com.cjt2325.cameralibrary.JCameraView (CameraView, com.cjt2325.cameralibrary:cameralibrary, not served
// by a registry). The video recorder is a device: a press on the view "records" the clip named by the system property
// jcamera.video (copied into the save folder) and hands the copy to the listener; with no clip it does nothing.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class JCameraView extends FrameLayout {
    private String saveVideoPath;
    private JCameraListener listener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> record());
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    private void record() {
        String clip = System.getProperty("jcamera.video");
        if (clip == null || !new File(clip).isFile() || listener == null) {
            return;
        }
        File dir = new File(saveVideoPath);
        dir.mkdirs();
        File out = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            Files.copy(new File(clip).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            return;
        }
        listener.recordSuccess(out.getAbsolutePath(), null);
    }
}
