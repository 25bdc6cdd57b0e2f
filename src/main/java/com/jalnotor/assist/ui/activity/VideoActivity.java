package com.jalnotor.assist.ui.activity;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.VideoBinding;

/**
 * 录视频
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
    }
}
