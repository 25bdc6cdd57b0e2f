/*
 * Lists goods categories in one of two modes, decided by whether a goodsBean extra was passed.
 * Without one, tapping a category opens an edit/delete menu. Edits and deletes go through dialogs,
 * then a request, then a list refresh. With a goodsBean, tapping a category writes its id and name
 * onto that bean and closes the page. selectedCate is shared by the item click, menu, edit dialog,
 * delete dialog and both request methods, so a category must be tapped before the menu acts on it.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.binding.GoodsCateListBinding;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.dialog.GoodsCateDialog;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@Router
public class GoodsCateListActivity extends DataBindingActivity<GoodsCateListBinding>
    implements View.OnClickListener {
  private ListDialog menuDialog;
  private GoodsCateDialog editDialog;
  private GoodsCateBean selectedCate;
  /**
   * The value starts at -1. In picker mode it is set to the goods' current category and handed to
   * the adapter so that row shows as selected.
   */
  private ObservableInt selectedCategoryId = new ObservableInt(-1);
  private NormalDialog deleteDialog;

  @Extra("goodsBean")
  public GoodsBean goodsBean;

  @Override
  public void initView() {
    viewBinding.setClickListener(this);

    // Without a goodsBean the page manages categories, otherwise it picks one for the goods
    if (goodsBean == null) {
      setTitle("分类设置");
      viewBinding.cateList.setViewType(R.layout.item_cate1);
      viewBinding.contentLayout.setVisibility(View.GONE);
    }else {
      setTitle("分类编辑");
      viewBinding.cateList.setViewType(R.layout.item_cate11);
      selectedCategoryId.set((goodsBean.categoryId));
      viewBinding.cateList.getAdapter().setObservableState(selectedCategoryId);
      // contentLayout is shown only in picker mode when categoryNo is 1; management mode always
      // hides it.
      if (goodsBean.categoryNo == 1) {
        viewBinding.contentLayout.setVisibility(View.VISIBLE);
      }else {
        viewBinding.contentLayout.setVisibility(View.GONE);
      }
    }
    editDialog = new GoodsCateDialog(context);
    // Save is refused with a toast when StringUtils.isEmpty holds for the name or when seqNum is negative. A
    // seqNum of 0 passes.
    editDialog.setSaveClickListener(v -> {
      if (StringUtils.isEmpty(editDialog.getGoodsCate().name)) {
        ToastUtils.showToast("请输入名称");
        return;
      }
      if (editDialog.getGoodsCate().seqNum < 0) {
        ToastUtils.showToast("排序值必须大于0");
        return;
      }
      // selectedCate is replaced by the dialog's bean, so saveCategory sends the edited name,
      // seqNum and id.
      selectedCate = editDialog.getGoodsCate();
      editDialog.dismiss();
      saveCategory();
    });
    deleteDialog = new NormalDialog(context);
    deleteDialog.setTitle("删除分类");
    deleteDialog.contentView.setGravity(Gravity.CENTER);
    // The delete request starts before the dialog closes. It uses selectedCate as last set by an
    // item tap.
    deleteDialog.okButton.setOnClickListener(v -> {
      deleteCategory();
      deleteDialog.dismiss();
    });

    menuDialog = new ListDialog(context);
    List<String> list = new ArrayList<>();
    list.add("编辑");
    list.add("删除");
    // Item 0 opens the edit dialog filled from the tapped category. Any other item asks for delete
    // confirmation with the category name in the message.
    menuDialog.showItems(list, (dialog, which) -> {
      if (which == 0) {
        editDialog.setGoodsCate(selectedCate);
        editDialog.show();
      }else {
        deleteDialog.setContent("是否删除【" + selectedCate.name + "】分类\n删除后无法恢复分类数据");
        deleteDialog.show();
      }
      dialog.dismiss();
    });

    ColorDividerDecoration dividerDecoration =
        new ColorDividerDecoration(R.color.divider, .2f, 1);
    dividerDecoration.setLeftInset(15f);
    // The tapped row's data is cast to GoodsCateBean and becomes selectedCate in both modes.
    viewBinding.cateList.setOnItemClickListener((view1, position, data) -> {
      selectedCate = (GoodsCateBean) data;
      if (goodsBean == null) {
        menuDialog.show();
      }else {
        // The goods bean passed in is changed in place, so the caller sees the new category after
        // this page finishes.
        goodsBean.categoryId = selectedCate.id;
        goodsBean.categoryName = selectedCate.name;

        finish();
      }
    });
    viewBinding.cateList.addItemDecoration(dividerDecoration);
    // The list asks for up to 100 categories through getCategoryPageList, so categories beyond that
    // size are not loaded.
    viewBinding.cateList.getPresenter().putParam("size", 100)
        .setRepository((NetRepository) ApiRequests::getCategoryPageList).load();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Cancel sets the goods to categoryId 0 with the "全部分类" name and then closes the page.
      case R.id.cancel_tv:
        goodsBean.categoryId = 0;
        goodsBean.categoryName = "全部分类";

        finish();
        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_add, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_add) {
      // The dialog is cleared with null so it opens empty for a new category instead of showing
      // the last edited one.
      editDialog.setGoodsCate((GoodsCateBean) null);
      editDialog.show();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_goods_cate_list;
  }

  private void saveCategory() {
    // The same three parameters go to both requests. editDialog.isEdit() picks updateCategory for
    // an edit and addCategory otherwise.
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("name", selectedCate.name);
    params.put("seqNum", selectedCate.seqNum);
    params.put("id", selectedCate.id);
    Observable<HttpResult<Object>> observable;
    if (editDialog.isEdit()) {
      observable = ApiRequests.updateCategory(params);
    }else {
      observable = ApiRequests.addCategory(params);
    }
    progressDialog.show();
    observable.subscribe(new HttpResultSubscriber<Object>() {
      @Override
      public void _onError(String error) {
        progressDialog.dismiss();
        ToastUtils.showToast(error);
      }

      @Override
      public void onSuccess(Object data) {
        progressDialog.dismiss();
        ToastUtils.showToast("操作成功");
        // The list is reloaded from the server after a save, so new order or names appear without
        // local changes.
        viewBinding.cateList.refresh();
      }
    });
  }

  private void deleteCategory() {
    // Only the id is sent. On success the list refresh removes the deleted row.
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("id", selectedCate.id);
    progressDialog.show();
    ApiRequests.deleteCategory(params).subscribe(new HttpResultSubscriber<Object>() {
      @Override
      public void _onError(String error) {
        progressDialog.dismiss();
        ToastUtils.showToast(error);
      }

      @Override
      public void onSuccess(Object data) {
        progressDialog.dismiss();
        ToastUtils.showToast("操作成功");
        viewBinding.cateList.refresh();
      }
    });
  }
}
