/*
 * Shows the merchant's goods, filtered by category, keyword or scanned barcode and by the filter
 * panel. It works either as a management screen or as a picker, depending on the static pickMode,
 * which callers must set before the screen opens. initView wires the dialogs, the filter panel,
 * the category list and the paged recycler view, then starts loadCategories and reloadGoods. Every
 * filter change goes through reloadGoods, which rebuilds the request from filterView, selectedCate
 * and keyword. Other screens talk to this one through static fields: selectedIds marks goods
 * already chosen, needRefresh forces a new query on resume, and dataChanged only redraws the rows.
 */
package com.jalnotor.assist.ui.activity.product;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.CateAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.binding.ActivityGoodsListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.inventory.InventoryAddActivity;
import com.jalnotor.assist.ui.activity.storage.StorageListActivity;
import com.jalnotor.assist.ui.view.GoodsFilterView;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;

import core.util.log.DebugLogger;

import org.apache.commons.lang3.StringUtils;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 商品列表，也用于选择商品
 */
@Router
public class GoodsListActivity extends DataBindingActivity<ActivityGoodsListBinding> implements View.OnClickListener {
    /**
     * 商品选择模式，0 为商品管理
     */
    public static int pickMode;

    /**
     * true 需要刷新列表
     */
    public static boolean needRefresh = false;

    /**
     * true 时在 onResume 中刷新列表项的显示
     */
    public static boolean dataChanged = false;

    /**
     * Only shown from the item click in management mode. Position 0 is edit and any other position
     * is delete, both acting on selectedGoods.
     */
    private ListDialog actionDialog;
    private NormalDialog deleteDialog;

    /**
     * Set by the most recent list item click. Both dialogs read it, and they are only opened after
     * such a click.
     */
    private GoodsBean selectedGoods;
    /**
     * Current category filter. It is replaced by the "全部" entry when categories load and by the
     * tapped row after that. An id of 0 sends no category to the server.
     */
    private GoodsCateBean selectedCate = new GoodsCateBean();
    private GoodsFilterView filterView;
    /**
     * Search text or scanned barcode, sent as nameOrBarcode. Null means no search term.
     */
    private String keyword;

    private CateAdapter cateAdapter;

    /**
     * 已选的item_id {@link GoodsBean#goodsId}
     */
    public static Bundle selectedIds = new Bundle();

    /**
     * Clears the previous marks, then stores one true entry per goodsId keyed by its decimal
     * string, so goodsId 42 becomes key "42". Repeated ids collapse into one key.
     */
    public static void selectOrderGoods(List<PurchaseOrderGoods> orderGoods) {
        selectedIds.clear();
        for (PurchaseOrderGoods goods : orderGoods) {
            selectedIds.putBoolean(goods.goodsId + "", true);
        }
    }

    /**
     * Same keying as selectOrderGoods, for purchase plan details. Any earlier selection is
     * discarded first.
     */
    public static void selectPlanDetails(List<PurchasePlanDetail> detailsList) {
        selectedIds.clear();
        for (PurchasePlanDetail details : detailsList) {
            selectedIds.putBoolean(details.goodsId + "", true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView() {
        // The management title is the default. Any positive pickMode switches to the picker title
        // and collapses the header to zero height.
        setTitle("商品管理");
        viewBinding.setClickListener(this);
        viewBinding.emptyText.setText("搜索商品条码/名称/简拼");
        if (pickMode > 0) {
            setTitle("选择商品");
            viewBinding.headerLayout.getLayoutParams().height = 0;
        }
        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除商品");
        deleteDialog.contentView.setGravity(Gravity.CENTER);
        // Confirming closes the dialog first, then deleteGoods sends the request for the goods
        // chosen when the menu opened.
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            deleteGoods();
        });
        List<String> options = new ArrayList<>();
        options.add("编辑");
        options.add("删除");
        actionDialog = new ListDialog(context);
        // Edit opens the detail screen. Delete fills the confirmation text with the selected
        // goods' name before showing it.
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
        // Applying the filter hides the panel and its separator, then queries again with the new
        // values.
        filterView.setOnConfirmListener(v -> {
            viewBinding.filterLayout.setVisibility(View.GONE);
            viewBinding.separator.setVisibility(View.GONE);
            reloadGoods();
        });
        // Only the inventory picker (mode 3) shows the extra options. reloadGoods reads
        // getAddFilter only in that mode.
        if(pickMode == 3){
            filterView.showExtraOptions();
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // The filter view is created once and kept inside filterLayout. Opening and closing the
        // panel only toggles visibility.
        viewBinding.filterLayout.addView(filterView.getRootView(), param);

        cateAdapter = new CateAdapter(context);
        viewBinding.goodsList.setAdapter(cateAdapter);
        // Tapping a category highlights its row, makes it the filter and reloads. Once categories
        // have loaded, position 0 is the "全部" entry.
        viewBinding.goodsList.setOnItemClickListener((parent, view, position, id) -> {
            cateAdapter.setSelectedPosition(position);
            cateAdapter.notifyDataSetChanged();
            selectedCate = (GoodsCateBean) cateAdapter.getItems().get(position);
            reloadGoods();
        });

        // Mode 5 uses queryHouseGoodsByPage, together with the sort texts and the goodsStoreHouseId
        // parameter added in reloadGoods. Every other mode uses getMerchantGoodsList.
        if (pickMode == 5) {
            filterView.applySortTexts();
            viewBinding.recyclerView.getPresenter().setRepository(ApiRequests::queryHouseGoodsByPage);
        } else {
            viewBinding.recyclerView.getPresenter().setRepository(ApiRequests::getMerchantGoodsList);
        }

        // Rewrites the count label from the total carried by each loaded result.
        viewBinding.recyclerView.getPresenter().setOnDataLoadedListener((data, params) -> viewBinding.countText.setText("商品数量(" + data.total + ")"));
        if (pickMode > 0) {
            // Pickers pass the shared selectedIds bundle to the list. The select methods refill
            // that bundle in place and never replace it.
            viewBinding.recyclerView.setExtra(selectedIds);
        }
        if (pickMode == 1 || pickMode == 2) {
            // Storage in/out pickers filter by the storage type currently held in
            // StorageListActivity.
            viewBinding.recyclerView.getPresenter().putParam("storageType", StorageListActivity.storageType);
        }

        viewBinding.recyclerView.setOnItemClickListener((view, viewType, item) -> {
            selectedGoods = (GoodsBean) item;
            // deleteGoods sends id, so goodsId is copied into it on every click.
            selectedGoods.id = (int) selectedGoods.goodsId;
            // Routing by mode: 1 and 2 go to storage in/out, 3 to inventory, 10 to purchase plan,
            // 11 to purchase order. Any other positive mode, including 4 and 5, builds a group
            // item.
            if (pickMode > 0) {
                if (pickMode == 1 || pickMode == 2) {
                    Navigator.openStorageInoutGoods(selectedGoods);
                }else if(pickMode == 3){
                    Navigator.openInventoryGoods(selectedGoods);
                }else if(pickMode == 10){
                    Navigator.openPurchasePlanGoods(selectedGoods);
                }else if(pickMode == 11){
                    Navigator.openPurchaseOrderGoods(selectedGoods);
                }else {
                    // The group item copies the goods fields. Its quantity is kept from an
                    // existing selection or starts at 1, so goods already picked with quantity 3
                    // reopen with 3.
                    GroupItem newItem = new GroupItem();
                    newItem.goodsId = selectedGoods.goodsId;
                    newItem.barcode = selectedGoods.barcode;
                    newItem.name = selectedGoods.name;
                    newItem.retailPrice = selectedGoods.retailPrice;
                    newItem.imageUrl = selectedGoods.imageUrl;
                    GroupItem old;
                    // Mode 4 looks up the goods in GoodsGrouplActivity's selection. Every other
                    // mode reaching here uses HouseGoodsGrouplActivity's.
                    if (pickMode == 4) {
                        old = GoodsGrouplActivity.selectedGroupItems.get(newItem.goodsId);
                    } else {
                        old = HouseGoodsGrouplActivity.selectedItems.get(newItem.goodsId);
                    }
                    if (old == null) {
                        newItem.quantity = 1;
                    } else {
                        newItem.quantity = old.quantity;
                    }
                    newItem.canDelete = true;
                    Navigator.startActivityWithExtras(GroupItemActivity.class, ExtraMap.getExtra("groupItem", newItem));
                }
            } else {
                // A pickMode of 0 or less only opens the edit/delete menu.
                actionDialog.show();
            }
        });
        // Both requests start together. The goods query can finish before the categories arrive,
        // while selectedCate is still the initial bean.
        loadCategories();
        reloadGoods();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cate_tv:
                Navigator.startActivityWithExtras(GoodsCateListActivity.class, ExtraMap.getExtra("goodsBean", null));
                break;
            case R.id.search_view:
                // The search screen receives the current keyword and reports its result to
                // applyKeyword.
                Navigator.openSearch(keyword, "goods", this::applyKeyword);
                break;
            case R.id.add_tv:
                Navigator.openGoodsAddByType(0);
                break;
            // The filter button and the mask only toggle the panel and do not reload. Only the
            // panel's confirm applies changes.
            case R.id.filte_view:
                viewBinding.filterLayout.setVisibility(View.VISIBLE);
                viewBinding.separator.setVisibility(View.VISIBLE);
                break;
            case R.id.mask_view:
                viewBinding.filterLayout.setVisibility(View.GONE);
                viewBinding.separator.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan, menu);
        // Barcode scanning is offered only in management mode.
        menu.findItem(R.id.action_scan).setVisible(pickMode == 0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_scan) {
            // The scanned barcode replaces keyword and appears in the search field as is, without
            // the empty check that applyKeyword does.
            Navigator.scanWithCallback("搜索商品", "将商品条码放入框内扫描\n即可搜索商品", barcode -> {
                keyword = barcode;
                viewBinding.emptyText.setText(keyword);
                reloadGoods();
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh wins over dataChanged. A reload leaves dataChanged set, so a later resume
        // still redraws.
        if (needRefresh) {
            needRefresh = false;
            reloadGoods();
        } else if (dataChanged) {
            DebugLogger.logJson("dataChange");
            DebugLogger.logJson(selectedIds.toString());
            dataChanged = false;
            // Rebinds the existing rows against the current selectedIds without querying again.
            viewBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Same clear-then-mark keying as selectOrderGoods, for group items.
     */
    public static void selectGroupItems(List<GroupItem> items) {
        selectedIds.clear();
        for (GroupItem groupItem : items) {
            selectedIds.putBoolean(groupItem.goodsId + "", true);
        }
    }

    /**
     * Same clear-then-mark keying, for storage goods.
     */
    public static void selectStorageGoods(List<StorageGoods> goodsList) {
        selectedIds.clear();
        for (StorageGoods goods : goodsList) {
            selectedIds.putBoolean(goods.goodsId + "", true);
        }
    }

    /**
     * Receives the search screen's result. When StringUtils.isEmpty returns true for the value, keyword becomes
     * null and the placeholder returns; otherwise the text is shown. The list reloads in both
     * cases.
     */
    public void applyKeyword(String value) {
        keyword = value;
        if (StringUtils.isEmpty(value)) {
            keyword = null;
            viewBinding.emptyText.setText("搜索商品条码/名称/简拼");
        } else {
            viewBinding.emptyText.setText(value);
        }
        reloadGoods();
    }

    /**
     * Requests up to 100 categories of the current merchant. On success a "全部" entry with id 0 is
     * inserted at index 0 and made current, so the adapter holds one more row than the server
     * returned. On error only a toast appears and the adapter keeps its items.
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
     * Sends selectedGoods.id to deleteGoods while the progress dialog is shown. The dialog
     * closes on both outcomes, and only success reloads the list.
     */
    private void deleteGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", selectedGoods.id);
        progressDialog.show();
        ApiRequests.deleteGoods(params).subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(Object result) {
                progressDialog.dismiss();
                ToastUtils.showToast("操作成功");
                reloadGoods();
            }
        });
    }

    /**
     * Every parameter is rebuilt from current state on each call. filterView must already exist,
     * which is why initView creates it before the first reload.
     */
    private void reloadGoods() {
        viewBinding.recyclerView.getPresenter().
                putParam("valuationType", filterView.getValuationType()).
                putParam("displayPlaceIds", filterView.getDisplayType()).
                putParam("status", filterView.getSortDirection()).
                putParam("orderBy", filterView.getSortType()).
                putParam("categoryId", selectedCate.id == 0 ? null : selectedCate.id).
                putParam("nameOrBarcode", keyword);
        if (pickMode == 3) {
            // 排除已盘点的商品
            if(filterView.getAddFilter() == 2 && InventoryAddActivity.scannedGoods.size() > 0){
                List<Long> ids = new ArrayList<>();
                for (StorageGoods goods:InventoryAddActivity.scannedGoods){
                    ids.add(goods.goodsId);
                }
                viewBinding.recyclerView.getPresenter().putParam("notGoodsIdsStr",StringUtils.join(ids,","));
            }else{
                viewBinding.recyclerView.getPresenter().putParam("notGoodsIdsStr", null);
            }
        }
        // Mode 5 adds the current store's goodsStoreHouseId. Positive modes other than 4 and 5 add
        // hasInventory 1. Modes 0 and 4 add neither.
        if (pickMode == 5) {
            viewBinding.recyclerView.getPresenter().putParam("goodsStoreHouseId", AppSession.goodsStore.goodsStoreHouseId);
        } else if (pickMode != 4 && pickMode > 0) {
            viewBinding.recyclerView.getPresenter().putParam("hasInventory", 1);
        }
        viewBinding.recyclerView.refresh();
    }
}
