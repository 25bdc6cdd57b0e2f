/*
 * Turns a layout resource id into the binding object for a view inflated from that layout.
 * getDataBinder is a single switch: each known R.layout id constructs one binding class over the
 * given root view and passes the DataBindingComponent through, and any other id gets null. The
 * class has no fields, so the pairing of layouts to classes lives entirely in the switch, and
 * nothing is cached between calls.
 */
package com.jalnotor.assist;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.binding.AboutBindingImpl;
import com.jalnotor.assist.binding.AboutSettingBinding;
import com.jalnotor.assist.binding.ActivityCompanyListBindingImpl;
import com.jalnotor.assist.binding.ActivityContentBindingImpl;
import com.jalnotor.assist.binding.ActivityDeviceListBindingImpl;
import com.jalnotor.assist.binding.ActivityGoodsStorageBindingImpl;
import com.jalnotor.assist.binding.ActivityHangDetailBindingImpl;
import com.jalnotor.assist.binding.ActivityLoginBindingImpl;
import com.jalnotor.assist.binding.ActivityMainBindingImpl;
import com.jalnotor.assist.binding.ActivityPurchasePlanDetailBindingImpl;
import com.jalnotor.assist.binding.ActivityStorageInoutBindingImpl;
import com.jalnotor.assist.binding.AdminDialogBinding;
import com.jalnotor.assist.binding.AreaBindingImpl;
import com.jalnotor.assist.binding.AttributeEditBinding;
import com.jalnotor.assist.binding.CameraBinding;
import com.jalnotor.assist.binding.CateInfoBinding;
import com.jalnotor.assist.binding.CateSearchBinding;
import com.jalnotor.assist.binding.CateSortDialogBinding;
import com.jalnotor.assist.binding.CategoryPageBinding;
import com.jalnotor.assist.binding.CodeDialogBinding;
import com.jalnotor.assist.binding.CodeItemBinding;
import com.jalnotor.assist.binding.ContainerBinding;
import com.jalnotor.assist.binding.ContentImagesBindingImpl;
import com.jalnotor.assist.binding.CopyrightBinding;
import com.jalnotor.assist.binding.CostListBinding;
import com.jalnotor.assist.binding.CouponDetailBindingImpl;
import com.jalnotor.assist.binding.CouponItemBinding;
import com.jalnotor.assist.binding.CouponItemBinding2;
import com.jalnotor.assist.binding.CouponItemBindingImpl;
import com.jalnotor.assist.binding.CouponRecordItemBinding;
import com.jalnotor.assist.binding.DayStatisticsBinding;
import com.jalnotor.assist.binding.DeviceCodeItemBinding;
import com.jalnotor.assist.binding.DeviceCodeItemBinding3;
import com.jalnotor.assist.binding.DeviceItemBinding2;
import com.jalnotor.assist.binding.DialogCouponCodeBindingImpl;
import com.jalnotor.assist.binding.EditDialogBinding;
import com.jalnotor.assist.binding.FilterListBinding;
import com.jalnotor.assist.binding.FilterOptionsBinding;
import com.jalnotor.assist.binding.FullFilterPageBinding;
import com.jalnotor.assist.binding.GoodsCateItemBinding;
import com.jalnotor.assist.binding.GoodsCateItemBindingImpl;
import com.jalnotor.assist.binding.GoodsCateListBindingImpl;
import com.jalnotor.assist.binding.GoodsEditBinding;
import com.jalnotor.assist.binding.GoodsFilterBinding;
import com.jalnotor.assist.binding.GoodsItemBinding2;
import com.jalnotor.assist.binding.GoodsItemBinding4;
import com.jalnotor.assist.binding.GoodsItemBinding5;
import com.jalnotor.assist.binding.GoodsItemBinding6;
import com.jalnotor.assist.binding.GoodsItemBinding7;
import com.jalnotor.assist.binding.GoodsItemBinding8;
import com.jalnotor.assist.binding.GoodsKindBinding;
import com.jalnotor.assist.binding.GoodsList2BindingImpl;
import com.jalnotor.assist.binding.GoodsListBinding;
import com.jalnotor.assist.binding.GoodsRecordItemBinding;
import com.jalnotor.assist.binding.GoodsStatisticsItemBinding;
import com.jalnotor.assist.binding.GoodsSubCateBindingImpl;
import com.jalnotor.assist.binding.GroupGoodsBinding;
import com.jalnotor.assist.binding.GroupGoodsItemBindingImpl;
import com.jalnotor.assist.binding.GroupItemBinding2;
import com.jalnotor.assist.binding.GroupItemEditBinding;
import com.jalnotor.assist.binding.HandoverBinding;
import com.jalnotor.assist.binding.HandoverDetailBinding2;
import com.jalnotor.assist.binding.HandoverItemBindingImpl;
import com.jalnotor.assist.binding.HangOrderBinding;
import com.jalnotor.assist.binding.HangOrderItemBinding;
import com.jalnotor.assist.binding.HangOrderPayBindingImpl;
import com.jalnotor.assist.binding.HintBarBinding;
import com.jalnotor.assist.binding.HouseGroupGoodsDetailBindingImpl;
import com.jalnotor.assist.binding.InventoryDetailBinding2;
import com.jalnotor.assist.binding.InventoryFormBindingImpl;
import com.jalnotor.assist.binding.InventoryItemBinding;
import com.jalnotor.assist.binding.InventoryItemBinding2;
import com.jalnotor.assist.binding.InventoryItemBinding3;
import com.jalnotor.assist.binding.ItemCate3BindingImpl;
import com.jalnotor.assist.binding.ListFooterBinding;
import com.jalnotor.assist.binding.ListLayoutBindingImpl;
import com.jalnotor.assist.binding.ListViewBinding;
import com.jalnotor.assist.binding.ListViewBinding2;
import com.jalnotor.assist.binding.LoadMoreFooterBinding;
import com.jalnotor.assist.binding.LoadingItemBinding;
import com.jalnotor.assist.binding.MemberBinding;
import com.jalnotor.assist.binding.MemberCardBinding;
import com.jalnotor.assist.binding.MerchantItemBinding;
import com.jalnotor.assist.binding.MerchantItemBinding2;
import com.jalnotor.assist.binding.OptionFilterBindingImpl;
import com.jalnotor.assist.binding.OptionItemBindingImpl;
import com.jalnotor.assist.binding.OptionListBinding;
import com.jalnotor.assist.binding.OrderActionBindingImpl;
import com.jalnotor.assist.binding.OrderActionsBinding;
import com.jalnotor.assist.binding.OrderDetailBinding2;
import com.jalnotor.assist.binding.OrderDetailBindingImpl;
import com.jalnotor.assist.binding.OrderDetailBindingImpl2;
import com.jalnotor.assist.binding.OrderFilterBinding;
import com.jalnotor.assist.binding.OrderGoodsItemBinding;
import com.jalnotor.assist.binding.OrderGoodsItemBinding2;
import com.jalnotor.assist.binding.OrderItemBinding;
import com.jalnotor.assist.binding.OrderItemBinding2;
import com.jalnotor.assist.binding.OrderItemBinding3;
import com.jalnotor.assist.binding.OrderItemBindingImpl;
import com.jalnotor.assist.binding.OrderListBinding2;
import com.jalnotor.assist.binding.OrderListBindingImpl;
import com.jalnotor.assist.binding.OrderTableBinding;
import com.jalnotor.assist.binding.PayStatisticsBinding;
import com.jalnotor.assist.binding.PayStatusDialogBinding;
import com.jalnotor.assist.binding.PlanSearchBinding;
import com.jalnotor.assist.binding.PluItemBindingImpl;
import com.jalnotor.assist.binding.ProductEditBindingImpl;
import com.jalnotor.assist.binding.ProfileBinding;
import com.jalnotor.assist.binding.ProfileEditBinding;
import com.jalnotor.assist.binding.ProgressItemBindingImpl;
import com.jalnotor.assist.binding.PurchaseAppendBindingImpl;
import com.jalnotor.assist.binding.PurchaseGoodsItemBinding;
import com.jalnotor.assist.binding.PurchaseGoodsPriceSurveyItemBinding;
import com.jalnotor.assist.binding.PurchaseItemBinding;
import com.jalnotor.assist.binding.PurchaseOrderBinding2;
import com.jalnotor.assist.binding.PurchaseOrderBinding3;
import com.jalnotor.assist.binding.PurchaseOrderBinding4;
import com.jalnotor.assist.binding.PurchaseOrderBinding5;
import com.jalnotor.assist.binding.PurchaseOrderGoodsBinding;
import com.jalnotor.assist.binding.PurchaseOrderGoodsBinding2;
import com.jalnotor.assist.binding.PurchaseOrderItemBindingImpl;
import com.jalnotor.assist.binding.PurchaseOrderPriceItemBindingImpl;
import com.jalnotor.assist.binding.PurchasePlanDetailBinding2;
import com.jalnotor.assist.binding.PurchasePlanDetailBinding3;
import com.jalnotor.assist.binding.PurchasePlanItemBinding;
import com.jalnotor.assist.binding.PurchasePlanItemBinding2;
import com.jalnotor.assist.binding.PurchasePlanItemBinding3;
import com.jalnotor.assist.binding.PurchasePlanItemBindingImpl;
import com.jalnotor.assist.binding.PurchasePlanOneClickBindingImpl;
import com.jalnotor.assist.binding.PurchaseRecordItemBinding;
import com.jalnotor.assist.binding.PurchaseTransportBinding;
import com.jalnotor.assist.binding.PurchaseTransportItemBinding;
import com.jalnotor.assist.binding.RecyclerBinding;
import com.jalnotor.assist.binding.RecyclerBinding2;
import com.jalnotor.assist.binding.RecyclerBottomBinding;
import com.jalnotor.assist.binding.RecyclerBottomBinding2;
import com.jalnotor.assist.binding.RecyclerLayoutBindingImpl;
import com.jalnotor.assist.binding.RecyclerPageBinding;
import com.jalnotor.assist.binding.RecyclerViewBinding;
import com.jalnotor.assist.binding.RoleItemBinding;
import com.jalnotor.assist.binding.ScanBinding;
import com.jalnotor.assist.binding.SearchBarBinding;
import com.jalnotor.assist.binding.SearchBarBinding2;
import com.jalnotor.assist.binding.SearchFilterBinding;
import com.jalnotor.assist.binding.SearchListBinding;
import com.jalnotor.assist.binding.SearchListBinding2;
import com.jalnotor.assist.binding.SearchPageBinding;
import com.jalnotor.assist.binding.StatusDateListBinding;
import com.jalnotor.assist.binding.StockEditBinding;
import com.jalnotor.assist.binding.StorageDetailBinding2;
import com.jalnotor.assist.binding.StorageDialogBinding;
import com.jalnotor.assist.binding.StorageGoodsBinding;
import com.jalnotor.assist.binding.StorageGoodsBinding2;
import com.jalnotor.assist.binding.StorageGoodsItemBinding2;
import com.jalnotor.assist.binding.StorageGoodsItemBinding3;
import com.jalnotor.assist.binding.StorageGoodsItemBindingImpl;
import com.jalnotor.assist.binding.StorageHeaderBinding;
import com.jalnotor.assist.binding.StorageItemBinding2;
import com.jalnotor.assist.binding.SumListBinding;
import com.jalnotor.assist.binding.SupplierItemBinding;
import com.jalnotor.assist.binding.SupplierListBindingImpl;
import com.jalnotor.assist.binding.TRecyclerBindingImpl;
import com.jalnotor.assist.binding.TRecyclerViewBinding;
import com.jalnotor.assist.binding.TabRecyclerBindingImpl;
import com.jalnotor.assist.binding.TableDialogBinding;
import com.jalnotor.assist.binding.TableDialogBinding2;
import com.jalnotor.assist.binding.TextItemBinding;
import com.jalnotor.assist.binding.TimePickerBinding;
import com.jalnotor.assist.binding.TradeSubBinding;
import com.jalnotor.assist.binding.TurnoverItemBinding;
import com.jalnotor.assist.binding.TurnoverItemBinding2;
import com.jalnotor.assist.binding.TwoButtonDialogBinding;
import com.jalnotor.assist.binding.TwoListViewBinding;
import com.jalnotor.assist.binding.VerifyCodeBinding;

/**
 * The layouts that have a binding class: DataBindingUtil finds this registry by its name
 * (the app package + ".DataBinderMapperImpl") and asks it for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The component is handed to the binding constructor unchanged, and the view is the root the new
   * binding wraps. The returned type depends only on layoutId, so a caller that casts the result
   * must cast to the class named in the matching case, or the cast throws ClassCastException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so this switch needs the R.layout fields of this
    // package to be static final, and two labels with the same id would not compile, which ties
    // each layout to exactly one class. Every case returns, so there is no fall-through and the
    // order of cases has no effect.
    switch (layoutId) {
      // Trace: after activity_about is inflated, its id arrives here, this first case matches and
      // a new AboutBindingImpl is built over that root; a second inflation of the same layout
      // builds a second, separate instance.
      case R.layout.activity_about:
        return new AboutBindingImpl(component, view);
      // Binding class names do not follow layout names: activity_account_detail maps to
      // RoleItemBinding and activity_account_info to ProfileEditBinding, so the class a screen
      // receives must be read from its case, not inferred from the layout name.
      case R.layout.activity_account_detail:
        return new RoleItemBinding(component, view);
      case R.layout.activity_account_info:
        return new ProfileEditBinding(component, view);
      // activity_account_pwd is paired with StockEditBinding; code that casts the binding of this
      // layout must use that class, and changing the class here changes the cast every user of
      // this layout needs.
      case R.layout.activity_account_pwd:
        return new StockEditBinding(component, view);
      case R.layout.activity_activecode_detail:
        return new DeviceCodeItemBinding(component, view);
      case R.layout.activity_activecode_list:
        return new TabRecyclerBindingImpl(component, view);
      case R.layout.activity_area:
        return new AreaBindingImpl(component, view);
      case R.layout.activity_auth:
        return new TwoListViewBinding(component, view);
      case R.layout.activity_branch_list:
        return new SearchPageBinding(component, view);
      case R.layout.activity_capture:
        return new ScanBinding(component, view);
      case R.layout.activity_code_list:
        return new ListLayoutBindingImpl(component, view);
      case R.layout.activity_company_list:
        return new ActivityCompanyListBindingImpl(component, view);
      case R.layout.activity_coupon_detail:
        return new CouponDetailBindingImpl(component, view);
      // Three coupon layouts use three different classes: activity_coupon_give gets
      // CouponItemBinding, activity_coupon_qrcode gets CouponItemBindingImpl and item_coupon gets
      // CouponItemBinding2. Moving one layout to another of these classes changes what its callers
      // must cast to.
      case R.layout.activity_coupon_give:
        return new CouponItemBinding(component, view);
      case R.layout.activity_coupon_list:
        return new OptionFilterBindingImpl(component, view);
      case R.layout.activity_coupon_qrcode:
        return new CouponItemBindingImpl(component, view);
      case R.layout.activity_feedback:
        return new ActivityContentBindingImpl(component, view);
      case R.layout.activity_goods_cate_list:
        return new GoodsCateListBindingImpl(component, view);
      case R.layout.activity_goods_detail:
        return new ProductEditBindingImpl(component, view);
      // activity_goods_list and activity_goods_list2 are distinct ids with different classes,
      // CateSearchBinding and GoodsList2BindingImpl, so a numeric suffix on a layout name says
      // nothing about which class handles it.
      case R.layout.activity_goods_list:
        return new CateSearchBinding(component, view);
      case R.layout.activity_goods_list2:
        return new GoodsList2BindingImpl(component, view);
      case R.layout.activity_goods_rank_list:
        return new FilterOptionsBinding(component, view);
      case R.layout.activity_goods_record:
        return new OrderListBinding2(component, view);
      case R.layout.activity_goods_select_list:
        return new RecyclerLayoutBindingImpl(component, view);
      case R.layout.activity_goods_storage:
        return new ActivityGoodsStorageBindingImpl(component, view);
      case R.layout.activity_goods_sub_cate:
        return new GoodsSubCateBindingImpl(component, view);
      // activity_group_goods_detail gets ListFooterBinding, while list_footer_view near the end
      // gets LoadMoreFooterBinding; these similar class names belong to different layouts.
      case R.layout.activity_group_goods_detail:
        return new ListFooterBinding(component, view);
      case R.layout.activity_group_item:
        return new PluItemBindingImpl(component, view);
      case R.layout.activity_handover_detail:
        return new HandoverDetailBinding2(component, view);
      case R.layout.activity_handover_list:
        return new ActivityDeviceListBindingImpl(component, view);
      // The four hang layouts map to four classes: the detail to ActivityHangDetailBindingImpl,
      // the order to TRecyclerBindingImpl, the order pay to HangOrderPayBindingImpl and
      // hang-to-pay to HangOrderBinding, while item_hang_order below has its own
      // HangOrderItemBinding.
      case R.layout.activity_hang_detail:
        return new ActivityHangDetailBindingImpl(component, view);
      case R.layout.activity_hang_order:
        return new TRecyclerBindingImpl(component, view);
      case R.layout.activity_hang_order_pay:
        return new HangOrderPayBindingImpl(component, view);
      case R.layout.activity_hang_to_pay:
        return new HangOrderBinding(component, view);
      case R.layout.activity_house_goods:
        return new CategoryPageBinding(component, view);
      case R.layout.activity_house_goods_detail:
        return new GoodsEditBinding(component, view);
      case R.layout.activity_house_goods_list:
        return new FilterListBinding(component, view);
      case R.layout.activity_house_group_goods_detail:
        return new HouseGroupGoodsDetailBindingImpl(component, view);
      // The inventory screens take classes named after other things: add gets CateInfoBinding,
      // goods gets StorageGoodsBinding and the list gets OrderFilterBinding; only the detail
      // screen gets an inventory-named class, InventoryDetailBinding2.
      case R.layout.activity_inventory_add:
        return new CateInfoBinding(component, view);
      case R.layout.activity_inventory_detail:
        return new InventoryDetailBinding2(component, view);
      case R.layout.activity_inventory_goods:
        return new StorageGoodsBinding(component, view);
      case R.layout.activity_inventory_list:
        return new OrderFilterBinding(component, view);
      // Only some cases pair a layout with a class named after it, as activity_login here and
      // activity_main next; looking a layout up by its case holds for these and for all the rest.
      case R.layout.activity_login:
        return new ActivityLoginBindingImpl(component, view);
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      // Trace of the order-detail names: activity_order_detail returns OrderDetailBinding2,
      // activity_order_detail2 returns OrderDetailBindingImpl, and view_writeoff_head near the end
      // returns OrderDetailBindingImpl2, so one name stem spans three layouts and three classes.
      case R.layout.activity_order_detail:
        return new OrderDetailBinding2(component, view);
      case R.layout.activity_order_detail2:
        return new OrderDetailBindingImpl(component, view);
      // activity_order_list, activity_order_list2 and activity_order_list3 map in turn to
      // PayStatisticsBinding, SearchListBinding2 and FullFilterPageBinding.
      case R.layout.activity_order_list:
        return new PayStatisticsBinding(component, view);
      case R.layout.activity_order_list2:
        return new SearchListBinding2(component, view);
      case R.layout.activity_order_list3:
        return new FullFilterPageBinding(component, view);
      case R.layout.activity_props:
        return new HintBarBinding(component, view);
      case R.layout.activity_purchase_append:
        return new PurchaseAppendBindingImpl(component, view);
      case R.layout.activity_purchase_draft:
        return new GoodsKindBinding(component, view);
      case R.layout.activity_purchase_goods:
        return new OptionListBinding(component, view);
      case R.layout.activity_purchase_goods_price:
        return new RecyclerPageBinding(component, view);
      // The PurchaseOrderBinding classes are spread over layouts: 3 serves
      // activity_purchase_order_detail, 4 activity_purchase_order_transport, 2 item_purchase_order
      // and 5 view_purchase_order_draft_head, so the number in a class name does not mark a
      // position among the layouts.
      case R.layout.activity_purchase_order_detail:
        return new PurchaseOrderBinding3(component, view);
      case R.layout.activity_purchase_order_draft:
        return new GoodsListBinding(component, view);
      case R.layout.activity_purchase_order_goods:
        return new PurchaseOrderGoodsBinding2(component, view);
      case R.layout.activity_purchase_order_list:
        return new PlanSearchBinding(component, view);
      case R.layout.activity_purchase_order_list2:
        return new OrderListBindingImpl(component, view);
      case R.layout.activity_purchase_order_transport:
        return new PurchaseOrderBinding4(component, view);
      // activity_purchase_plan_detail gets ActivityPurchasePlanDetailBindingImpl, while
      // PurchasePlanDetailBinding2 serves activity_purchase_plan_goods and
      // PurchasePlanDetailBinding3 serves item_purchase_goods; searching by the class stem finds
      // all three.
      case R.layout.activity_purchase_plan_detail:
        return new ActivityPurchasePlanDetailBindingImpl(component, view);
      case R.layout.activity_purchase_plan_goods:
        return new PurchasePlanDetailBinding2(component, view);
      case R.layout.activity_purchase_plan_list:
        return new StatusDateListBinding(component, view);
      case R.layout.activity_purchase_plan_one_click:
        return new PurchasePlanOneClickBindingImpl(component, view);
      case R.layout.activity_purchase_record_list:
        return new SearchBarBinding2(component, view);
      case R.layout.activity_purchase_transport_detail:
        return new RecyclerBottomBinding(component, view);
      case R.layout.activity_purchase_transport_list:
        return new SearchFilterBinding(component, view);
      case R.layout.activity_record_list:
        return new RecyclerBinding(component, view);
      case R.layout.activity_search:
        return new ListViewBinding(component, view);
      case R.layout.activity_setting:
        return new AboutSettingBinding(component, view);
      // activity_storage_append returns ContentImagesBindingImpl and activity_storage_draft
      // returns CostListBinding; the storage screens, like the others, take their class from this
      // table rather than from a storage-named binding.
      case R.layout.activity_storage_append:
        return new ContentImagesBindingImpl(component, view);
      case R.layout.activity_storage_detail:
        return new StorageDetailBinding2(component, view);
      case R.layout.activity_storage_draft:
        return new CostListBinding(component, view);
      case R.layout.activity_storage_inout:
        return new ActivityStorageInoutBindingImpl(component, view);
      case R.layout.activity_storage_list:
        return new SumListBinding(component, view);
      case R.layout.activity_supplier_detail:
        return new GroupItemEditBinding(component, view);
      case R.layout.activity_supplier_list:
        return new SupplierListBindingImpl(component, view);
      case R.layout.activity_unit_list:
        return new ListViewBinding2(component, view);
      case R.layout.activity_video:
        return new CameraBinding(component, view);
      case R.layout.activity_webview:
        return new ContainerBinding(component, view);
      case R.layout.activity_welcome:
        return new CopyrightBinding(component, view);
      case R.layout.activity_writeoff_detail:
        return new RecyclerBottomBinding2(component, view);
      case R.layout.activity_writeoff_list:
        return new SearchListBinding(component, view);
      // Dialog layouts get their binding from this same method; for instance dialog_pay_type
      // returns LoadingItemBinding, so a dialog built from that layout receives that class.
      case R.layout.dialog_active_code:
        return new CodeItemBinding(component, view);
      case R.layout.dialog_batch_public:
        return new ProgressItemBindingImpl(component, view);
      case R.layout.dialog_code:
        return new VerifyCodeBinding(component, view);
      case R.layout.dialog_coupon_code:
        return new DialogCouponCodeBindingImpl(component, view);
      case R.layout.dialog_goods_cate:
        return new CateSortDialogBinding(component, view);
      case R.layout.dialog_input:
        return new TwoButtonDialogBinding(component, view);
      case R.layout.dialog_member:
        return new MemberCardBinding(component, view);
      case R.layout.dialog_pay_type:
        return new LoadingItemBinding(component, view);
      case R.layout.dialog_prop_value:
        return new EditDialogBinding(component, view);
      case R.layout.dialog_remark:
        return new CodeDialogBinding(component, view);
      case R.layout.dialog_supplier:
        return new MemberBinding(component, view);
      // Fragment layouts follow the same rule: fragment_home yields DayStatisticsBinding and
      // fragment_mine yields ProfileBinding, while activity_account_info above yields
      // ProfileEditBinding.
      case R.layout.fragment_home:
        return new DayStatisticsBinding(component, view);
      case R.layout.fragment_mine:
        return new ProfileBinding(component, view);
      // Row layouts begin here; each inflation of a row layout constructs one binding, so many
      // rows inflated from the same layout get as many separate binding objects.
      case R.layout.item_branch:
        return new MerchantItemBinding(component, view);
      case R.layout.item_cate1:
        return new GoodsCateItemBinding(component, view);
      case R.layout.item_cate11:
        return new GoodsCateItemBindingImpl(component, view);
      case R.layout.item_cate3:
        return new ItemCate3BindingImpl(component, view);
      case R.layout.item_company:
        return new MerchantItemBinding2(component, view);
      case R.layout.item_coupon:
        return new CouponItemBinding2(component, view);
      case R.layout.item_device:
        return new DeviceItemBinding2(component, view);
      case R.layout.item_device_code:
        return new DeviceCodeItemBinding3(component, view);
      // Numbering differs between layouts and classes: item_goods returns GoodsItemBinding5,
      // item_goods1 GoodsItemBinding2 and item_goods2 GoodsItemBinding4, and item_group_goods,
      // item_house_goods and item_house_goods2 take 6, 8 and 7.
      case R.layout.item_goods:
        return new GoodsItemBinding5(component, view);
      case R.layout.item_goods1:
        return new GoodsItemBinding2(component, view);
      case R.layout.item_goods2:
        return new GoodsItemBinding4(component, view);
      case R.layout.item_goods_rank:
        return new GoodsStatisticsItemBinding(component, view);
      case R.layout.item_goods_record:
        return new GoodsRecordItemBinding(component, view);
      case R.layout.item_group_goods:
        return new GoodsItemBinding6(component, view);
      case R.layout.item_handover:
        return new HandoverItemBindingImpl(component, view);
      case R.layout.item_handover_cate:
        return new TurnoverItemBinding(component, view);
      case R.layout.item_handover_goods:
        return new TurnoverItemBinding2(component, view);
      case R.layout.item_hang_goods:
        return new OrderGoodsItemBinding(component, view);
      case R.layout.item_hang_order:
        return new HangOrderItemBinding(component, view);
      case R.layout.item_house_goods:
        return new GoodsItemBinding8(component, view);
      case R.layout.item_house_goods2:
        return new GoodsItemBinding7(component, view);
      case R.layout.item_house_goods_group:
        return new GroupGoodsBinding(component, view);
      case R.layout.item_house_goods_group2:
        return new GroupGoodsItemBindingImpl(component, view);
      // The inventory row and header classes cross over: item_inventory gets
      // InventoryItemBinding2, item_inventory1 gets InventoryItemBinding, and view_inventory_head
      // gets InventoryItemBinding3.
      case R.layout.item_inventory:
        return new InventoryItemBinding2(component, view);
      case R.layout.item_inventory1:
        return new InventoryItemBinding(component, view);
      // item_inventory_goods and item_inventory_goods1 map to StorageGoodsItemBinding3 and
      // StorageGoodsItemBinding2, and item_storage_goods below maps to
      // StorageGoodsItemBindingImpl, so inventory rows use classes whose names carry the storage
      // stem.
      case R.layout.item_inventory_goods:
        return new StorageGoodsItemBinding3(component, view);
      case R.layout.item_inventory_goods1:
        return new StorageGoodsItemBinding2(component, view);
      case R.layout.item_option:
        return new OptionItemBindingImpl(component, view);
      // item_order, item_order2 and item_order3 get OrderItemBinding3, OrderItemBinding and
      // OrderItemBinding2, and item_writeoff gets OrderItemBindingImpl: four layouts across four
      // order-item classes.
      case R.layout.item_order:
        return new OrderItemBinding3(component, view);
      case R.layout.item_order2:
        return new OrderItemBinding(component, view);
      case R.layout.item_order3:
        return new OrderItemBinding2(component, view);
      case R.layout.item_order_goods:
        return new OrderGoodsItemBinding2(component, view);
      case R.layout.item_order_sub_goods:
        return new TradeSubBinding(component, view);
      case R.layout.item_purchase_goods:
        return new PurchasePlanDetailBinding3(component, view);
      case R.layout.item_purchase_order:
        return new PurchaseOrderBinding2(component, view);
      case R.layout.item_purchase_order2:
        return new PurchaseOrderItemBindingImpl(component, view);
      case R.layout.item_purchase_order_goods:
        return new PurchaseOrderGoodsBinding(component, view);
      case R.layout.item_purchase_order_transport_goods:
        return new PurchaseItemBinding(component, view);
      // item_purchase_plan gets PurchasePlanItemBinding and item_purchase_plan_goods gets
      // PurchasePlanItemBindingImpl, while view_purchase_draft_head and view_purchase_head further
      // down get PurchasePlanItemBinding2 and PurchasePlanItemBinding3.
      case R.layout.item_purchase_plan:
        return new PurchasePlanItemBinding(component, view);
      case R.layout.item_purchase_plan_goods:
        return new PurchasePlanItemBindingImpl(component, view);
      case R.layout.item_purchase_price:
        return new PurchaseOrderPriceItemBindingImpl(component, view);
      case R.layout.item_purchase_record:
        return new PurchaseRecordItemBinding(component, view);
      case R.layout.item_purchase_transport:
        return new PurchaseTransportItemBinding(component, view);
      case R.layout.item_purchase_transport_goods:
        return new PurchaseGoodsItemBinding(component, view);
      case R.layout.item_record:
        return new CouponRecordItemBinding(component, view);
      case R.layout.item_storage:
        return new StorageItemBinding2(component, view);
      case R.layout.item_storage_goods:
        return new StorageGoodsItemBindingImpl(component, view);
      case R.layout.item_storage_goods1:
        return new StorageGoodsBinding2(component, view);
      case R.layout.item_sub_cate:
        return new TextItemBinding(component, view);
      case R.layout.item_sub_goods:
        return new GroupItemBinding2(component, view);
      case R.layout.item_supplier:
        return new SupplierItemBinding(component, view);
      case R.layout.item_writeoff:
        return new OrderItemBindingImpl(component, view);
      case R.layout.list_footer_view:
        return new LoadMoreFooterBinding(component, view);
      // The view_ layouts get their bindings on the same terms, over whatever root is passed in;
      // for instance view_order_filter, view_order_filter2 and view_order_filter3 map to
      // AdminDialogBinding, OrderActionBindingImpl and OrderTableBinding.
      case R.layout.view_cate:
        return new RecyclerBinding2(component, view);
      case R.layout.view_coupon_filter:
        return new PayStatusDialogBinding(component, view);
      case R.layout.view_date:
        return new TimePickerBinding(component, view);
      case R.layout.view_device:
        return new TRecyclerViewBinding(component, view);
      case R.layout.view_draft_head:
        return new StorageHeaderBinding(component, view);
      case R.layout.view_filter:
        return new GoodsFilterBinding(component, view);
      case R.layout.view_group_goods_head:
        return new InventoryFormBindingImpl(component, view);
      case R.layout.view_handover_head:
        return new HandoverBinding(component, view);
      // view_inventory_filter gets TableDialogBinding and view_storage_sub_filter gets
      // TableDialogBinding2, while view_storage_filter gets StorageDialogBinding, so the filter
      // views do not share one class.
      case R.layout.view_inventory_filter:
        return new TableDialogBinding(component, view);
      case R.layout.view_inventory_head:
        return new InventoryItemBinding3(component, view);
      case R.layout.view_option:
        return new RecyclerViewBinding(component, view);
      case R.layout.view_order_filter:
        return new AdminDialogBinding(component, view);
      case R.layout.view_order_filter2:
        return new OrderActionBindingImpl(component, view);
      case R.layout.view_order_filter3:
        return new OrderTableBinding(component, view);
      case R.layout.view_props:
        return new AttributeEditBinding(component, view);
      case R.layout.view_purchase_draft_head:
        return new PurchasePlanItemBinding2(component, view);
      case R.layout.view_purchase_filter:
        return new OrderActionsBinding(component, view);
      case R.layout.view_purchase_head:
        return new PurchasePlanItemBinding3(component, view);
      case R.layout.view_purchase_order_draft_head:
        return new PurchaseOrderBinding5(component, view);
      case R.layout.view_purchase_price_head:
        return new PurchaseGoodsPriceSurveyItemBinding(component, view);
      case R.layout.view_purchase_transport_head:
        return new PurchaseTransportBinding(component, view);
      case R.layout.view_search:
        return new SearchBarBinding(component, view);
      case R.layout.view_storage_filter:
        return new StorageDialogBinding(component, view);
      case R.layout.view_storage_sub_filter:
        return new TableDialogBinding2(component, view);
      case R.layout.view_writeoff_head:
        return new OrderDetailBindingImpl2(component, view);
      // Any id without a case ends here with null, including a layout with no binding class. A new
      // layout that should have a binding needs its own case above, otherwise callers receive null
      // for it and must check before use.
      default:
        return null;
    }
  }
}
