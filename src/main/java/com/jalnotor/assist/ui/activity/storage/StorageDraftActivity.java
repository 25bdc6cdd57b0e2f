/*
 * Builds or edits a stock-in or stock-out slip. initView sets up the header, the sub-type chips
 * and the dialogs, and when StringUtils.isNotEmpty holds for the storageId, loadStorage and then loadGoods fill the
 * shared goods list. The static goodsList and goodsById hold the slip's lines and are also written
 * by StorageInoutActivity, which sets shouldRefresh so that onResume recomputes totals. Buttons
 * and the menu only set pendingAction and open one confirm dialog, whose OK handler then finishes,
 * calls deleteDraft or calls submitStorage. A successful delete or submit flags
 * StorageListActivity to refresh and closes the screen.
 */
package com.jalnotor.assist.ui.activity.storage;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import api.ApiRequests;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.ActivityStorageDraftBinding;
import com.jalnotor.assist.binding.DraftHeadBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.StorageSubType;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderListActivity2;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

// 新增/编辑出入库单
@Router
public class StorageDraftActivity extends DataBindingActivity<ActivityStorageDraftBinding>
        implements View.OnClickListener {
    /**
     * Lines of the slip in display order. The list is static so other screens can add or replace
     * lines, and initView clears it, so only one slip is edited at a time.
     */
    public static List<StorageGoods> goodsList = new ArrayList<>();
    /**
     * The same lines keyed by goodsId, used to find and replace the existing line for a goods. It
     * must be kept in step with goodsList on every add and remove.
     */
    public static LongSparseArray<StorageGoods> goodsById = new LongSparseArray<StorageGoods>();
    /**
     * Set by another screen after it changes goodsList; onResume reads it once, resets it and
     * recomputes totals.
     */
    public static boolean shouldRefresh;

    /**
     * Slip passed in by the caller; storageType 1 is labelled stock-in and any other value
     * stock-out. It is replaced by the server copy when an existing slip is loaded.
     */
    @Extra("storageBean") public StorageBean storage;

    private ListDialog chooserDialog;
    private NormalDialog confirmDialog;
    private NormalDialog deleteDialog;
    private DraftHeadBinding headBinding;
    /**
     * Chip for the chosen sub-type, or null when none is chosen, in which case
     * storage.storageSubType is 0.
     */
    private View selectedSubTypeView;

    /**
     * Line the delete dialog acts on, set just before that dialog is shown.
     */
    private StorageGoods pendingGoods;
    private String typeLabel;
    private String actionLabel;
    // -1 退出, 0 删除, 1 保存草稿, 2 提交
    private int pendingAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_storage_draft;
    }

    /**
     * Rebuilds the slip's count and cost from scratch as sums over goodsList (lines of 5 and 7
     * units give 12), then redraws the list and the summary. Call it after any change to
     * goodsList.
     */
    private void refreshTotals() {
        storage.inventoryCount = 0;
        storage.inventoryCost = 0;
        for (StorageGoods sg : goodsList) {
            storage.inventoryCount += sg.inventoryCount;
            storage.inventoryCost += sg.inventoryCost;
        }
        viewBinding.draftRecyclerView.setData(goodsList);
        updateSummaryText();
    }

    private void updateSummaryText() {
        // Shows the current number of lines and the cost last summed by refreshTotals.
        viewBinding.timeText.setText(typeLabel + "商品 " + goodsList.size() + "种");
        viewBinding.titleText.setText(
                typeLabel + "总成本 " + MoneyFormatter.formatMoney(storage.inventoryCost));
    }

    /**
     * Sends only the storageId. It is reached from the confirm dialog with pendingAction 0, which
     * the delete menu item sets.
     */
    private void deleteDraft() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("storageId", storage.storageId);
        progressDialog.show();
        ApiRequests.deleteStorage(params)
                .subscribe(new HttpResultSubscriber<Object>() {

                    @Override
                    public void _onError(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        progressDialog.dismiss();
                        // Static flag so the list screen reloads when it comes back to the front.
                        StorageListActivity.refreshOnResume = true;
                        finish();
                    }
                });
    }

    @Override
    public void initView() {
        actionLabel = StringUtils.isEmpty(storage.storageId) ? "新增" : "编辑";
        typeLabel = storage.storageType == 1 ? "入库" : "出库";
        setTitle(actionLabel + typeLabel + "单");
        viewBinding.countText.setText("提交" + typeLabel);
        viewBinding.setClickListener(this);
        // Clears a supplier left over from an earlier screen, since onResume and submitStorage
        // read this static value directly.
        SupplierListActivity.selectedSupplier = null;
        chooserDialog = new ListDialog(context);
        List<String> items = new ArrayList<>();
        items.add("扫码添加");
        items.add("手动添加");
        // Either choice first hands the current lines and the slip type to GoodsListActivity
        // through its statics, then opens the scanner for item 0 or the goods list for item 1.
        chooserDialog.showItems(items, (dialog, position) -> {
            dialog.dismiss();
            GoodsListActivity.pickMode = storage.storageType;
            GoodsListActivity.selectStorageGoods(goodsList);
            if (position == 0) {
                Navigator.openGoodsAddByType(0);
            } else {
                Navigator.startActivity(GoodsListActivity.class);
            }
        });
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_draft_head, viewBinding.draftRecyclerView, false);
        headBinding.titleView.setText(typeLabel + "类型");
        headBinding.goodsTitleView.setText(typeLabel + "商品");
        // Shows only the sub-types for this direction: codes of 3 or less for type 1, codes above
        // 3 for type 2. A code of 5 is skipped on a stock-in slip and shown on a stock-out slip,
        // and any other type shows all codes.
        for (StorageSubType st : StorageSubType.values()) {
            if (storage.storageType == 1 && st.getCode() > 3) {
                continue;
            }
            if (storage.storageType == 2 && st.getCode() <= 3) {
                continue;
            }
            TextView textView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.item_cate2, headBinding.imagesTable, false);
            textView.setText(st.getName());
            textView.setTag(st);
            headBinding.imagesTable.addView(textView);
            // Preselects the chip that matches the slip's saved sub-type.
            if (storage.storageSubType == st.getCode()) {
                textView.setSelected(true);
                selectedSubTypeView = textView;
            }
            // The chips are a single choice that can be cleared: tapping the selected chip clears
            // it and sets sub-type 0, and tapping another chip moves the selection and stores that
            // chip's code.
            textView.setOnClickListener(view -> {
                if (selectedSubTypeView == view) {
                    selectedSubTypeView.setSelected(false);
                    selectedSubTypeView = null;
                    storage.storageSubType = 0;
                    return;
                }
                if (selectedSubTypeView != null) {
                    selectedSubTypeView.setSelected(false);
                }
                view.setSelected(true);
                selectedSubTypeView = view;
                storage.storageSubType = ((StorageSubType) selectedSubTypeView.getTag()).getCode();
            });
        }
        headBinding.setClickListener(this);
        headBinding.setStorageBean(storage);
        viewBinding.draftRecyclerView.setAppBar(headBinding.getRoot());
        Bundle extra = new Bundle();
        extra.putString("type", typeLabel);
        viewBinding.draftRecyclerView.setExtra(extra);
        ColorDividerDecoration divider = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
        divider.setLeftInset(15f);
        viewBinding.draftRecyclerView.addItemDecoration(divider);
        // The delete icon asks before removing a line; a tap anywhere else opens
        // StorageInoutActivity with that line for editing.
        viewBinding.draftRecyclerView
                .setOnItemClickListener((v, position, item) -> {
                    StorageGoods sg = (StorageGoods) item;
                    if (v.getId() == R.id.delete_img) {
                        pendingGoods = sg;
                        deleteDialog.setContent(
                                "是否删除【" + sg.goodsName + "】\n删除后不计入" + typeLabel);
                        deleteDialog.show();
                    } else {
                        Navigator.startActivityWithExtras(StorageInoutActivity.class,
                                ExtraMap.getExtra("storageGoods", sg));
                    }
                });
        // Created after the item listener that uses it, which works because that listener only
        // runs on a later tap.
        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除商品");
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            // Removes the line from both collections so goodsById and goodsList stay matched, then
            // recomputes totals.
            goodsById.remove(pendingGoods.goodsId);
            goodsList.remove(pendingGoods);
            refreshTotals();
        });
        confirmDialog = new NormalDialog(context);
        // One dialog serves exit, delete, save draft and submit; the action is whatever
        // pendingAction was set to before show.
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            if (pendingAction == -1) {
                finish();
            } else if (pendingAction == 0) {
                deleteDraft();
            } else {
                submitStorage(pendingAction);
            }
        });
        // Drops lines left in the statics from a previous slip before this one is loaded.
        goodsList.clear();
        goodsById.clear();
        if (StringUtils.isNotEmpty(storage.storageId)) {
            loadStorage();
        }
        updateSummaryText();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it asks first, and only the dialog's OK finishes the screen.
        pendingAction = -1;
        confirmDialog.setTitle("请确认是否退出");
        confirmDialog.setContent("退出后，信息将不会保存");
        confirmDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.append_view:
                Navigator.startActivityWithExtras(StorageAppendActivity.class,
                        ExtraMap.getExtra("storageBean", storage));
                break;
            case R.id.po_id_view:
                Navigator.startActivityWithExtras(PurchaseOrderListActivity2.class,
                        ExtraMap.create("poId", storage.poId)
                                .add("callback", (PurchaseOrderListActivity2.OrderGoodsCallback) (order, sgList) -> {
                                    storage.poId = order.poId;
                                    headBinding.phoneView.setText(storage.poId);
                                    // 默认选中第一个类型
                                    if (selectedSubTypeView != headBinding.imagesTable.getChildAt(0)) {
                                        headBinding.imagesTable.getChildAt(0).performClick();
                                    }
                                    goodsList.clear();
                                    goodsById.clear();
                                    for (PurchaseOrderGoods goods : sgList) {
                                        StorageGoods sg = new StorageGoods();
                                        sg.goodsId = goods.goodsId;
                                        sg.goodsName = goods.goodsName;
                                        sg.goodsInventoryCount = goods.inventoryCount;
                                        sg.boxGauge = goods.boxGauge;
                                        sg.retailPrice = goods.retailPrice;
                                        sg.barcode = goods.barcode;
                                        sg.salesUnit = goods.salesUnit;
                                        sg.imageUrl = goods.imageUrl;
                                        sg.lastPerCost = goods.perCost;
                                        sg.valuationType = goods.valuationType;
                                        sg.inventoryCount = goods.poTotal;
                                        // Splits the ordered quantity into full boxes and loose
                                        // pieces: 25 units with a box size of 12 give 2 boxes and
                                        // 1 piece. A box size of 1 or less puts everything into
                                        // pieces, which also avoids dividing by zero.
                                        if (goods.boxGauge > 1) {
                                            sg.boxesCount = sg.inventoryCount / sg.boxGauge;
                                            sg.pieceCount = sg.inventoryCount % sg.boxGauge;
                                        } else {
                                            sg.boxesCount = 0;
                                            sg.pieceCount = sg.inventoryCount;
                                        }
                                        // The order's amount becomes the line cost as it is, so
                                        // refreshTotals sums the order money.
                                        sg.inventoryCost = goods.poMoney;
                                        goodsById.put(sg.goodsId, sg);
                                        goodsList.add(sg);
                                    }
                                    refreshTotals();
                                }).build());
                break;
            case R.id.goods_view:
                chooserDialog.show();
                break;
            case R.id.save_draft_tv:
                // Save draft and submit check the same two rules: at least one line and a chosen
                // sub-type.
                if (goodsList.size() == 0) {
                    ToastUtils.showToast("请添加商品");
                    break;
                }
                if (storage.storageSubType == 0) {
                    ToastUtils.showToast("请选择" + typeLabel + "类型");
                    break;
                }
                pendingAction = 1;
                confirmDialog.setTitle("保存草稿");
                confirmDialog.setContent("保存草稿可继续修改，不记录库存中");
                confirmDialog.show();
                break;
            case R.id.save_storage_tv:
                if (goodsList.size() == 0) {
                    ToastUtils.showToast("请添加商品");
                    break;
                }
                if (storage.storageSubType == 0) {
                    ToastUtils.showToast("请选择" + typeLabel + "类型");
                    break;
                }
                pendingAction = 2;
                confirmDialog.setTitle("提交" + typeLabel);
                confirmDialog.setContent("提交" + typeLabel + "后不可修改，将直接记录库存中");
                confirmDialog.show();
                break;
            case R.id.supplier_view:
                // Passes the current supplier id, or 0 when there is none. The choice comes back
                // through SupplierListActivity.selectedSupplier, which onResume reads.
                if (SupplierListActivity.selectedSupplier != null) {
                    storage.supplierId = SupplierListActivity.selectedSupplier.id;
                } else {
                    storage.supplierId = 0;
                }
                Navigator.startActivityWithExtras(SupplierListActivity.class,
                        ExtraMap.create("goodsId", 0)
                                .add("supplierId", storage.supplierId)
                                .add("manage", false).build());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        // Delete is offered only when StringUtils.isNotEmpty holds for the storageId, the same test initView uses
        // before loading.
        menu.findItem(R.id.action_delete)
                .setVisible(StringUtils.isNotEmpty(storage.storageId));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            pendingAction = 0;
            confirmDialog.setTitle("删除" + typeLabel + "单");
            confirmDialog.setContent("是否删除该" + typeLabel + "单");
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Consumes the flag once, so returning from a screen that did not change any lines skips
        // the recount.
        if (shouldRefresh) {
            shouldRefresh = false;
            refreshTotals();
        }
        // Shows the chosen supplier's name, or the prompt text when none is chosen.
        if (SupplierListActivity.selectedSupplier != null) {
            headBinding.countView.setText(SupplierListActivity.selectedSupplier.name);
        } else {
            headBinding.countView.setText("设置");
        }
    }

    /**
     * First step of loading a slip. On success it hands off to loadGoods, which dismisses the
     * progress dialog, so the dialog stays up across both requests; any failure closes the screen.
     */
    private void loadStorage() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("storageId", storage.storageId);
        progressDialog.show();
        ApiRequests.selectStorage(params)
                .subscribe(new HttpResultSubscriber<StorageBean>() {

                    @Override
                    public void _onError(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(errorMsg);
                        finish();
                    }

                    @Override
                    public void onSuccess(StorageBean data) {
                        headBinding.phoneView.setText(data.poId);
                        // Keeps the direction from the caller, because the fetched copy replaces
                        // storage wholesale.
                        data.storageType = storage.storageType;
                        storage = data;
                        headBinding.setStorageBean(storage);
                        if (selectedSubTypeView != null) {
                            selectedSubTypeView.setSelected(false);
                            selectedSubTypeView = null;
                        }
                        for (int i = 0; i < headBinding.imagesTable.getChildCount(); i++) {
                            View chip = headBinding.imagesTable.getChildAt(i);
                            if (chip.getTag() instanceof StorageSubType
                                    && ((StorageSubType) chip.getTag()).getCode() == storage.storageSubType) {
                                chip.setSelected(true);
                                selectedSubTypeView = chip;
                            }
                        }
                        if (data.supplierId > 0) {
                            SupplierListActivity.selectedSupplier = new SupplierBean();
                            SupplierListActivity.selectedSupplier.id = data.supplierId;
                            SupplierListActivity.selectedSupplier.name = data.supplierName;
                            headBinding.countView.setText(data.supplierName);
                        }
                        loadGoods();
                    }
                });
    }

    private void loadGoods() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("storageId", storage.storageId);
        ApiRequests.getStorageDetailList(params)
                .subscribe(new HttpResultSubscriber<List<StorageGoods>>() {

                    @Override
                    public void _onError(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(errorMsg);
                        finish();
                    }

                    @Override
                    public void onSuccess(List<StorageGoods> data) {
                        progressDialog.dismiss();
                        // Appends to collections that initView has already cleared.
                        goodsList.addAll(data);
                        for (StorageGoods sg : data) {
                            goodsById.put(sg.goodsId, sg);
                        }
                        refreshTotals();
                    }
                });
    }

    /**
     * bill is pendingAction, 1 for draft or 2 for submit, and is sent as status. storageId is
     * included only when StringUtils.isNotEmpty holds for it. Lines and image URLs are sent as JSON text, and the
     * supplier comes from SupplierListActivity.selectedSupplier, which loadStorage sets from a
     * reopened slip's supplier.
     */
    private void submitStorage(int bill) {
        TreeMap<String, Object> params = new TreeMap<>();
        if (StringUtils.isNotEmpty(storage.storageId)) {
            params.put("storageId", storage.storageId);
        }
        params.put("poId", storage.poId);
        params.put("status", bill);
        params.put("storageSubType", storage.storageSubType);
        params.put("storageType", storage.storageType);
        params.put("remark", storage.remark);
        params.put("imageUrls", AppPreference.gson.toJson(storage.imageUrls));
        params.put("goodsStorageBOList", AppPreference.gson.toJson(goodsList));
        // null when no supplier has been chosen.
        params.put("supplierId", SupplierListActivity.selectedSupplier == null ? null
                : SupplierListActivity.selectedSupplier.id);
        progressDialog.show();
        ApiRequests.saveStorage(params)
                .subscribe(new HttpResultSubscriber<Object>() {

                    @Override
                    public void _onError(String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        progressDialog.dismiss();
                        StorageListActivity.refreshOnResume = true;
                        finish();
                    }
                });
    }
}
