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

import g.d0;

import j.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

@ApiFactory
public interface ApiService {

    @FormUrlEncoded
    @POST("/common/member/cashierMemberLogin")
    d_2<HttpResult<MemberBean>> cashierMemberLogin(@FieldMap TreeMap<String, Object> params);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("ums/admin/login")
    d_2<HttpResult<UmsAdminToken>> login(@FieldMap TreeMap<String, Object> params);

    /**
     * 门店库房
     */
    @FormUrlEncoded
    @POST(" /house/info/byMerchantId")
    d_2<HttpResult<StoreHouseBean>> getStoreHouseByMerchantId(@FieldMap TreeMap<String, Object> params);

    /**
     * 门店列表
     */
    @FormUrlEncoded
    @POST("mms/merchant/getCompanyList")
    d_2<HttpResult<Data<MmsMerchant>>> getCompanyList(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑个人资料
     */
    @FormUrlEncoded
    @POST("ums/admin/editSelf")
    d_2<HttpResult<Object>> editSelf(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品详情
     */
    @FormUrlEncoded
    @POST("/cashier/houseGoods/getHouseGoodsById")
    d_2<HttpResult<GoodsBean>> getHouseGoodsById(@FieldMap TreeMap<String, Object> params);

    /**
     * 校验密码
     */
    @FormUrlEncoded
    @POST("ums/admin/verifyPassword")
    d_2<HttpResult<Boolean>> verifyPassword(@FieldMap TreeMap<String, Object> params);

    /**
     * 商户详细
     */
    @FormUrlEncoded
    @POST("mms/merchantset/detail")
    d_2<HttpResult<MmsMerchantSet>> getMerchantSetDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 企业商户列表
     */
    @FormUrlEncoded
    @POST("mms/business/getMerchantList")
    d_2<HttpResult<Data<MmsMerchant>>> getBusinessMerchantList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取用户列表
     */
    @FormUrlEncoded
    @POST("ums/admin/getList")
    d_2<HttpResult<DLIST<UmsAdminDetail>>> getAdminList(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询用户详细信息
     */
    @FormUrlEncoded
    @POST("ums/admin/detail")
    d_2<HttpResult<UmsAdminDetail>> getAdminDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("ums/admin/modifyPwd")
    d_2<HttpResult<Object>> modifyPassword(@FieldMap TreeMap<String, Object> params);

    /**
     * 角色权限列表
     */
    @FormUrlEncoded
    @POST("ums/role/authList")
    d_2<HttpResult<List<UmsAuth>>> getRoleAuthList(@FieldMap TreeMap<String, Object> params);

    /**
     * 上传文件
     */
    @POST("/common/upload")
    d_2<HttpResult<String>> upload(@Body d0 pictureData);

    /**
     * 获取库房商品所有分类
     */
    @FormUrlEncoded
    @POST(" /cashier/category/getPageList")
    d_2<HttpResult<Data<GoodsCateBean>>> getCategoryPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品所有分类
     */
    @FormUrlEncoded
    @POST(" /cashier/category/getPageList")
    d_2<HttpResult<DLIST<GoodsCateBean>>> getCategoryDlistPage(@FieldMap TreeMap<String, Object> params);

    /**
     * 搜索商品信息
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/searchGoodsInfo")
    d_2<HttpResult<List<GoodsBean>>> searchGoodsInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询商品详情
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/queryGood")
    d_2<HttpResult<GoodsBean>> queryGood(@FieldMap TreeMap<String, Object> params);

    /**
     * 分类新增
     */
    @FormUrlEncoded
    @POST(" /cashier/category/add")
    d_2<HttpResult<Object>> addCategory(@FieldMap TreeMap<String, Object> params);

    /**
     * 分类修改
     */
    @FormUrlEncoded
    @POST(" /cashier/category/updateById")
    d_2<HttpResult<Object>> updateCategory(@FieldMap TreeMap<String, Object> params);

    /**
     * 商品保存
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/save")
    d_2<HttpResult<GoodsBean>> addHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改商品
     */
    @FormUrlEncoded
    @POST(" /cashier/houseGoods/editHouseGoods")
    d_2<HttpResult<Object>> editHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据分类id删除商品分类
     */
    @FormUrlEncoded
    @POST(" /cashier/category/delete")
    d_2<HttpResult<Object>> deleteCategory(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取商户库存商品列表
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/getMerchantGoodsList")
    d_2<HttpResult<Data<GoodsBean>>> getMerchantGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取商户库房商品分页列表
     */
    @FormUrlEncoded
    @POST("/cashier/merchantGoods/houseGoodsPageList")
    d_2<HttpResult<Data<GoodsBean>>> getHouseGoodsPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 分组商品分页列表
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/queryGroupGoodsByPage")
    d_2<HttpResult<Data<GroupGoods>>> queryGroupGoodsByPage(@FieldMap TreeMap<String, Object> params);

    /**
     * 库房商品列表接口
     */
    @FormUrlEncoded
    @POST("/cashier/houseGoods/queryHouseGoodsByPage")
    d_2<HttpResult<Data<GoodsBean>>> queryHouseGoodsByPage(@FieldMap TreeMap<String, Object> params);

    /**
     * 库房商品批量发布到商户商品
     */
    @FormUrlEncoded
    @POST("/cashier/houseGoods/batchPublishToMerchantGoods")
    d_2<HttpResult<Object>> batchPublishHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 分组商品批量发布到商户商品
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/batchPublishToMerchantGoods")
    d_2<HttpResult<Object>> batchPublishGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据分组id获取分组信息
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/getGroupGoodsById")
    d_2<HttpResult<GroupDetail>> getGroupGoodsById(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑分组商品
     */
    @FormUrlEncoded
    @POST(" /cashier/groupGoods/editGroupGoods")
    d_2<HttpResult<Object>> editGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增分组商品
     */
    @FormUrlEncoded
    @POST(" /cashier/groupGoods/addGroupGoods")
    d_2<HttpResult<Object>> addGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除分组
     */
    @FormUrlEncoded
    @POST(" /cashier/groupGoods/delGroupGoods")
    d_2<HttpResult<Object>> deleteGroupGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取分组商品列表
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/getMerchantGroupGoodsList")
    d_2<HttpResult<Data<GoodsBean>>> getMerchantGroupGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增商户商品
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/add")
    d_2<HttpResult<GoodsBean>> addMerchantGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改商品
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/update")
    d_2<HttpResult<GoodsBean>> updateMerchantGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除商户商品
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/delete")
    d_2<HttpResult<Object>> deleteMerchantGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品详情接口
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/getGoodsInventoryInfo")
    d_2<HttpResult<StorageGoods>> getGoodsInventoryInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除库房商品接口
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/delete")
    d_2<HttpResult<Object>> deleteGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库房商品总条数和总金额
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/getTotalPrice")
    d_2<HttpResult<GoodsData>> getGoodsTotalPrice(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据商品ids删除
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/deleteGoodsByIds")
    d_2<HttpResult<Object>> deleteGoodsByIds(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取所有销售单位接口
     */
    @FormUrlEncoded
    @POST(" /cashier/goods/getAllSaleUnit")
    d_2<HttpResult<List<KvBean>>> getAllSaleUnit(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增库房商品
     */
    @FormUrlEncoded
    @POST(" /cashier/houseGoods/addHouseGoods")
    d_2<HttpResult<Object>> addHouseGoods2Group(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除库房商品
     */
    @FormUrlEncoded
    @POST(" /cashier/houseGoods/delHouseGoods")
    d_2<HttpResult<Object>> deleteHouseGoods(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑商户商品分组名称
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/goodsGroupUpdate")
    d_2<HttpResult<GoodsBean>> updateGoodsGroup(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增商户商品分组
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/goodsGroupAdd")
    d_2<HttpResult<GoodsBean>> addGoodsGroup(@FieldMap TreeMap<String, Object> params);

    /**
     * 商户分组商品详情
     */
    @FormUrlEncoded
    @POST(" /cashier/merchantGoods/merchantGroupGoodsInfo")
    d_2<HttpResult<GroupGoods>> getMerchantGroupGoodsInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 商品数量记录分页列表
     */
    @FormUrlEncoded
    @POST(" /cashier/goodsCountRecord/pageList")
    d_2<HttpResult<Data<GoodsRecord>>> getGoodsCountRecordPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 首页概览数据
     */
    @FormUrlEncoded
    @POST("cashier/order/appindex/overview")
    d_2<HttpResult<DayCount>> getAppIndexOverview(@FieldMap TreeMap<String, Object> params);

    /**
     * 统计图表中的购销存汇总
     */
    @FormUrlEncoded
    @POST(" /cashier/goodsCountRecord/baseInfo")
    d_2<HttpResult<GoodsData>> getGoodsCountBaseInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班记录列表
     */
    @FormUrlEncoded
    @POST("/cashier/handover/pageList")
    d_2<HttpResult<Data<HandoverBean>>> getHandoverPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班统计数据接口
     */
    @FormUrlEncoded
    @POST("/cashier/handover/getHandoverStatistics")
    d_2<HttpResult<HandoverStatistics>> getHandoverStatistics(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/handover/goods/list")
    d_2<HttpResult<ArrayList<HandoverGoods>>> getHandoverGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单流水接口
     */
    @FormUrlEncoded
    @POST("/cashier/order/getPageOrderInfo")
    d_2<HttpResult<Data<OrderBean>>> getPageOrderInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单流水详情接口
     */
    @FormUrlEncoded
    @POST("/cashier/order/detail")
    d_2<HttpResult<OrderDetail>> getOrderDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单商品明细
     */
    @FormUrlEncoded
    @POST("/cashier/order/getOrderDetail")
    d_2<HttpResult<List<OrderGoods>>> getOrderGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单统计基本信息
     */
    @FormUrlEncoded
    @POST("/cashier/order/getOrderStatisticsBaseInfo")
    d_2<HttpResult<OrderData>> getOrderStatisticsBaseInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班商品分类查询接口
     */
    @FormUrlEncoded
    @POST("/cashier/handover/category/list")
    d_2<HttpResult<ArrayList<HandoverCategory>>> getHandoverCategoryList(@FieldMap TreeMap<String, Object> params);

    /**
     * 交班详情
     */
    @FormUrlEncoded
    @POST("/cashier/handover/detail")
    d_2<HttpResult<HandoverBean>> getHandoverDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 可选分组商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/groupGoods/choose/list")
    d_2<HttpResult<Data<GroupGoods>>> getGroupGoodsChooseList(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库列表接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/pageListStorage")
    d_2<HttpResult<Data<StorageBean>>> getStoragePageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库取消
     */
    @FormUrlEncoded
    @POST("/cashier/storage/cancelled")
    d_2<HttpResult<Object>> cancelStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库删除
     */
    @FormUrlEncoded
    @POST("/cashier/storage/deleteStorage")
    d_2<HttpResult<Object>> deleteStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 入库详情
     */
    @FormUrlEncoded
    @POST("/cashier/storage/selectStorage")
    d_2<HttpResult<StorageBean>> selectStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询入库详情接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/detailList")
    d_2<HttpResult<List<StorageGoods>>> getStorageDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询入库详情接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/detailPageList")
    d_2<HttpResult<Data<StorageGoods>>> getStorageDetailPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 保存入库单接口
     */
    @FormUrlEncoded
    @POST("/cashier/storage/save")
    d_2<HttpResult<Object>> saveStorage(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询供应商列表
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/getSupplierList")
    d_2<HttpResult<DLIST<SupplierBean>>> getSupplierPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑供应商接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/update")
    d_2<HttpResult<Object>> updateSupplier(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除供应商接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/delete")
    d_2<HttpResult<Object>> deleteSupplier(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增供应商接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/add")
    d_2<HttpResult<Object>> addSupplier(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询供应商列表
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/getSupplierList")
    d_2<HttpResult<Data<SupplierBean>>> getSupplierDataList(@FieldMap TreeMap<String, Object> params);

    /**
     * 物料供应商关系表接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/goodsRelationshipSave")
    d_2<HttpResult<Object>> saveSupplierGoodsRelationship(@FieldMap TreeMap<String, Object> params);

    /**
     * 物料供应商关系表接口
     */
    @FormUrlEncoded
    @POST("/cashier/supplier/goodsRelationshipList")
    d_2<HttpResult<List<SupplierBean>>> getSupplierGoodsRelationshipList(@FieldMap TreeMap<String, Object> params);

    /**
     * 可选商户分页列表
     */
    @FormUrlEncoded
    @POST("house/mch/choose/rel/pageList")
    d_2<HttpResult<Data<MmsMerchant>>> getMerchantChooseRelPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/onceAdd")
    d_2<HttpResult<Object>> onceAddPurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取订货单列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getOrderList")
    d_2<HttpResult<Data<PurchaseOrder>>> getPurchaseOrderList(@FieldMap TreeMap<String, Object> params);

    /**
     * 取消订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/cancelled")
    d_2<HttpResult<Object>> cancelPurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/delete")
    d_2<HttpResult<Object>> deletePurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据订货单Id获取订货商品详情
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/detailPOList")
    d_2<HttpResult<List<PurchaseOrderGoods>>> getPurchaseOrderDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据订货单Id获取订货单详情
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getOrderInfo")
    d_2<HttpResult<PurchaseOrder>> getPurchaseOrderInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取订货单记录列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getRecordList")
    d_2<HttpResult<Data<PurchaseOrderRecord>>> getPurchaseOrderRecordList(@FieldMap TreeMap<String, Object> params);

    /**
     * 保存订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/add")
    d_2<HttpResult<Object>> addPurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改订货单
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/update")
    d_2<HttpResult<Object>> updatePurchaseOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 根据订货单Id、商品id获取最低价格信息
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/getLowestGoodsPrice")
    d_2<HttpResult<PurchaseOrderGoodsPriceSurvey>> getLowestGoodsPrice(@FieldMap TreeMap<String, Object> params);

    /**
     * 更新提货单状态
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/order/updateTakeStatus")
    d_2<HttpResult<Object>> updatePurchaseOrderTakeStatus(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取物流列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/getTransportList")
    d_2<HttpResult<Data<PurchaseTransport>>> getPurchaseTransportList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取物流单明细
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/getDetailList")
    d_2<HttpResult<List<PurchaseTransportGoods>>> getPurchaseTransportDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取物流单商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/getGoodsList")
    d_2<HttpResult<Data<PurchaseTransportGoods>>> getPurchaseTransportGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 更新物流单状态
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/Transport/updateStatus")
    d_2<HttpResult<Object>> updatePurchaseTransportStatus(@FieldMap TreeMap<String, Object> params);

    /**
     * 提货单统计，按供应商分组
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/detailPOSupplierList")
    d_2<HttpResult<List<PurchasePlanDetail>>> getPurchasePlanSupplierDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取采购计划列表
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/getPlanList")
    d_2<HttpResult<Data<PurchasePlan>>> getPurchasePlanList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取采购计划明细
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/detailPOList")
    d_2<HttpResult<List<PurchasePlanDetail>>> getPurchasePlanDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取采购计划详情
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/getPlanInfo")
    d_2<HttpResult<PurchasePlan>> getPurchasePlanInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 保存采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/save")
    d_2<HttpResult<Object>> savePurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 取消采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/cancelled")
    d_2<HttpResult<Object>> cancelPurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/delete")
    d_2<HttpResult<Object>> deletePurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 修改采购计划
     */
    @FormUrlEncoded
    @POST("/cashier/purchase/plan/update")
    d_2<HttpResult<Object>> updatePurchasePlan(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取提货单商品列表
     */
    @FormUrlEncoded
    @POST("/cashier/merchantGoods/getPlanGoodsList")
    d_2<HttpResult<List<PurchasePlanDetail>>> getPlanGoodsList(@FieldMap TreeMap<String, Object> params);

    /**
     * 订单核销
     */
    @FormUrlEncoded
    @POST("/cashier/order/writeoff")
    d_2<HttpResult<Object>> writeOffOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("operate/addFeedback")
    d_2<HttpResult<Object>> addFeedback(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取城市信息
     */
    @FormUrlEncoded
    @POST("common/getCityList")
    d_2<HttpResult<List<ComCity>>> getCityList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取省份信息
     */
    @FormUrlEncoded
    @POST("common/getProvinceList")
    d_2<HttpResult<List<ComCity>>> getProvinceList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取区域信息
     */
    @FormUrlEncoded
    @POST("common/getAreaList")
    d_2<HttpResult<List<ComCity>>> getAreaList(@FieldMap TreeMap<String, Object> params);

    /**
     * 新增库存单
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/add")
    d_2<HttpResult<Object>> addInventory(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单列表
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/pageList")
    d_2<HttpResult<Data<InventoryBean>>> getInventoryPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单详情列表
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/list")
    d_2<HttpResult<List<StorageGoods>>> getInventoryDetailList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单详情列表
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/pageList")
    d_2<HttpResult<Data<StorageGoods>>> getInventoryDetailPageList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取库存单详情基本信息
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/baseInfo")
    d_2<HttpResult<InventoryDetailBean>> getInventoryDetailBaseInfo(@FieldMap TreeMap<String, Object> params);

    /**
     * 删除库存单
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/delete")
    d_2<HttpResult<Object>> deleteInventory(@FieldMap TreeMap<String, Object> params);

    /**
     * 库存单详情保存
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/detail/add")
    d_2<HttpResult<Object>> addInventoryDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 提交库存单
     */
    @FormUrlEncoded
    @POST("/cashier/inventory/confirm")
    d_2<HttpResult<Object>> confirmInventory(@FieldMap TreeMap<String, Object> params);


    /**
     * 检测版本接口
     */
    @FormUrlEncoded
    @POST("operate/checkVersion")
    d_2<HttpResult<UpdateBean>> checkVersion(@FieldMap TreeMap<String, Object> params);

    /**
     * 优惠券发放记录
     */
    @FormUrlEncoded
    @POST("/trip/coupon/giveList")
    d_2<HttpResult<Data<CouponGiveRecord>>> getCouponGiveList(@FieldMap TreeMap<String, Object> params);

    /**
     * 设备列表
     */
    @FormUrlEncoded
    @POST("dms/cashier/deviceList")
    d_2<HttpResult<Data<DmsDevice>>> getDeviceList(@FieldMap TreeMap<String, Object> params);

    /**
     * 设备激活码列表
     */
    @FormUrlEncoded
    @POST("/dms/activeCode/list")
    d_2<HttpResult<Data<DeviceCodeBean>>> getActiveCodeList(@FieldMap TreeMap<String, Object> params);

    /**
     * 编辑别名
     */
    @FormUrlEncoded
    @POST("/dms/editAnotherNameDevice")
    d_2<HttpResult<Object>> editDeviceAnotherName(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单列表
     */
    @FormUrlEncoded
    @POST("/hang/order/list")
    d_2<HttpResult<Data<HangOrder>>> getHangOrderList(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单详情
     */
    @FormUrlEncoded
    @POST("/hang/order/detail")
    d_2<HttpResult<HangOrder>> getHangOrderDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单取消
     */
    @FormUrlEncoded
    @POST("/hang/order/cancel")
    d_2<HttpResult<Object>> cancelHangOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单支付
     */
    @FormUrlEncoded
    @POST("/hang/order/pay")
    d_2<HttpResult<PayResp>> payHangOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 挂单支付查询
     */
    @FormUrlEncoded
    @POST("/hang/order/query")
    d_2<HttpResult<PayResp>> queryHangOrder(@FieldMap TreeMap<String, Object> params);

    /**
     * 售货机订单
     */

    @FormUrlEncoded
    @POST("/dmsVending/orderList")
    d_2<HttpResult<Data<OrderBean>>> getVendingOrderList(@FieldMap TreeMap<String, Object> params);

    /**
     * 商品销售排行
     */
    @FormUrlEncoded
    @POST("/cashier/turnover/goods/rank")
    d_2<HttpResult<Data<GoodsStatistics>>> getGoodsTurnoverRank(@FieldMap TreeMap<String, Object> params);

    /***
     * 查看优惠券详情
     */
    @FormUrlEncoded
    @POST("/trip/coupon/detail")
    d_2<HttpResult<CouponBean>> getCouponDetail(@FieldMap TreeMap<String, Object> params);

    /**
     * 优惠券列表
     */
    @FormUrlEncoded
    @POST("/trip/coupon/list")
    d_2<HttpResult<Data<CouponBean>>> getCouponList(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取跳转信息
     */
    @FormUrlEncoded
    @POST("/trip/coupon/miniProgramJumpUrl")
    d_2<HttpResult<String>> getMiniProgramJumpUrl(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询扫码优惠券状态
     */
    @FormUrlEncoded
    @POST("/trip/coupon/scanCouponStatus")
    d_2<HttpResult<CouponMember>> getScanCouponStatus(@FieldMap TreeMap<String, Object> params);

    /**
     * 发放优惠券
     */
    @FormUrlEncoded
    @POST("/trip/coupon/qrcodeGiveCoupon")
    d_2<HttpResult<CouponCode>> giveCouponByQrcode(@FieldMap TreeMap<String, Object> params);

    /**
     * 查询二维码是否存在
     */
    @FormUrlEncoded
    @POST("/trip/coupon/qrcodeExist/{code}")
    d_2<HttpResult<Boolean>> checkQrcodeExist(@FieldMap TreeMap<String, Object> params, @Query("code") String code);

    /**
     * 获取行业结构
     */
    @FormUrlEncoded
    @POST("mms/merchant/getIndustryStruct")
    d_2<HttpResult<MmsIndustryStruct>> getIndustryStruct(@FieldMap TreeMap<String, Object> params);

    /**
     * 获取行业结构列表
     */
    @FormUrlEncoded
    @POST("mms/merchant/getIndustryStructList")
    d_2<HttpResult<List<MmsIndustryStruct>>> getIndustryStructList(@FieldMap TreeMap<String, Object> params);
}
