/*
 * Lets the admin pick the company to work under from a searchable paged list filtered to status 1.
 * Picking a different company loads that company's industry structure. Only when that load
 * succeeds are the structure and the company fields saved to AppSession and AppPreference, the
 * current store selection cleared, and the screen closed. Picking the current company just closes.
 */
package com.jalnotor.assist.ui.activity.merchant;

import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.MmsIndustryStruct;
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.bean.OfficeClass;
import com.jalnotor.assist.binding.ActivityCompanyListBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router
public class CompanyListActivity extends DataBindingActivity<ActivityCompanyListBinding> implements View.OnClickListener {

    // 搜索关键字
    private String keyword;

    /**
     * Company tapped last; loadIndustryStruct reads its industryId, id, level and name, so it is
     * set before that call.
     */
    private MmsMerchant selectedMerchant;

    // 行业类别
    private Integer industryFilter = null;
    // 状态
    private Integer statusFilter = 1;

    /**
     * structNames is split on "|" and the parts are added in reverse, with ids counting up from 0:
     * "A|B|C" gives C as 0, B as 1 and A as 2. StringUtils.split drops empty tokens, so doubled
     * separators add no blank class.
     */
    private void loadIndustryStruct() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", selectedMerchant.industryId); //  商铺的 自己的行业ID
        progressDialog.show();
        ApiRequests.getIndustryStruct(params).subscribe(new HttpResultSubscriber<MmsIndustryStruct>() {
            @Override
            public void _onError(String message) {
                ToastUtils.showToast(message);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(MmsIndustryStruct struct) {
                progressDialog.dismiss();
                String[] array = StringUtils.split(struct.structNames, "|");
                int i = 0;
                List<OfficeClass> list = new ArrayList<>();
                for (int k = array.length - 1; k >= 0; --k) {
                    OfficeClass officeClass = new OfficeClass();
                    officeClass.id = i++;
                    officeClass.className = array[k];
                    list.add(officeClass);
                }
                struct.list = list;
                AppPreference.setIndustryStruct(struct);
                AppSession.industryStruct = struct;
                // 在选择公司后，配置公司选项
                AppSession.adminDetail.companyId = selectedMerchant.id;
                AppSession.adminDetail.companyLevel = selectedMerchant.level;
                AppSession.adminDetail.companyName = selectedMerchant.name;
                AppSession.adminDetail.industryId = selectedMerchant.industryId;
                AppSession.adminDetail.level = selectedMerchant.level;
                AppPreference.setAdminDetail(AppSession.adminDetail);
                // The store chosen under the previous company is cleared from preferences and the
                // session, so a store has to be picked again.
                AppPreference.setMerchant(null);
                AppSession.currentUser = null;
                finish();
            }
        });
    }

    /**
     * Empty search text is stored as null before the list reloads.
     */
    public void onSearchResult(String keywordIn) {
        keyword = keywordIn;
        if (StringUtils.isEmpty(keyword)) {
            keyword = null;
        }
        loadCompanies();
    }

    @Override
    public void initView() {
        setTitle("选择公司");
        // With no company chosen yet the Up arrow is hidden, and pressing back sets
        // AppSession.selectCancelled instead.
        if (!AppSession.hasCompany()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        viewBinding.setClickListener(this);
        if (AppSession.hasCompany()) {
            viewBinding.titleTv.setText("当前: " + AppSession.adminDetail.companyName);
        } else {
            viewBinding.titleTv.setText("搜索公司名称/简拼");
        }
        viewBinding.recyclerView.getPresenter().setRepository(ApiRequests::getCompanyList);
        // A tap on the current company (matching adminDetail.companyId) just closes; any other
        // company is remembered and its industry structure is loaded.
        viewBinding.recyclerView.setOnItemClickListener((view, position, item) -> {
            MmsMerchant merchant = (MmsMerchant) item;
            // 如果选中的公司是本公司，直接返回
            if (AppSession.adminDetail.companyId == merchant.id) {
                finish();
            } else {
                selectedMerchant = merchant;
                loadIndustryStruct();
            }
        });

        loadCompanies();
    }

    @Override
    public void onBackPressed() {
        if (!AppSession.hasCompany()) {
            AppSession.selectCancelled = true;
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
     * industryFilter stays null and statusFilter stays 1 as declared, so only the search key
     * changes between calls.
     */
    private void loadCompanies() {
        viewBinding.recyclerView.getPresenter()
                .putParam("industryId", industryFilter)
                .putParam("status", statusFilter)
                .putParam("key", keyword);
        viewBinding.recyclerView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_list;
    }
}
