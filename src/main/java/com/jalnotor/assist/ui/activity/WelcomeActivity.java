package com.jalnotor.assist.ui.activity;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.WelcomeBinding;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.Navigator;

/**
 * 启动页
 */
@Router
public class WelcomeActivity extends DataBindingActivity<WelcomeBinding> {

    private final Runnable openMain = () -> {
        Navigator.startActivity(MainActivity.class);
        finish();
    };

    @Override
    public int getLayoutId() {
        fitsSystem = false;
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        CalendarDate currentDate = new CalendarDate(System.currentTimeMillis());
        viewBinding.welcomeText.setText("Copyright©2017-" + currentDate.getYear() + "年");
        viewBinding.welcomeText.postDelayed(openMain, 1500);
    }

    @Override
    protected void onDestroy() {
        viewBinding.welcomeText.removeCallbacks(openMain);
        super.onDestroy();
    }
}
