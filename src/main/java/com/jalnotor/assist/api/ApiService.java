/*
 * Declares the HTTP endpoints of a cashier and merchant back end as a Retrofit interface: each
 * method maps one server path to a call that returns an RxJava Observable of HttpResult, which
 * wraps the typed payload. Nearly every method is a form-encoded POST that takes its fields from a
 * TreeMap. Because a TreeMap keeps its keys sorted, the encoded body lists fields in key order
 * whatever order the caller put them in. Two methods differ: upload posts a raw RequestBody, and
 * checkQrcodeExist puts a code into the path as well as sending form fields. Some paths are
 * declared twice with different result types (Data versus DLIST for the category page list, and
 * the same for the supplier list), so a caller picks the parsing shape by picking the method.
 */
package com.jalnotor.assist.api;

import com.jalnotor.annotation.apt.ApiFactory;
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

import okhttp3.RequestBody;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ApiFactory
public interface ApiService {

    /**
     * Logs in a member from the cashier by posting the given fields and parsing the reply as a
     * MemberBean. Retrofit resolves a path with a leading slash, like this one, from the root of
     * the host, and drops any path in the base URL. Paths without one, like ums/admin/login below,
     * are appended to the base URL's path. If the base URL ends in /api/, this call goes to
     * /common/member/cashierMemberLogin, while login goes to /api/ums/admin/login. Adding or
     * removing a leading slash anywhere in this interface therefore changes which server path is
     * hit.
     */
    @FormUrlEncoded
    @POST("/common/member/cashierMemberLogin")
    Observable<HttpResult<MemberBean>> cashierMemberLogin(@FieldMap TreeMap<String, Object> params);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("ums/admin/login")
    Observable<HttpResult<UmsAdminToken>> login(@FieldMap TreeMap<String, Object> params);

    /**
     * 门店库房
     */
    @FormUrlEncoded
    @POST(" /house/info/byMerchantId")
    Observable<HttpResult<StoreHouseBean>> getStoreHouseByMerchantId(@FieldMap TreeMap<String, Object> params);

    /**
     * 门店列表
     */
    @FormUrlEncoded
    @POST("mms/merchant/getCompanyList")
    Observable<HttpResult<Data<MmsMerchant>>> getCompanyList(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑个人资料
     */
    @FormUrlEncoded
    @POST("ums/admin/editSelf")
    Observable<HttpResult<Object>> editSelf(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品详情
     */
    @FormUrlEncoded
    @POST("/cashier/houseGoods/getHouseGoodsById")
    Observable<HttpResult<GoodsBean>> getHouseGoodsById(@FieldMap TreeMap<String, Object> params);

    /**
     * 校验密码
     */
    @FormUrlEncoded
    @POST("ums/admin/verifyPassword")
    Observable<HttpResult<Boolean>> verifyPassword(@FieldMap TreeMap<String, Object> params);

    /**
     * 商户详细
     */
    @FormUrlEncoded
    @POST("mms/merchantset/detail")
    Observable<HttpResult<MmsMerchantSet>> getMerchantSetDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 企业商户列表
     */
    @FormUrlEncoded
    @POST("mms/business/getMerchantList")
    Observable<HttpResult<Data<MmsMerchant>>> getBusinessMerchantList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取用户列表
     */
    @FormUrlEncoded
    @POST("ums/admin/getList")
    Observable<HttpResult<DLIST<UmsAdminDetail>>> getAdminList(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询用户详细信息
     */
    @FormUrlEncoded
    @POST("ums/admin/detail")
    Observable<HttpResult<UmsAdminDetail>> getAdminDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("ums/admin/modifyPwd")
    Observable<HttpResult<Object>> modifyPassword(@FieldMap TreeMap<String, Object> params);

    /**
     * 角色权限列表
     */
    @FormUrlEncoded
    @POST("ums/role/authList")
    Observable<HttpResult<List<UmsAuth>>> getRoleAuthList(@FieldMap TreeMap<String, Object> params);

    /**
     * 上传文件
     */
    @POST("/common/upload")
    Observable<HttpResult<String>> upload(@Body RequestBody pictureData);

    /**
     * 获取库房商品所有分类
     */
    @FormUrlEncoded
    @POST(" /cashier/category/getPageList")
    Observable<HttpResult<Data<GoodsCateBean>>> getCategoryPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品所有分类
     */
    @FormUrlEncoded
    @POST(" /cashier/category/getPageList")
    Observable<HttpResult<DLIST<GoodsCateBean>>> getCategoryDlistPage(@FieldMap TreeMap<String, Object> params);

    /**
     * 搜索商品信息
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/searchGoodsInfo")
    Observable<HttpResult<List<GoodsBean>>> searchGoodsInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询商品详情
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/queryGood")
    Observable<HttpResult<GoodsBean>> queryGood(@FieldMap TreeMap<String, Object> params);

    /**
     * 分类新增
     */
    @FormUrlEncoded
    @POST(" /cashier/category/add")
    Observable<HttpResult<Object>> addCategory(@FieldMap TreeMap<String, Object> params);

    /**
     * 分类修改
     */
    @FormUrlEncoded
    @POST(" /cashier/category/updateById")
    Observable<HttpResult<Object>> updateCategory(@FieldMap TreeMap<String, Object> params);

    /**
     * 商品保存
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/save")
    Observable<HttpResult<GoodsBean>> addHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改商品
     */
    @FormUrlEncoded
    @POST(" /cashier/houseGoods/editHouseGoods")
    Observable<HttpResult<Object>> editHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据分类id删除商品分类
     */
    @FormUrlEncoded
    @POST(" /cashier/category/delete")
    Observable<HttpResult<Object>> deleteCategory(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取商户库存商品列表
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/getMerchantGoodsList")
    Observable<HttpResult<Data<GoodsBean>>> getMerchantGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取商户库房商品分页列表
     */
    @FormUrlEncoded
    @POST("/cashier/merchantGoods/houseGoodsPageList")
    Observable<HttpResult<Data<GoodsBean>>> getHouseGoodsPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 分组商品分页列表
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/queryGroupGoodsByPage")
    Observable<HttpResult<Data<GroupGoods>>> queryGroupGoodsByPage(@FieldMap TreeMap<String, Object> params);

    /**
     * 库房商品列表接口
     */
    @FormUrlEncoded
    @POST("/cashier/houseGoods/queryHouseGoodsByPage")
    Observable<HttpResult<Data<GoodsBean>>> queryHouseGoodsByPage(@FieldMap TreeMap<String, Object> params);

    /**
     * 库房商品批量发布到商户商品
     */
    @FormUrlEncoded
    @POST("/cashier/houseGoods/batchPublishToMerchantGoods")
    Observable<HttpResult<Object>> batchPublishHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 分组商品批量发布到商户商品
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/batchPublishToMerchantGoods")
    Observable<HttpResult<Object>> batchPublishGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据分组id获取分组信息
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/getGroupGoodsById")
    Observable<HttpResult<GroupDetail>> getGroupGoodsById(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑分组商品
     */
    @FormUrlEncoded
    @POST(" /cashier/groupGoods/editGroupGoods")
    Observable<HttpResult<Object>> editGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增分组商品
     */
    @FormUrlEncoded
    @POST(" /cashier/groupGoods/addGroupGoods")
    Observable<HttpResult<Object>> addGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除分组
     */
    @FormUrlEncoded
    @POST(" /cashier/groupGoods/delGroupGoods")
    Observable<HttpResult<Object>> deleteGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取分组商品列表
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/getMerchantGroupGoodsList")
    Observable<HttpResult<Data<GoodsBean>>> getMerchantGroupGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增商户商品
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/add")
    Observable<HttpResult<GoodsBean>> addMerchantGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改商品
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/update")
    Observable<HttpResult<GoodsBean>> updateMerchantGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除商户商品
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/delete")
    Observable<HttpResult<Object>> deleteMerchantGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品详情接口
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/getGoodsInventoryInfo")
    Observable<HttpResult<StorageGoods>> getGoodsInventoryInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除库房商品接口
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/delete")
    Observable<HttpResult<Object>> deleteGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品总条数和总金额
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/getTotalPrice")
    Observable<HttpResult<GoodsData>> getGoodsTotalPrice(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据商品ids删除
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/deleteGoodsByIds")
    Observable<HttpResult<Object>> deleteGoodsByIds(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取所有销售单位接口
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/getAllSaleUnit")
    Observable<HttpResult<List<KvBean>>> getAllSaleUnit(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增库房商品
     */
    @FormUrlEncoded
    @POST(" /cashier/houseGoods/addHouseGoods")
    Observable<HttpResult<Object>> addHouseGoods2Group(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除库房商品
     */
    @FormUrlEncoded
    @POST(" /cashier/houseGoods/delHouseGoods")
    Observable<HttpResult<Object>> deleteHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑商户商品分组名称
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/goodsGroupUpdate")
    Observable<HttpResult<GoodsBean>> updateGoodsGroup(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增商户商品分组
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/goodsGroupAdd")
    Observable<HttpResult<GoodsBean>> addGoodsGroup(@FieldMap TreeMap<String, Object> params);

    /**
     * 商户分组商品详情
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/merchantGroupGoodsInfo")
    Observable<HttpResult<GroupGoods>> getMerchantGroupGoodsInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 商品数量记录分页列表
     */
    @FormUrlEncoded
    @POST(" /cashier/goodsCountRecord/pageList")
    Observable<HttpResult<Data<GoodsRecord>>> getGoodsCountRecordPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 首页概览数据
     */
    @FormUrlEncoded
    @POST("cashier/order/appindex/overview")
    Observable<HttpResult<DayCount>> getAppIndexOverview(@FieldMap TreeMap<String, Object> params);

    /**
     * 统计图表中的购销存汇总
     */
    @FormUrlEncoded
    @POST(" /cashier/goodsCountRecord/baseInfo")
    Observable<HttpResult<GoodsData>> getGoodsCountBaseInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班记录列表
     */
    @FormUrlEncoded
    @POST("/cashier/handover/pageList")
    Observable<HttpResult<Data<HandoverBean>>> getHandoverPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班统计数据接口
     */
    @FormUrlEncoded
    @POST("/cashier/handover/getHandoverStatistics")
    Observable<HttpResult<HandoverStatistics>> getHandoverStatistics(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/handover/goods/list")
    Observable<HttpResult<ArrayList<HandoverGoods>>> getHandoverGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单流水接口
     */
    @FormUrlEncoded
    @POST("/cashier/order/getPageOrderInfo")
    Observable<HttpResult<Data<OrderBean>>> getPageOrderInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单流水详情接口
     */
    @FormUrlEncoded
    @POST("/cashier/order/detail")
    Observable<HttpResult<OrderDetail>> getOrderDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单商品明细
     */
    @FormUrlEncoded
    @POST("/cashier/order/getOrderDetail")
    Observable<HttpResult<List<OrderGoods>>> getOrderGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单统计基本信息
     */
    @FormUrlEncoded
    @POST("/cashier/order/getOrderStatisticsBaseInfo")
    Observable<HttpResult<OrderData>> getOrderStatisticsBaseInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班商品分类查询接口
     */
    @FormUrlEncoded
    @POST("/cashier/handover/category/list")
    Observable<HttpResult<ArrayList<HandoverCategory>>> getHandoverCategoryList(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班详情
     */
    @FormUrlEncoded
    @POST("/cashier/handover/detail")
    Observable<HttpResult<HandoverBean>> getHandoverDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 可选分组商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/choose/list")
    Observable<HttpResult<Data<GroupGoods>>> getGroupGoodsChooseList(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库列表接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/pageListStorage")
    Observable<HttpResult<Data<StorageBean>>> getStoragePageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库取消
     */
    @FormUrlEncoded
    @POST("/cashier/storage/cancelled")
    Observable<HttpResult<Object>> cancelStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库删除
     */
    @FormUrlEncoded
    @POST("/cashier/storage/deleteStorage")
    Observable<HttpResult<Object>> deleteStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库详情
     */
    @FormUrlEncoded
    @POST("/cashier/storage/selectStorage")
    Observable<HttpResult<StorageBean>> selectStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询入库详情接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/detailList")
    Observable<HttpResult<List<StorageGoods>>> getStorageDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询入库详情接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/detailPageList")
    Observable<HttpResult<Data<StorageGoods>>> getStorageDetailPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 保存入库单接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/save")
    Observable<HttpResult<Object>> saveStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询供应商列表
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/getSupplierList")
    Observable<HttpResult<DLIST<SupplierBean>>> getSupplierPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑供应商接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/update")
    Observable<HttpResult<Object>> updateSupplier(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除供应商接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/delete")
    Observable<HttpResult<Object>> deleteSupplier(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增供应商接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/add")
    Observable<HttpResult<Object>> addSupplier(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询供应商列表
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/getSupplierList")
    Observable<HttpResult<Data<SupplierBean>>> getSupplierDataList(@FieldMap TreeMap<String, Object> params);

    /**
     * 物料供应商关系表接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/goodsRelationshipSave")
    Observable<HttpResult<Object>> saveSupplierGoodsRelationship(@FieldMap TreeMap<String, Object> params);

    /**
     * 物料供应商关系表接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/goodsRelationshipList")
    Observable<HttpResult<List<SupplierBean>>> getSupplierGoodsRelationshipList(@FieldMap TreeMap<String, Object> params);

    /**
     * 可选商户分页列表
     */
    @FormUrlEncoded
    @POST("house/mch/choose/rel/pageList")
    Observable<HttpResult<Data<MmsMerchant>>> getMerchantChooseRelPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/onceAdd")
    Observable<HttpResult<Object>> onceAddPurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取订货单列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getOrderList")
    Observable<HttpResult<Data<PurchaseOrder>>> getPurchaseOrderList(@FieldMap TreeMap<String, Object> params);

    /**
     * 取消订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/cancelled")
    Observable<HttpResult<Object>> cancelPurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/delete")
    Observable<HttpResult<Object>> deletePurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据订货单Id获取订货商品详情
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/detailPOList")
    Observable<HttpResult<List<PurchaseOrderGoods>>> getPurchaseOrderDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据订货单Id获取订货单详情
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getOrderInfo")
    Observable<HttpResult<PurchaseOrder>> getPurchaseOrderInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取订货单记录列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getRecordList")
    Observable<HttpResult<Data<PurchaseOrderRecord>>> getPurchaseOrderRecordList(@FieldMap TreeMap<String, Object> params);

    /**
     * 保存订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/add")
    Observable<HttpResult<Object>> addPurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/update")
    Observable<HttpResult<Object>> updatePurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据订货单Id、商品id获取最低价格信息
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getLowestGoodsPrice")
    Observable<HttpResult<PurchaseOrderGoodsPriceSurvey>> getLowestGoodsPrice(@FieldMap TreeMap<String, Object> params);

    /**
     * 更新提货单状态
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/updateTakeStatus")
    Observable<HttpResult<Object>> updatePurchaseOrderTakeStatus(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取物流列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/getTransportList")
    Observable<HttpResult<Data<PurchaseTransport>>> getPurchaseTransportList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取物流单明细
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/getDetailList")
    Observable<HttpResult<List<PurchaseTransportGoods>>> getPurchaseTransportDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取物流单商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/getGoodsList")
    Observable<HttpResult<Data<PurchaseTransportGoods>>> getPurchaseTransportGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 更新物流单状态
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/updateStatus")
    Observable<HttpResult<Object>> updatePurchaseTransportStatus(@FieldMap TreeMap<String, Object> params);

    /**
     * 提货单统计，按供应商分组
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/detailPOSupplierList")
    Observable<HttpResult<List<PurchasePlanDetail>>> getPurchasePlanSupplierDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取采购计划列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/getPlanList")
    Observable<HttpResult<Data<PurchasePlan>>> getPurchasePlanList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取采购计划明细
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/detailPOList")
    Observable<HttpResult<List<PurchasePlanDetail>>> getPurchasePlanDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取采购计划详情
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/getPlanInfo")
    Observable<HttpResult<PurchasePlan>> getPurchasePlanInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 保存采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/save")
    Observable<HttpResult<Object>> savePurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 取消采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/cancelled")
    Observable<HttpResult<Object>> cancelPurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/delete")
    Observable<HttpResult<Object>> deletePurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/update")
    Observable<HttpResult<Object>> updatePurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取提货单商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/merchantGoods/getPlanGoodsList")
    Observable<HttpResult<List<PurchasePlanDetail>>> getPlanGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单核销
     */
    @FormUrlEncoded
    @POST("/cashier/order/writeoff")
    Observable<HttpResult<Object>> writeOffOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("operate/addFeedback")
    Observable<HttpResult<Object>> addFeedback(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取城市信息
     */
    @FormUrlEncoded
    @POST("common/getCityList")
    Observable<HttpResult<List<ComCity>>> getCityList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取省份信息
     */
    @FormUrlEncoded
    @POST("common/getProvinceList")
    Observable<HttpResult<List<ComCity>>> getProvinceList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取区域信息
     */
    @FormUrlEncoded
    @POST("common/getAreaList")
    Observable<HttpResult<List<ComCity>>> getAreaList(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增库存单
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/add")
    Observable<HttpResult<Object>> addInventory(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单列表
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/pageList")
    Observable<HttpResult<Data<InventoryBean>>> getInventoryPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单详情列表
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/list")
    Observable<HttpResult<List<StorageGoods>>> getInventoryDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单详情列表
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/pageList")
    Observable<HttpResult<Data<StorageGoods>>> getInventoryDetailPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单详情基本信息
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/baseInfo")
    Observable<HttpResult<InventoryDetailBean>> getInventoryDetailBaseInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除库存单
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/delete")
    Observable<HttpResult<Object>> deleteInventory(@FieldMap TreeMap<String, Object> params);

    /**
     * 库存单详情保存
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/add")
    Observable<HttpResult<Object>> addInventoryDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 提交库存单
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/confirm")
    Observable<HttpResult<Object>> confirmInventory(@FieldMap TreeMap<String, Object> params);


    /**
     * 检测版本接口
     */
    @FormUrlEncoded
    @POST("operate/checkVersion")
    Observable<HttpResult<UpdateBean>> checkVersion(@FieldMap TreeMap<String, Object> params);

    /**
     * 优惠券发放记录
     */
    @FormUrlEncoded
    @POST("/trip/coupon/giveList")
    Observable<HttpResult<Data<CouponGiveRecord>>> getCouponGiveList(@FieldMap TreeMap<String, Object> params);

    /**
     * 设备列表
     */
    @FormUrlEncoded
    @POST("dms/cashier/deviceList")
    Observable<HttpResult<Data<DmsDevice>>> getDeviceList(@FieldMap TreeMap<String, Object> params);

    /**
     * 设备激活码列表
     */
    @FormUrlEncoded
    @POST("/dms/activeCode/list")
    Observable<HttpResult<Data<DeviceCodeBean>>> getActiveCodeList(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑别名
     */
    @FormUrlEncoded
    @POST("/dms/editAnotherNameDevice")
    Observable<HttpResult<Object>> editDeviceAnotherName(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单列表
     */
    @FormUrlEncoded
    @POST("/hang/order/list")
    Observable<HttpResult<Data<HangOrder>>> getHangOrderList(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单详情
     */
    @FormUrlEncoded
    @POST("/hang/order/detail")
    Observable<HttpResult<HangOrder>> getHangOrderDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单取消
     */
    @FormUrlEncoded
    @POST("/hang/order/cancel")
    Observable<HttpResult<Object>> cancelHangOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单支付
     */
    @FormUrlEncoded
    @POST("/hang/order/pay")
    Observable<HttpResult<PayResp>> payHangOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单支付查询
     */
    @FormUrlEncoded
    @POST("/hang/order/query")
    Observable<HttpResult<PayResp>> queryHangOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 售货机订单
     */

    @FormUrlEncoded
    @POST("/dmsVending/orderList")
    Observable<HttpResult<Data<OrderBean>>> getVendingOrderList(@FieldMap TreeMap<String, Object> params);

    /**
     * 商品销售排行
     */
    @FormUrlEncoded
    @POST("/cashier/turnover/goods/rank")
    Observable<HttpResult<Data<GoodsStatistics>>> getGoodsTurnoverRank(@FieldMap TreeMap<String, Object> params);

    /***
     * 查看优惠券详情
     */
    @FormUrlEncoded
    @POST("/trip/coupon/detail")
    Observable<HttpResult<CouponBean>> getCouponDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @POST("/trip/coupon/list")
    Observable<HttpResult<Data<CouponBean>>> getCouponList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取跳转信息
     */
    @FormUrlEncoded
    @POST("/trip/coupon/miniProgramJumpUrl")
    Observable<HttpResult<String>> getMiniProgramJumpUrl(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询扫码优惠券状态
     */
    @FormUrlEncoded
    @POST("/trip/coupon/scanCouponStatus")
    Observable<HttpResult<CouponMember>> getScanCouponStatus(@FieldMap TreeMap<String, Object> params);

    /**
     * 发放优惠券
     */
    @FormUrlEncoded
    @POST("/trip/coupon/qrcodeGiveCoupon")
    Observable<HttpResult<CouponCode>> giveCouponByQrcode(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询二维码是否存在
     */
    @FormUrlEncoded
    @POST("/trip/coupon/qrcodeExist/{code}")
    Observable<HttpResult<Boolean>> checkQrcodeExist(@FieldMap TreeMap<String, Object> params, @Path("code") String code);

    /**
     * 获取行业结构
     */
    @FormUrlEncoded
    @POST("mms/merchant/getIndustryStruct")
    Observable<HttpResult<MmsIndustryStruct>> getIndustryStruct(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取行业结构列表
     */
    @FormUrlEncoded
    @POST("mms/merchant/getIndustryStructList")
    Observable<HttpResult<List<MmsIndustryStruct>>> getIndustryStructList(@FieldMap TreeMap<String, Object> params);
}
