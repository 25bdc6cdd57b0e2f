/*
 * Lists activation codes filtered by the status that matches the selected tab, loaded through the
 * recycler view's presenter from ApiRequests.getActiveCodeList. Tapping an entry with status 2
 * opens a two-item action menu, either to view the code or to open ActiveCodeDetailActivity, and
 * any other status shows the code dialog directly. The static needRefresh flag lets the detail
 * screen ask for a reload, which onResume performs once.
 */
package com.jalnotor.assist.ui.activity;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.binding.ActivityActivecodeListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.dialog.ActiveCodeDialog;
import com.jalnotor.assist.dialog.ListDialog;
import com.google.android.material.tabs.TabLayout;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

@Router
public class ActiveCodeListActivity extends DataBindingActivity<ActivityActivecodeListBinding> {

    /**
     * Sent as the "status" request parameter; it is the tab position plus one, so the first tab
     * gives 1.
     */
    private int statusFilter;
    /**
     * The entry tapped last; both dialogs and the detail screen act on it.
     */
    private DeviceCodeBean selectedCode;
    private ListDialog actionDialog;
    private ActiveCodeDialog codeDialog;
    public static boolean needRefresh = false;
    @Override
    public void initView() {
        setTitle("应用管理");

        codeDialog = new ActiveCodeDialog(context);
        actionDialog = new ListDialog(context);
        List<String> items = new ArrayList<>();
        items.add("查看激活码");
        items.add("查看详情");
        actionDialog.showItems(items, (dialog, which) -> {
            actionDialog.dismiss();
            if (which==0){
                codeDialog.showDeviceCode(selectedCode);
                codeDialog.show();

            }else {
                // The extra key must match the @Extra name in ActiveCodeDetailActivity.
                Navigator.startActivityWithExtras(ActiveCodeDetailActivity.class, ExtraMap.getExtra("deviceCodeBean", selectedCode));
            }
        });

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                 statusFilter = tab.getPosition()+1;
                 reloadList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        viewBinding.recyclerView.setOnItemClickListener((view, position, object) -> {
            selectedCode = (DeviceCodeBean) object;
            if (selectedCode.status==2){
                actionDialog.show();
            }else {
                codeDialog.showDeviceCode(selectedCode);
                codeDialog.show();
            }
        });
        viewBinding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getActiveCodeList);
        // Loads the first tab's status directly at start-up instead of waiting for a tab
        // selection.
        statusFilter=1;
        reloadList();
    }
    private void reloadList(){
        // The parameter is set before refresh so the request uses the current filter.
        viewBinding.recyclerView.getPresenter().putParam("status",statusFilter);
        viewBinding.recyclerView.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh){
            // The flag is cleared before reloading so that one edit triggers only one refresh.
            needRefresh = false;
            reloadList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activecode_list;
    }
}
