/*
 * Shows the goods of the current user's store house as a paged list that switches between single
 * goods (goodsType 1) and group goods (goodsType 2), filtered by category, search keyword and the
 * filter panel's sort choices. initView builds the dialogs and listeners and then calls
 * loadStoreHouse. Categories and the first list query run only after the store house arrives,
 * because reloadGoodsList reads storeHouse. Every change of tab, category, filter or keyword goes
 * through reloadGoodsList, which resets the recycler presenter's repository, item layout and query
 * params and then refreshes it. A row tap fills selectedGoods, which the edit and delete paths
 * then read.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.CateAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.bean.GroupGoods;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.binding.HouseGoodsListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.search.SearchCallback;
import com.jalnotor.assist.ui.view.GoodsFilterView;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.BatchPublicDialog;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import org.apache.commons.lang3.StringUtils;
import rx.Observable;
import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router
public class HouseGoodsListActivity extends DataBindingActivity<HouseGoodsListBinding> implements View.OnClickListener {

    /**
     * Shown after a row tap: position 0 edits the selected goods, and any other position asks for
     * delete confirmation.
     */
    private ListDialog goodsActionDialog;
    /**
     * Opened from the action_manager menu item, and leads to category or supplier management.
     */
    private ListDialog manageDialog;
    /**
     * Only action position 1 triggers publishGoods, and its flags are sent as syncFields.
     */
    private BatchPublicDialog batchSyncDialog;
    /**
     * Its OK button dispatches to deleteGoods or deleteGroupGoods according to the goodsType at
     * the moment of the tap.
     */
    private NormalDialog deleteConfirmDialog;

    private CateAdapter cateAdapter;

    /**
     * Both tabs are taken from sortText and totalText in initView, and their selected state always
     * mirrors goodsType.
     */
    private TextView goodsInfoTab;
    private TextView groupGoodsTab;

    private GoodsFilterView filterView;

    private StoreHouseBean storeHouse;
    /**
     * Starts as a blank bean so reloadGoodsList can read its id before categories load; an id of 0
     * means no category filter.
     */
    private GoodsCateBean selectedCate = new GoodsCateBean();
    /**
     * For group goods this is a new bean built from the tapped GroupGoods, not the row model
     * itself.
     */
    private GoodsBean selectedGoods;
    // 1: single goods, 2: group goods
    private int goodsType;
    /**
     * Total from the last page load, passed to the batch dialog as its count.
     */
    private int goodsTotal;
    /**
     * Null means no keyword filter; it is sent as nameOrBarcode.
     */
    private String searchKeyword;

    /**
     * Static, so other screens can set it; onResume consumes it once and reloads the list.
     */
    public static boolean needRefresh;

    /**
     * Fetches up to 100 categories for the merchant and puts a synthetic entry with id 0 at the
     * front, which reloadGoodsList treats as no category filter.
     */
    private void loadCategories() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantId", AppSession.currentUser.id);
        params.put("size", 100);
        compositeSubscription.add(ApiRequests.getCategoryDlistPage(params).subscribe(new HttpResultSubscriber<DLIST<GoodsCateBean>>() {
            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(DLIST<GoodsCateBean> data) {
                GoodsCateBean cate = new GoodsCateBean();
                cate.id = 0;
                cate.name = "全部";
                // Selection resets to the new id-0 entry, so the category filter matches the
                // freshly loaded list.
                selectedCate = cate;
                data.list.add(0, cate);
                cateAdapter.setItems(data.list);
                cateAdapter.notifyDataSetChanged();
            }
        }));
    }

    private void loadStoreHouse() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", AppSession.currentUser.id);
        showProgressDialog();
        compositeSubscription.add(ApiRequests.getStoreHouseByMerchantId(params).subscribe(new HttpResultSubscriber<StoreHouseBean>() {
            @Override
            public void _onError(String error) {
                dismissProgressDialog();
                ToastUtils.showToast(error);
                // The screen closes on failure, since no list query can run without a store house.
                finish();
            }

            @Override
            public void onSuccess(StoreHouseBean storeHouse) {
                dismissProgressDialog();
                setTitle(storeHouse.goodsStoreHouseName);
                HouseGoodsListActivity.this.storeHouse = storeHouse;
                // searchGoods restores this same text when the keyword is cleared.
                viewBinding.actionText.setText("搜索商品条码/名称/简拼   " + storeHouse.goodsStoreHouseName);
                // Both loads start only here, after storeHouse is assigned.
                loadCategories();
                reloadGoodsList();
            }
        }));
    }

    /**
     * Type 1 queries queryHouseGoodsByPage with item_house_goods2, and type 2 queries queryGroupGoodsByPage
     * with item_house_goods_group2. A category id of 0 is sent as null, so choosing the prepended
     * entry drops the categoryId filter. It must not run before storeHouse is set.
     */
    private void reloadGoodsList() {
        viewBinding.goodsRecycler.getPresenter().setRepository(
                goodsType == 1 ? ApiRequests::queryHouseGoodsByPage : ApiRequests::queryGroupGoodsByPage);
        viewBinding.goodsRecycler.setViewType(goodsType == 1 ? R.layout.item_house_goods2 : R.layout.item_house_goods_group2);
        viewBinding.goodsRecycler.getPresenter()
                .putParam("goodsStoreHouseId", storeHouse.goodsStoreHouseId)
                .putParam("status", filterView.getSortDirection())
                .putParam("orderBy", filterView.getSortType())
                .putParam("categoryId", selectedCate.id == 0 ? null : selectedCate.id)
                .putParam("nameOrBarcode", searchKeyword);
        // Refresh comes after every param is set, so the new request carries them.
        viewBinding.goodsRecycler.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_goods_list;
    }

    @Override
    public void initView() {
        goodsInfoTab = viewBinding.sortText;
        groupGoodsTab = viewBinding.totalText;
        // Screen opens on the single-goods tab, matching goodsType 1.
        goodsInfoTab.setSelected(true);
        goodsType = 1;
        goodsInfoTab.setText("商品信息");
        groupGoodsTab.setText("组合商品");

        viewBinding.setClickHandler(this);
        viewBinding.actionText.setText("搜索商品条码/名称/简拼");

        deleteConfirmDialog = new NormalDialog(context);
        deleteConfirmDialog.setTitle("删除商品");
        deleteConfirmDialog.contentView.setGravity(Gravity.CENTER);
        deleteConfirmDialog.setOkListener(v -> {
            // The dialog is dismissed before the request, so the progress dialog is the only one
            // showing.
            deleteConfirmDialog.dismiss();
            if (goodsType == 1) {
                deleteGoods();
            } else {
                deleteGroupGoods();
            }
        });

        List<String> actions = new ArrayList<>();
        actions.add("编辑");
        actions.add("删除");
        goodsActionDialog = new ListDialog(context);
        goodsActionDialog.showItems(actions, (dialog, position) -> {
            goodsActionDialog.dismiss();
            if (position == 0) {
                if (goodsType == 1) {
                    Navigator.openHouseGoodsDetail(selectedGoods);
                } else {
                    // Group goods are edited by passing the selected bean as the "model" extra.
                    Navigator.startActivityWithExtras(HouseGoodsGrouplActivity.class, ExtraMap.getExtra("model", selectedGoods));
                }
            } else {
                // The confirmation text names the selected goods, so selectedGoods must already be
                // set by a row tap.
                deleteConfirmDialog.setContent("是否删除【" + selectedGoods.name + "】商品\n删除后无法恢复商品数据");
                deleteConfirmDialog.show();
            }
        });

        actions = new ArrayList<>();
        actions.add("分类管理");
        actions.add("供应商管理");
        manageDialog = new ListDialog(context);
        manageDialog.showItems(actions, (dialog, position) -> {
            manageDialog.dismiss();
            if (position == 0) {
                // Passes null under goodsBean when opening the category list.
                Navigator.startActivityWithExtras(GoodsCateListActivity.class, ExtraMap.getExtra("goodsBean", null));
            } else {
                // goodsId and supplierId are 0 and manage is true when the supplier list opens
                // from here.
                Navigator.startActivityWithExtras(SupplierListActivity.class, ExtraMap.create("goodsId", 0)
                        .add("supplierId", 0).add("manage", true).build());
            }
        });

        batchSyncDialog = new BatchPublicDialog(context);
        batchSyncDialog.setListener(position -> {
            if (position == 1) {
                publishGoods();
            }
        });

        filterView = new GoodsFilterView(context);
        filterView.applySortTexts();
        // Confirm hides the panel and divider, then reloads with the panel's current sort values.
        filterView.setOnConfirmListener(v -> {
            viewBinding.footerLayout.setVisibility(View.GONE);
            viewBinding.bottomDivider.setVisibility(View.GONE);
            reloadGoodsList();
        });
        viewBinding.footerLayout.addView(filterView.getRootView());

        cateAdapter = new CateAdapter(context);
        viewBinding.goodsList.setAdapter(cateAdapter);
        // Highlights the tapped row, stores its category and reloads. For example, tapping
        // position 0 selects the id-0 entry and removes the category filter.
        viewBinding.goodsList.setOnItemClickListener((parent, view, position, id) -> {
            cateAdapter.setSelectedPosition(position);
            cateAdapter.notifyDataSetChanged();
            selectedCate = (GoodsCateBean) cateAdapter.getItems().get(position);
            reloadGoodsList();
        });

        // Each page load updates the count label and goodsTotal from data.total.
        viewBinding.goodsRecycler.getPresenter().setOnDataLoadedListener((data, page) -> {
            viewBinding.emptyText.setText("商品数量(" + data.total + ")");
            goodsTotal = data.total;
        });

        // Group rows are turned into a GoodsBean by copying groupGoodsId into goodsId and
        // groupGoodsName into name, so the dialogs and delete code handle both types through
        // selectedGoods.
        viewBinding.goodsRecycler.setOnItemClickListener((view, position, model) -> {
            if (goodsType == 1) {
                selectedGoods = (GoodsBean) model;
            } else {
                GroupGoods groupGoods = (GroupGoods) model;
                selectedGoods = new GoodsBean();
                selectedGoods.goodsId = groupGoods.groupGoodsId;
                selectedGoods.name = groupGoods.groupGoodsName;
            }
            // The delete requests send this int-cast id rather than goodsId.
            selectedGoods.id = (int) selectedGoods.goodsId;
            goodsActionDialog.show();
        });

        // Runs last, after every listener exists, because its success path fills the category
        // adapter and the recycler.
        loadStoreHouse();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_type_tv0:
            case R.id.goods_type_tv1:
                // Tapping the tab that is already active returns early. Otherwise goodsType flips;
                // for example, at 1 a tap on goods_type_tv1 makes it 2.
                if (goodsType == 1 && v.getId() == R.id.goods_type_tv0
                        || goodsType == 2 && v.getId() == R.id.goods_type_tv1) {
                    return;
                }
                goodsType = goodsType == 1 ? 2 : 1;
                reloadGoodsList();
                goodsInfoTab.setSelected(goodsType == 1);
                groupGoodsTab.setSelected(goodsType == 2);
                // The add label follows the active type.
                viewBinding.titleText.setText(goodsType == 1 ? "添加商品" : "添加组合商品");
                break;
            case R.id.batch_tv:
                batchSyncDialog.showWithCount(goodsType, goodsTotal);
                break;
            case R.id.add_tv:
                if (goodsType == 1) {
                    // Type 1 opens the add flow with 1, and type 2 opens the group editor with an
                    // empty GoodsBean.
                    Navigator.openGoodsAddByType(1);
                } else {
                    Navigator.startActivityWithExtras(HouseGoodsGrouplActivity.class, ExtraMap.getExtra("model", new GoodsBean()));
                }
                break;
            case R.id.filte_view:
                viewBinding.footerLayout.setVisibility(View.VISIBLE);
                viewBinding.bottomDivider.setVisibility(View.VISIBLE);
                break;
            case R.id.mask_view:
                // The mask hides the panel without reloading, unlike the filter confirm listener.
                viewBinding.footerLayout.setVisibility(View.GONE);
                viewBinding.bottomDivider.setVisibility(View.GONE);
                break;
            case R.id.search_view:
                // The search result comes back through searchGoods.
                Navigator.openSearch(searchKeyword, "goods", (SearchCallback) this::searchGoods);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_manager) {
            manageDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // The flag is cleared before the reload, so each set triggers exactly one refresh.
            needRefresh = false;
            // Before the store house arrives, its own success path loads the list.
            if (storeHouse != null) {
                reloadGoodsList();
            }
        }
    }

    /**
     * Sends selectedGoods.id as groupGoodsId, and on success reloads the list to drop the row.
     */
    private void deleteGroupGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("groupGoodsId", selectedGoods.id);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
        showProgressDialog();
        compositeSubscription.add(ApiRequests.deleteGroupGoods(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String error) {
                dismissProgressDialog();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showToast("操作成功");
                reloadGoodsList();
            }
        }));
    }

    /**
     * When StringUtils.isEmpty(text) holds, the keyword becomes null and the store house hint returns. Otherwise
     * the text itself shows in the search bar. The list reloads either way, so storeHouse must
     * already be loaded.
     */
    public void searchGoods(String text) {
        searchKeyword = text;
        if (StringUtils.isEmpty(text)) {
            searchKeyword = null;
            viewBinding.actionText.setText("搜索商品条码/名称/简拼   " + storeHouse.goodsStoreHouseName);
        } else {
            viewBinding.actionText.setText(text);
        }
        reloadGoodsList();
    }

    /**
     * Sends chooseGoodsType 2 and clearMerchant 1 along with the dialog's flags. The endpoint
     * depends on goodsType, and success closes the batch dialog without reloading the list.
     */
    private void publishGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("chooseGoodsType", 2);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
        params.put("syncFields", batchSyncDialog.getFlags());
        params.put("clearMerchant", 1);

        Observable<HttpResult<Object>> observable = goodsType == 1 ?
                ApiRequests.batchPublishHouseGoods(params) : ApiRequests.batchPublishGroupGoods(params);
        showProgressDialog();
        compositeSubscription.add(observable.subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String error) {
                dismissProgressDialog();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showToast("发布成功，商品数据将在5分钟内发布到门店");
                batchSyncDialog.dismiss();
            }
        }));
    }

    /**
     * Sends selectedGoods.id as goodsId, and on success reloads the list.
     */
    private void deleteGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", selectedGoods.id);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
        showProgressDialog();
        compositeSubscription.add(ApiRequests.deleteHouseGoods(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String error) {
                dismissProgressDialog();
                ToastUtils.showToast(error);
            }

            @Override
            public void onSuccess(Object data) {
                progressDialog.dismiss();
                ToastUtils.showToast("操作成功");
                reloadGoodsList();
            }
        }));
    }
}
