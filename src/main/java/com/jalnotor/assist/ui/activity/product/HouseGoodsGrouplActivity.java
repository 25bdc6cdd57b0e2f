/*
 * Screen for creating or editing a combined product made of several sub-items within the current
 * user's storehouse. initView starts a chain: loadStoreHouse fetches the storehouse, and then
 * either builds a blank record or calls loadGroupDetail. Both paths end in bindGoodsData, which
 * fills the header form, and refreshSummary, which sorts and shows the sub-item list. Sub-items
 * arrive as SELECT_GROUP_ITEM events from the goods list screen and are tracked in both groupItems
 * and the static selectedItems. saveGroupGoods validates the form and posts everything as flat
 * indexed parameters to either the add or the edit endpoint.
 */
package com.jalnotor.assist.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GroupDetail;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.binding.GoodsHeadViewBinding;
import com.jalnotor.assist.binding.HouseGroupGoodsDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import okhttp3.MediaType;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Router
public class HouseGoodsGrouplActivity extends DataBindingActivity<HouseGroupGoodsDetailBinding> implements View.OnClickListener {
    /**
     * Injected extra. An id of 0 selects the create path; any other id is the group fetched by
     * loadGroupDetail, whose response fields are written back into this object.
     */
    @Extra("model")
    public GoodsBean model;
    /**
     * Working copy that the form edits and that saveGroupGoods sends. It stays null until
     * bindGoodsData runs, so refreshSummary returns early and onEvent would fail before the first
     * load finishes.
     */
    public GoodsBean groupBean;
    public List<GroupItem> groupItems;
    /**
     * Keyed by goodsId and kept in step with groupItems so onEvent can tell a new pick from an
     * update. Because it is static it outlives the activity, which is why each load path clears it
     * first.
     */
    public static LongSparseArray<GroupItem> selectedItems = new LongSparseArray<>();
    private GoodsHeadViewBinding headBinding;
    /**
     * Maps each name in the comma-separated subCategories to its position. It drives the list sort
     * and decides which item subcategories are still valid.
     */
    private Map<String, Integer> subCategoryIndex = new HashMap<>();
    /**
     * Set only by loadStoreHouse. Its goodsStoreHouseId is required by loadGroupDetail and
     * saveGroupGoods, which is why both run only after it arrives.
     */
    private StoreHouseBean storeHouse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_group_goods_detail;
    }

    @Override
    public void initView() {
        // Level 3 forces the create path by zeroing the id, even if the passed model carried one.
        if (model.goodsLevel == 3) {
            model.id = 0;
        }
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_group_goods_head,
                viewBinding.recyclerView, false);
        viewBinding.setClickHandler(this);
        headBinding.setClickListener(this);
        // The header fields are reused: quantityEdit holds the barcode, priceEdit the name,
        // discountEdit the retail price and taxEdit the display sequence, as read back in
        // saveGroupGoods.
        headBinding.quantityEdit.setFilter("[^a-zA-Z0-9]");
        headBinding.quantityEdit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        headBinding.quantityEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
        headBinding.discountEdit.setInputFilter(filters);
        headBinding.discountEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        headBinding.taxEdit.setFilter("[^0-9]");
        headBinding.taxEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.recyclerView.setAppBar(headBinding.getRoot());
        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 1, 1);
        viewBinding.recyclerView.addItemDecoration(decoration);
        //列表单击事件
        viewBinding.recyclerView.setOnItemClickListener((view, position, model) -> {
            if (model instanceof GroupItem) {
                GroupItem item = (GroupItem) model;
                // Only items marked canDelete respond to taps; loadGroupDetail sets that flag on
                // items loaded from the server.
                if (!item.canDelete) {
                    return;
                }
                if (view.getId() == R.id.delete_img) {
                    groupItems.remove(item);
                    selectedItems.remove(item.goodsId);
                    // Removing an item subtracts its line total from groupPrice, e.g. price 250 ×
                    // quantity 2 takes off 500. It also drops the item from both collections so a
                    // later re-pick is treated as new.
                    groupBean.groupPrice -= (item.retailPrice * item.quantity);
                    refreshSummary();
                } else {
                    // The subcategory list is handed over through a static field set before
                    // starting the item screen.
                    GroupItemActivity.subCategories = groupBean.subCategories;
                    Navigator.startActivityWithExtras(GroupItemActivity.class, ExtraMap.getExtra("groupItem", item));
                }
            }
        });

        loadStoreHouse();
    }

    /**
     * Queries by the current user's id. On success it either binds an empty create state,
     * dismissing the progress dialog itself, or chains to loadGroupDetail, which dismisses it
     * later. On failure the screen closes, because neither loading nor saving can work without a
     * storehouse.
     */
    private void loadStoreHouse() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", AppSession.currentUser.id);
        showProgressDialog();
        compositeSubscription.add(ApiRequests.getStoreHouseByMerchantId(map)
                .subscribe(new HttpResultSubscriber<StoreHouseBean>() {
                    @Override
                    public void onSuccess(StoreHouseBean data) {
                        storeHouse = data;
                        if (model.id == 0) {
                            dismissProgressDialog();
                            groupItems = new ArrayList<>();
                            selectedItems.clear();
                            bindGoodsData();
                        } else {
                            loadGroupDetail();
                        }
                    }

                    @Override
                    public void _onError(String message) {
                        dismissProgressDialog();
                        ToastUtils.showToast(message);
                        finish();
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        // Image picker result. Each picked file goes through Luban, which leaves files below the
        // ignoreBy threshold (100 KB) uncompressed and passes the result to uploadImage.
        if (requestCode == Navigator.requestCode) {
            //图片选择
            List<String> result = data.getStringArrayListExtra("select_result");
            for (String path : result) {
                File imageFile = new File(path);
                Luban.with(this)
                        .load(imageFile)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // The dialog shown here stays up through uploadImage and is
                                // dismissed only when the upload ends or compression fails.
                                progressDialog.show();
                                core.util.log.DebugLogger.log(imageFile.length());
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                ToastUtils.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(File file) {
                                core.util.log.DebugLogger.log(file.length());
                                uploadImage(file);
                            }
                        })
                        .launch();
                // Returning inside the loop means only the first picked path is handled; the
                // picker is opened with a count of 1 in onClick.
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_view:
                // Status alternates between 1 and 2, and the switch shows checked only for 1.
                groupBean.status = groupBean.status == 1 ? 2 : 1;
                headBinding.switchView.setChecked(groupBean.status == 1);
                break;
            case R.id.goods_img:
                Navigator.pickImages(activity, true, 1, new ArrayList<>());
                break;
            case R.id.cate_view:
                Navigator.startActivityWithExtras(GoodsCateListActivity.class,
                        ExtraMap.getExtra("goodsBean", groupBean));
                break;
            case R.id.sub_cate_view:
                //子分类修改
                Navigator.startActivityWithExtras(GoodsSubCateActivity.class,
                        ExtraMap.create("subCategories",
                                groupBean.subCategories)
                                .add("subCategory", "")
                                .add("edit", true).build());
                break;
            case R.id.unit_view:
                Navigator.startActivityWithExtras(UnitListActivity.class,
                        ExtraMap.getExtra("goodsBean", groupBean));
                break;
            case R.id.add_goods_tv:
                //选中的商品列表
                GoodsListActivity.pickMode = 5;
                GoodsListActivity.selectGroupItems(groupItems);
                GroupItemActivity.subCategories = groupBean.subCategories;
                Navigator.startActivity(GoodsListActivity.class);
                break;
            case R.id.save_tv:
                saveGroupGoods();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events posted while other screens are
        // in front still reach this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "SELECT_GROUP_ITEM")
    public void onEvent(GroupItem model) {
        groupBean.groupPrice = 0;
        // A new goodsId is appended and recorded in both collections, and the goods list is told
        // its selection changed. A known goodsId is updated in place, so the list never holds two
        // entries for one goods id.
        GroupItem groupItem = selectedItems.get(model.goodsId);
        if (groupItem == null) {
            groupItems.add(model);
            GoodsListActivity.selectGroupItems(groupItems);
            GoodsListActivity.dataChanged = true;
            selectedItems.put(model.goodsId, model);
        } else {
            groupItem.quantity = model.quantity;
            groupItem.added = model.added;
            groupItem.subCategory = model.subCategory;
        }
        // The total is rebuilt from scratch after it was zeroed above, e.g. items 300×2 and 150×1
        // give 750. The list itself is redrawn later by onResume.
        for (GroupItem item : groupItems) {
            groupBean.groupPrice += item.retailPrice * item.quantity;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-sorts and rebinds the list whenever the screen returns, picking up changes made by
        // events and by the item screen. It does nothing until groupBean exists.
        refreshSummary();
    }

    @Subscriber(tag = "EDIT_SUB_CATEGORIES")
    public void onSubCategories(String text) {
        groupBean.subCategories = text;
        subCategoryIndex.clear();
        if (org.apache.commons.lang3.StringUtils.isEmpty(groupBean.subCategories)) {
            headBinding.totalText.setText("未设置");
        } else {
            String[] arr = org.apache.commons.lang3.StringUtils.split(groupBean.subCategories, ',');
            headBinding.totalText.setText(arr.length + "个");
            int index = 0;
            for (String str : arr) {
                subCategoryIndex.put(str, index++);
            }

        }
        if (groupItems != null) {
            for (GroupItem item : groupItems) {
                if (subCategoryIndex.get(item.subCategory) == null) {
                    item.subCategory = "";
                }
            }
        }

    }

    /**
     * 商品组合保存
     */
    private void saveGroupGoods() {
        groupBean.barcode = headBinding.quantityEdit.getText();
        groupBean.name = headBinding.priceEdit.getText();
        // A price that does not parse stops the save with a toast, as does a negative value. An
        // unparsable sequence silently falls back to 100.
        Long retailPrice = MoneyFormatter.parseAmount(headBinding.discountEdit.getText());
        if (retailPrice == null) {
            ToastUtils.showToast("请输入正确的零售价格");
            return;
        }
        groupBean.retailPrice = retailPrice;
        if (groupBean.retailPrice < 0) {
            ToastUtils.showToast("请检查零售价格");
            return;
        }
        Integer seq = MoneyFormatter.parseInteger(headBinding.taxEdit.getText());
        if (seq == null) {
            seq = 100;
        }
        groupBean.goodsSeq = seq;
        // Checks run in this order: name, category (0 means unset), unit, and at least one
        // sub-item. The first failure shows its toast and aborts the save.
        if (org.apache.commons.lang3.StringUtils.isEmpty(groupBean.name)) {
            ToastUtils.showToast("请检查名称");
            return;
        }
        if (groupBean.categoryId == 0) {
            ToastUtils.showToast("请检查分类");
            return;
        }
        if (org.apache.commons.lang3.StringUtils.isEmpty(groupBean.salesUnit)) {
            ToastUtils.showToast("请检查单位");
            return;
        }
        if (groupItems.size() == 0) {
            ToastUtils.showToast("请选择子商品");
            return;
        }
        core.util.log.DebugLogger.logJson(JsonUtils.toJson(groupBean));
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("merchantGoodsId", groupBean.merchantGoodsId);
        map.put("companyId", AppSession.currentUser.companyId);
        map.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
        // Both id keys carry the group id when editing and null when creating.
        map.put("groupGoodsId", groupBean.id > 0 ? groupBean.id : null);
        map.put("goodsId", groupBean.id > 0 ? groupBean.id : null);
        map.put("groupGoodsName", groupBean.name);
        map.put("imageUrl", groupBean.imageUrl);
        map.put("barcode", groupBean.barcode);
        map.put("categoryId", groupBean.categoryId);
        map.put("salesUnit", groupBean.salesUnit);
        map.put("retailPrice", groupBean.retailPrice);
        map.put("status", groupBean.status);
        map.put("goodsSeq", groupBean.goodsSeq);
        map.put("subCategories", groupBean.subCategories);
        int seqIndex = 0;
        // Items are flattened into indexed keys in the current list order, e.g.
        // groupGoodsDetailList[0].goodsId and then groupGoodsDetailList[1].goodsId.
        for (GroupItem item : groupItems) {
            map.put(String.format("groupGoodsDetailList[%s].subCategory", seqIndex), item.subCategory);
            map.put(String.format("groupGoodsDetailList[%s].added", seqIndex), item.added);
            map.put(String.format("groupGoodsDetailList[%s].goodsId", seqIndex), item.goodsId);
            map.put(String.format("groupGoodsDetailList[%s].quantity", seqIndex), item.quantity);
            seqIndex++;
        }
        Observable<HttpResult<Object>> observable;
        // The endpoint is chosen by goodsId, not by the id used for the parameters above.
        if (groupBean.goodsId == 0) {
            observable = ApiRequests.addGroupGoods(map);
        } else {
            observable = ApiRequests.editGroupGoods(map);
        }
        showProgressDialog();
        compositeSubscription.add(observable.subscribe(new HttpResultSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissProgressDialog();
                ToastUtils.showToast("操作成功");
                // The static flag asks the list screen to reload before this screen closes.
                HouseGoodsListActivity.needRefresh = true;
                finish();
            }

            @Override
            public void _onError(String message) {
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }
        }));
    }

    /**
     * Results are written into model rather than groupBean because bindGoodsData copies model into
     * groupBean via JsonUtils.copy.
     */
    private void loadGroupDetail() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("groupGoodsId", model.id);
        map.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
        map.put("clearMerchant", 1);
        showProgressDialog();
        compositeSubscription.add(ApiRequests
                .getGroupGoodsById(map)
                .subscribe(new HttpResultSubscriber<GroupDetail>() {
                    @Override
                    public void onSuccess(GroupDetail data) {
                        dismissProgressDialog();
                        model.name = data.groupGoods.groupGoodsName;
                        model.barcode = data.groupGoods.barcode;
                        model.categoryId = data.groupGoods.categoryId;
                        model.categoryName = data.groupGoods.categoryName;
                        model.salesUnit = data.groupGoods.salesUnit;
                        model.goodsSeq = data.groupGoods.goodsSeq;
                        model.status = data.groupGoods.status;
                        model.retailPrice = data.groupGoods.retailPrice;
                        model.groupPrice = 0;
                        model.imageUrl = data.groupGoods.imageUrl;
                        model.subCategories = data.groupGoods.subCategories;
                        groupItems = data.groupGoodsDetailInfoList;
                        selectedItems.clear();
                        // A single pass rebuilds selectedItems, sums the line totals into
                        // groupPrice and marks every loaded item as deletable for the list click
                        // handler.
                        for (GroupItem item : groupItems) {
                            model.groupPrice += item.retailPrice * item.quantity;
                            selectedItems.put(item.goodsId, item);
                            item.canDelete = true;
                        }
                        bindGoodsData();
                    }

                    @Override
                    public void _onError(String message) {
                        dismissProgressDialog();
                        ToastUtils.showToast(message);
                        finish();
                    }
                }));
    }

    /**
     * 图片上传
     */
    private void uploadImage(File file) {
        progressDialog.show();
        core.util.log.DebugLogger.log(file.getAbsolutePath());
        // Sends a multipart form with the image as the "file" part plus every signed parameter
        // from ApiClient.addSignedParams, each converted to a string part.
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder()
                .setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), okhttp3.RequestBody.create(MediaType.parse("image/*"),
                file));
        TreeMap<String, Object> params = new TreeMap<>();
        ApiClient.addSignedParams(params);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, String.valueOf(params.get(key)));
        }
        compositeSubscription.add(ApiRequests.upload(builder.build())
                .subscribe(new HttpResultSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The returned URL is stored on groupBean so the next save sends it, and
                        // the header preview switches to the uploaded image.
                        groupBean.imageUrl = data;
                        ImageLoader.getInstance().load(data, headBinding.expandIcon, R.mipmap.default_image);
                        headBinding.arrowIcon.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void _onError(String message) {
                        ToastUtils.showToast(message);
                        progressDialog.dismiss();
                    }
                }));
    }


    private void refreshSummary() {
        if (groupBean == null) return;
        //按子分类排序
        Collections.sort(groupItems, (o1, o2) -> {
            int index1 = subCategoryIndex.get(o1.subCategory) == null ? -1 : subCategoryIndex.get(o1.subCategory);
            int index2 = subCategoryIndex.get(o2.subCategory) == null ? -1 : subCategoryIndex.get(o2.subCategory);
            return index1 - index2;
        });
        viewBinding.recyclerView.setData(groupItems);
        viewBinding.titleText.setText(String.format("共%s种子商品", groupItems.size()));
        // statusText shows the sales unit and subtitleText the category name, each with a
        // placeholder when empty.
        headBinding.statusText.setText(org.apache.commons.lang3.StringUtils.isNotEmpty(groupBean.salesUnit) ? groupBean.salesUnit : "请选择");
        headBinding.subtitleText.setText(org.apache.commons.lang3.StringUtils.isNotEmpty(groupBean.categoryName) ? groupBean.categoryName : "请选择");

    }

    private boolean bindGoodsData() {
        // Create builds a fresh bean from the model's name and barcode, with category 0, an empty
        // unit, status 1 and sequence 100. Edit copies the loaded model. Either way, the fixed
        // valuation and inventory values below are applied afterward.
        if (model.id == 0) {
            groupBean = new GoodsBean();
            groupBean.name = model.name;
            groupBean.barcode = model.barcode;
            groupBean.categoryId = 0;
            groupBean.salesUnit = "";
            groupBean.status = 1;
            groupBean.goodsSeq = 100;
        } else {
            groupBean = JsonUtils.copy(model, GoodsBean.class);
        }
        groupBean.valuationType = 1;
        groupBean.hasInventory = 2;
        groupBean.inventoryWarnCount = 10;
        groupBean.inventoryCount = 0;
        groupBean.boxGauge = 0;

        //隐藏部分view
        headBinding.labelText.setVisibility(View.GONE);
        if (groupBean.id == 0) {
            setTitle("添加商品库组合商品");
        } else {
            setTitle("编辑商品库组合商品");
        }
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(groupBean.imageUrl)) {
            ImageLoader.getInstance().load(groupBean.imageUrl, headBinding.expandIcon, R.mipmap.default_image);
            headBinding.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            headBinding.expandIcon.setImageResource(R.mipmap.image_add);
            headBinding.arrowIcon.setVisibility(View.GONE);
        }
        // A duplicate name in the list keeps its last position, because put overwrites the earlier
        // one.
        subCategoryIndex.clear();
        if (org.apache.commons.lang3.StringUtils.isEmpty(groupBean.subCategories)) {
            headBinding.totalText.setText("未设置");
        } else {
            String[] arr = org.apache.commons.lang3.StringUtils.split(groupBean.subCategories, ',');
            headBinding.totalText.setText(arr.length + "个");
            int index = 0;
            for (String str : arr) {
                subCategoryIndex.put(str, index++);
            }

        }
        headBinding.quantityEdit.setText(groupBean.barcode);
        headBinding.priceEdit.setText(groupBean.name);
        // The price field starts empty when creating, so the user must type one; saveGroupGoods
        // rejects an unparsable price.
        headBinding.discountEdit.setText(groupBean.id > 0 ? MoneyFormatter.formatAmount(groupBean.retailPrice) : "");
        headBinding.switchView.setChecked(groupBean.status == 1);
        headBinding.taxEdit.setText(String.format("%s", groupBean.goodsSeq));
        refreshSummary();
        // The result is always true and no caller shown reads it.
        return true;
    }

}
