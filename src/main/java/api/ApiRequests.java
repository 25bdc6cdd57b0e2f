/*
 * Wraps each remote call of the shared ApiClient service in a static method that returns an RxJava
 * 1 Observable of HttpResult, typed to the payload that service method yields. Every method except
 * upload passes its TreeMap through ApiClient.signedParams and hands the result to the service
 * method of the same name. upload hands its RequestBody straight on, and checkQrcodeExist also
 * passes a code string beside the map. Each chain subscribes on Schedulers.io() and then observes
 * on AndroidSchedulers.mainThread(), so the service work is started off the UI thread while
 * onNext, onError and onCompleted all arrive on the main thread.
 */
package api;

import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.bean.ComCity;
import com.jalnotor.assist.bean.CouponBean;
import com.jalnotor.assist.bean.CouponCode;
import com.jalnotor.assist.bean.CouponGiveRecord;
import com.jalnotor.assist.bean.CouponMember;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.Data;
import com.jalnotor.assist.bean.DayCount;
import com.jalnotor.assist.bean.DeviceCodeBean;
import com.jalnotor.assist.bean.DmsDevice;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.bean.GoodsData;
import com.jalnotor.assist.bean.GoodsRecord;
import com.jalnotor.assist.bean.GoodsStatistics;
import com.jalnotor.assist.bean.GroupDetail;
import com.jalnotor.assist.bean.GroupGoods;
import com.jalnotor.assist.bean.HandoverBean;
import com.jalnotor.assist.bean.HandoverCategory;
import com.jalnotor.assist.bean.HandoverGoods;
import com.jalnotor.assist.bean.HandoverStatistics;
import com.jalnotor.assist.bean.HangOrder;
import com.jalnotor.assist.bean.InventoryBean;
import com.jalnotor.assist.bean.InventoryDetailBean;
import com.jalnotor.assist.bean.KvBean;
import com.jalnotor.assist.bean.MemberBean;
import com.jalnotor.assist.bean.MmsIndustryStruct;
import com.jalnotor.assist.bean.MmsMerchant;
import com.jalnotor.assist.bean.MmsMerchantSet;
import com.jalnotor.assist.bean.OrderBean;
import com.jalnotor.assist.bean.OrderData;
import com.jalnotor.assist.bean.OrderDetail;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.bean.PayResp;
import com.jalnotor.assist.bean.PurchaseOrder;
import com.jalnotor.assist.bean.PurchaseOrderGoods;
import com.jalnotor.assist.bean.PurchaseOrderGoodsPriceSurvey;
import com.jalnotor.assist.bean.PurchaseOrderRecord;
import com.jalnotor.assist.bean.PurchasePlan;
import com.jalnotor.assist.bean.PurchasePlanDetail;
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.bean.PurchaseTransportGoods;
import com.jalnotor.assist.bean.StorageBean;
import com.jalnotor.assist.bean.StorageGoods;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.bean.UmsAdminDetail;
import com.jalnotor.assist.bean.UmsAdminToken;
import com.jalnotor.assist.bean.UmsAuth;
import com.jalnotor.assist.bean.UpdateBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 由 @ApiFactory 按 com.jalnotor.assist.api.ApiService 生成: 每个接口方法一个同名静态方法,
 * 在 io 线程请求, 在主线程回调; 参数中的 null 值不发送
 */
public final class ApiRequests {

    /**
     * ApiClient.getService() and ApiClient.signedParams(params) are evaluated as arguments, so
     * they run on the calling thread at the moment this method is called, before subscribeOn has
     * any effect; only the subscription to the service's Observable is moved to the io scheduler.
     * The same ordering holds for every method in this class, so anything slow inside signedParams
     * would block the caller, often the main thread.
     */
    public static Observable<HttpResult<MemberBean>> cashierMemberLogin(TreeMap<String, Object> params) {
        return ApiClient.getService().cashierMemberLogin(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callers build a TreeMap, so its keys reach signedParams in ascending String order no matter
     * the order they were put in; keys put as "username" then "password" iterate as "password",
     * "username". A TreeMap with natural ordering throws NullPointerException on a null key at put
     * time, before this method is ever reached.
     */
    public static Observable<HttpResult<UmsAdminToken>> login(TreeMap<String, Object> params) {
        return ApiClient.getService().login(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The StoreHouseBean arrives in onNext, which observeOn has already moved to the main thread,
     * so a subscriber may update views there directly without posting to a Handler.
     */
    public static Observable<HttpResult<StoreHouseBean>> getStoreHouseByMerchantId(TreeMap<String, Object> params) {
        return ApiClient.getService().getStoreHouseByMerchantId(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<MmsMerchant> is also the payload type of getBusinessMerchantList and
     * getMerchantChooseRelPageList, so one result handler written for that type fits all three
     * calls.
     */
    public static Observable<HttpResult<Data<MmsMerchant>>> getCompanyList(TreeMap<String, Object> params) {
        return ApiClient.getService().getCompanyList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The payload is typed Object, so the caller gets no typed data back; anything it uses to
     * decide the outcome has to come from the HttpResult wrapper, not from its payload.
     */
    public static Observable<HttpResult<Object>> editSelf(TreeMap<String, Object> params) {
        return ApiClient.getService().editSelf(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields a single GoodsBean, the same type that queryGood, addHouseGoods and the merchant
     * goods add and update calls emit, so one detail view model can take any of them.
     */
    public static Observable<HttpResult<GoodsBean>> getHouseGoodsById(TreeMap<String, Object> params) {
        return ApiClient.getService().getHouseGoodsById(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Boolean payload is boxed; unboxing it straight into a boolean throws
     * NullPointerException if the result carries no value, while Boolean.TRUE.equals(value) treats
     * that case as false.
     */
    public static Observable<HttpResult<Boolean>> verifyPassword(TreeMap<String, Object> params) {
        return ApiClient.getService().verifyPassword(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A single MmsMerchantSet is the payload; nothing in this method supplies a merchant key, so
     * whatever identifies the merchant must already be in the caller's map.
     */
    public static Observable<HttpResult<MmsMerchantSet>> getMerchantSetDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().getMerchantSetDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares its Data<MmsMerchant> payload with getCompanyList; the two differ only in which
     * service method receives the map.
     */
    public static Observable<HttpResult<Data<MmsMerchant>>> getBusinessMerchantList(TreeMap<String, Object> params) {
        return ApiClient.getService().getBusinessMerchantList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the MmsMerchant lists above, the items here are wrapped in DLIST rather than Data, so
     * a handler written for a Data result cannot take this one.
     */
    public static Observable<HttpResult<DLIST<UmsAdminDetail>>> getAdminList(TreeMap<String, Object> params) {
        return ApiClient.getService().getAdminList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A single UmsAdminDetail, the same element type that getAdminList wraps in DLIST, so one row
     * model can serve both the list and its detail.
     */
    public static Observable<HttpResult<UmsAdminDetail>> getAdminDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().getAdminDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload like editSelf. A failed request reaches the subscriber through onError on the
     * main thread, and RxJava 1 throws OnErrorNotImplementedException there when the subscriber
     * gives no error callback.
     */
    public static Observable<HttpResult<Object>> modifyPassword(TreeMap<String, Object> params) {
        return ApiClient.getService().modifyPassword(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A plain List<UmsAuth> payload with no Data or DLIST wrapper, so items are read straight off
     * the payload.
     */
    public static Observable<HttpResult<List<UmsAuth>>> getRoleAuthList(TreeMap<String, Object> params) {
        return ApiClient.getService().getRoleAuthList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only method whose argument never passes through ApiClient.signedParams: the RequestBody
     * goes to the service as it stands, so the caller builds the whole body, including its media
     * type, itself. The payload is a String.
     */
    public static Observable<HttpResult<String>> upload(RequestBody pictureData) {
        return ApiClient.getService().upload(pictureData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same GoodsCateBean items as getCategoryDlistPage below but wrapped in Data instead of DLIST;
     * moving a screen from one call to the other means changing its result type as well.
     */
    public static Observable<HttpResult<Data<GoodsCateBean>>> getCategoryPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getCategoryPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * DLIST-wrapped counterpart of getCategoryPageList; both take the same kind of TreeMap and
     * differ in the service method and the wrapper type.
     */
    public static Observable<HttpResult<DLIST<GoodsCateBean>>> getCategoryDlistPage(TreeMap<String, Object> params) {
        return ApiClient.getService().getCategoryDlistPage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A List<GoodsBean> payload, whereas queryGood below yields one GoodsBean; a caller that wants
     * a single hit from this search has to choose it from the list and allow for the list being
     * empty.
     */
    public static Observable<HttpResult<List<GoodsBean>>> searchGoodsInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().searchGoodsInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single GoodsBean payload; a lookup key, if any, travels only inside the caller's map, since
     * the method takes no other argument.
     */
    public static Observable<HttpResult<GoodsBean>> queryGood(TreeMap<String, Object> params) {
        return ApiClient.getService().queryGood(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * addCategory, updateCategory and deleteCategory all return an Object payload through the same
     * path, so they differ only in the service method called and the keys the caller puts in the
     * map.
     */
    public static Observable<HttpResult<Object>> addCategory(TreeMap<String, Object> params) {
        return ApiClient.getService().addCategory(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> updateCategory(TreeMap<String, Object> params) {
        return ApiClient.getService().updateCategory(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike editHouseGoods below, which returns Object, this call yields a typed GoodsBean, so a
     * caller can read a GoodsBean back from the payload after adding.
     */
    public static Observable<HttpResult<GoodsBean>> addHouseGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().addHouseGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; a caller that needs the edited goods after this call has to fetch them
     * again, for example with getHouseGoodsById.
     */
    public static Observable<HttpResult<Object>> editHouseGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().editHouseGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteCategory(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteCategory(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getMerchantGoodsList, getHouseGoodsPageList, queryHouseGoodsByPage and
     * getMerchantGroupGoodsList all emit Data<GoodsBean>, so one adapter fed by that type can show
     * any of them.
     */
    public static Observable<HttpResult<Data<GoodsBean>>> getMerchantGoodsList(TreeMap<String, Object> params) {
        return ApiClient.getService().getMerchantGoodsList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Data<GoodsBean>>> getHouseGoodsPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getHouseGoodsPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Items here are GroupGoods rather than GoodsBean: the Data wrapper is the same as the
     * neighbouring calls but the element type differs, so their adapters are not interchangeable.
     */
    public static Observable<HttpResult<Data<GroupGoods>>> queryGroupGoodsByPage(TreeMap<String, Object> params) {
        return ApiClient.getService().queryGroupGoodsByPage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Data<GoodsBean>>> queryHouseGoodsByPage(TreeMap<String, Object> params) {
        return ApiClient.getService().queryHouseGoodsByPage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The batch is described entirely by the map's contents; nothing here splits, checks or counts
     * items, so whatever the caller puts in the map goes through signedParams as one call.
     */
    public static Observable<HttpResult<Object>> batchPublishHouseGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().batchPublishHouseGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same single-call batch shape as batchPublishHouseGoods, aimed at a different service method.
     */
    public static Observable<HttpResult<Object>> batchPublishGroupGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().batchPublishGroupGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits a GroupDetail, a different type from the GroupGoods returned by
     * getMerchantGroupGoodsInfo, so a screen built on one cannot take the other's result.
     */
    public static Observable<HttpResult<GroupDetail>> getGroupGoodsById(TreeMap<String, Object> params) {
        return ApiClient.getService().getGroupGoodsById(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * editGroupGoods, addGroupGoods and deleteGroupGoods all return Object, so after any of them
     * the caller reloads group data itself if it needs the new state.
     */
    public static Observable<HttpResult<Object>> editGroupGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().editGroupGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> addGroupGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().addGroupGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteGroupGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteGroupGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Despite working with group goods, the payload element is GoodsBean, not GroupGoods, so it
     * fits the GoodsBean list adapters.
     */
    public static Observable<HttpResult<Data<GoodsBean>>> getMerchantGroupGoodsList(TreeMap<String, Object> params) {
        return ApiClient.getService().getMerchantGroupGoodsList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * addMerchantGoods and updateMerchantGoods both yield a GoodsBean, while deleteMerchantGoods
     * yields Object.
     */
    public static Observable<HttpResult<GoodsBean>> addMerchantGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().addMerchantGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<GoodsBean>> updateMerchantGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().updateMerchantGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteMerchantGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteMerchantGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A single StorageGoods payload, the same element type used by the storage and inventory
     * detail lists further down.
     */
    public static Observable<HttpResult<StorageGoods>> getGoodsInventoryInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getGoodsInventoryInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deleteGoods takes its target from the map, while deleteGoodsByIds below uses a separate
     * service method; both return Object.
     */
    public static Observable<HttpResult<Object>> deleteGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares the GoodsData payload type with getGoodsCountBaseInfo.
     */
    public static Observable<HttpResult<GoodsData>> getGoodsTotalPrice(TreeMap<String, Object> params) {
        return ApiClient.getService().getGoodsTotalPrice(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * How several ids are laid out in the map is left to the caller and ApiClient.signedParams;
     * this method adds nothing of its own to the map.
     */
    public static Observable<HttpResult<Object>> deleteGoodsByIds(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteGoodsByIds(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * List<KvBean> payload whose order is whatever the service delivers, since nothing here sorts
     * it.
     */
    public static Observable<HttpResult<List<KvBean>>> getAllSaleUnit(TreeMap<String, Object> params) {
        return ApiClient.getService().getAllSaleUnit(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; the map alone says which goods go to which group.
     */
    public static Observable<HttpResult<Object>> addHouseGoods2Group(TreeMap<String, Object> params) {
        return ApiClient.getService().addHouseGoods2Group(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteHouseGoods(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteHouseGoods(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * updateGoodsGroup and addGoodsGroup both return GoodsBean rather than a group type, so
     * callers read GoodsBean fields from the result.
     */
    public static Observable<HttpResult<GoodsBean>> updateGoodsGroup(TreeMap<String, Object> params) {
        return ApiClient.getService().updateGoodsGroup(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<GoodsBean>> addGoodsGroup(TreeMap<String, Object> params) {
        return ApiClient.getService().addGoodsGroup(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A single GroupGoods, the same element type that queryGroupGoodsByPage and
     * getGroupGoodsChooseList wrap in Data.
     */
    public static Observable<HttpResult<GroupGoods>> getMerchantGroupGoodsInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getMerchantGroupGoodsInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<GoodsRecord> payload, the only call here whose items are GoodsRecord.
     */
    public static Observable<HttpResult<Data<GoodsRecord>>> getGoodsCountRecordPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getGoodsCountRecordPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single DayCount payload; any date range or scope has to be in the caller's map, since the
     * method takes nothing else.
     */
    public static Observable<HttpResult<DayCount>> getAppIndexOverview(TreeMap<String, Object> params) {
        return ApiClient.getService().getAppIndexOverview(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same GoodsData type as getGoodsTotalPrice, so a view bound to GoodsData can show either
     * result.
     */
    public static Observable<HttpResult<GoodsData>> getGoodsCountBaseInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getGoodsCountBaseInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<HandoverBean> payload; getHandoverDetail below emits a bare HandoverBean, so list rows
     * and detail share one type.
     */
    public static Observable<HttpResult<Data<HandoverBean>>> getHandoverPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getHandoverPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single HandoverStatistics payload.
     */
    public static Observable<HttpResult<HandoverStatistics>> getHandoverStatistics(TreeMap<String, Object> params) {
        return ApiClient.getService().getHandoverStatistics(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declared as ArrayList rather than List, so the payload can go straight to an API that
     * demands an ArrayList without a copy; getHandoverCategoryList is declared the same way.
     */
    public static Observable<HttpResult<ArrayList<HandoverGoods>>> getHandoverGoodsList(TreeMap<String, Object> params) {
        return ApiClient.getService().getHandoverGoodsList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<OrderBean> payload, the same type that getVendingOrderList emits, so one order list
     * adapter fits both.
     */
    public static Observable<HttpResult<Data<OrderBean>>> getPageOrderInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getPageOrderInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single OrderDetail, a different type from the OrderBean rows of the order lists.
     */
    public static Observable<HttpResult<OrderDetail>> getOrderDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().getOrderDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Plain List<OrderGoods> with no Data wrapper.
     */
    public static Observable<HttpResult<List<OrderGoods>>> getOrderGoodsList(TreeMap<String, Object> params) {
        return ApiClient.getService().getOrderGoodsList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single OrderData payload.
     */
    public static Observable<HttpResult<OrderData>> getOrderStatisticsBaseInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getOrderStatisticsBaseInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ArrayList-typed like getHandoverGoodsList, holding HandoverCategory items.
     */
    public static Observable<HttpResult<ArrayList<HandoverCategory>>> getHandoverCategoryList(TreeMap<String, Object> params) {
        return ApiClient.getService().getHandoverCategoryList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * HandoverBean, the same type as the items of getHandoverPageList.
     */
    public static Observable<HttpResult<HandoverBean>> getHandoverDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().getHandoverDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<GroupGoods>, matching queryGroupGoodsByPage's payload type.
     */
    public static Observable<HttpResult<Data<GroupGoods>>> getGroupGoodsChooseList(TreeMap<String, Object> params) {
        return ApiClient.getService().getGroupGoodsChooseList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<StorageBean> payload; selectStorage below emits a single StorageBean of the same type.
     */
    public static Observable<HttpResult<Data<StorageBean>>> getStoragePageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getStoragePageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cancelStorage, deleteStorage and saveStorage all return Object, so the caller refreshes the
     * storage list itself if it needs the change shown.
     */
    public static Observable<HttpResult<Object>> cancelStorage(TreeMap<String, Object> params) {
        return ApiClient.getService().cancelStorage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteStorage(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteStorage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<StorageBean>> selectStorage(TreeMap<String, Object> params) {
        return ApiClient.getService().selectStorage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getStorageDetailList yields a plain List<StorageGoods> while getStorageDetailPageList yields
     * Data<StorageGoods>; same items, different wrapper.
     */
    public static Observable<HttpResult<List<StorageGoods>>> getStorageDetailList(TreeMap<String, Object> params) {
        return ApiClient.getService().getStorageDetailList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Data<StorageGoods>>> getStorageDetailPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getStorageDetailPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> saveStorage(TreeMap<String, Object> params) {
        return ApiClient.getService().saveStorage(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The DLIST-wrapped supplier list; getSupplierDataList below wraps the same SupplierBean items
     * in Data instead.
     */
    public static Observable<HttpResult<DLIST<SupplierBean>>> getSupplierPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getSupplierPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * updateSupplier, deleteSupplier and addSupplier all return Object.
     */
    public static Observable<HttpResult<Object>> updateSupplier(TreeMap<String, Object> params) {
        return ApiClient.getService().updateSupplier(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteSupplier(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteSupplier(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> addSupplier(TreeMap<String, Object> params) {
        return ApiClient.getService().addSupplier(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<SupplierBean>, the Data-wrapped counterpart of getSupplierPageList.
     */
    public static Observable<HttpResult<Data<SupplierBean>>> getSupplierDataList(TreeMap<String, Object> params) {
        return ApiClient.getService().getSupplierDataList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; getSupplierGoodsRelationshipList below reads relationships back as a plain
     * List<SupplierBean>.
     */
    public static Observable<HttpResult<Object>> saveSupplierGoodsRelationship(TreeMap<String, Object> params) {
        return ApiClient.getService().saveSupplierGoodsRelationship(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<List<SupplierBean>>> getSupplierGoodsRelationshipList(TreeMap<String, Object> params) {
        return ApiClient.getService().getSupplierGoodsRelationshipList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Third call with a Data<MmsMerchant> payload, alongside getCompanyList and
     * getBusinessMerchantList.
     */
    public static Observable<HttpResult<Data<MmsMerchant>>> getMerchantChooseRelPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getMerchantChooseRelPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * onceAddPurchaseOrder and addPurchaseOrder both return Object and differ only in the service
     * method they call.
     */
    public static Observable<HttpResult<Object>> onceAddPurchaseOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().onceAddPurchaseOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<PurchaseOrder>; getPurchaseOrderInfo below emits one PurchaseOrder of the same type.
     */
    public static Observable<HttpResult<Data<PurchaseOrder>>> getPurchaseOrderList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseOrderList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cancelPurchaseOrder and deletePurchaseOrder both return Object.
     */
    public static Observable<HttpResult<Object>> cancelPurchaseOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().cancelPurchaseOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deletePurchaseOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().deletePurchaseOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Plain List<PurchaseOrderGoods> with no wrapper.
     */
    public static Observable<HttpResult<List<PurchaseOrderGoods>>> getPurchaseOrderDetailList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseOrderDetailList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<PurchaseOrder>> getPurchaseOrderInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseOrderInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<PurchaseOrderRecord> payload.
     */
    public static Observable<HttpResult<Data<PurchaseOrderRecord>>> getPurchaseOrderRecordList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseOrderRecordList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> addPurchaseOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().addPurchaseOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload like addPurchaseOrder.
     */
    public static Observable<HttpResult<Object>> updatePurchaseOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().updatePurchaseOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single PurchaseOrderGoodsPriceSurvey; nothing here compares prices, so the value is whatever
     * the service reports.
     */
    public static Observable<HttpResult<PurchaseOrderGoodsPriceSurvey>> getLowestGoodsPrice(TreeMap<String, Object> params) {
        return ApiClient.getService().getLowestGoodsPrice(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; the new status is whatever value the caller puts in the map.
     */
    public static Observable<HttpResult<Object>> updatePurchaseOrderTakeStatus(TreeMap<String, Object> params) {
        return ApiClient.getService().updatePurchaseOrderTakeStatus(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<PurchaseTransport> payload.
     */
    public static Observable<HttpResult<Data<PurchaseTransport>>> getPurchaseTransportList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseTransportList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getPurchaseTransportDetailList yields a plain List<PurchaseTransportGoods>, and
     * getPurchaseTransportGoodsList a Data of the same items.
     */
    public static Observable<HttpResult<List<PurchaseTransportGoods>>> getPurchaseTransportDetailList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseTransportDetailList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Data<PurchaseTransportGoods>>> getPurchaseTransportGoodsList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchaseTransportGoodsList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; the status again comes only from the map.
     */
    public static Observable<HttpResult<Object>> updatePurchaseTransportStatus(TreeMap<String, Object> params) {
        return ApiClient.getService().updatePurchaseTransportStatus(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getPurchasePlanSupplierDetailList, getPurchasePlanDetailList and getPlanGoodsList all return
     * List<PurchasePlanDetail>, so one row type serves all three.
     */
    public static Observable<HttpResult<List<PurchasePlanDetail>>> getPurchasePlanSupplierDetailList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchasePlanSupplierDetailList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<PurchasePlan>; getPurchasePlanInfo below emits one PurchasePlan of the same type.
     */
    public static Observable<HttpResult<Data<PurchasePlan>>> getPurchasePlanList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchasePlanList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<List<PurchasePlanDetail>>> getPurchasePlanDetailList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchasePlanDetailList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<PurchasePlan>> getPurchasePlanInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getPurchasePlanInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * savePurchasePlan, cancelPurchasePlan, deletePurchasePlan and updatePurchasePlan all return
     * Object.
     */
    public static Observable<HttpResult<Object>> savePurchasePlan(TreeMap<String, Object> params) {
        return ApiClient.getService().savePurchasePlan(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> cancelPurchasePlan(TreeMap<String, Object> params) {
        return ApiClient.getService().cancelPurchasePlan(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deletePurchasePlan(TreeMap<String, Object> params) {
        return ApiClient.getService().deletePurchasePlan(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> updatePurchasePlan(TreeMap<String, Object> params) {
        return ApiClient.getService().updatePurchasePlan(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<List<PurchasePlanDetail>>> getPlanGoodsList(TreeMap<String, Object> params) {
        return ApiClient.getService().getPlanGoodsList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; whatever identifies the order travels in the map.
     */
    public static Observable<HttpResult<Object>> writeOffOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().writeOffOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload.
     */
    public static Observable<HttpResult<Object>> addFeedback(TreeMap<String, Object> params) {
        return ApiClient.getService().addFeedback(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getCityList, getProvinceList and getAreaList all return List<ComCity>, so one item type
     * serves all three; which set comes back depends only on the service method and the map keys.
     */
    public static Observable<HttpResult<List<ComCity>>> getCityList(TreeMap<String, Object> params) {
        return ApiClient.getService().getCityList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<List<ComCity>>> getProvinceList(TreeMap<String, Object> params) {
        return ApiClient.getService().getProvinceList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<List<ComCity>>> getAreaList(TreeMap<String, Object> params) {
        return ApiClient.getService().getAreaList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload; addInventory, deleteInventory, addInventoryDetail and confirmInventory all
     * share this shape.
     */
    public static Observable<HttpResult<Object>> addInventory(TreeMap<String, Object> params) {
        return ApiClient.getService().addInventory(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<InventoryBean> payload.
     */
    public static Observable<HttpResult<Data<InventoryBean>>> getInventoryPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getInventoryPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Items are StorageGoods, the same type as the storage detail lists, so an adapter built for
     * storage details can show inventory details too.
     */
    public static Observable<HttpResult<List<StorageGoods>>> getInventoryDetailList(TreeMap<String, Object> params) {
        return ApiClient.getService().getInventoryDetailList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Data<StorageGoods>>> getInventoryDetailPageList(TreeMap<String, Object> params) {
        return ApiClient.getService().getInventoryDetailPageList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single InventoryDetailBean, a different type from the StorageGoods detail rows.
     */
    public static Observable<HttpResult<InventoryDetailBean>> getInventoryDetailBaseInfo(TreeMap<String, Object> params) {
        return ApiClient.getService().getInventoryDetailBaseInfo(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> deleteInventory(TreeMap<String, Object> params) {
        return ApiClient.getService().deleteInventory(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> addInventoryDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().addInventoryDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> confirmInventory(TreeMap<String, Object> params) {
        return ApiClient.getService().confirmInventory(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single UpdateBean; any current version value has to be placed in the map by the caller.
     */
    public static Observable<HttpResult<UpdateBean>> checkVersion(TreeMap<String, Object> params) {
        return ApiClient.getService().checkVersion(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<CouponGiveRecord> payload.
     */
    public static Observable<HttpResult<Data<CouponGiveRecord>>> getCouponGiveList(TreeMap<String, Object> params) {
        return ApiClient.getService().getCouponGiveList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<DmsDevice>; editDeviceAnotherName below returns Object, so a renamed device shows only
     * after this list is fetched again.
     */
    public static Observable<HttpResult<Data<DmsDevice>>> getDeviceList(TreeMap<String, Object> params) {
        return ApiClient.getService().getDeviceList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<DeviceCodeBean> payload.
     */
    public static Observable<HttpResult<Data<DeviceCodeBean>>> getActiveCodeList(TreeMap<String, Object> params) {
        return ApiClient.getService().getActiveCodeList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Object>> editDeviceAnotherName(TreeMap<String, Object> params) {
        return ApiClient.getService().editDeviceAnotherName(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<HangOrder>; getHangOrderDetail below emits one HangOrder of the same type.
     */
    public static Observable<HttpResult<Data<HangOrder>>> getHangOrderList(TreeMap<String, Object> params) {
        return ApiClient.getService().getHangOrderList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<HangOrder>> getHangOrderDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().getHangOrderDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Object payload.
     */
    public static Observable<HttpResult<Object>> cancelHangOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().cancelHangOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * payHangOrder and queryHangOrder both emit PayResp, so one handler can read the result of
     * either call.
     */
    public static Observable<HttpResult<PayResp>> payHangOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().payHangOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<PayResp>> queryHangOrder(TreeMap<String, Object> params) {
        return ApiClient.getService().queryHangOrder(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<OrderBean>, the same type as getPageOrderInfo.
     */
    public static Observable<HttpResult<Data<OrderBean>>> getVendingOrderList(TreeMap<String, Object> params) {
        return ApiClient.getService().getVendingOrderList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Data<GoodsStatistics>; nothing here ranks or sorts, so item order is as the service delivers
     * it.
     */
    public static Observable<HttpResult<Data<GoodsStatistics>>> getGoodsTurnoverRank(TreeMap<String, Object> params) {
        return ApiClient.getService().getGoodsTurnoverRank(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single CouponBean; getCouponList below wraps the same type in Data.
     */
    public static Observable<HttpResult<CouponBean>> getCouponDetail(TreeMap<String, Object> params) {
        return ApiClient.getService().getCouponDetail(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<HttpResult<Data<CouponBean>>> getCouponList(TreeMap<String, Object> params) {
        return ApiClient.getService().getCouponList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * String payload, like upload.
     */
    public static Observable<HttpResult<String>> getMiniProgramJumpUrl(TreeMap<String, Object> params) {
        return ApiClient.getService().getMiniProgramJumpUrl(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single CouponMember payload.
     */
    public static Observable<HttpResult<CouponMember>> getScanCouponStatus(TreeMap<String, Object> params) {
        return ApiClient.getService().getScanCouponStatus(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single CouponCode payload.
     */
    public static Observable<HttpResult<CouponCode>> giveCouponByQrcode(TreeMap<String, Object> params) {
        return ApiClient.getService().giveCouponByQrcode(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only method taking a second argument: code goes to the service as its own parameter
     * beside the map, so it is not part of what ApiClient.signedParams receives. Moving it into
     * the map would change the input to signedParams and the shape of the service call. The
     * Boolean payload needs the same null care as verifyPassword.
     */
    public static Observable<HttpResult<Boolean>> checkQrcodeExist(TreeMap<String, Object> params, String code) {
        return ApiClient.getService().checkQrcodeExist(ApiClient.signedParams(params), code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single MmsIndustryStruct; getIndustryStructList below returns a List of the same type.
     */
    public static Observable<HttpResult<MmsIndustryStruct>> getIndustryStruct(TreeMap<String, Object> params) {
        return ApiClient.getService().getIndustryStruct(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Plain List<MmsIndustryStruct> with no Data or DLIST wrapper, read item by item from the
     * payload on the main thread.
     */
    public static Observable<HttpResult<List<MmsIndustryStruct>>> getIndustryStructList(TreeMap<String, Object> params) {
        return ApiClient.getService().getIndustryStructList(ApiClient.signedParams(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
