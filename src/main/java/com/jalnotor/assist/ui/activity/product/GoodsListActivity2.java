/*
 * Management-only goods list with two tabs, plain goods and group goods, sharing one recycler
 * view, category list, filter panel and keyword. Nothing loads until loadEditableStatus succeeds.
 * It then sets the add button's visibility and starts loadCategories and loadGoods; a failure
 * closes the screen instead. Each tab, filter, category, search or scan change calls loadGoods,
 * which picks the request and row layout from tabType and rebuilds all parameters. Other screens
 * set the static needRefresh to get a fresh query on resume.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.CateAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.binding.GoodsList2Binding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.GoodsFilterView;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 商品列表
 */
@Router
public class GoodsListActivity2 extends DataBindingActivity<GoodsList2Binding> implements View.OnClickListener {

    /**
     * 1 商品，2 组合商品
     */
    private int tabType;
    /**
     * Opened for every row in both tabs. Position 0 is edit and any other position is delete,
     * acting on selectedGoods.
     */
    private ListDialog actionDialog;
    private TextView goodsTab;
    private TextView groupTab;
    private NormalDialog deleteDialog;

    /**
     * Set by the last row click and read by both dialogs.
     */
    private GoodsBean selectedGoods;
    /**
     * An id of 0 sends no category filter. The "全部" entry added in loadCategories has id 0.
     */
    private GoodsCateBean selectedCate = new GoodsCateBean();
    private CateAdapter cateAdapter;
    private GoodsFilterView filterView;
    /**
     * Null means no nameOrBarcode search.
     */
    private String keyword;

    /**
     * true 需要刷新列表
     */
    public static boolean needRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list2;
    }

    @Override
    public void initView() {
        // Resets the shared GoodsListActivity.pickMode to 0, so a GoodsListActivity opened later
        // from here starts in management mode rather than in any mode set earlier.
        GoodsListActivity.pickMode = 0;
        ViewGroup.LayoutParams param;
        // The tab header is inflated for the custom toolbar area and installed by
        // setCustomToolBarLayout further down.
        View headView = LayoutInflater.from(context).inflate(R.layout.view_goods_type, toolCustomLayout, false);
        goodsTab = headView.findViewById(R.id.goods_type_tv0);
        groupTab = headView.findViewById(R.id.goods_type_tv1);
        goodsTab.setSelected(true);
        tabType = 1;
        // Tapping the active tab returns early. Otherwise tabType changes before loadGoods,
        // because loadGoods reads it to choose the request and row layout.
        goodsTab.setOnClickListener(v -> {
            if (tabType == 1) {
                return;
            }
            tabType = 1;
            loadGoods();

            goodsTab.setSelected(tabType == 1);
            groupTab.setSelected(tabType == 2);
            viewBinding.statusTextView.setText(tabType == 1 ? "添加商品" : "添加组合商品");
            filterView.setHeaderVisibility(View.VISIBLE);
            filterView.setFooterVisibility(View.VISIBLE);
        });
        // The group tab hides the filter's header and footer, but loadGoods still sends all filter
        // values.
        groupTab.setOnClickListener(v -> {
            if (tabType == 2) {
                return;
            }
            tabType = 2;
            loadGoods();
            goodsTab.setSelected(tabType == 1);
            groupTab.setSelected(tabType == 2);
            viewBinding.statusTextView.setText(tabType == 1 ? "添加商品" : "添加组合商品");
            filterView.setHeaderVisibility(View.GONE);
            filterView.setFooterVisibility(View.GONE);
        });
        setCustomToolBarLayout(headView);

        viewBinding.setClickListener(this);
        viewBinding.titleTextView.setText("搜索商品条码/名称/简拼");
        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除商品");
        deleteDialog.contentView.setGravity(Gravity.CENTER);
        // Confirming closes the dialog, then deleteGoods acts on the goods chosen when the menu
        // opened.
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            deleteGoods();
        });
        List<String> options = new ArrayList<>();
        options.add("编辑");
        options.add("删除");
        actionDialog = new ListDialog(context);
        // Edit opens the detail screen. Delete shows a confirmation naming the selected goods.
        actionDialog.showItems(options, (dialog, position) -> {
            actionDialog.dismiss();
            if (position == 0) {
                Navigator.openGoodsDetail(selectedGoods);
            } else {
                deleteDialog.setContent("是否删除【" + selectedGoods.name + "】商品\n删除后无法恢复商品数据");
                deleteDialog.show();
            }
        });
        filterView = new GoodsFilterView(context);
        // Applying the filter hides the panel and separator, then reloads the current tab.
        filterView.setOnConfirmListener(v -> {
            viewBinding.footerLayout.setVisibility(View.GONE);
            viewBinding.separatorView.setVisibility(View.GONE);
            loadGoods();
        });
        param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewBinding.footerLayout.addView(filterView.getRootView(), param);

        cateAdapter = new CateAdapter(context);
        viewBinding.goodsListView.setAdapter(cateAdapter);
        // Tapping a category highlights it, makes it the filter and reloads the current tab.
        viewBinding.goodsListView.setOnItemClickListener((parent, view, position, id) -> {
            cateAdapter.setSelectedPosition(position);
            cateAdapter.notifyDataSetChanged();
            selectedCate = (GoodsCateBean) cateAdapter.getItems().get(position);
            loadGoods();
        });

        viewBinding.recyclerView.getPresenter().setOnDataLoadedListener((data, params) -> viewBinding.unitTextView.setText("商品数量(" + data.total + ")"));
        // id is copied from goodsId because deleteGoods sends it. Every row opens the edit/delete
        // menu.
        viewBinding.recyclerView.setOnItemClickListener((view, viewType, item) -> {
            selectedGoods = (GoodsBean) item;
            selectedGoods.id = (int) selectedGoods.goodsId;
            actionDialog.show();
        });

        // Categories and goods are requested only from this call's success path.
        loadEditableStatus();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_tv:
                Navigator.startActivity(HouseGoodsListActivity.class);
                break;
            case R.id.search_view:
                Navigator.openSearch(keyword, "goods", this::applyKeyword);
                break;
            case R.id.add_tv:
                // The add button follows the tab. Goods open the add screen with type 0, and group
                // goods open GoodsGrouplActivity with a fresh GoodsBean as "model".
                if (tabType == 1) {
                    Navigator.openGoodsAddByType(0);
                } else {
                    Navigator.startActivityWithExtras(GoodsGrouplActivity.class, ExtraMap.getExtra("model", new GoodsBean()));
                }
                break;
            // The filter button and the mask only toggle the panel. Only the panel's confirm
            // reloads.
            case R.id.filte_view:
                viewBinding.footerLayout.setVisibility(View.VISIBLE);
                viewBinding.separatorView.setVisibility(View.VISIBLE);
                break;
            case R.id.mask_view:
                viewBinding.footerLayout.setVisibility(View.GONE);
                viewBinding.separatorView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Unlike GoodsListActivity, the scan item is left visible here.
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            // The scanned barcode becomes the keyword as is and reloads the current tab.
            Navigator.scanWithCallback("搜索商品", "将商品条码放入框内扫描\n即可搜索商品", barcode -> {
                keyword = barcode;
                viewBinding.titleTextView.setText(keyword);
                loadGoods();
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading, so each request from another screen causes exactly one new
        // query.
        if (needRefresh) {
            needRefresh = false;
            loadGoods();
        }
    }

    /**
     * Asks for up to 100 categories of the current merchant. On success a "全部" entry with id 0
     * goes to index 0 and becomes the current category. Errors only show a toast.
     */
    private void loadCategories() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantId", AppSession.currentUser.id);
        params.put("size", 100);
        ApiRequests.getCategoryDlistPage(params).subscribe(new HttpResultSubscriber<DLIST<GoodsCateBean>>() {
            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(DLIST<GoodsCateBean> result) {
                GoodsCateBean first = new GoodsCateBean();
                first.id = 0;
                first.name = "全部";
                selectedCate = first;
                result.list.add(0, first);
                cateAdapter.setItems(result.list);
                cateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends both goodsId and merchantGoodsId to deleteMerchantGoods and adds the request to
     * compositeSubscription. The progress dialog closes on both outcomes, and success reloads the
     * current tab.
     */
    private void deleteGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", selectedGoods.id);
        params.put("merchantGoodsId", selectedGoods.merchantGoodsId);
        showProgressDialog();
        compositeSubscription.add(ApiRequests.deleteMerchantGoods(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String error) {
                dismissProgressDialog();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                ToastUtils.showToast("操作成功");
                loadGoods();
            }
        }));
    }

    /**
     * The repository and row layout are set on every call because tabType can change between
     * calls. For example, tabType 2 uses getMerchantGroupGoodsList with item_group_goods.
     */
    private void loadGoods() {
        viewBinding.recyclerView.getPresenter().setRepository(tabType == 1 ? ApiRequests::getMerchantGoodsList : ApiRequests::getMerchantGroupGoodsList);
        viewBinding.recyclerView.setViewType(tabType == 1 ? R.layout.item_goods : R.layout.item_group_goods);
        viewBinding.recyclerView.getPresenter().
                putParam("valuationType", filterView.getValuationType()).
                putParam("displayPlaceIds", filterView.getDisplayType()).
                putParam("status", filterView.getSortDirection()).
                putParam("orderBy", filterView.getSortType()).
                putParam("categoryId", selectedCate.id == 0 ? null : selectedCate.id).
                putParam("nameOrBarcode", keyword);

        viewBinding.recyclerView.refresh();
    }

    /**
     * Sends the current user's id as id to getStoreHouseByMerchantId behind a progress dialog. An error
     * closes the screen, so the list never loads without this answer.
     */
    private void loadEditableStatus() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", AppSession.currentUser.id);
        showProgressDialog();
        ApiRequests.getStoreHouseByMerchantId(params).subscribe(new HttpResultSubscriber<StoreHouseBean>() {
            @Override
            public void _onError(String error) {
                dismissProgressDialog();
                ToastUtils.showToast(error);
                finish();
            }

            @Override
            public void onSuccess(StoreHouseBean result) {
                dismissProgressDialog();
                // 商户不可编辑时隐藏添加按钮
                if (result.merchantEditableStatus != 1) {
                    viewBinding.statusTextView.setVisibility(View.GONE);
                } else {
                    viewBinding.statusTextView.setVisibility(View.VISIBLE);
                }
                // Loading starts only here, after the add button's visibility is decided.
                loadCategories();
                loadGoods();
            }
        });
    }

    /**
     * Receives the search screen's result. When StringUtils.isEmpty returns true for the value, keyword becomes
     * null and the placeholder returns; otherwise the text is shown. The current tab reloads in
     * both cases.
     */
    public void applyKeyword(String value) {
        keyword = value;
        if (StringUtils.isEmpty(value)) {
            keyword = null;
            viewBinding.titleTextView.setText("搜索商品条码/名称/简拼");
        } else {
            viewBinding.titleTextView.setText(value);
        }
        loadGoods();
    }
}
