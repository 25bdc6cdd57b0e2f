/*
 * Lets the user pick the store (merchant) to work in from a searchable paged list, then stores it
 * in AppSession.currentUser and AppPreference and closes. The list presenter gets fixed query
 * params once in initView, plus company node params for admins at or above
 * WIGHT_LOWER_SUPER_ADMIN; a search only changes the "key" param before a refresh. Loaded rows
 * have merchantId, merchantName and merchantLevel copied into id, name and level, and the tap
 * handler and confirmMerchant rely on those copies.
 */
package com.jalnotor.assist.ui.activity.merchant;

import android.view.Gravity;
import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.bean.MmsMerchantSet;
import com.jalnotor.assist.binding.BranchListBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.NormalDialog;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;

@Router
public class BranchListActivity extends DataBindingActivity<BranchListBinding> implements View.OnClickListener {
    private NormalDialog expiredDialog;
    // 搜索关键字
    private String keyword;

    private void loadBranches(){
        viewBinding.branchList.getPresenter().putParam("key", keyword);
        viewBinding.branchList.refresh();
    }

    /**
     * Empty search text is stored as null, so an empty search is kept the same as no search; the
     * list then refreshes.
     */
    public void onSearchResult(String keywordIn) {
        keyword = keywordIn;
        if (StringUtils.isEmpty(keyword)) {
            keyword = null;
        }
        loadBranches();
    }

    @Override
    public void initView() {
        setTitle("选择门店");
        expiredDialog = new NormalDialog(context);
        expiredDialog.setTitle("已过期");
        expiredDialog.contentView.setGravity(Gravity.CENTER);
        expiredDialog.setContent("【星光门店服务】已过期\n请联系服务商续订");
        expiredDialog.okButton.setText("登出");
        // OK logs the session out and posts -1 on the default EventBus.
        expiredDialog.okButton.setOnClickListener(v -> {
            expiredDialog.dismiss();
            // 退出登录
            AppSession.logout();
            EventBus.getDefault().post(-1);
        });
        viewBinding.setClickListener(this);
        if (AppSession.hasMerchant()) {
            viewBinding.titleText.setText("当前: " + AppSession.currentUser.name);
        } else {
            viewBinding.titleText.setText("搜索门店名称/简拼");
        }

        viewBinding.branchList.getPresenter()
                .setRepository(ApiRequests::getBusinessMerchantList)
                .putParam("level", 0)
                .putParam("businessType", 1)
                .putParam("clearNodeId", true);
        // 按所属公司节点筛选
        if (AppSession.adminDetail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN) {
            // For these admins the list request also carries their company's companyId and
            // companyLevel as nodeId and nodeLevel.
            viewBinding.branchList.getPresenter()
                    .putParam("nodeId", AppSession.adminDetail.companyId)
                    .putParam("nodeLevel", AppSession.adminDetail.companyLevel);
        }

        // A status other than 1 is rejected with a toast. Tapping the store already in use saves
        // it again and closes with no request; any other store goes through confirmMerchant first.
        viewBinding.branchList.setOnItemClickListener((view, position, item) -> {
            MmsMerchant merchant = (MmsMerchant) item;
            if (merchant.status != 1) {
                ToastUtils.showToast("状态异常");
            } else if (AppSession.currentUser != null && AppSession.currentUser.id == merchant.id) {
                AppPreference.setMerchant(merchant);
                AppSession.currentUser = merchant;
                finish();
            } else {
                confirmMerchant(merchant);
            }
        });
        // 修正字段名
        viewBinding.branchList.getPresenter().setOnDataLoadedListener((data, position) -> {
            if (data != null && data.list != null && data.list.size() != 0) {
                for (MmsMerchant merchant : (List<MmsMerchant>) data.list) {
                    merchant.id = merchant.merchantId;
                    merchant.name = merchant.merchantName;
                    merchant.level = merchant.merchantLevel;
                }
            }
        });
        loadBranches();
    }

    /**
     * Leaving with no store chosen: a lower-weight admin is marked as having cancelled the
     * selection, while a higher-weight admin has companyId reset to 0 and industryStruct cleared,
     * which drops the company choice too.
     */
    @Override
    public void onBackPressed() {
        if (!AppSession.hasMerchant()) {
            if (AppSession.adminDetail.weight < GlobalConstant.WIGHT_LOWER_SUPER_ADMIN) {
                AppSession.selectCancelled = true;
            } else {
                AppSession.adminDetail.companyId = 0;
                AppSession.industryStruct = null;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_view) {
            Navigator.openSearch(keyword, "merchant", this::onSearchResult);
        }
    }

    /**
     * Fetches the store's settings first so its ocSwitch is copied onto the merchant before it is
     * saved. On error the store stays unselected and the screen stays open.
     */
    private void confirmMerchant(MmsMerchant merchant) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantId", merchant.id);
        progressDialog.show();
        ApiRequests.getMerchantSetDetail(params).subscribe(new HttpResultSubscriber<MmsMerchantSet>() {
            @Override
            public void _onError(String message) {
                ToastUtils.showToast(message);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(MmsMerchantSet mmsMerchantSet) {
                progressDialog.dismiss();
                merchant.ocSwitch = mmsMerchantSet.ocSwitch;
                AppPreference.setMerchant(merchant);
                AppSession.currentUser = merchant;
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_list;
    }
}
