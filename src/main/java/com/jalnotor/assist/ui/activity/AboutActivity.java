package com.jalnotor.assist.ui.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.AboutActivityBinding;
import com.jalnotor.assist.ui.view.icalendar.CalendarDate;
import com.jalnotor.assist.util.AppInfoUtils;
import com.jalnotor.assist.util.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */
@Router
public class AboutActivity extends DataBindingActivity<AboutActivityBinding> {

    @Override
    public void initView() {
        setTitle("关于我们");
        viewBinding.totalText.setText("V "+AppInfoUtils.getVersionName(context));
        CalendarDate currentDate = new CalendarDate(System.currentTimeMillis());
        // The end year comes from the device clock at the moment the screen is built.
        viewBinding.titleText.setText("Copyright©2017-"+currentDate.getYear()+"年");

        viewBinding.itemsLayout.setOnClickListener(v -> {
            openMarket();
        });
        viewBinding.footerLayout.setOnClickListener(v -> {
            Navigator.openWebview("https://merchant.example/static/html/mchRegister.html");
        });
    }

    public void openMarket(){
        List<Intent> targetShareIntents = new ArrayList<Intent>();
        Uri uri = Uri.parse("market://details?id=com.jalnotor.assist");
        Intent goToMarket=new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> resInfo=context.getPackageManager().queryIntentActivities(goToMarket, 0);
        if(resInfo.isEmpty()){
            Toast.makeText(context,"您未安装合适的应用市场软件",Toast.LENGTH_SHORT).show();
            return;
        }
        for (ResolveInfo info : resInfo) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (info.activityInfo.packageName.equalsIgnoreCase("com.android.vending")) continue;
            intent.setPackage(info.activityInfo.packageName);
            targetShareIntents.add(intent);
        }
        if (targetShareIntents.size() ==0){
            Toast.makeText(context,"您未安装合适的应用市场软件",Toast.LENGTH_SHORT).show();
            return;
        }
        // The first intent becomes the chooser's main target and is removed from the list, so it
        // is not shown a second time among EXTRA_INITIAL_INTENTS.
        Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "选择要使用的应用");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
        context.startActivity(chooserIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
