/*
 * Lists orders with status 1 from the getHangOrderList repository within a time window, and
 * opens HangDetailActivity with the tapped order's id. The list reloads on every resume.
 */
package com.jalnotor.assist.ui.activity.order;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.binding.ActivityHangOrderBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.util.Navigator;

import api.ApiRequests;

@Router
public class HangOrder2Activity extends DataBindingActivity<ActivityHangOrderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_order;
    }

    @Override
    public void initView() {
        setTitle("收款记录");

        // The window is fixed when the screen is created: it ends now and starts 100 ×
        // GlobalConstant.DAY earlier, and later refreshes reuse these same bounds.
        long endTime = System.currentTimeMillis();
        long startTime = endTime - GlobalConstant.DAY * 100;
        viewBinding.recyclerView.getPresenter()
                .setRepository((NetRepository) ApiRequests::getHangOrderList)
                .putParam("startTime", startTime)
                .putParam("endTime", endTime)
                .putParam("status", 1);

        viewBinding.recyclerView.setOnItemClickListener((v, position, t) -> {
            // Only the id is passed, so the detail screen has to fetch the full order itself.
            Navigator.startActivityWithExtras(HangDetailActivity.class, ExtraMap.getExtra("id", ((HangOrder) t).id));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.recyclerView.refresh();
    }
}
