package com.jalnotor.assist;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnotor.assist.binding.AboutBindingImpl;
import com.jalnotor.assist.binding.AboutSettingBinding;
import com.jalnotor.assist.binding.ActivityLoginBindingImpl;
import com.jalnotor.assist.binding.ActivityMainBindingImpl;
import com.jalnotor.assist.binding.AreaBindingImpl;
import com.jalnotor.assist.binding.CateSortDialogBinding;
import com.jalnotor.assist.binding.CodeItemBinding;
import com.jalnotor.assist.binding.ContainerBinding;
import com.jalnotor.assist.binding.CopyrightBinding;
import com.jalnotor.assist.binding.DayStatisticsBinding;
import com.jalnotor.assist.binding.DeviceCodeItemBinding;
import com.jalnotor.assist.binding.DeviceCodeItemBinding3;
import com.jalnotor.assist.binding.DeviceItemBinding2;
import com.jalnotor.assist.binding.DialogCouponCodeBindingImpl;
import com.jalnotor.assist.binding.EditDialogBinding;
import com.jalnotor.assist.binding.GoodsCateItemBinding;
import com.jalnotor.assist.binding.GoodsCateItemBindingImpl;
import com.jalnotor.assist.binding.HandoverBinding;
import com.jalnotor.assist.binding.HangOrderPayBindingImpl;
import com.jalnotor.assist.binding.HintBarBinding;
import com.jalnotor.assist.binding.InventoryItemBinding;
import com.jalnotor.assist.binding.InventoryItemBinding3;
import com.jalnotor.assist.binding.ItemCate3BindingImpl;
import com.jalnotor.assist.binding.ListLayoutBindingImpl;
import com.jalnotor.assist.binding.ListViewBinding;
import com.jalnotor.assist.binding.ListViewBinding2;
import com.jalnotor.assist.binding.LoadMoreFooterBinding;
import com.jalnotor.assist.binding.LoadingItemBinding;
import com.jalnotor.assist.binding.OptionItemBindingImpl;
import com.jalnotor.assist.binding.ProfileBinding;
import com.jalnotor.assist.binding.ProfileEditBinding;
import com.jalnotor.assist.binding.ProgressItemBindingImpl;
import com.jalnotor.assist.binding.PurchaseGoodsPriceSurveyItemBinding;
import com.jalnotor.assist.binding.PurchaseOrderBinding2;
import com.jalnotor.assist.binding.PurchaseOrderBinding5;
import com.jalnotor.assist.binding.PurchaseOrderItemBindingImpl;
import com.jalnotor.assist.binding.PurchasePlanItemBinding;
import com.jalnotor.assist.binding.PurchasePlanItemBinding2;
import com.jalnotor.assist.binding.PurchasePlanItemBinding3;
import com.jalnotor.assist.binding.PurchaseRecordItemBinding;
import com.jalnotor.assist.binding.PurchaseTransportItemBinding;
import com.jalnotor.assist.binding.RoleItemBinding;
import com.jalnotor.assist.binding.SearchBarBinding;
import com.jalnotor.assist.binding.StorageItemBinding2;
import com.jalnotor.assist.binding.TextItemBinding;
import com.jalnotor.assist.binding.TradeSubBinding;
import com.jalnotor.assist.binding.TwoListViewBinding;

/**
 * The layouts that have a binding class: DataBindingUtil finds this registry by its name
 * (the app package + ".DataBinderMapperImpl") and asks it for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.activity_about:
        return new AboutBindingImpl(component, view);
      case R.layout.activity_account_detail:
        return new RoleItemBinding(component, view);
      case R.layout.activity_account_info:
        return new ProfileEditBinding(component, view);
      case R.layout.activity_activecode_detail:
        return new DeviceCodeItemBinding(component, view);
      case R.layout.activity_area:
        return new AreaBindingImpl(component, view);
      case R.layout.activity_auth:
        return new TwoListViewBinding(component, view);
      case R.layout.activity_code_list:
        return new ListLayoutBindingImpl(component, view);
      case R.layout.activity_hang_order_pay:
        return new HangOrderPayBindingImpl(component, view);
      case R.layout.activity_login:
        return new ActivityLoginBindingImpl(component, view);
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.activity_props:
        return new HintBarBinding(component, view);
      case R.layout.activity_search:
        return new ListViewBinding(component, view);
      case R.layout.activity_setting:
        return new AboutSettingBinding(component, view);
      case R.layout.activity_unit_list:
        return new ListViewBinding2(component, view);
      case R.layout.activity_webview:
        return new ContainerBinding(component, view);
      case R.layout.activity_welcome:
        return new CopyrightBinding(component, view);
      case R.layout.dialog_active_code:
        return new CodeItemBinding(component, view);
      case R.layout.dialog_batch_public:
        return new ProgressItemBindingImpl(component, view);
      case R.layout.dialog_coupon_code:
        return new DialogCouponCodeBindingImpl(component, view);
      case R.layout.dialog_goods_cate:
        return new CateSortDialogBinding(component, view);
      case R.layout.dialog_pay_type:
        return new LoadingItemBinding(component, view);
      case R.layout.dialog_prop_value:
        return new EditDialogBinding(component, view);
      case R.layout.fragment_home:
        return new DayStatisticsBinding(component, view);
      case R.layout.fragment_mine:
        return new ProfileBinding(component, view);
      case R.layout.item_cate1:
        return new GoodsCateItemBinding(component, view);
      case R.layout.item_cate11:
        return new GoodsCateItemBindingImpl(component, view);
      case R.layout.item_cate3:
        return new ItemCate3BindingImpl(component, view);
      case R.layout.item_device:
        return new DeviceItemBinding2(component, view);
      case R.layout.item_device_code:
        return new DeviceCodeItemBinding3(component, view);
      case R.layout.item_inventory1:
        return new InventoryItemBinding(component, view);
      case R.layout.item_option:
        return new OptionItemBindingImpl(component, view);
      case R.layout.item_order_sub_goods:
        return new TradeSubBinding(component, view);
      case R.layout.item_purchase_order:
        return new PurchaseOrderBinding2(component, view);
      case R.layout.item_purchase_order2:
        return new PurchaseOrderItemBindingImpl(component, view);
      case R.layout.item_purchase_plan:
        return new PurchasePlanItemBinding(component, view);
      case R.layout.item_purchase_record:
        return new PurchaseRecordItemBinding(component, view);
      case R.layout.item_purchase_transport:
        return new PurchaseTransportItemBinding(component, view);
      case R.layout.item_storage:
        return new StorageItemBinding2(component, view);
      case R.layout.item_sub_cate:
        return new TextItemBinding(component, view);
      case R.layout.list_footer_view:
        return new LoadMoreFooterBinding(component, view);
      case R.layout.view_handover_head:
        return new HandoverBinding(component, view);
      case R.layout.view_inventory_head:
        return new InventoryItemBinding3(component, view);
      case R.layout.view_purchase_draft_head:
        return new PurchasePlanItemBinding2(component, view);
      case R.layout.view_purchase_head:
        return new PurchasePlanItemBinding3(component, view);
      case R.layout.view_purchase_order_draft_head:
        return new PurchaseOrderBinding5(component, view);
      case R.layout.view_purchase_price_head:
        return new PurchaseGoodsPriceSurveyItemBinding(component, view);
      case R.layout.view_search:
        return new SearchBarBinding(component, view);
      default:
        return null;
    }
  }
}
