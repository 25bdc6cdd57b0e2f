/*
 * Routes screen launches by class simple name and hands each started screen its arguments through
 * one shared map instead of Intent extras. launchActivity stores the caller's HashMap in
 * ASApplication's routeParams, then starts the matching activity from the application's current
 * activity with a bare Intent. restoreActivityParams is the receiving half: given a started
 * activity, it reads named keys from that same routeParams and casts them into the activity's
 * fields. It therefore has to run after the launch that set the map and before any later launch
 * replaces it. launchActivityWithParams and launchActivityPlain are shorthands that forward to
 * launchActivity.
 */
package api;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnotor.assist.ASApplication;
import com.jalnotor.assist.bean.Area;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.bean.CouponCode;
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.ui.activity.AboutActivity;
import com.jalnotor.assist.ui.activity.ActiveCodeDetailActivity;
import com.jalnotor.assist.ui.activity.ActiveCodeListActivity;
import com.jalnotor.assist.ui.activity.AreaActivity;
import com.jalnotor.assist.ui.activity.AreaSelectListener;
import com.jalnotor.assist.ui.activity.FeedbackActivity;
import com.jalnotor.assist.ui.activity.MainActivity;
import com.jalnotor.assist.ui.activity.SettingActivity;
import com.jalnotor.assist.ui.activity.VideoActivity;
import com.jalnotor.assist.ui.activity.WebviewActivity;
import com.jalnotor.assist.ui.activity.WelcomeActivity;
import com.jalnotor.assist.ui.activity.account.AccountDetailActivity;
import com.jalnotor.assist.ui.activity.account.AccountInfoActivity;
import com.jalnotor.assist.ui.activity.account.AccountPwdActivity;
import com.jalnotor.assist.ui.activity.account.AuthActivity;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.coupon.CouponDetailActivity;
import com.jalnotor.assist.ui.activity.coupon.CouponGiveActivity;
import com.jalnotor.assist.ui.activity.coupon.CouponListActivity;
import com.jalnotor.assist.ui.activity.coupon.CouponQrcodeActivity;
import com.jalnotor.assist.ui.activity.coupon.CouponRecordListActivity;
import com.jalnotor.assist.ui.activity.handover.HandoverDetailActivity;
import com.jalnotor.assist.ui.activity.handover.HandoverListActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryAddActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryDetailActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryGoodsActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryListActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.ui.activity.merchant.CompanyListActivity;
import com.jalnotor.assist.ui.activity.merchant.SupplierDetailActivity;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.order.HangDetailActivity;
import com.jalnotor.assist.ui.activity.order.HangOrder2Activity;
import com.jalnotor.assist.ui.activity.order.HangOrderActivity;
import com.jalnotor.assist.ui.activity.order.HangOrderPayActivity;
import com.jalnotor.assist.ui.activity.order.HangOrderToPayActivity;
import com.jalnotor.assist.ui.activity.order.OrderDetailActivity;
import com.jalnotor.assist.ui.activity.order.OrderDetailActivity2;
import com.jalnotor.assist.ui.activity.order.OrderListActivity;
import com.jalnotor.assist.ui.activity.order.OrderListActivity2;
import com.jalnotor.assist.ui.activity.order.OrderListActivity3;
import com.jalnotor.assist.ui.activity.order.WriteoffDetailActivity;
import com.jalnotor.assist.ui.activity.order.WriteoffListActivity;
import com.jalnotor.assist.ui.activity.product.CodeListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsAddActivity;
import com.jalnotor.assist.ui.activity.product.GoodsCateListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsDetailActivity;
import com.jalnotor.assist.ui.activity.product.GoodsGrouplActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity2;
import com.jalnotor.assist.ui.activity.product.GoodsPropsActivity;
import com.jalnotor.assist.ui.activity.product.GoodsRankListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsRecordActivity;
import com.jalnotor.assist.ui.activity.product.GoodsSelectListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsStorageActivity;
import com.jalnotor.assist.ui.activity.product.GoodsSubCateActivity;
import com.jalnotor.assist.ui.activity.product.GroupItemActivity;
import com.jalnotor.assist.ui.activity.product.HouseGoodsActivity;
import com.jalnotor.assist.ui.activity.product.HouseGoodsDetailActivity;
import com.jalnotor.assist.ui.activity.product.HouseGoodsGrouplActivity;
import com.jalnotor.assist.ui.activity.product.HouseGoodsListActivity;
import com.jalnotor.assist.ui.activity.product.UnitListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseAppendActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseDraftActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseGoodsActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseGoodsPriceActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderDetailActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderDraftActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderGoodsActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderListActivity2;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderTransportActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanDetailActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanGoodsActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanOneClickActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseRecordListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseTransportDetailActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseTransportListActivity;
import com.jalnotor.assist.ui.activity.search.SearchActivity;
import com.jalnotor.assist.ui.activity.search.SearchCallback;
import com.jalnotor.assist.ui.activity.storage.StorageAppendActivity;
import com.jalnotor.assist.ui.activity.storage.StorageDetailActivity;
import com.jalnotor.assist.ui.activity.storage.StorageDraftActivity;
import com.jalnotor.assist.ui.activity.storage.StorageInoutActivity;
import com.jalnotor.assist.ui.activity.storage.StorageListActivity;
import com.jalnotor.assist.ui.activity.zxing.CaptureActivity;
import com.jalnotor.assist.ui.activity.zxing.ScanCallback;

import java.util.HashMap;

/**
 * Activity路由入口
 * 启动时把参数存入 `ASApplication.getInstance().routeParams`，再由 restoreActivityParams 写入目标Activity的字段
 */
public final class ActivityRouter {

    /**
     * Starts the activity whose simple name matches clazz, after publishing params as the shared
     * route map. Only the names listed in the switch are started; any other class falls through to
     * default and nothing is launched. The map is assigned by reference, so beans and callbacks
     * reach the target as the same instances the caller holds, with no Bundle in between.
     */
    public static void launchActivity(Class clazz, final HashMap params, View v) {
        // Assigned before the switch and before startActivity because the target reads this field
        // in restoreActivityParams, which needs the new activity instance, and startActivity
        // returns before that instance is created. The assignment happens even for an unmatched
        // class name or a null params, replacing whatever map an earlier launch left. A second
        // launch issued before the first target restores would hand the first target the second
        // map.
        ASApplication.getInstance().routeParams = params;
        // The foreground activity tracked by ASApplication is the Context for every Intent below,
        // so each new screen is started from whatever screen is current at the moment of the call.
        Activity activity = ASApplication.getInstance().getCurrentActivity();
        // Matching on getSimpleName ignores the package, so a class from another package with one
        // of these names starts the imported class named in the case, not the class passed in.
        // Each case builds an Intent with no extras; nothing from params is copied into it.
        switch (clazz.getSimpleName()) {
            // AreaActivity later reads area and onAreaCallback from the map; a callback object
            // placed there stays referenced by routeParams until the next launch replaces the map.
            case "AreaActivity":
                activity.startActivity(new Intent(activity, AreaActivity.class));
                break;
            // OrderListActivity2, OrderListActivity3 and OrderListActivity are separate classes
            // with separate cases; none of them has a case in restoreActivityParams, so a map
            // passed with them is stored but no field is filled from it.
            case "OrderListActivity2":
                activity.startActivity(new Intent(activity, OrderListActivity2.class));
                break;
            case "OrderListActivity3":
                activity.startActivity(new Intent(activity, OrderListActivity3.class));
                break;
            case "OrderListActivity":
                activity.startActivity(new Intent(activity, OrderListActivity.class));
                break;
            // HangOrderActivity and HangOrder2Activity are started without any field taken from
            // the map, while HangOrderToPayActivity and HangOrderPayActivity below each read a
            // HangOrder under the key hangOrder.
            case "HangOrderActivity":
                activity.startActivity(new Intent(activity, HangOrderActivity.class));
                break;
            // OrderDetailActivity and WriteoffDetailActivity read the key id as a String, while
            // HangDetailActivity reads the same key as an Integer, so the value type a caller puts
            // under id depends on which of these targets it launches.
            case "OrderDetailActivity":
                activity.startActivity(new Intent(activity, OrderDetailActivity.class));
                break;
            case "HangOrderToPayActivity":
                activity.startActivity(new Intent(activity, HangOrderToPayActivity.class));
                break;
            // HangOrderPayActivity reads three keys, hangOrder, authCode and memberBean; each one
            // left out arrives as null in its field, since HashMap.get returns null for a missing
            // key.
            case "HangOrderPayActivity":
                activity.startActivity(new Intent(activity, HangOrderPayActivity.class));
                break;
            case "OrderDetailActivity2":
                activity.startActivity(new Intent(activity, OrderDetailActivity2.class));
                break;
            case "HangDetailActivity":
                activity.startActivity(new Intent(activity, HangDetailActivity.class));
                break;
            case "WriteoffDetailActivity":
                activity.startActivity(new Intent(activity, WriteoffDetailActivity.class));
                break;
            case "HangOrder2Activity":
                activity.startActivity(new Intent(activity, HangOrder2Activity.class));
                break;
            case "WriteoffListActivity":
                activity.startActivity(new Intent(activity, WriteoffListActivity.class));
                break;
            // WelcomeActivity, SettingActivity, AboutActivity, MainActivity and VideoActivity have
            // no case in restoreActivityParams, so a null map from launchActivityPlain is never
            // read for them.
            case "WelcomeActivity":
                activity.startActivity(new Intent(activity, WelcomeActivity.class));
                break;
            case "ActiveCodeDetailActivity":
                activity.startActivity(new Intent(activity, ActiveCodeDetailActivity.class));
                break;
            case "SettingActivity":
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case "HandoverListActivity":
                activity.startActivity(new Intent(activity, HandoverListActivity.class));
                break;
            case "HandoverDetailActivity":
                activity.startActivity(new Intent(activity, HandoverDetailActivity.class));
                break;
            case "AboutActivity":
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case "MainActivity":
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case "VideoActivity":
                activity.startActivity(new Intent(activity, VideoActivity.class));
                break;
            case "CouponDetailActivity":
                activity.startActivity(new Intent(activity, CouponDetailActivity.class));
                break;
            case "CouponRecordListActivity":
                activity.startActivity(new Intent(activity, CouponRecordListActivity.class));
                break;
            case "CouponGiveActivity":
                activity.startActivity(new Intent(activity, CouponGiveActivity.class));
                break;
            case "CouponQrcodeActivity":
                activity.startActivity(new Intent(activity, CouponQrcodeActivity.class));
                break;
            // CouponListActivity is not listed in restoreActivityParams, unlike the other coupon
            // screens above, which read couponBean, couponId or couponCode.
            case "CouponListActivity":
                activity.startActivity(new Intent(activity, CouponListActivity.class));
                break;
            // GoodsStorageActivity, GoodsListActivity, GoodsListActivity2, HouseGoodsListActivity
            // and GoodsRankListActivity are started here but read nothing in
            // restoreActivityParams.
            case "GoodsStorageActivity":
                activity.startActivity(new Intent(activity, GoodsStorageActivity.class));
                break;
            case "HouseGoodsActivity":
                activity.startActivity(new Intent(activity, HouseGoodsActivity.class));
                break;
            case "GoodsRecordActivity":
                activity.startActivity(new Intent(activity, GoodsRecordActivity.class));
                break;
            case "HouseGoodsGrouplActivity":
                activity.startActivity(new Intent(activity, HouseGoodsGrouplActivity.class));
                break;
            case "GoodsPropsActivity":
                activity.startActivity(new Intent(activity, GoodsPropsActivity.class));
                break;
            case "GoodsListActivity2":
                activity.startActivity(new Intent(activity, GoodsListActivity2.class));
                break;
            case "HouseGoodsListActivity":
                activity.startActivity(new Intent(activity, HouseGoodsListActivity.class));
                break;
            case "GoodsGrouplActivity":
                activity.startActivity(new Intent(activity, GoodsGrouplActivity.class));
                break;
            case "GoodsCateListActivity":
                activity.startActivity(new Intent(activity, GoodsCateListActivity.class));
                break;
            case "GoodsListActivity":
                activity.startActivity(new Intent(activity, GoodsListActivity.class));
                break;
            // GroupItemActivity receives a GroupItem under groupItem; several product screens
            // instead take a GoodsBean under either goodsBean or model, and which key a screen
            // reads is fixed in restoreActivityParams.
            case "GroupItemActivity":
                activity.startActivity(new Intent(activity, GroupItemActivity.class));
                break;
            case "CodeListActivity":
                activity.startActivity(new Intent(activity, CodeListActivity.class));
                break;
            case "HouseGoodsDetailActivity":
                activity.startActivity(new Intent(activity, HouseGoodsDetailActivity.class));
                break;
            case "GoodsSelectListActivity":
                activity.startActivity(new Intent(activity, GoodsSelectListActivity.class));
                break;
            case "UnitListActivity":
                activity.startActivity(new Intent(activity, UnitListActivity.class));
                break;
            case "GoodsRankListActivity":
                activity.startActivity(new Intent(activity, GoodsRankListActivity.class));
                break;
            case "GoodsAddActivity":
                activity.startActivity(new Intent(activity, GoodsAddActivity.class));
                break;
            case "GoodsSubCateActivity":
                activity.startActivity(new Intent(activity, GoodsSubCateActivity.class));
                break;
            case "GoodsDetailActivity":
                activity.startActivity(new Intent(activity, GoodsDetailActivity.class));
                break;
            // StorageListActivity has no restore case; StorageInoutActivity reads storageGoods,
            // and the draft, append and detail storage screens read storageBean.
            case "StorageListActivity":
                activity.startActivity(new Intent(activity, StorageListActivity.class));
                break;
            case "StorageInoutActivity":
                activity.startActivity(new Intent(activity, StorageInoutActivity.class));
                break;
            case "StorageDraftActivity":
                activity.startActivity(new Intent(activity, StorageDraftActivity.class));
                break;
            case "StorageAppendActivity":
                activity.startActivity(new Intent(activity, StorageAppendActivity.class));
                break;
            case "StorageDetailActivity":
                activity.startActivity(new Intent(activity, StorageDetailActivity.class));
                break;
            // SearchActivity receives search, type and a SearchCallback instance through the map;
            // its type is read as a String, unlike the Integer type other targets read.
            case "SearchActivity":
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
            // WebviewActivity reads both url and content; either may be left out of the map and
            // then arrives as null.
            case "WebviewActivity":
                activity.startActivity(new Intent(activity, WebviewActivity.class));
                break;
            case "InventoryDetailActivity":
                activity.startActivity(new Intent(activity, InventoryDetailActivity.class));
                break;
            case "InventoryAddActivity":
                activity.startActivity(new Intent(activity, InventoryAddActivity.class));
                break;
            case "InventoryListActivity":
                activity.startActivity(new Intent(activity, InventoryListActivity.class));
                break;
            case "InventoryGoodsActivity":
                activity.startActivity(new Intent(activity, InventoryGoodsActivity.class));
                break;
            // PurchaseRecordListActivity and PurchaseOrderListActivity each take a String id,
            // under poId and planId respectively.
            case "PurchaseRecordListActivity":
                activity.startActivity(new Intent(activity, PurchaseRecordListActivity.class));
                break;
            case "PurchaseOrderListActivity":
                activity.startActivity(new Intent(activity, PurchaseOrderListActivity.class));
                break;
            // PurchaseTransportListActivity, PurchasePlanListActivity and
            // PurchasePlanOneClickActivity have no restore case and take nothing from the map.
            case "PurchaseTransportListActivity":
                activity.startActivity(new Intent(activity, PurchaseTransportListActivity.class));
                break;
            case "PurchaseTransportDetailActivity":
                activity.startActivity(new Intent(activity, PurchaseTransportDetailActivity.class));
                break;
            case "PurchaseDraftActivity":
                activity.startActivity(new Intent(activity, PurchaseDraftActivity.class));
                break;
            case "PurchaseGoodsActivity":
                activity.startActivity(new Intent(activity, PurchaseGoodsActivity.class));
                break;
            case "PurchaseOrderTransportActivity":
                activity.startActivity(new Intent(activity, PurchaseOrderTransportActivity.class));
                break;
            case "PurchaseGoodsPriceActivity":
                activity.startActivity(new Intent(activity, PurchaseGoodsPriceActivity.class));
                break;
            case "PurchaseOrderListActivity2":
                activity.startActivity(new Intent(activity, PurchaseOrderListActivity2.class));
                break;
            case "PurchaseOrderDraftActivity":
                activity.startActivity(new Intent(activity, PurchaseOrderDraftActivity.class));
                break;
            case "PurchaseOrderGoodsActivity":
                activity.startActivity(new Intent(activity, PurchaseOrderGoodsActivity.class));
                break;
            case "PurchasePlanListActivity":
                activity.startActivity(new Intent(activity, PurchasePlanListActivity.class));
                break;
            case "PurchasePlanOneClickActivity":
                activity.startActivity(new Intent(activity, PurchasePlanOneClickActivity.class));
                break;
            case "PurchasePlanGoodsActivity":
                activity.startActivity(new Intent(activity, PurchasePlanGoodsActivity.class));
                break;
            case "PurchaseOrderDetailActivity":
                activity.startActivity(new Intent(activity, PurchaseOrderDetailActivity.class));
                break;
            case "PurchaseAppendActivity":
                activity.startActivity(new Intent(activity, PurchaseAppendActivity.class));
                break;
            case "PurchasePlanDetailActivity":
                activity.startActivity(new Intent(activity, PurchasePlanDetailActivity.class));
                break;
            case "AccountDetailActivity":
                activity.startActivity(new Intent(activity, AccountDetailActivity.class));
                break;
            case "AccountInfoActivity":
                activity.startActivity(new Intent(activity, AccountInfoActivity.class));
                break;
            // LoginActivity, AccountDetailActivity, AccountInfoActivity and AccountPwdActivity
            // have no restore case; AuthActivity does, reading ids and edit.
            case "LoginActivity":
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
            case "AccountPwdActivity":
                activity.startActivity(new Intent(activity, AccountPwdActivity.class));
                break;
            case "AuthActivity":
                activity.startActivity(new Intent(activity, AuthActivity.class));
                break;
            case "FeedbackActivity":
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            // CaptureActivity takes the scan callback plus title, tip and scanType from the map;
            // as with every target here, the Intent itself carries none of them.
            case "CaptureActivity":
                activity.startActivity(new Intent(activity, CaptureActivity.class));
                break;
            case "CompanyListActivity":
                activity.startActivity(new Intent(activity, CompanyListActivity.class));
                break;
            case "BranchListActivity":
                activity.startActivity(new Intent(activity, BranchListActivity.class));
                break;
            // SupplierListActivity reads goodsId, supplierId and manage; SupplierDetailActivity
            // reads a SupplierBean under model.
            case "SupplierListActivity":
                activity.startActivity(new Intent(activity, SupplierListActivity.class));
                break;
            case "SupplierDetailActivity":
                activity.startActivity(new Intent(activity, SupplierDetailActivity.class));
                break;
            case "ActiveCodeListActivity":
                activity.startActivity(new Intent(activity, ActiveCodeListActivity.class));
                // ActiveCodeListActivity, like CompanyListActivity and BranchListActivity, is
                // started without any field filled from the map.
                break;

            // A class whose simple name is not listed ends here without starting anything and
            // without any error, though routeParams has already been replaced.
            default:
                break;
        }
    }

    /**
     * 按Activity类名，把路由参数写入该Activity的字段
     */
    public static void restoreActivityParams(Activity activity) {
        // Dispatches on the runtime simple name of the given activity and, for each listed screen,
        // reads fixed keys from routeParams, casts them and assigns them to that screen's fields.
        // routeParams is read again in every case, so it must still hold the map from the launch
        // that created this activity. A value of the wrong type under a key throws
        // ClassCastException at the cast; a missing key just assigns null.
        switch (activity.getClass().getSimpleName()) {
            case "AreaActivity":
                AreaActivity t_AreaActivity = (AreaActivity) activity;
                // A missing area stays null; the key onAreaCallback is read into callback, so the
                // listener the caller built is the very object this screen holds.
                t_AreaActivity.area = (Area) ASApplication.getInstance().routeParams.get("area");
                t_AreaActivity.callback = (AreaSelectListener) ASApplication.getInstance().routeParams.get("onAreaCallback");
                break;
            case "OrderDetailActivity":
                OrderDetailActivity t_OrderDetailActivity = (OrderDetailActivity) activity;
                t_OrderDetailActivity.orderId = (String) ASApplication.getInstance().routeParams.get("id");
                break;
            case "HangOrderToPayActivity":
                HangOrderToPayActivity t_HangOrderToPayActivity = (HangOrderToPayActivity) activity;
                t_HangOrderToPayActivity.hangOrder = (HangOrder) ASApplication.getInstance().routeParams.get("hangOrder");
                break;
            case "HangOrderPayActivity":
                HangOrderPayActivity t_HangOrderPayActivity = (HangOrderPayActivity) activity;
                t_HangOrderPayActivity.hangOrder = (HangOrder) ASApplication.getInstance().routeParams.get("hangOrder");
                t_HangOrderPayActivity.authCode = (String) ASApplication.getInstance().routeParams.get("authCode");
                t_HangOrderPayActivity.memberBean = (MemberBean) ASApplication.getInstance().routeParams.get("memberBean");
                break;
            case "OrderDetailActivity2":
                OrderDetailActivity2 t_OrderDetailActivity2 = (OrderDetailActivity2) activity;
                t_OrderDetailActivity2.orderBean = (OrderBean) ASApplication.getInstance().routeParams.get("orderBean");
                break;
            case "HangDetailActivity":
                HangDetailActivity t_HangDetailActivity = (HangDetailActivity) activity;
                // Example: launching HangDetailActivity with id mapped to the Integer 42 sets
                // orderId to 42; the String "42" under the same key would throw ClassCastException
                // here, while OrderDetailActivity and WriteoffDetailActivity need exactly that
                // String form.
                t_HangDetailActivity.orderId = (Integer) ASApplication.getInstance().routeParams.get("id");
                break;
            case "WriteoffDetailActivity":
                WriteoffDetailActivity t_WriteoffDetailActivity = (WriteoffDetailActivity) activity;
                t_WriteoffDetailActivity.orderId = (String) ASApplication.getInstance().routeParams.get("id");
                break;
            case "ActiveCodeDetailActivity":
                ActiveCodeDetailActivity t_ActiveCodeDetailActivity = (ActiveCodeDetailActivity) activity;
                t_ActiveCodeDetailActivity.deviceCode = (DeviceCodeBean) ASApplication.getInstance().routeParams.get("deviceCodeBean");
                break;
            case "HandoverDetailActivity":
                HandoverDetailActivity t_HandoverDetailActivity = (HandoverDetailActivity) activity;
                t_HandoverDetailActivity.handoverBean = (HandoverBean) ASApplication.getInstance().routeParams.get("handoverBean");
                break;
            case "CouponDetailActivity":
                CouponDetailActivity t_CouponDetailActivity = (CouponDetailActivity) activity;
                t_CouponDetailActivity.couponBean = (CouponBean) ASApplication.getInstance().routeParams.get("couponBean");
                break;
            case "CouponRecordListActivity":
                CouponRecordListActivity t_CouponRecordListActivity = (CouponRecordListActivity) activity;
                // couponId is cast to Integer, so a Long under this key fails the cast; autoboxing
                // a long value yields Long, not Integer.
                t_CouponRecordListActivity.couponId = (Integer) ASApplication.getInstance().routeParams.get("couponId");
                break;
            case "CouponGiveActivity":
                CouponGiveActivity t_CouponGiveActivity = (CouponGiveActivity) activity;
                t_CouponGiveActivity.couponBean = (CouponBean) ASApplication.getInstance().routeParams.get("couponBean");
                // CouponGiveActivity reads couponBean and couponCode as two separate keys;
                // couponBean is also the key read by CouponDetailActivity and
                // CouponQrcodeActivity.
                t_CouponGiveActivity.couponCode = (CouponCode) ASApplication.getInstance().routeParams.get("couponCode");
                break;
            case "CouponQrcodeActivity":
                CouponQrcodeActivity t_CouponQrcodeActivity = (CouponQrcodeActivity) activity;
                t_CouponQrcodeActivity.couponBean = (CouponBean) ASApplication.getInstance().routeParams.get("couponBean");
                break;
            case "HouseGoodsActivity":
                HouseGoodsActivity t_HouseGoodsActivity = (HouseGoodsActivity) activity;
                // The key model maps to goodsModel here; HouseGoodsGrouplActivity,
                // GoodsGrouplActivity, HouseGoodsDetailActivity and GoodsDetailActivity read the
                // same key as a GoodsBean, while SupplierDetailActivity reads it as a
                // SupplierBean.
                t_HouseGoodsActivity.goodsModel = (GoodsBean) ASApplication.getInstance().routeParams.get("model");
                break;
            case "GoodsRecordActivity":
                GoodsRecordActivity t_GoodsRecordActivity = (GoodsRecordActivity) activity;
                t_GoodsRecordActivity.goodsBean = (GoodsBean) ASApplication.getInstance().routeParams.get("goodsBean");
                break;
            case "HouseGoodsGrouplActivity":
                HouseGoodsGrouplActivity t_HouseGoodsGrouplActivity = (HouseGoodsGrouplActivity) activity;
                t_HouseGoodsGrouplActivity.model = (GoodsBean) ASApplication.getInstance().routeParams.get("model");
                break;
            case "GoodsPropsActivity":
                GoodsPropsActivity t_GoodsPropsActivity = (GoodsPropsActivity) activity;
                t_GoodsPropsActivity.goodsBean = (GoodsBean) ASApplication.getInstance().routeParams.get("goodsBean");
                break;
            case "GoodsGrouplActivity":
                GoodsGrouplActivity t_GoodsGrouplActivity = (GoodsGrouplActivity) activity;
                t_GoodsGrouplActivity.gb = (GoodsBean) ASApplication.getInstance().routeParams.get("model");
                break;
            case "GoodsCateListActivity":
                GoodsCateListActivity t_GoodsCateListActivity = (GoodsCateListActivity) activity;
                t_GoodsCateListActivity.goodsBean = (GoodsBean) ASApplication.getInstance().routeParams.get("goodsBean");
                break;
            case "GroupItemActivity":
                GroupItemActivity t_GroupItemActivity = (GroupItemActivity) activity;
                t_GroupItemActivity.groupItem = (GroupItem) ASApplication.getInstance().routeParams.get("groupItem");
                break;
            case "CodeListActivity":
                CodeListActivity t_CodeListActivity = (CodeListActivity) activity;
                t_CodeListActivity.goodsBean = (GoodsBean) ASApplication.getInstance().routeParams.get("goodsBean");
                break;
            case "HouseGoodsDetailActivity":
                HouseGoodsDetailActivity t_HouseGoodsDetailActivity = (HouseGoodsDetailActivity) activity;
                t_HouseGoodsDetailActivity.goods = (GoodsBean) ASApplication.getInstance().routeParams.get("model");
                break;
            case "GoodsSelectListActivity":
                GoodsSelectListActivity t_GoodsSelectListActivity = (GoodsSelectListActivity) activity;
                t_GoodsSelectListActivity.type = (Integer) ASApplication.getInstance().routeParams.get("type");
                // The barcode field is filled from the key code, not barcode, so a value put under
                // barcode is never read and the field stays null; type is cast to Integer.
                t_GoodsSelectListActivity.barcode = (String) ASApplication.getInstance().routeParams.get("code");
                break;
            case "UnitListActivity":
                UnitListActivity t_UnitListActivity = (UnitListActivity) activity;
                t_UnitListActivity.goodsBean = (GoodsBean) ASApplication.getInstance().routeParams.get("goodsBean");
                break;
            case "GoodsAddActivity":
                GoodsAddActivity t_GoodsAddActivity = (GoodsAddActivity) activity;
                t_GoodsAddActivity.type = (Integer) ASApplication.getInstance().routeParams.get("type");
                break;
            case "GoodsSubCateActivity":
                GoodsSubCateActivity t_GoodsSubCateActivity = (GoodsSubCateActivity) activity;
                t_GoodsSubCateActivity.subCategories = (String) ASApplication.getInstance().routeParams.get("subCategories");
                t_GoodsSubCateActivity.subCategory = (String) ASApplication.getInstance().routeParams.get("subCategory");
                // The key edit is cast to Boolean, as in AuthActivity; subCategories and
                // subCategory are both Strings under their own keys.
                t_GoodsSubCateActivity.editMode = (Boolean) ASApplication.getInstance().routeParams.get("edit");
                break;
            case "GoodsDetailActivity":
                GoodsDetailActivity t_GoodsDetailActivity = (GoodsDetailActivity) activity;
                t_GoodsDetailActivity.model = (GoodsBean) ASApplication.getInstance().routeParams.get("model");
                break;
            case "StorageInoutActivity":
                StorageInoutActivity t_StorageInoutActivity = (StorageInoutActivity) activity;
                // storageGoods lands in the field goodsExtra; InventoryGoodsActivity reads the
                // same key into its storageGoods field.
                t_StorageInoutActivity.goodsExtra = (StorageGoods) ASApplication.getInstance().routeParams.get("storageGoods");
                break;
            case "StorageDraftActivity":
                StorageDraftActivity t_StorageDraftActivity = (StorageDraftActivity) activity;
                // storageBean is the key for StorageDraftActivity, StorageAppendActivity and
                // StorageDetailActivity; the draft screen stores it in storage, the other two in
                // storageBean.
                t_StorageDraftActivity.storage = (StorageBean) ASApplication.getInstance().routeParams.get("storageBean");
                break;
            case "StorageAppendActivity":
                StorageAppendActivity t_StorageAppendActivity = (StorageAppendActivity) activity;
                t_StorageAppendActivity.storageBean = (StorageBean) ASApplication.getInstance().routeParams.get("storageBean");
                break;
            case "StorageDetailActivity":
                StorageDetailActivity t_StorageDetailActivity = (StorageDetailActivity) activity;
                t_StorageDetailActivity.storageBean = (StorageBean) ASApplication.getInstance().routeParams.get("storageBean");
                break;
            case "SearchActivity":
                SearchActivity t_SearchActivity = (SearchActivity) activity;
                t_SearchActivity.search = (String) ASApplication.getInstance().routeParams.get("search");
                // Here type is cast to String; GoodsSelectListActivity, GoodsAddActivity,
                // PurchaseOrderGoodsActivity and PurchasePlanGoodsActivity cast type to Integer,
                // so the value under type has to suit the target.
                t_SearchActivity.type = (String) ASApplication.getInstance().routeParams.get("type");
                // The key is onSearchCallback; the plain key callback is read only by
                // PurchaseOrderListActivity2.
                t_SearchActivity.searchCallback = (SearchCallback) ASApplication.getInstance().routeParams.get("onSearchCallback");
                break;
            case "WebviewActivity":
                WebviewActivity t_WebviewActivity = (WebviewActivity) activity;
                t_WebviewActivity.url = (String) ASApplication.getInstance().routeParams.get("url");
                t_WebviewActivity.content = (String) ASApplication.getInstance().routeParams.get("content");
                break;
            case "InventoryDetailActivity":
                InventoryDetailActivity t_InventoryDetailActivity = (InventoryDetailActivity) activity;
                t_InventoryDetailActivity.inventoryBean = (InventoryBean) ASApplication.getInstance().routeParams.get("inventoryBean");
                break;
            case "InventoryAddActivity":
                InventoryAddActivity t_InventoryAddActivity = (InventoryAddActivity) activity;
                t_InventoryAddActivity.inventoryBean = (InventoryBean) ASApplication.getInstance().routeParams.get("inventoryBean");
                break;
            case "InventoryGoodsActivity":
                InventoryGoodsActivity t_InventoryGoodsActivity = (InventoryGoodsActivity) activity;
                t_InventoryGoodsActivity.storageGoods = (StorageGoods) ASApplication.getInstance().routeParams.get("storageGoods");
                break;
            case "PurchaseRecordListActivity":
                PurchaseRecordListActivity t_PurchaseRecordListActivity = (PurchaseRecordListActivity) activity;
                // The key poId goes into purchaseOrderId here and into poId in
                // PurchaseOrderListActivity2.
                t_PurchaseRecordListActivity.purchaseOrderId = (String) ASApplication.getInstance().routeParams.get("poId");
                break;
            case "PurchaseOrderListActivity":
                PurchaseOrderListActivity t_PurchaseOrderListActivity = (PurchaseOrderListActivity) activity;
                t_PurchaseOrderListActivity.planId = (String) ASApplication.getInstance().routeParams.get("planId");
                break;
            case "PurchaseTransportDetailActivity":
                PurchaseTransportDetailActivity t_PurchaseTransportDetailActivity = (PurchaseTransportDetailActivity) activity;
                t_PurchaseTransportDetailActivity.purchaseTransport = (PurchaseTransport) ASApplication.getInstance().routeParams.get("purchaseTransport");
                break;
            case "PurchaseDraftActivity":
                PurchaseDraftActivity t_PurchaseDraftActivity = (PurchaseDraftActivity) activity;
                // purchasePlan feeds three screens, PurchaseDraftActivity, PurchaseGoodsActivity
                // and PurchasePlanDetailActivity, each casting it to PurchasePlan.
                t_PurchaseDraftActivity.purchasePlan = (PurchasePlan) ASApplication.getInstance().routeParams.get("purchasePlan");
                break;
            case "PurchaseGoodsActivity":
                PurchaseGoodsActivity t_PurchaseGoodsActivity = (PurchaseGoodsActivity) activity;
                t_PurchaseGoodsActivity.purchasePlan = (PurchasePlan) ASApplication.getInstance().routeParams.get("purchasePlan");
                break;
            case "PurchaseOrderTransportActivity":
                PurchaseOrderTransportActivity t_PurchaseOrderTransportActivity = (PurchaseOrderTransportActivity) activity;
                // purchaseOrder is read by four screens, PurchaseOrderTransportActivity,
                // PurchaseOrderDraftActivity, PurchaseOrderDetailActivity and
                // PurchaseAppendActivity, each casting it to PurchaseOrder.
                t_PurchaseOrderTransportActivity.purchaseOrder = (PurchaseOrder) ASApplication.getInstance().routeParams.get("purchaseOrder");
                break;
            case "PurchaseGoodsPriceActivity":
                PurchaseGoodsPriceActivity t_PurchaseGoodsPriceActivity = (PurchaseGoodsPriceActivity) activity;
                t_PurchaseGoodsPriceActivity.orderGoods = (PurchaseOrderGoods) ASApplication.getInstance().routeParams.get("orderGoods");
                break;
            case "PurchaseOrderListActivity2":
                PurchaseOrderListActivity2 t_PurchaseOrderListActivity2 = (PurchaseOrderListActivity2) activity;
                t_PurchaseOrderListActivity2.poId = (String) ASApplication.getInstance().routeParams.get("poId");
                // The callback is cast to the nested type
                // PurchaseOrderListActivity2.OrderGoodsCallback; any other object under callback
                // throws ClassCastException.
                t_PurchaseOrderListActivity2.callback = (PurchaseOrderListActivity2.OrderGoodsCallback) ASApplication.getInstance().routeParams.get("callback");
                break;
            case "PurchaseOrderDraftActivity":
                PurchaseOrderDraftActivity t_PurchaseOrderDraftActivity = (PurchaseOrderDraftActivity) activity;
                t_PurchaseOrderDraftActivity.purchaseOrder = (PurchaseOrder) ASApplication.getInstance().routeParams.get("purchaseOrder");
                break;
            case "PurchaseOrderGoodsActivity":
                PurchaseOrderGoodsActivity t_PurchaseOrderGoodsActivity = (PurchaseOrderGoodsActivity) activity;
                t_PurchaseOrderGoodsActivity.orderGoods = (PurchaseOrderGoods) ASApplication.getInstance().routeParams.get("orderGoods");
                // type is stored in the field mode; orderGoods is the same key
                // PurchaseGoodsPriceActivity reads.
                t_PurchaseOrderGoodsActivity.mode = (Integer) ASApplication.getInstance().routeParams.get("type");
                break;
            case "PurchasePlanGoodsActivity":
                PurchasePlanGoodsActivity t_PurchasePlanGoodsActivity = (PurchasePlanGoodsActivity) activity;
                t_PurchasePlanGoodsActivity.planDetail = (PurchasePlanDetail) ASApplication.getInstance().routeParams.get("planDetail");
                // planDetail and type are separate keys, and type must be an Integer.
                t_PurchasePlanGoodsActivity.type = (Integer) ASApplication.getInstance().routeParams.get("type");
                break;
            case "PurchaseOrderDetailActivity":
                PurchaseOrderDetailActivity t_PurchaseOrderDetailActivity = (PurchaseOrderDetailActivity) activity;
                t_PurchaseOrderDetailActivity.purchaseOrder = (PurchaseOrder) ASApplication.getInstance().routeParams.get("purchaseOrder");
                break;
            case "PurchaseAppendActivity":
                PurchaseAppendActivity t_PurchaseAppendActivity = (PurchaseAppendActivity) activity;
                t_PurchaseAppendActivity.purchaseOrder = (PurchaseOrder) ASApplication.getInstance().routeParams.get("purchaseOrder");
                break;
            case "PurchasePlanDetailActivity":
                PurchasePlanDetailActivity t_PurchasePlanDetailActivity = (PurchasePlanDetailActivity) activity;
                t_PurchasePlanDetailActivity.purchasePlan = (PurchasePlan) ASApplication.getInstance().routeParams.get("purchasePlan");
                break;
            case "AuthActivity":
                AuthActivity t_AuthActivity = (AuthActivity) activity;
                t_AuthActivity.authIds = (String) ASApplication.getInstance().routeParams.get("ids");
                // edit is cast to Boolean, so a String such as "true" under that key throws
                // ClassCastException.
                t_AuthActivity.editable = (Boolean) ASApplication.getInstance().routeParams.get("edit");
                break;
            case "CaptureActivity":
                CaptureActivity t_CaptureActivity = (CaptureActivity) activity;
                t_CaptureActivity.scanCallback = (ScanCallback) ASApplication.getInstance().routeParams.get("onScanSuccessCallback");
                t_CaptureActivity.pageTitle = (String) ASApplication.getInstance().routeParams.get("title");
                t_CaptureActivity.tipText = (String) ASApplication.getInstance().routeParams.get("tip");
                // scanType is cast to Integer; the callback key is onScanSuccessCallback, while
                // title and tip fill pageTitle and tipText.
                t_CaptureActivity.scanType = (Integer) ASApplication.getInstance().routeParams.get("scanType");
                break;
            case "SupplierListActivity":
                SupplierListActivity t_SupplierListActivity = (SupplierListActivity) activity;
                // goodsId and supplierId are separate Integer keys and manage is a Boolean; each
                // may be absent on its own and then arrives as null.
                t_SupplierListActivity.goodsId = (Integer) ASApplication.getInstance().routeParams.get("goodsId");
                t_SupplierListActivity.supplierId = (Integer) ASApplication.getInstance().routeParams.get("supplierId");
                t_SupplierListActivity.manage = (Boolean) ASApplication.getInstance().routeParams.get("manage");
                break;
            case "SupplierDetailActivity":
                SupplierDetailActivity t_SupplierDetailActivity = (SupplierDetailActivity) activity;
                // For this target model must hold a SupplierBean; a GoodsBean put under model, as
                // goods screens expect, throws ClassCastException here.
                t_SupplierDetailActivity.supplier = (SupplierBean) ASApplication.getInstance().routeParams.get("model");
                break;

            // Unlisted screens, such as the list screens, MainActivity or LoginActivity, end here
            // without touching routeParams, so a null map does no harm for them.
            default:
                break;
        }
    }

    /**
     * 带参数启动Activity
     */
    public static void launchActivityWithParams(Class clazz, final HashMap params) {
        // Forwards with a null View; the keys and value types in params have to match the case for
        // clazz in restoreActivityParams.
        launchActivity(clazz, params, null);
    }

    /**
     * 启动无参数的Activity
     */
    public static void launchActivityPlain(Class clazz) {
        // Stores null as routeParams, so it only suits targets without a case in
        // restoreActivityParams; for a listed target the first routeParams.get would throw
        // NullPointerException.
        launchActivity(clazz, null, null);
    }

}
