/*
 * Runs a store-goods editing screen that creates a store product or edits an existing one, for
 * items sold by the piece (valuationType 1) or by weight (valuationType 2). Setup is a chain of
 * requests: initView calls loadStoreHouse, its success stores the warehouse and calls
 * loadGoodsOrInit, that may fetch warehouse goods, then loadGoodsData fills the form, and for
 * saved goods loadSuppliers fills the supplier summary. The mutable copy in goods and the static
 * SupplierListActivity.selectedSuppliers are shared with the screens opened from onClick, and
 * refreshSummary re-reads both on each resume. saveGoods validates the form, posts an add or
 * update request, then routes on GoodsListActivity.pickMode and finishes.
 */
package com.jalnotor.assist.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsProp;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.ActivityGoodsDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UnitConverter;
import com.google.android.material.tabs.TabLayout;

import api.ApiRequests;

import core.util.log.DebugLogger;

import okhttp3.MediaType;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen controller that also acts as the click handler for the bound layout and receives the
 * SELECT_HOUSE_GOODS event, which restarts the load chain with another model.
 */
@Router
public class GoodsDetailActivity extends DataBindingActivity<ActivityGoodsDetailBinding>
        implements View.OnClickListener {

    /**
     * Injected from the "model" extra and read at once by initView, so it must be present on
     * launch; it is replaced when a warehouse-goods fetch or a SELECT_HOUSE_GOODS event delivers
     * another bean.
     */
    @Extra("model")
    public GoodsBean model;

    /**
     * Set only by the save-and-continue button, so a successful save outside pick mode opens a
     * fresh add screen; it is cleared again on that path.
     */
    private boolean saveTo = false;

    /**
     * Stays null until loadStoreHouse succeeds; loadGoodsOrInit, loadGoodsData edit mode and
     * saveGoods all read it, so none of them may run before that response.
     */
    private StoreHouseBean storeHouse;

    /**
     * Working copy the form edits and saveGoods sends; built by loadGoodsData, so it is null until
     * the load chain finishes and refreshSummary checks for that.
     */
    public GoodsBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Sets up the form (tabs, per-field character filters and keyboard types), then starts the
     * load chain with loadStoreHouse as its last step, so later steps find the views ready.
     */
    @Override
    public void initView() {
        // A goodsLevel of 3 gets its id zeroed, so loadGoodsOrInit and loadGoodsData treat it as
        // brand-new goods rather than fetching or copying it.
        if (model.goodsLevel == 3) {
            model.id = 0;
        }
        // Any positive pickMode hides textView8; this is the same view that edit mode hides later.
        if (GoodsListActivity.pickMode > 0) {
            viewBinding.textView8.setVisibility(View.GONE);
        }
        viewBinding.setClickHandler(this);

        // Tab 0 shows scrollView1 and tab 1 shows scrollView2; every other position hides both,
        // and reselection changes nothing.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.scrollView1.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                viewBinding.scrollView2.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Each setFilter call gets a regex of characters to exclude, here anything that is not a
        // letter or a digit, while the raw input type only picks the numeric keyboard; editView10
        // and editView6 are the weighed-goods code fields that saveGoods reads.
        viewBinding.editView2.setFilter("[^a-zA-Z0-9]");
        viewBinding.editView2.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        viewBinding.editView2.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.editView10.setFilter("[^a-zA-Z0-9]");
        viewBinding.editView10.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        viewBinding.editView10.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        viewBinding.editView6.setFilter("[^a-zA-Z0-9]");
        viewBinding.editView6.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
        viewBinding.editView6.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // One DecimalInputFilter array is shared by the retail price (editView7) and cost
        // (editView3) fields; saveGoods parses both with MoneyFormatter.parsePrice.
        InputFilter[] filters = {new DecimalInputFilter()};
        viewBinding.editView7.setInputFilter(filters);
        viewBinding.editView7.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        viewBinding.editView3.setInputFilter(filters);
        viewBinding.editView3.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Excludes everything but digits, so the sort-order field can only reach parseInteger as
        // an unsigned whole number.
        viewBinding.editView8.setFilter("[^0-9]");
        viewBinding.editView8.setInputType(InputType.TYPE_CLASS_PHONE);
        viewBinding.editView1.setFilter("[^0-9.]");
        viewBinding.editView1.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The inventory count field also accepts '-', unlike the warning line and box-gauge fields
        // at editView1 and editView9, which accept only digits and dots.
        viewBinding.editView4.setFilter("[^0-9.-]");
        viewBinding.editView4.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        viewBinding.editView9.setFilter("[^0-9.]");
        viewBinding.editView9.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Starts the chain with a progress dialog, which stays open until loadGoodsData or
        // loadSuppliers dismisses it.
        loadStoreHouse();
    }

    /**
     * Fetches the suppliers linked to goods.id and replaces the shared selection with them; it is
     * called only for saved goods (id > 0), so goods must already be set.
     */
    private void loadSuppliers() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("goodsId", goods.id);
        compositeSubscription.add(ApiRequests.getSupplierGoodsRelationshipList(params).subscribe(new HttpResultSubscriber<List<SupplierBean>>() {
            @Override
            public void _onError(String errorInfo) {
                dismissProgressDialog();
                ToastUtils.showToast(errorInfo);
            }

            @Override
            public void onSuccess(List<SupplierBean> entities) {
                dismissProgressDialog();
                // Clears before refilling, so suppliers left over from an earlier screen cannot
                // mix with this product's list; keys are supplier ids, so a duplicate id keeps
                // only the last bean.
                SupplierListActivity.selectedSuppliers.clear();
                for (SupplierBean bean : entities) {
                    SupplierListActivity.selectedSuppliers.put(bean.id, bean);
                }
                refreshSummary();
            }
        }));
    }

    /**
     * Writes goods and the supplier selection into the summary rows; it runs on every resume and
     * after each load, and does nothing while goods is still null.
     */
    private void refreshSummary() {
        if (goods != null) {
            // Shows "请选择" when the unit or category is empty; the box-gauge label has no such
            // guard and appends "/箱" to whatever salesUnit holds.
            viewBinding.textView13.setText(StringUtils.isNotEmpty(goods.salesUnit) ? goods.salesUnit : "请选择");
            viewBinding.textView16.setText(goods.salesUnit + "/箱");
            viewBinding.textView2.setText(StringUtils.isNotEmpty(goods.categoryName) ? goods.categoryName :"请选择");
            // The attribute count is the number of entries parsed from the props JSON; an
            // unparseable string gives null and shows as 0, the same as an empty string.
            if (StringUtils.isNotEmpty(goods.props)) {
                List<GoodsProp> props = JsonUtils.parseList(goods.props, GoodsProp.class);
                if (props == null) {
                    props = new ArrayList<>();
                }
                viewBinding.textView7.setText(props.size() + "个属性项");
            } else {
                viewBinding.textView7.setText("0个属性项");
            }
            viewBinding.textView6.setText(goods.barcodeMoreCount + "个条码");
            // With no suppliers selected the row reads "管理" and the name line is hidden; otherwise
            // it shows the count and the names, e.g. two suppliers A and B give "已选2个" and "A ,
            // B".
            if (SupplierListActivity.selectedSuppliers == null || SupplierListActivity.selectedSuppliers.size() == 0)
            {
                viewBinding.textView11.setText("管理");
                viewBinding.textView12.setVisibility(View.GONE);
            }
            else
            {
                viewBinding.textView11.setText(String.format("已选%s个", SupplierListActivity.selectedSuppliers.size()));
                viewBinding.textView12.setVisibility(View.VISIBLE);
                List<String> supplierNames = new ArrayList<>();
                for (int i = 0; i < SupplierListActivity.selectedSuppliers.size(); i++)
                {
                    SupplierBean bean = SupplierListActivity.selectedSuppliers.valueAt(i);
                    supplierNames.add(bean.name);
                }
                viewBinding.textView12.setText(StringUtils.join(supplierNames, " , "));
            }
        }
    }

    /**
     * Builds goods from model, then switches the form between add mode (merchantId 0) and edit
     * mode and fills every field; it always returns true, and it either calls loadSuppliers or
     * dismisses the dialog and refreshes the summary itself.
     */
    private boolean loadGoodsData()
    {
        // Forces goodsType to 1 on model before the branch below, so a copied bean carries that
        // value too.
        model.goodsType = 1;
        if (model.id == 0)
        {
            goods = new GoodsBean();
            goods.valuationType = 1;
            goods.name = model.name;
            goods.barcode = model.barcode;
            goods.salesUnit = "";
            goods.categoryId = 0;
            goods.status = 1;
            goods.hasInventory = 1;
            goods.goodsSeq = 100;
            goods.inventoryWarnCount = 10;
            goods.inventoryCount = 0;
            goods.boxGauge = 1;
            goods.barcodeMoreCount = 0;
            goods.goodsType = 1;
            goods.setDisplayValue(1);
        }
        else
        {
            goods = JsonUtils.copy(model, GoodsBean.class);
            // Counts comma-separated extra barcodes; null becomes "" and yields 0, and empty
            // tokens are dropped, so "111,,222" counts as 2.
            goods.barcodeMoreCount = StringUtils.split(StringUtils.defaultString(goods.barcodeMore), ",").length;
        }
        // Runs for both branches before any field is read back, so the new and the copied beans go
        // through the same step.
        goods.initProps();
        // Empties the shared selection so a new product starts with none; for saved goods
        // loadSuppliers fills it again later.
        SupplierListActivity.selectedSuppliers.clear();
        // merchantId 0 selects add mode (the title and sections for new store goods, inventory
        // count editable); any other value selects edit mode below.
        if (goods.merchantId == 0) {
            setTitle("添加门店商品");
            viewBinding.linearLayout2.setVisibility(View.VISIBLE);
            viewBinding.linearLayout1.setVisibility(View.VISIBLE);
            viewBinding.editView4.setEnabled(true);
            // Inside add mode, id 0 means goods made from scratch, so the code, unit, box-gauge
            // and toggle controls are enabled; a non-zero id means the data came from warehouse
            // goods and those controls are locked below.
            if (model.id == 0) {
                viewBinding.linearLayout13.setVisibility(View.VISIBLE);
                viewBinding.textView14.setVisibility(View.GONE);
                // If the piece tab is already selected the valuation views are rebuilt from goods;
                // otherwise only the two tab selections are set and updateValuationViews is not
                // called here.
                if (viewBinding.textView5.isSelected()) {
                    updateValuationViews();
                } else {
                    viewBinding.textView5.setSelected(true);
                    viewBinding.textView15.setSelected(false);
                }
                viewBinding.editView2.setEnabled(true);
                viewBinding.linearLayout4.setEnabled(true);
                viewBinding.imageView4.setVisibility(View.VISIBLE);
                viewBinding.editView10.setEnabled(true);
                viewBinding.editView6.setEnabled(true);
                viewBinding.linearLayout9.setEnabled(true);
                viewBinding.imageView1.setVisibility(View.VISIBLE);
                viewBinding.linearLayout11.setEnabled(true);
                viewBinding.imageView6.setVisibility(View.VISIBLE);
                viewBinding.editView8.setEnabled(true);
                viewBinding.editView9.setEnabled(true);
                viewBinding.linearLayout5.setEnabled(true);
                viewBinding.toggle1.setEnabled(true);
                viewBinding.textView12.setVisibility(View.VISIBLE);
            } else {
                viewBinding.linearLayout13.setVisibility(View.GONE);
                viewBinding.textView14.setVisibility(View.VISIBLE);
                updateValuationViews();
                viewBinding.editView2.setEnabled(false);
                viewBinding.linearLayout4.setEnabled(false);
                viewBinding.imageView4.setVisibility(View.GONE);
                viewBinding.editView10.setEnabled(false);
                viewBinding.editView6.setEnabled(false);
                viewBinding.linearLayout9.setEnabled(false);
                viewBinding.imageView1.setVisibility(View.GONE);
                viewBinding.linearLayout11.setEnabled(false);
                viewBinding.imageView6.setVisibility(View.GONE);
                viewBinding.editView8.setEnabled(false);
                viewBinding.editView9.setEnabled(false);
                viewBinding.linearLayout5.setEnabled(false);
                viewBinding.toggle1.setEnabled(false);
                viewBinding.textView12.setVisibility(View.GONE);
            }
        } else {
            // In edit mode the cost field is locked and given a hint instead, and the add-only
            // sections and the inventory count are disabled whatever the warehouse allows.
            setTitle("编辑门店商品");
            viewBinding.textView8.setVisibility(View.GONE);
            viewBinding.editView3.setEnabled(false);
            viewBinding.editView3.setHintText("成本价由系统根据加权平均法自动计算调整");
            viewBinding.linearLayout2.setVisibility(View.GONE);
            viewBinding.linearLayout1.setVisibility(View.GONE);
            viewBinding.editView4.setEnabled(false);
            viewBinding.linearLayout13.setVisibility(View.GONE);
            viewBinding.textView14.setVisibility(View.VISIBLE);
            updateValuationViews();
            // When merchantEditableStatus is 1 the merchant may edit the codes, unit, category,
            // sort, stock settings and suppliers; any other value locks all of them.
            viewBinding.editView10.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.editView2.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.editView6.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.linearLayout4.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.imageView4.setVisibility(storeHouse.merchantEditableStatus == 1 ? View.VISIBLE : View.GONE);
            viewBinding.linearLayout9.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.imageView1.setVisibility(storeHouse.merchantEditableStatus == 1 ? View.VISIBLE : View.GONE);
            // The unit row also needs piece valuation, so with a weighed product it stays locked
            // even when merchant edits are allowed.
            viewBinding.linearLayout11.setEnabled(goods.valuationType == 1 && storeHouse.merchantEditableStatus == 1);
            viewBinding.imageView6.setVisibility((goods.valuationType == 1 && storeHouse.merchantEditableStatus == 1) ? View.VISIBLE : View.GONE);
            viewBinding.editView8.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.linearLayout5.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.toggle1.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.editView1.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.editView9.setEnabled(storeHouse.merchantEditableStatus == 1);
            viewBinding.textView12.setVisibility(storeHouse.merchantEditableStatus == 1 ? View.VISIBLE : View.GONE);
            // Without full edit rights, editableFields is read as bit flags: 1 unlocks the name, 2
            // the on-sale toggle, 4 the retail price, 8 shows linearLayout7 and view2. For example
            // a value of 5 unlocks the name and price, locks the toggle and hides linearLayout7.
            if (storeHouse.merchantEditableStatus != 1 )
            {
                viewBinding.editView5.setEnabled((storeHouse.editableFields & 1) > 0);
                viewBinding.editView7.setEnabled((storeHouse.editableFields & 4) > 0);
                if ((storeHouse.editableFields & 2) > 0) {
                    viewBinding.linearLayout12.setEnabled(true);
                    viewBinding.toggle2.setEnabled(true);
                } else {
                    viewBinding.linearLayout12.setEnabled(false);
                    viewBinding.toggle2.setEnabled(false);
                }
                // This runs after updateValuationViews at the top of edit mode, so the bit-8
                // result replaces the visibility that method set for linearLayout7 and view2.
                if ((storeHouse.editableFields & 8) > 0) {
                    viewBinding.linearLayout7.setVisibility(View.VISIBLE);
                    viewBinding.view2.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.linearLayout7.setVisibility(View.GONE);
                    viewBinding.view2.setVisibility(View.GONE);
                }
            }
        }
        // Shows the valuation type as text, which is read in the modes where textView14 is
        // visible.
        if (goods.valuationType == 2) {
            viewBinding.textView14.setText("称重");
        } else {
            viewBinding.textView14.setText("计件");
        }
        // With a stored URL the image loads with a default placeholder and the delete icon
        // appears; without one the add-image icon shows and the delete icon is hidden.
        if (StringUtils.isNotEmpty(goods.imageUrl)) {
            ImageLoader.getInstance().load(goods.imageUrl, viewBinding.imageView3, R.mipmap.default_image);
            viewBinding.imageView2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.imageView3.setImageResource(R.mipmap.image_add);
            viewBinding.imageView2.setVisibility(View.GONE);
        }
        viewBinding.editView2.setText(goods.barcode);
        viewBinding.editView10.setText(goods.barcode);
        viewBinding.editView5.setText(goods.name);
        viewBinding.editView6.setText(goods.pluCode);
        // Prices are shown only for saved goods, and the default cost only in add mode; in edit
        // mode the cost field stays empty, since its hint says the system calculates it.
        if (goods.id > 0) {
            viewBinding.editView7.setText(MoneyFormatter.formatPrice(goods.retailPrice));
            if (goods.merchantId == 0) {
                viewBinding.editView3.setText(MoneyFormatter.formatPrice(goods.defaultCost));
            } else {
                viewBinding.editView3.setText("");
            }
        } else {
            viewBinding.editView7.setText("");
            viewBinding.editView3.setText("");
        }
        // status 1 checks the on-sale toggle, and hasInventory 2 checks toggle1 and hides the
        // stock settings group (linearLayout8), which shows only for hasInventory 1.
        viewBinding.toggle2.setChecked(goods.status == 1);
        viewBinding.editView8.setText(String.format("%s", goods.goodsSeq));
        viewBinding.toggle1.setChecked(goods.hasInventory == 2);
        viewBinding.linearLayout8.setVisibility(goods.hasInventory == 1 ? View.VISIBLE : View.GONE);
        viewBinding.editView4.setText(String.format("%s", goods.inventoryCount));
        // For weighed goods the box gauge and warning line go through UnitConverter.toUnitString
        // with salesUnit; saveGoods converts them back with unitToGrams, so the two conversions
        // must match.
        if (goods.valuationType == 2) {
            viewBinding.editView9.setText(String.format("%s", UnitConverter.toUnitString(goods.salesUnit, goods.boxGauge)));
            viewBinding.editView1.setText(String.format("%s", UnitConverter.toUnitString(goods.salesUnit, goods.inventoryWarnCount)));
        } else {
            viewBinding.editView9.setText(String.format("%s", goods.boxGauge));
            viewBinding.editView1.setText(String.format("%s", goods.inventoryWarnCount));
        }

        // Each display channel is shown as a selected or unselected label taken from goods'
        // display flags; self_tv and xuangou_tv toggle two of them.
        viewBinding.textView1.setSelected(goods.cashDis());
        viewBinding.textView10.setSelected(goods.selfDis());
        viewBinding.textView17.setSelected(goods.xgDis());
        // Saved goods fetch their suppliers, whose callback dismisses the dialog and refreshes the
        // summary; unsaved goods do both here.
        if (goods.id > 0) {
            loadSuppliers();
        } else {
            dismissProgressDialog();
            refreshSummary();
        }
        return true;
    }

    /**
     * Type 1 (piece) hides linearLayout14 and linearLayout6 and shows linearLayout10,
     * linearLayout7, view2, linearLayout4, view1 and linearLayout3; type 2 (weight) does the
     * reverse. It also marks the matching tab selected.
     */
    private void updateValuationViews() {
        viewBinding.linearLayout14.setVisibility(goods.valuationType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.linearLayout6.setVisibility(goods.valuationType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.linearLayout10.setVisibility(goods.valuationType == 2 ? View.GONE : View.VISIBLE);
        viewBinding.linearLayout7.setVisibility(goods.valuationType == 2 ? View.GONE : View.VISIBLE);
        viewBinding.view2.setVisibility(goods.valuationType == 2 ? View.GONE : View.VISIBLE);
        viewBinding.linearLayout4.setVisibility(goods.valuationType == 2 ? View.GONE : View.VISIBLE);
        viewBinding.view1.setVisibility(goods.valuationType == 2 ? View.GONE : View.VISIBLE);
        viewBinding.textView5.setSelected(goods.valuationType == 1);
        viewBinding.textView15.setSelected(goods.valuationType == 2);
        viewBinding.linearLayout3.setVisibility(goods.valuationType == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches on the clicked view's id; most cases either change goods in place or open another
     * screen with goods as the "goodsBean" extra.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.goods_img:
                Navigator.pickImages(activity, true, 1, new ArrayList<String>());
                break;
            case R.id.delete_img:
                goods.imageUrl = "";
                viewBinding.imageView3.setImageResource(R.mipmap.image_add);
                viewBinding.imageView2.setVisibility(View.GONE);
                break;
            // Returns early when the type is already chosen, so tapping the selected tab does not
            // rebuild the views.
            case R.id.count_type_tv:
                if (goods.valuationType == 1) {
                    return;
                }
                goods.valuationType = 1;
                updateValuationViews();
                break;
            case R.id.weight_type_tv:
                if (goods.valuationType == 2) {
                    return;
                }
                goods.valuationType = 2;
                updateValuationViews();
                break;
            case R.id.cate_view:
                Navigator.startActivityWithExtras(GoodsCateListActivity.class, ExtraMap.getExtra("goodsBean", goods));
                break;
            // Bit 2 of the display value is the self flag; clearing uses & 5, which keeps only
            // bits 1 and 4, so 7 becomes 5, while setting uses | 2, so 5 becomes 7.
            case R.id.self_tv:
                if (goods.selfDis()) {
                    goods.setDisplayValue(goods.getDisplayValue()&5);
                } else {
                    goods.setDisplayValue(goods.getDisplayValue()|2);
                }
                viewBinding.textView10.setSelected(goods.selfDis());
                break;
            // Bit 4 of the display value is the xg flag; clearing uses & 3, keeping only bits 1
            // and 2, so 7 becomes 3, while setting uses | 4.
            case R.id.xuangou_tv:
                if (goods.xgDis()) {
                    goods.setDisplayValue(goods.getDisplayValue()&3);
                } else {
                    goods.setDisplayValue(goods.getDisplayValue()|4);
                }
                viewBinding.textView17.setSelected(goods.xgDis());
                break;
            // Status switches between 1 and 2 only; any other stored value becomes 1 on the first
            // tap.
            case R.id.up_view:
                goods.status = (goods.status == 1) ? 2 : 1;
                viewBinding.toggle2.setChecked(goods.status == 1);
                break;
            // hasInventory switches between 1 and 2, and the stock settings group shows only at 1,
            // which is also the only value for which saveGoods validates and sends stock numbers.
            case R.id.no_store_view:
                goods.hasInventory = (goods.hasInventory == 1) ? 2 : 1;
                viewBinding.toggle1.setChecked(goods.hasInventory == 2);
                viewBinding.linearLayout8.setVisibility(goods.hasInventory == 1 ? View.VISIBLE : View.GONE);
                break;
            case R.id.save_tv:
                saveGoods();
                break;
            case R.id.muti_view:
                Navigator.startActivityWithExtras(CodeListActivity.class, ExtraMap.getExtra("goodsBean", goods));
                break;
            case R.id.prop_view:
                Navigator.startActivityWithExtras(GoodsPropsActivity.class, ExtraMap.getExtra("goodsBean", goods));
                break;
            // Marks save-and-continue before saving; if validation fails the flag stays set, so a
            // later plain save also opens a new add screen.
            case R.id.save_to_tv:
                saveTo = true;
                saveGoods();
                break;
            // Unsaved goods pass -1 as the goods id, in place of 0 or a negative value.
            case R.id.supplier_view:
                int goodsId = goods.id <= 0 ? -1 : goods.id;
                Navigator.startActivityWithExtras(SupplierListActivity.class,
                        ExtraMap.create("goodsId", goodsId).add("supplierId", 0).add("manage", false).build());
                break;
            case R.id.unit_view:
                Navigator.startActivityWithExtras(UnitListActivity.class, ExtraMap.getExtra("goodsBean", goods));
                break;
            // Both buttons open warehouse goods with goods as the "model" extra; onEvent below
            // listens on the SELECT_HOUSE_GOODS tag and restarts the load chain with the bean it
            // receives.
            case R.id.choose_goods_tv:
            case R.id.choose_goods_tv1:
                Navigator.startActivityWithExtras(HouseGoodsActivity.class, ExtraMap.getExtra("model", goods));
                break;
        }
    }

    /**
     * Replaces model and reruns loadGoodsOrInit, which rebuilds goods and resets the form; it
     * reads storeHouse, so it needs the first store-house load to have finished.
     */
    @Subscriber(tag = "SELECT_HOUSE_GOODS")
    public void onEvent(GoodsBean bean) {
        model = bean;
        loadGoodsOrInit();
    }

    /**
     * Registers with EventBus so onEvent can receive SELECT_HOUSE_GOODS; onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the summary each time the screen returns, so goods and the shared supplier
     * selection are read again after another screen was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshSummary();
    }

    /**
     * Copies the form into goods, validates in order (code, price, cost, stock settings, name,
     * category, unit), builds a sorted parameter map, and sends an add or update request. Each
     * failed check shows a toast and returns, but goods keeps any values already copied into it.
     */
    private void saveGoods() {
        // Weighed goods take the barcode from editView10, which must not be empty, and also read
        // the PLU code; piece goods take the barcode from editView2 without an emptiness check.
        if (goods.valuationType == 2) {
            goods.barcode = viewBinding.editView10.getText();
            if (StringUtils.isEmpty(goods.barcode)) {
                ToastUtils.showToast("请输入自编码");
                return;
            }
            goods.pluCode = viewBinding.editView6.getText();
        } else {
            goods.barcode = viewBinding.editView2.getText();
        }
        goods.name = viewBinding.editView5.getText();
        // An unparseable retail price stops the save, while an unparseable cost becomes 0 in
        // goods; both values are then checked for being negative.
        final Long retailPrice = MoneyFormatter.parsePrice(viewBinding.editView7.getText());
        if (retailPrice == null) {
            ToastUtils.showToast("请输入正确的零售价格");
            return;
        }
        Long defaultCost = MoneyFormatter.parsePrice(viewBinding.editView3.getText());
        goods.retailPrice = retailPrice;
        goods.defaultCost = defaultCost == null ? 0 : defaultCost;
        if (goods.retailPrice < 0) {
            ToastUtils.showToast("请检查零售价格");
            return;
        }
        if (goods.defaultCost < 0) {
            ToastUtils.showToast("请检查成本价格");
            return;
        }

        // An unparseable sort order falls back to 100, the same default a new product starts with.
        Integer goodsSeq = MoneyFormatter.parseInteger(viewBinding.editView8.getText());
        goods.goodsSeq = goodsSeq == null ? 100 : goodsSeq;

        // Stays null unless hasInventory is 1, so the request sends a null inventoryCount for
        // goods without stock tracking.
        Integer inventoryCount = null;
        if (goods.hasInventory == 1) {
            Integer warnCount;
            if (goods.valuationType == 2) {
                warnCount = UnitConverter.unitToGrams(goods.salesUnit,
                        viewBinding.editView1.getText());
            } else {
                warnCount = MoneyFormatter.parseInteger(viewBinding.editView1.getText());
            }
            // For weighed goods the warning line is converted with unitToGrams from salesUnit; a
            // null result or a negative value stops the save, and the message adds a whole-numbers
            // note when the unit is "g".
            if (warnCount == null || warnCount < 0) {
                ToastUtils.showToast("库存警告线不能小于0" + (goods.salesUnit.equals("g") ? "，单位为g时只能为整数" : ""));
                return;
            }
            goods.inventoryWarnCount = warnCount;
            Integer boxGauge;
            if (goods.valuationType == 2) {
                boxGauge = UnitConverter.unitToGrams(goods.salesUnit, viewBinding.editView9.getText());
            } else {
                boxGauge = MoneyFormatter.parseInteger(viewBinding.editView9.getText());
            }
            // The box gauge must be at least 1; 0 or an unparseable value stops the save.
            if (boxGauge == null || boxGauge < 1) {
                ToastUtils.showToast("箱规值不能为小于1" + (goods.salesUnit.equals("g") ? "，单位为g时只能为整数" : ""));
                return;
            }
            goods.boxGauge = boxGauge;
            if (goods.valuationType == 2) {
                inventoryCount = UnitConverter.unitToGrams(goods.salesUnit,
                        viewBinding.editView4.getText());
            } else {
                inventoryCount = MoneyFormatter.parseInteger(viewBinding.editView4.getText());
            }
            // goods stores 0 for an unparseable count, but the local inventoryCount keeps null and
            // is what the request sends.
            goods.inventoryCount = inventoryCount == null ? 0 : inventoryCount;
        }

        // These checks run after the stock fields were copied, so a missing name, category or unit
        // still leaves the new stock values in goods.
        if (StringUtils.isEmpty(goods.name)) {
            ToastUtils.showToast("请检查名称");
            return;
        }
        if (goods.categoryId == 0) {
            ToastUtils.showToast("请检查分类");
            return;
        }
        if (StringUtils.isEmpty(goods.salesUnit)) {
            ToastUtils.showToast("请检查单位");
            return;
        }

        // Weighed goods send no extra barcodes or attributes; both are cleared on goods itself,
        // not only in the request.
        if (goods.valuationType == 2) {
            goods.barcodeMore = "";
            goods.props = "";
        }

        DebugLogger.logJson(JsonUtils.toJson(goods));
        // Unsaved goods send a null goodsId; the local defaultCost below is the raw parse result,
        // so it is null when the cost field is empty or unparseable, unlike goods.defaultCost.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("merchantGoodsId", goods.merchantGoodsId);
        params.put("goodsId", goods.id > 0 ? goods.id : null);
        params.put("companyId", AppSession.currentUser.companyId);
        params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
        params.put("valuationType", goods.valuationType);
        params.put("name", goods.name);
        params.put("imageUrl", goods.imageUrl);
        params.put("barcode", goods.barcode);
        params.put("barcodeMore", goods.barcodeMore);
        params.put("pluCode", goods.pluCode);
        params.put("categoryId", goods.categoryId);
        params.put("salesUnit", goods.salesUnit);
        params.put("retailPrice", goods.retailPrice);
        params.put("defaultCost", defaultCost);
        params.put("status", goods.status);
        params.put("goodsSeq", goods.goodsSeq);
        params.put("hasInventory", goods.hasInventory);
        params.put("inventoryCount", inventoryCount);
        params.put("inventoryWarnCount", goods.inventoryWarnCount);
        params.put("boxGauge", goods.boxGauge);
        params.put("props", goods.props);

        // Sends the keys of the shared selection as a comma-joined string, e.g. ids 3 and 8 become
        // "3,8", and an empty selection gives "".
        List<Long> supplierIds = new ArrayList<>();
        for (int i = 0; i < SupplierListActivity.selectedSuppliers.size(); i++) {
            supplierIds.add(SupplierListActivity.selectedSuppliers.keyAt(i));
        }
        params.put("supplierId", StringUtils.join(supplierIds, ","));
        params.put("displayPlaceIds", goods.displayPlaceIds);
        final Observable<HttpResult<GoodsBean>> network;
        // merchantId 0 calls the add API, matching add mode in loadGoodsData; any other value
        // calls update.
        if (goods.merchantId == 0) {
            network = ApiRequests.addMerchantGoods(params);
        } else {
            network = ApiRequests.updateMerchantGoods(params);
        }
        // The dialog stays up until one of the callbacks below dismisses it.
        showProgressDialog();
        compositeSubscription.add(network.subscribe(new HttpResultSubscriber<GoodsBean>()
        {
            @Override
            public void _onError(String message)
            {
                dismissProgressDialog();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(GoodsBean ret)
            {
                dismissProgressDialog();
                // Takes the id the server returns and narrows it to int before routing, so the
                // opened screen receives the saved goods with its id.
                goods.id = (int) ret.goodsId;
                // In pick mode the caller's list is flagged for refresh and the goods go to the
                // matching flow: 10 purchase plan, 11 purchase order, 3 inventory, any other
                // positive value storage in/out.
                if (GoodsListActivity.pickMode > 0)
                {
                    GoodsListActivity.needRefresh = true;
                    if (GoodsListActivity.pickMode == 10) {
                        Navigator.openPurchasePlanGoods(goods);
                    } else if (GoodsListActivity.pickMode == 11) {
                        Navigator.openPurchaseOrderGoods(goods);
                    } else if (GoodsListActivity.pickMode == 3) {
                        Navigator.openInventoryGoods(goods);
                    } else {
                        Navigator.openStorageInoutGoods(goods);
                    }
                }
                else
                {
                    // Outside pick mode the second list is flagged for refresh, and
                    // save-and-continue opens a new add screen before this one finishes.
                    GoodsListActivity2.needRefresh = true;
                    if (saveTo)
                    {
                        saveTo = false;
                        Navigator.openGoodsAddByType(0);
                    }
                }
                finish();
            }
        }));
    }

    /**
     * New goods and goods that already belong to the merchant are built locally; warehouse goods
     * with an id are fetched with the current goodsStoreHouseId first, so storeHouse must be set.
     */
    private void loadGoodsOrInit() {
        if (model.id == 0 || model.merchantId > 0) {
            loadGoodsData();
        } else {
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("goodsId", model.id);
            params.put("goodsStoreHouseId", storeHouse.goodsStoreHouseId);
            showProgressDialog();
            compositeSubscription.add(ApiRequests.getHouseGoodsById(params).subscribe(new HttpResultSubscriber<GoodsBean>() {
                @Override
                public void _onError(String errorInfo) {
                    dismissProgressDialog();
                    ToastUtils.showToast(errorInfo);
                    finish();
                }

                @Override
                public void onSuccess(GoodsBean entity) {
                    // Copies the returned goodsId into id so later steps, such as the
                    // loadSuppliers call, use it; the fetched bean then replaces model.
                    entity.id = (int) entity.goodsId;
                    model = entity;
                    // Resets stock fields for adoption: the warning line becomes 10, or for
                    // weighed goods the unitToGrams result of "10" in salesUnit; the count becomes
                    // 0 and the display value 1.
                    if (model.valuationType == 1) {
                        model.inventoryWarnCount = 10;
                    } else {
                        model.inventoryWarnCount = UnitConverter.unitToGrams(model.salesUnit, "10");
                    }
                    model.inventoryCount = 0;
                    model.setDisplayValue(1);
                    loadGoodsData();
                }
            }));
        }
    }

    /**
     * First step of the chain: loads the warehouse for the current user's id; any error shows a
     * toast and closes the screen.
     */
    private void loadStoreHouse() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", AppSession.currentUser.id);
        showProgressDialog();
        compositeSubscription.add(ApiRequests.getStoreHouseByMerchantId(params).subscribe(new HttpResultSubscriber<StoreHouseBean>() {
            @Override
            public void _onError(String errorInfo) {
                dismissProgressDialog();
                ToastUtils.showToast(errorInfo);
                finish();
            }

            @Override
            public void onSuccess(StoreHouseBean entity) {
                // Adding store goods (merchantId 0) requires merchantEditableStatus 1; otherwise
                // the screen closes with a no-permission toast before storeHouse is stored.
                if (model.merchantId == 0 && entity.merchantEditableStatus != 1) {
                    dismissProgressDialog();
                    ToastUtils.showToast("无门店商品权限");
                    finish();
                    return;
                }
                storeHouse = entity;
                loadGoodsOrInit();
            }
        }));
    }

    /**
     * Handles only RESULT_OK results carrying the image picker's request code; the picked path is
     * compressed with Luban before it is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == Navigator.requestCode) {
            List<String> images = data.getStringArrayListExtra("select_result");
            // only the first selected image is used
            for (String imagePath : images) {
                final File imageFile = new File(imagePath);
                // Luban leaves images under the ignoreBy size of 100 KB uncompressed; compression
                // errors dismiss the dialog and show the message, and success hands the output
                // file to uploadImage.
                Luban
                        .with(this)
                        .load(imageFile)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                progressDialog.show();
                                DebugLogger.log(imageFile.length());
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                ToastUtils.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(final File file) {
                                DebugLogger.log(file.length());
                                uploadImage(file);
                            }
                        }).launch();
                break;
            }
        }
    }

    /**
     * Uploads the file as a multipart form part named "file" next to signed parameters, then
     * stores the returned URL in goods.imageUrl and shows the image; errors leave the old image in
     * place.
     */
    private void uploadImage(final File file) {
        progressDialog.show();
        DebugLogger.log(file.getAbsolutePath());
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // The map starts empty, so the only form fields besides the file are what
        // ApiClient.addSignedParams adds, each sent as its String.valueOf text.
        TreeMap<String, Object> params = new TreeMap<>();
        ApiClient.addSignedParams(params);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, String.valueOf(params.get(key)));
        }
        okhttp3.MultipartBody body = builder.build();
        compositeSubscription.add(ApiRequests.upload(body).subscribe(new HttpResultSubscriber<String>() {
            @Override
            public void _onError(String errorInfo) {
                ToastUtils.showToast(errorInfo);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(final String imageUrl) {
                goods.imageUrl = imageUrl;
                ImageLoader.getInstance().load(imageUrl, viewBinding.imageView3,
                        R.mipmap.default_image);
                viewBinding.imageView2.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
            }
        }));
    }

}
