/*
 * Lists orders with status 0 from getHangOrderList. Tapping one passes the whole HangOrder
 * object to HangOrderToPayActivity, and the menu action opens HangOrder2Activity, which lists
 * status 1 orders.
 */
package com.jalnotor.assist.ui.activity.order;

import android.view.Menu;
import android.view.MenuItem;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.binding.ActivityHangOrderBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.util.Navigator;

import api.ApiRequests;

/**
 * 挂账订单
 */
@Router
public class HangOrderActivity extends DataBindingActivity<ActivityHangOrderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hang_order;
    }

    @Override
    public void initView() {
        setTitle("挂账订单");

        viewBinding.recyclerView.getPresenter()
                .setRepository((NetRepository) ApiRequests::getHangOrderList)
                .putParam("status", 0);

        viewBinding.recyclerView.setOnItemClickListener((v, position, t) -> {
            // The whole object is passed rather than an id, so the payment screen works from the
            // list's copy without a second request.
            Navigator.startActivityWithExtras(HangOrderToPayActivity.class, ExtraMap.getExtra("hangOrder", (HangOrder) t));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflated before the super call, so the action_hang item handled below is present in the
        // menu.
        getMenuInflater().inflate(R.menu.menu_hang, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_hang:
                Navigator.startActivity(HangOrder2Activity.class);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume drops orders that were paid or discarded on the screens
        // opened from here.
        viewBinding.recyclerView.refresh();
    }
}
