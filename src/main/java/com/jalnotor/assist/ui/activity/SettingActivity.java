package com.jalnotor.assist.ui.activity;

import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.ActivitySettingBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.util.AppInfoUtils;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.UpdateManager;

/**
 * 设置：扫码方式（1 只扫条码，2 二维码/条码）、关于我们、检查更新
 */
@Router
public class SettingActivity extends DataBindingActivity<ActivitySettingBinding> implements View.OnClickListener {

    private UpdateManager updateManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
        viewBinding.setOnClickListener(this);
        viewBinding.setCheckedState(AppPreference.getScanType());
        viewBinding.toggleSwitch.setChecked(AppPreference.getScanType() == 2);
        viewBinding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int scanType = isChecked ? 2 : 1;
            AppPreference.setScanType(scanType);
            viewBinding.setCheckedState(scanType);
        });
        viewBinding.labelView.setText("V " + AppInfoUtils.getVersionName(context));
        updateManager = new UpdateManager(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.firstPanel) {
            Navigator.startActivity(AboutActivity.class);
        } else if (v == viewBinding.secondPanel) {
            updateManager.checkUpdate(progressDialog, viewBinding.labelView);
        }
    }
}
