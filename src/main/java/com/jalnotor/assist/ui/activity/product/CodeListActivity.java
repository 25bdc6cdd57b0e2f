/*
 * Lets the user keep a list of extra barcodes for one goods item. The list starts from the goods'
 * barcodeMore string and grows through either a scan or a typed entry, chosen in a two-item
 * dialog. Repeated codes are refused. Save writes the list size and the comma-joined StringUtils.join result
 * back onto the same goodsBean extra and closes the page.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.CodeAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.binding.CodeListBinding;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.CodeDialog;
import com.jalnotor.assist.dialog.ListDialog;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Router
public class CodeListActivity extends DataBindingActivity<CodeListBinding> implements View.OnClickListener {

  private CodeAdapter adapter;
  /**
   * This list is handed to the adapter once. Each later add is followed by notifyDataSetChanged so
   * the screen shows the new entry.
   */
  private List<String> barcodes = new ArrayList<>();
  private ListDialog selectDialog;
  private CodeDialog inputDialog;

  @Extra("goodsBean")
  public GoodsBean goodsBean;

  @Override
  public void initView() {
    setTitle("一品多码");

    viewBinding.setClickHandler(this);

    adapter = new CodeAdapter(context);
    // A null barcodeMore is replaced on the bean itself with an empty string before it reaches
    // StringUtils.split.
    if (goodsBean.barcodeMore == null) {
      goodsBean.barcodeMore = "";
    }
    String[] codes = StringUtils.split(goodsBean.barcodeMore, ",");
    barcodes.addAll(Arrays.asList(codes));
    adapter.setItems(barcodes);
    viewBinding.codeList.setAdapter(adapter);

    selectDialog = new ListDialog(context);
    List<String> data = new ArrayList<>();
    data.add("扫码输入");
    data.add("手动输入");
    // Item 0 is the scan entry and item 1 is manual entry. Both paths apply the same StringUtils.isNotEmpty check and
    // duplicate check, so the list never holds the same code twice.
    selectDialog.showItems(data, (dialog, which) -> {
      dialog.dismiss();
      if (which == 0) {
        Navigator.scanBarcode(code -> {
          if (StringUtils.isNotEmpty(code)) {
            if (barcodes.contains(code)) {
              ToastUtils.showToast("已存在该条码");
            } else {
              barcodes.add(code);
              adapter.notifyDataSetChanged();
            }
          }
        });
      } else {
        // inputDialog is assigned below this listener, but the listener only runs on a later tap,
        // so the field is set by then. The dialog is cleared first so no earlier code remains in
        // it.
        inputDialog.setCode("");
        inputDialog.show();
      }
    });

    inputDialog = new CodeDialog(context);
    inputDialog.setGenerateClickListener(v -> {
      inputDialog.dismiss();
      String code = inputDialog.getCode();
      if (StringUtils.isNotEmpty(code)) {
        if (barcodes.contains(code)) {
          ToastUtils.showToast("已存在该条码");
        } else {
          barcodes.add(code);
          adapter.notifyDataSetChanged();
        }
      }
    });
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.save_tv) {
      // The count and string are written together so barcodeMoreCount always matches the number of
      // entries in barcodeMore.
      goodsBean.barcodeMoreCount = barcodes.size();
      goodsBean.barcodeMore = StringUtils.join(barcodes, ",");
      finish();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_add, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_add) {
      // The add menu item only opens the choice dialog; nothing is added until a code comes back.
      selectDialog.show();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_code_list;
  }
}
