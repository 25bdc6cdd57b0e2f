// Stand-in for com.cjt2325.cameralibrary.JCameraView (CameraView, com.cjt2325.cameralibrary:cameralibrary, not served
// by a registry). The video recorder is a device: this is a plain view that lets the layouts holding it run.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCameraView extends FrameLayout {

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
