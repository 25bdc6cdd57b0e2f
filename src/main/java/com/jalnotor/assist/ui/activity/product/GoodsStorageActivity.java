/*
 * Shows the inventory report: a paged list of goods, category tabs, a keyword from search or
 * barcode scan, and cost and sale price totals for the same filters. Every filter change ends in
 * refreshList, which updates the list presenter's parameters, reloads the list and requests the
 * totals with matching parameters. Categories load asynchronously into categories, in the same
 * order as the tabs, with a synthetic all entry of id 0 first.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.bean.GoodsData;
import com.jalnotor.assist.binding.ActivityGoodsStorageBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.search.SearchCallback;
import com.jalnotor.assist.ui.activity.zxing.ScanCallback;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router
public class GoodsStorageActivity extends DataBindingActivity<ActivityGoodsStorageBinding> implements View.OnClickListener {

    /**
     * Name or barcode filter. It is null when no keyword is set, and setKeyword stores null when
     * the search result fails its check.
     */
    private String keyword;
    /**
     * Starts as a blank bean until the categories arrive. An id of 0 is sent as a null categoryId,
     * which is how the all tab drops the category filter.
     */
    private GoodsCateBean selectedCategory;
    private List<GoodsCateBean> categories;

    public GoodsStorageActivity() {
        selectedCategory = new GoodsCateBean();
        categories = new ArrayList<>();
    }

    /**
     * Pushes the current category and keyword into the presenter, reloads the list, then fetches
     * the totals. loadStockTotals builds its request from the same fields, so the two stay
     * consistent.
     */
    private void refreshList() {
        viewBinding.recyclerView.getPresenter()
                .putParam("hasInventory", 1)
                .putParam("categoryId", selectedCategory.id == 0 ? null : selectedCategory.id)
                .putParam("nameOrBarcode", keyword);
        viewBinding.recyclerView.refresh();
        loadStockTotals();
    }

    @Override
    public void initView() {
        setTitle("库存报表");
        viewBinding.setClickListener(this);
        viewBinding.emptyTv.setText("搜索商品条码/名称/简拼");
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The value from tab.getPosition() is used as an index into categories, so the tabs must be
                // added in the same order as that list.
                selectedCategory = categories.get(tab.getPosition());
                refreshList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.5f, 1);
        decoration.setLeftInset(15f);
        viewBinding.recyclerView.addItemDecoration(decoration);
        viewBinding.recyclerView.getPresenter().setRepository(ApiRequests::getMerchantGoodsList);
        // A row click opens GoodsRecordActivity with the row's bean under the "goodsBean" extra
        // that activity declares.
        viewBinding.recyclerView.setOnItemClickListener((view, position, bean) ->
                Navigator.startActivityWithExtras(GoodsRecordActivity.class, ExtraMap.getExtra("goodsBean", (GoodsBean) bean)));
        // The category load is asynchronous, so this first refresh runs with the initial blank
        // category.
        loadCategoryTabs();
        refreshList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_view) {
            // The search page starts from the current keyword and returns its result through
            // setKeyword.
            Navigator.openSearch(keyword, "goods", (SearchCallback) this::setKeyword);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            Navigator.scanWithCallback("搜索商品", "将商品条码放入框内扫描\n即可搜索商品",
                    (ScanCallback) code -> {
                        keyword = code;
                        viewBinding.emptyTv.setText(keyword);
                        refreshList();
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests up to 100 categories for the current user's merchant id. On success it prepends the
     * all entry, selects it, replaces categories with the returned list and adds one tab per entry
     * in list order.
     */
    private void loadCategoryTabs() {
        TreeMap<String, Object> requestBean = new TreeMap<>();
        requestBean.put("merchantId", AppSession.currentUser.id);
        requestBean.put("size", 100);
        ApiRequests.getCategoryDlistPage(requestBean)
                .subscribe(new HttpResultSubscriber<DLIST<GoodsCateBean>>() {
                    @Override
                    public void _onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(DLIST<GoodsCateBean> dlist) {
                        GoodsCateBean allCate = new GoodsCateBean();
                        allCate.id = 0;
                        allCate.name = "全部";
                        selectedCategory = allCate;
                        // Inserted at index 0 so the first tab is the all tab and the tab order
                        // matches the list.
                        dlist.list.add(0, allCate);
                        categories = dlist.list;
                        for (GoodsCateBean cateBean : dlist.list) {
                            TabLayout.Tab tab = viewBinding.tabLayout.newTab();
                            tab.setText(cateBean.name);
                            viewBinding.tabLayout.addTab(tab);
                        }
                    }
                });
    }

    /**
     * Totals are formatted with MoneyFormatter: the total cost price goes to the title and the
     * total sale price to the total text. Errors are toasted.
     */
    private void loadStockTotals() {
        TreeMap<String, Object> requestBean = new TreeMap<>();
        requestBean.put("categoryId", selectedCategory.id == 0 ? null : selectedCategory.id);
        requestBean.put("nameOrBarcode", keyword);
        requestBean.put("hasInventory", 1);
        ApiRequests.getGoodsTotalPrice(requestBean)
                .subscribe(new HttpResultSubscriber<GoodsData>() {
                    @Override
                    public void _onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(GoodsData statResult) {
                        viewBinding.titleTv.setText(MoneyFormatter.format(Long.valueOf(statResult.totalCostPrice)));
                        viewBinding.totalTv.setText(MoneyFormatter.format(Long.valueOf(statResult.totalSalePrice)));
                    }
                });
    }

    /**
     * When StringUtils.isEmpty accepts the keyword, the field is set to null and the hint text comes back, so no
     * nameOrBarcode value is sent. Otherwise the keyword replaces the hint. Either way the list
     * and totals reload.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (StringUtils.isEmpty(keyword)) {
            this.keyword = null;
            viewBinding.emptyTv.setText("搜索商品条码/名称/简拼");
        } else {
            viewBinding.emptyTv.setText(keyword);
        }
        refreshList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_storage;
    }
}
