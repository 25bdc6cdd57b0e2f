/*
 * Scans a goods barcode and sends the user to the matching goods page, or to a new goods form
 * carrying that barcode. Each scan stores the code and calls vibrate2. vibrate2 pauses the
 * scanner, queries goods by barcode and routes according to GoodsListActivity.pickMode, type and
 * the first result's goodsLevel. When the result needs confirmation, resultDialog is shown. Its OK
 * listener reuses the code and goodsBeans fields left by the last successful query, so it depends
 * on that query having finished first.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Menu;
import android.view.MenuItem;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.data.AppPreference;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.ui.activity.storage.StorageListActivity;
import com.jalnotor.assist.ui.activity.zxing.CaptureActivity;
import com.jalnotor.assist.dialog.NormalDialog;

import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

@Router
public class GoodsAddActivity extends CaptureActivity {
  private String code;
  private List<GoodsBean> goodsBeans;
  private NormalDialog resultDialog;

  @Extra("type")
  public int type; //0:门店添加商品  1:商品库添加商品

  @Override
  public void initView() {
    // These fields are all assigned before super.initView() runs, so they are already in place
    // when the base initialisation uses this object.
    if (type == 0) {
      pageTitle = "添加门店商品";
    }else {
      pageTitle = "添加商品库商品";
    }
    tipText = "将商品条码放入框内扫描\n可自动添加商品";
    scanType = AppPreference.getScanType();
    finishOnScan = false;
    // The scanned code is kept in a field because vibrate2, the OK listener and the select-list
    // extras all read it later.
    scanCallback = code -> {
      this.code = code;

      vibrate2();
    };
    super.initView();

    resultDialog = new NormalDialog(context);
    // Cancel undoes the pause made in vibrate2, so the user can scan another code.
    resultDialog.cancelButton.setOnClickListener(v -> {
      resultDialog.dismiss();
      viewBinding.scannerView.startCamera();
      viewBinding.scannerView.startSpotAndShowRect();
    });

    // In pick mode with no results, a new bean carrying the code is opened. With one result, that
    // goods is opened. With more, the select list is shown. Outside pick mode this dialog only
    // appears when results exist, so a single result opens the page for the type and several show
    // the select list.
    resultDialog.setOkListener(v -> {
      resultDialog.dismiss();

      if(GoodsListActivity.pickMode > 0){
        if(goodsBeans.size() == 0){
          GoodsBean goodsBean = new GoodsBean();
          goodsBean.barcode = code;
          Navigator.openGoods(goodsBean);
        }else if(goodsBeans.size() == 1){
          Navigator.openGoods(goodsBeans.get(0));
        }else{
          Navigator.startActivityWithExtras(
              GoodsSelectListActivity.class,
              ExtraMap.create("code",code).add("type",type).build());
        }
      }else{
        if(goodsBeans.size() == 1){
          GoodsBean bean = goodsBeans.get(0);
          if (type == 0) {
            Navigator.openGoods(bean);
          }else {
            Navigator.openHouseGoodsPage(bean);
          }
        }else{
          Navigator.startActivityWithExtras(
              GoodsSelectListActivity.class,
              ExtraMap.create("code",code).add("type",type).build());
        }
      }

      // The page closes after any OK choice; only cancel keeps scanning.
      finish();
    });
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_scan_add, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Manual add skips scanning. It opens an empty goods form on the page for the current type and
    // closes the scanner.
    if (item.getItemId() == R.id.action_scan_add) {
      if (type == 0) {
        Navigator.openGoods(new GoodsBean());
      }else {
        Navigator.openHouseGoodsPage(new GoodsBean());
      }
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  // Looks up the scanned barcode and opens the matching goods page
  private void vibrate2() {
    // Scanning and camera stay paused while the request runs, so a second scan cannot overwrite
    // code. They resume only on error or on the dialog's cancel.
    viewBinding.scannerView.stopSpot();
    viewBinding.scannerView.stopCamera();

    // The parameters depend on the mode. For example, pickMode 3 with type 0 sends only barcode
    // and hasInventory 2. pickMode 1 with type 1 also adds storageType, goodsStoreHouseId and
    // clearMerchant 1.
    TreeMap<String, Object> map = new TreeMap<>();
    map.put("barcode", code);

    if(GoodsListActivity.pickMode == 1 || GoodsListActivity.pickMode == 2)
      map.put("storageType", StorageListActivity.storageType);
    if(GoodsListActivity.pickMode > 0)
      map.put("hasInventory", 2);

    if (type == 1) {
      map.put("goodsStoreHouseId", AppSession.goodsStore.goodsStoreHouseId);
      map.put("clearMerchant", 1);
    }

    progressDialog.show();
    ApiRequests.searchGoodsInfo(map).subscribe(new HttpResultSubscriber<List<GoodsBean>>() {
      @Override
      public void _onError(String error) {
        progressDialog.dismiss();
        ToastUtils.showToast(error);
        // After a failed lookup the scanner restarts so the same code can be tried again.
        viewBinding.scannerView.startCamera();
        viewBinding.scannerView.startSpotAndShowRect();
      }

      @Override
      public void onSuccess(List<GoodsBean> data) {
        progressDialog.dismiss();
        // The result is kept for the OK listener of resultDialog.
        goodsBeans = data;

        if(GoodsListActivity.pickMode > 0){
          // In pick mode, an empty result or a first item whose goodsLevel is not 1 leads to the
          // add dialog instead of direct routing.
          if(goodsBeans.size() == 0 || goodsBeans.get(0).goodsLevel != 1){
            resultDialog.setTitle("搜索结果");
            resultDialog.setContent("本地没有该商品，请添加商品");
            resultDialog.okButton.setText("添加");
            resultDialog.show();
          }else{
            if(goodsBeans.size() == 1){
              // pickMode 10, 11 and 3 each have their own goods page. Any other positive value,
              // such as 1 or 2, goes to the storage in/out page.
              if(GoodsListActivity.pickMode == 10)
                Navigator.openPurchasePlanGoods(goodsBeans.get(0));
              else if(GoodsListActivity.pickMode == 11)
                Navigator.openPurchaseOrderGoods(goodsBeans.get(0));
              else if(GoodsListActivity.pickMode == 3)
                Navigator.openInventoryGoods(goodsBeans.get(0));
              else
                Navigator.openStorageInoutGoods(goodsBeans.get(0));
              finish();
            }else{
              Navigator.startActivityWithExtras(
                  GoodsSelectListActivity.class,
                  ExtraMap.create("code",code).add("type",type).build());
              finish();
            }
          }
        }else{
          // An unknown barcode opens a new goods form prefilled with the code, on the page chosen
          // by type.
          if(goodsBeans.size() == 0){
            GoodsBean bean = new GoodsBean();
            bean.barcode = code;

            if (type == 0) {
              Navigator.openGoods(bean);
            }else {
              Navigator.openHouseGoodsPage(bean);
            }
            finish();
          }else{
            GoodsBean bean = goodsBeans.get(0);

            // When the first match's goodsLevel is 1, the scan is reported as a repeated barcode
            // and the user may add another goods item. The scanner stays paused until the dialog
            // is answered.
            if(bean.goodsLevel != 1){
              if(goodsBeans.size() == 1){
                if (type == 0) {
                  Navigator.openGoods(bean);
                }else {
                  Navigator.openHouseGoodsPage(bean);
                }
              }else{
                Navigator.startActivityWithExtras(
                    GoodsSelectListActivity.class,
                    ExtraMap.create("code",code).add("type",type).build());
              }
              finish();
            }else{
              resultDialog.setTitle("条码重复");
              resultDialog.setContent("如果为一码多品，请继续添加");
              resultDialog.okButton.setText("快速添加");
              resultDialog.show();
            }
          }
        }
      }
    });
  }
}
