/*
 * Opens app screens through ActivityRouter, packing extras with ExtraMap under string keys that
 * the target screens read. Screens needing the camera, microphone or storage open only from a
 * PermissionUtils granted callback, and the denied callback hands off to
 * PermissionUtils.handlePermissionDenied. Several methods take the foreground activity from
 * ASApplication instead of a parameter. The goods-entry methods first look in a static draft map
 * owned by the matching draft activity, keyed by goods id. They pass an existing entry on as it
 * is, and build a fresh item from the GoodsBean fields only when none is found.
 */
package com.jalnotor.assist.util;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import api.ActivityRouter;

import com.jalnotor.assist.ASApplication;
import com.jalnotor.assist.bean.Area;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.AreaActivity;
import com.jalnotor.assist.ui.activity.AreaSelectListener;
import com.jalnotor.assist.ui.activity.VideoActivity;
import com.jalnotor.assist.ui.activity.WebviewActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryAddActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryGoodsActivity;
import com.jalnotor.assist.ui.activity.product.GoodsAddActivity;
import com.jalnotor.assist.ui.activity.product.GoodsDetailActivity;
import com.jalnotor.assist.ui.activity.product.GoodsGrouplActivity;
import com.jalnotor.assist.ui.activity.product.HouseGoodsDetailActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseDraftActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderDraftActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderGoodsActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanGoodsActivity;
import com.jalnotor.assist.ui.activity.search.SearchActivity;
import com.jalnotor.assist.ui.activity.search.SearchCallback;
import com.jalnotor.assist.ui.activity.storage.StorageDraftActivity;
import com.jalnotor.assist.ui.activity.storage.StorageInoutActivity;
import com.jalnotor.assist.ui.activity.zxing.CaptureActivity;
import com.jalnotor.assist.ui.activity.zxing.ScanCallback;
import com.donkingliang.imageselector.utils.ImageSelector;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class Navigator {
    /**
     * The picker's result arrives under this request code, so the calling activity's result
     * handler must match it; because it is public and non-final, changing it affects every later
     * pickImages call.
     */
    public static int requestCode = 0x523;

    /**
     * Every launch in this class goes through these three methods, which forward to
     * ActivityRouter.launchActivity with null for the extras or view they don't take.
     */
    public static void startActivityWithView(Class clazz, HashMap extras, View shareView) {
        ActivityRouter.launchActivity(clazz, extras, shareView);
    }

    public static void startActivityWithExtras(Class clazz, HashMap extras) {
        ActivityRouter.launchActivity(clazz, extras, null);
    }

    public static void startActivity(Class clazz) {
        ActivityRouter.launchActivity(clazz, null, null);
    }

    // 采用图片选择sdk，开启选择图片界面
    public static void pickImages(final Activity activity, final boolean singleMode, final int maxAmount, final ArrayList<String> selectedPicPaths) {
        //动态授权
        PermissionUtils.requestPermissions(activity, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Runs only once camera and storage access is granted; selectedPicPaths is
                        // given to the picker as the already-chosen set and maxAmount caps the
                        // selection.
                        ImageSelector.builder()
                                .useCamera(true)
                                .setSingle(singleMode)
                                .setMaxSelectCount(maxAmount)
                                .setSelected(selectedPicPaths)
                                .start(activity, requestCode);
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.handlePermissionDenied(activity);
                    }
                });
    }

    /**
     * 录视频
     */
    public static void recordVideo(Activity activity) {
        PermissionUtils.requestPermissions(activity, 1, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The activity parameter serves only the permission request and the denial
                        // handling; the video screen itself is opened through startActivity
                        // without extras.
                        startActivity(VideoActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.handlePermissionDenied(activity);
                    }
                });
    }

    /**
     * 打开添加商品界面
     * @param type 商品添加类型
     */
    public static void openGoodsAddByType(final int type) {
        String[] permissions = {
                Manifest.permission.CAMERA,
        };
        // The foreground activity is read when the method is called and used for the permission
        // request.
        final Activity activity = ASApplication.getInstance().getCurrentActivity();
        PermissionUtils.requestPermissions(activity, 1, permissions, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                startActivityWithExtras(GoodsAddActivity.class, ExtraMap.getExtra("type", type));
            }

            @Override
            public void onDenied() {
                // Denial re-reads the current activity when the callback fires, which may differ
                // from the one captured above.
                PermissionUtils.handlePermissionDenied(ASApplication.getInstance().getCurrentActivity());
            }
        });
    }

    /**
     * 去商品详情界面
     */
    public static void openGoods(GoodsBean goodsBean) {
        // Opens GoodsDetailActivity whatever goodsType is, unlike openGoodsDetail, which branches
        // on it.
        startActivityWithExtras(GoodsDetailActivity.class, ExtraMap.create("model", goodsBean).build());
    }

    /**
     * 跳到库位商品详情页面
     * @param goodsBean GoodsBean
     */
    public static void openHouseGoodsPage(GoodsBean goodsBean) {
        // Same target and extras as openHouseGoodsDetail.
        startActivityWithExtras(HouseGoodsDetailActivity.class, ExtraMap.create("model", goodsBean).build());
    }

    /**
     * 扫一扫
     */
    public static void scanBarcode(ScanCallback scanCallback) {
        // Takes the scanWithCallback path with fixed title and tip strings, so the scan type still
        // comes from AppPreference.
        scanWithCallback("二维码/条码","将二维码/条码放入框内\n即可自动扫描", scanCallback);
    }

    /**
     * 打开搜索界面
     * @param searchContent 搜索内容
     * @param type 用于区分：是哪个页面打开了搜索界面
     * @param callback 搜索后回调
     */
    public static void openSearch(String searchContent, String type, SearchCallback callback) {
        // The callback object travels inside the extras map under "onSearchCallback", next to the
        // search text and the calling page's type.
        startActivityWithExtras(SearchActivity.class, ExtraMap.create("search", searchContent).add
                ("type", type).add("onSearchCallback", callback).build());
    }

    // 扫描条形码
    public static void scanWithCallback(final String title, final String tip, final ScanCallback callback) {
        // 打开扫描
        String[] permissions = {
                Manifest.permission.CAMERA,
        };
        final Activity activity = ASApplication.getInstance().getCurrentActivity();
        PermissionUtils.requestPermissions(activity, 1, permissions, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // scanType is read from AppPreference when permission is granted, not when
                // scanWithCallback was called.
                startActivityWithExtras(CaptureActivity.class, ExtraMap.create("title", title)
                        .add("tip", tip).add("scanType", AppPreference.getScanType()).add
                                ("onScanSuccessCallback", callback).build());
            }

            @Override
            public void onDenied() {
                PermissionUtils.handlePermissionDenied(ASApplication.getInstance().getCurrentActivity());
            }
        });
    }

    /**
     * 用相机扫二维码
     */
    public static void requestScan(final ScanCallback callback) {
        // 打开扫描
        String[] permissions = {
                Manifest.permission.CAMERA,
        };
        final Activity activity = ASApplication.getInstance().getCurrentActivity();
        PermissionUtils.requestPermissions(activity, 1, permissions, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                // Differs from scanWithCallback only in fixing scanType at 2 instead of reading
                // AppPreference, and it uses the same title and tip as scanBarcode.
                startActivityWithExtras(CaptureActivity.class, ExtraMap.create("title", "二维码/条码")
                        .add("tip", "将二维码/条码放入框内\n即可自动扫描").add("scanType", 2)
                        .add("onScanSuccessCallback", callback).build());
            }

            @Override
            public void onDenied() {
                PermissionUtils.handlePermissionDenied(ASApplication.getInstance().getCurrentActivity());
            }
        });
    }

    /**
     * 打开区域选择页面
     */
    public static void openAreaSelect(Area area, AreaSelectListener listener) {
        // 产生一个新对象
        Area areaNew = (Area) JsonUtils.copy(area, Area.class);
        // Results are expected back through the listener, which is sent under "onAreaCallback"
        // alongside the area.
        startActivityWithExtras(AreaActivity.class, ExtraMap.create("area", areaNew)
                .add("onAreaCallback", listener).build());
    }

    /**
     * 打开其他webview的连接
     * @param openUrl 地址
     */
    public static void openWebview(String openUrl) {
        // A null or empty url opens nothing; otherwise content is sent as an empty string so the
        // screen receives both keys.
        if(StringUtils.isEmpty(openUrl)) {
            return;
        }
        startActivityWithExtras(WebviewActivity.class, ExtraMap.create("url", openUrl).add("content", "").build());
    }

    /**
     * 打开webview并加载内容
     * @param openUrl 地址
     * @param content 内容
     */
    public static void openWebviewWithContent(String openUrl, String content) {
        // Returns only when both are empty, so content with no url still opens the screen, with
        // url possibly null.
        if(StringUtils.isEmpty(openUrl) && StringUtils.isEmpty(content)) {
            return;
        }
        startActivityWithExtras(WebviewActivity.class, ExtraMap.create("url", openUrl).add("content", content).build());
    }

    /**
     * 进入商品详情
     * @param goodsBean GoodsBean
     */
    public static void openGoodsDetail(GoodsBean goodsBean) {
        int type = goodsBean.goodsType;
        // goodsType 1 opens the single-goods screen; any other value, including 0, opens
        // GoodsGrouplActivity.
        Class clazz = (type == 1) ? GoodsDetailActivity.class : GoodsGrouplActivity.class;
        startActivityWithExtras(clazz, ExtraMap.create("model", goodsBean).build());
    }

    /**
     * 进入库位下商品详情
     * @param goodsBean GoodsBean
     */
    public static void openHouseGoodsDetail(GoodsBean goodsBean) {
        startActivityWithExtras(HouseGoodsDetailActivity.class, ExtraMap.create("model", goodsBean).build());
    }

    /**
     * 出入库选择商品界面 进入商品界面
     * @param goodsBean GoodsBean
     */
    public static void openStorageInoutGoods(GoodsBean goodsBean) {
        // The lookup uses goodsBean.id, so a null goodsBean throws here; a draft entry already in
        // goodsById is passed on unchanged.
        StorageGoods goods = StorageDraftActivity.goodsById.get(goodsBean.id);
        if (goods == null) {
            // A new item is not put into goodsById here; goodsInventoryCount and inventoryCount
            // both start from goodsBean.inventoryCount.
            goods = new StorageGoods();
            goods.goodsId = goodsBean.id;
            goods.goodsName = goodsBean.name;
            goods.goodsInventoryCount = goodsBean.inventoryCount;
            goods.boxGauge = goodsBean.boxGauge;
            goods.retailPrice = goodsBean.retailPrice;
            goods.barcode = goodsBean.barcode;
            goods.salesUnit = goodsBean.salesUnit;
            goods.imageUrl = goodsBean.imageUrl;
            goods.lastPerCost = goodsBean.lastPerCost;
            goods.valuationType = goodsBean.valuationType;
            goods.inventoryCount = goodsBean.inventoryCount;
        }
        startActivityWithExtras(StorageInoutActivity.class, ExtraMap.create("storageGoods", goods).build());
    }

    /**
     * 采购计划商品界面 进入商品界面
     * @param goodsBean GoodsBean
     */
    public static void openPurchasePlanGoods(GoodsBean goodsBean) {
        // Same reuse-or-build pattern, using PurchaseDraftActivity.detailsByGoodsId; the screen
        // also gets "type" 0.
        PurchasePlanDetail planGoods = PurchaseDraftActivity.detailsByGoodsId.get(goodsBean.id);
        if (planGoods == null) {
            planGoods = new PurchasePlanDetail();
            planGoods.goodsId = goodsBean.id;
            planGoods.goodsName = goodsBean.name;
            planGoods.inventoryCount = goodsBean.inventoryCount;
            planGoods.boxGauge = goodsBean.boxGauge;
            planGoods.retailPrice = goodsBean.retailPrice;
            planGoods.barcode = goodsBean.barcode;
            planGoods.salesUnit = goodsBean.salesUnit;
            planGoods.imageUrl = goodsBean.imageUrl;
            planGoods.valuationType = goodsBean.valuationType;
            planGoods.lastPurchaseCount = goodsBean.lastPurchaseCount;
            planGoods.lastPurchaseTime = goodsBean.lastPurchaseTime;
        }
        startActivityWithExtras(PurchasePlanGoodsActivity.class, ExtraMap.create("planDetail", planGoods).add("type", 0).build());
    }

    /**
     * 采购订单商品界面 进入商品界面
     * @param goodsBean GoodsBean
     */
    public static void openPurchaseOrderGoods(GoodsBean goodsBean) {
        // Entries come from PurchaseOrderDraftActivity.goodsMap; a new one takes perCost from
        // goodsCost, whereas the storage entries use lastPerCost.
        PurchaseOrderGoods orderGoods = PurchaseOrderDraftActivity.goodsMap.get(goodsBean.id);
        if (orderGoods == null) {
            orderGoods = new PurchaseOrderGoods();
            orderGoods.goodsId = goodsBean.id;
            orderGoods.goodsName = goodsBean.name;
            orderGoods.inventoryCount = goodsBean.inventoryCount;
            orderGoods.boxGauge = goodsBean.boxGauge;
            orderGoods.retailPrice = goodsBean.retailPrice;
            orderGoods.barcode = goodsBean.barcode;
            orderGoods.salesUnit = goodsBean.salesUnit;
            orderGoods.imageUrl = goodsBean.imageUrl;
            orderGoods.valuationType = goodsBean.valuationType;
            orderGoods.perCost = goodsBean.goodsCost;
        }
        startActivityWithExtras(PurchaseOrderGoodsActivity.class, ExtraMap.create("orderGoods", orderGoods).add("type", 0).build());
    }

    /**
     * 盘点添加界面 进入商品界面
     * @param goodsBean GoodsBean
     */
    public static void openInventoryGoods(GoodsBean goodsBean) {
        // Builds the same fields as openStorageInoutGoods but reads
        // InventoryAddActivity.goodsById, so the inventory and storage drafts hold separate
        // entries for the same goods id.
        StorageGoods goods = InventoryAddActivity.goodsById.get(goodsBean.id);
        if (goods == null) {
            goods = new StorageGoods();
            goods.goodsId = goodsBean.id;
            goods.goodsName = goodsBean.name;
            goods.goodsInventoryCount = goodsBean.inventoryCount;
            goods.boxGauge = goodsBean.boxGauge;
            goods.retailPrice = goodsBean.retailPrice;
            goods.barcode = goodsBean.barcode;
            goods.salesUnit = goodsBean.salesUnit;
            goods.imageUrl = goodsBean.imageUrl;
            goods.lastPerCost = goodsBean.lastPerCost;
            goods.valuationType = goodsBean.valuationType;
            goods.inventoryCount = goodsBean.inventoryCount;
        }
        startActivityWithExtras(InventoryGoodsActivity.class, ExtraMap.create("storageGoods", goods).build());
    }

}
