/*
 * Edits the goods counted for one inventory order. initView reads any draft saved for this order
 * number, clears the shared static list and id map, and loads the goods already recorded for the
 * current admin into both. The user can delete rows, add goods by scanning or by picking them in
 * GoodsListActivity, copy the order number, or restore the draft from the menu. Pressing Back
 * writes the list as JSON to a file named after the order number. Submitting sends the list to the
 * server and then deletes that file.
 */
package com.jalnotor.assist.ui.activity.inventory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Environment;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.binding.InventoryAddBinding;
import com.jalnotor.assist.binding.ViewInventoryHeadBinding;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.FileUtil;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import api.ApiRequests;

@Router()
public class InventoryAddActivity extends DataBindingActivity<InventoryAddBinding>
        implements View.OnClickListener {

    @Extra("inventoryBean")
    public InventoryBean inventoryBean;

    /**
     * Static so other screens can reach the same list; goodsById mirrors it by goodsId, and every
     * add, remove or restore here updates both to keep them matched.
     */
    public static List<StorageGoods> scannedGoods = new ArrayList<>();
    public static LongSparseArray<StorageGoods> goodsById = new LongSparseArray<>();
    /**
     * Row picked through its delete icon, held until the delete dialog is confirmed.
     */
    private StorageGoods pendingDeleteGoods;

    private ViewInventoryHeadBinding headBinding;
    private NormalDialog confirmDialog, deleteDialog;
    private ListDialog addMethodDialog;

    /**
     * Draft files live in this directory, one per order, each named by inventoryNo.
     */
    private String storageDir = Environment.getExternalStorageDirectory() + "/jalnotor/inventory/";
    /**
     * JSON text of the draft found at start; it stays non-null only while a restore is on offer,
     * and the menu item's visibility depends on it.
     */
    private String savedDraft;
    // 确认框的确认用途 0 保存盘点 1 提交盘点 -1 暂存并退出 -2 还原上次未保存记录
    private int pendingAction;
    /**
     * When true at onResume, the list and count are redrawn once and the flag is cleared.
     */
    public static boolean needsRefresh;

    private void submitInventory() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("inventoryNo", inventoryBean.inventoryNo);
        // The whole current list goes in one message, including rows that were loaded from the
        // server at start.
        treeMap.put("message", AppPreference.gson.toJson(scannedGoods));

        progressDialog.show();
        ApiRequests.addInventoryDetail(treeMap)
                .subscribe(new HttpResultSubscriber<Object>() {
                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        progressDialog.dismiss();
                        ToastUtils.showToast("操作成功");
                        // On success the order list is flagged for reload, and the draft file is
                        // removed so it is not offered again.
                        InventoryListActivity.needReload = true;
                        FileUtil.deleteFile(storageDir, inventoryBean.inventoryNo);
                        finish();
                    }
                });
    }

    private void refreshGoodsView() {
        viewBinding.recyclerView.setData(scannedGoods);
        viewBinding.textFirst.setText(scannedGoods.size() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_add;
    }

    @Override
    public void initView() {
        savedDraft = null;
        // A null read means there is no draft, and savedDraft stays null.
        byte[] draft = FileUtil.readFile(storageDir, inventoryBean.inventoryNo);
        if (draft != null) {
            savedDraft = new String(draft);
        }
        // Rebuilds the menu so onCreateOptionsMenu sees the new savedDraft.
        invalidateOptionsMenu();

        setTitle("加入盘库");
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        viewBinding.setOnClickListener(this);

        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_inventory_head, viewBinding.recyclerView, false);
        headBinding.setInventory(inventoryBean);
        headBinding.setClickListener(this);

        viewBinding.recyclerView.setAppBar(headBinding.getRoot());

        ColorDividerDecoration divider = new ColorDividerDecoration(
                R.color.divider, 0.2F, 0);
        divider.setLeftInset(15.0f);
        viewBinding.recyclerView.addItemDecoration(divider);

        // The delete icon asks for confirmation; any other tap opens the goods detail for that
        // row.
        viewBinding.recyclerView.setOnItemClickListener((v, p, o) -> {
            StorageGoods storageGoods = (StorageGoods) o;
            // 点击条目
            if (v.getId() == R.id.delete_img) {
                pendingDeleteGoods = storageGoods;
                deleteDialog.setContent("是否删除【" + pendingDeleteGoods.goodsName +
                        "】\n删除后不计入盘库");
                deleteDialog.show();
            } else {
                Navigator.startActivityWithExtras(InventoryGoodsActivity.class,
                        ExtraMap.getExtra("storageGoods", storageGoods));
            }
        });

        // The dialog is created after the click listener is registered, which works because the
        // listener only uses it on a later tap.
        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除商品");
        deleteDialog.setOkListener(v -> {
            deleteDialog.dismiss();
            // The row is removed by goodsId from the map and as an object from the list, so the
            // two collections stay matched.
            goodsById.remove(pendingDeleteGoods.goodsId);
            scannedGoods.remove(pendingDeleteGoods);
            refreshGoodsView();
        });

        confirmDialog = new NormalDialog(context);
        confirmDialog.setOkListener(v -> {
            confirmDialog.dismiss();
            // -1 writes the draft and closes the screen, -2 replaces the current rows with the
            // draft, and 0 and 1 both fall through to submitInventory.
            if (pendingAction == -1) {
                String msg = JsonUtils.toJson(scannedGoods);
                FileUtil.writeBytes(inventoryBean.inventoryNo, msg.getBytes(),
                        storageDir);
                finish();
            } else if (pendingAction == -2) {
                // Restoring replaces rather than merges: both collections are cleared, refilled
                // from the parsed draft, and savedDraft is cleared so the menu item disappears.
                scannedGoods.clear();
                goodsById.clear();

                List<StorageGoods> oldGoods = JsonUtils.parseList(savedDraft,
                        StorageGoods.class);
                System.out.println(savedDraft);
                scannedGoods.addAll(oldGoods);
                for (StorageGoods storageGoods : oldGoods) {
                    goodsById.put(storageGoods.goodsId, storageGoods);
                }
                viewBinding.recyclerView.setData(scannedGoods);
                viewBinding.textFirst.setText(scannedGoods.size() + "");

                savedDraft = null;
                invalidateOptionsMenu();
            } else {
                submitInventory();
            }
        });

        addMethodDialog = new ListDialog(context);
        List<String> types = new ArrayList<>();
        types.add("扫码添加");
        types.add("手动添加");
        addMethodDialog.showItems(types, (dialog, position) -> {
            dialog.dismiss();
            // pickMode 3 and the current list are set before either screen opens, so both ways of
            // adding see the rows already counted.
            GoodsListActivity.pickMode = 3;
            GoodsListActivity.selectStorageGoods(scannedGoods);
            if (position == 0) {
                Navigator.openGoodsAddByType(0);
            } else {
                Navigator.startActivity(GoodsListActivity.class);
            }
        });

        // Clearing the statics before loading keeps rows from a previous order from carrying over,
        // because loadInventoryGoods appends to them.
        scannedGoods.clear();
        goodsById.clear();

        loadInventoryGoods();
    }

    @Override
    public void onBackPressed() {
        // The draft is written on every Back press, even when the list is empty, and then the
        // normal back handling runs.
        String goodsStr = JsonUtils.toJson(scannedGoods);
        FileUtil.writeBytes(inventoryBean.inventoryNo, goodsStr.getBytes(),
                storageDir);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                // An empty list uses action 0 with a message that saving deletes the record;
                // otherwise action 1 says the goods merge into this order. Both lead to
                // submitInventory.
                if (scannedGoods.size() == 0) {
                    pendingAction = 0;
                    confirmDialog.setTitle("提交盘库");
                    confirmDialog.setContent("当前没有盘库商品，\n保存后将删除此记录");
                } else {
                    pendingAction = 1;
                    confirmDialog.setTitle("提交盘库");
                    confirmDialog.setContent("提交后，盘库商品将合并到\n【" + inventoryBean.inventoryNo + "】盘库单");
                }
                confirmDialog.show();

                break;
            case R.id.goods_view:
                addMethodDialog.show();
                break;
            case R.id.id_view:
                // 复制单号
                ClipData clipData = ClipData.newPlainText("Label", inventoryBean.inventoryNo);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToast("单号已复制到剪贴板");
                break;
        }
    }

    /**
     * Assigned in initView, before any click can reach the copy branch.
     */
    private ClipboardManager clipboardManager;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_last, menu);
        // Visibility is decided from savedDraft through StringUtils.isNotEmpty.
        menu.findItem(R.id.action_last).setVisible(StringUtils.isNotEmpty(savedDraft));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_last) {
            pendingAction = -2;
            confirmDialog.setTitle("发现上次未保存记录");
            confirmDialog.setContent("是否还原上次未保存记录");
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            refreshGoodsView();
        }
    }

    private void loadInventoryGoods() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("inventoryNo", inventoryBean.inventoryNo);
        // Goods are requested for this order and for the logged-in admin.
        treeMap.put("adminId", AppSession.adminDetail.id);

        ApiRequests.getInventoryDetailList(treeMap)
                .subscribe(new HttpResultSubscriber<List<StorageGoods>>() {
                    @Override
                    public void _onError(String message) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(message);
                        // On a failed load the screen closes instead of showing an empty list.
                        finish();
                    }

                    @Override
                    public void onSuccess(List<StorageGoods> result) {
                        progressDialog.dismiss();

                        // A null result leaves both collections empty, and the count still shows
                        // 0.
                        if (result != null) {
                            scannedGoods.addAll(result);

                            for (StorageGoods storageGoods : result) {
                                goodsById.put(storageGoods.goodsId, storageGoods);
                            }
                        }

                        viewBinding.recyclerView.setData(scannedGoods);
                        viewBinding.textFirst.setText(scannedGoods.size() + "");
                    }
                });
    }
}
