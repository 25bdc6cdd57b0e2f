/*
 * Lists orders not yet written off from the last 31 days, and lets the user search by pickup code
 * or scan a code to write it off directly. loadOrders puts the fixed query and the current
 * searchCode on the presenter, which is backed by ApiRequests.getPageOrderInfo, and then
 * refreshes. The static needRefresh flag is set by this screen's own write-off and by
 * WriteoffDetailActivity. onResume consumes it so the list reloads once when the user comes back.
 * The menu item opens OrderListActivity2.
 */
package com.jalnotor.assist.ui.activity.order;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.binding.ActivityWriteoffListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.TreeMap;

@Router
public class WriteoffListActivity extends DataBindingActivity<ActivityWriteoffListBinding> implements View.OnClickListener {


    /**
     * Shared with WriteoffDetailActivity; true means the list is stale and onResume should reload
     * it.
     */
    static public boolean needRefresh;
    private String searchCode;

    private void loadOrders() {
        // The time window runs from 31 times GlobalConstant.DAY before now up to now and is
        // recomputed on every load. salesType 2, status 1 and writeOffStatus 0 are fixed, so only
        // orders not yet written off are requested.
        long t = System.currentTimeMillis();
        viewBinding.listView.getPresenter()
                .putParam("writeOffCode", searchCode)
                .putParam("salesType", 2)
                .putParam("status", 1)
                .putParam("writeOffStatus", 0)// 0-未核销的
                .putParam("startTime", t - GlobalConstant.DAY * 31)// 起始日期
                .putParam("endTime", t);// 结束日期
        viewBinding.listView.refresh();
    }

    /**
     * code is the scanned content and is sent as the order id. On success the flag is set before
     * the detail screen opens for the same id, so returning here reloads the list.
     */
    private void writeOff(String code) {
        TreeMap<String, Object> params = new TreeMap<>();
        // code为扫码的参数
        params.put("id", code);

        progressDialog.show();
        ApiRequests.writeOffOrder(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String message) {
                WriteoffListActivity.this.progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(Object orderDetail) {
                WriteoffListActivity.this.progressDialog.dismiss();
                ToastUtils.showToast("核销成功");
                // （跳转到详情页，并且刷新改页面）
                needRefresh = true;
                Navigator.startActivityWithExtras(WriteoffDetailActivity.class,
                        ExtraMap.getExtra("id", code));
            }
        });
    }


    @Override
    public void initView() {
        setTitle("取单号");

        viewBinding.setOnClickListener(this);
        viewBinding.subtitleView.setText("搜索取单号");

        // orderType 1 is put only once here; loadOrders adds the remaining parameters on each
        // load.
        viewBinding.listView.getPresenter()
                .setRepository((NetRepository) ApiRequests::getPageOrderInfo)
                .putParam("orderType", 1);
        viewBinding.listView.setOnItemClickListener((view, position, data) -> {
            Navigator.startActivityWithExtras(WriteoffDetailActivity.class,
                    ExtraMap.getExtra("id", ((OrderBean) data).id));
        });

        loadOrders();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_view:
                // When StringUtils.isEmpty returns true for the result, searchCode is cleared to null and the
                // placeholder returns; otherwise the code is shown. The list reloads either way.
                Navigator.openSearch(searchCode, "order", (content) -> {
                    searchCode = content;
                    if (StringUtils.isEmpty(searchCode)) {
                        searchCode = null;
                        ((ActivityWriteoffListBinding) viewBinding).subtitleView.setText("搜索取单号");
                    } else {
                        ((ActivityWriteoffListBinding) viewBinding).subtitleView.setText(searchCode);
                    }
                    loadOrders();
                });
                break;
            case R.id.scan_tv:
                // A scanned code is written off at once, without the confirm dialog the detail
                // screen uses.
                Navigator.scanWithCallback("扫描取单码", "将二维码/条码放入框内\n即可自动扫描", (content) -> {
                    writeOff(content);
                });
                break;
            default:
                break;

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_order:
                Navigator.startActivity(OrderListActivity2.class);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before loading, so one return to this screen triggers exactly one
        // reload.
        if (needRefresh) {
            needRefresh = false;
            loadOrders();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_writeoff_list;
    }
}
