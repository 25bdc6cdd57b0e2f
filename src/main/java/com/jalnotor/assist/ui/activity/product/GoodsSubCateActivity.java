/*
 * Lets the user pick or edit a set of sub-categories passed in as one comma-joined string. In edit
 * mode, entries can be added, renamed or deleted through an input dialog, an action list and a
 * confirm dialog, and the confirm button posts the re-joined list on EventBus under
 * EDIT_SUB_CATEGORIES. Outside edit mode, tapping an entry or the clear menu item posts a single
 * name under SELECT_SUB_CATEGORY. Each of these actions then finishes the activity. The item click
 * sets editingIndex and currentName, and the dialogs read them later.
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
import com.jalnotor.assist.binding.GoodsSubCateBinding;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.dialog.InputDialog;
import com.jalnotor.assist.dialog.ListDialog;
import com.jalnotor.assist.dialog.NormalDialog;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

@Router
public class GoodsSubCateActivity extends DataBindingActivity<GoodsSubCateBinding> implements View.OnClickListener {

    @Extra("edit")
    public boolean editMode;

    @Extra("subCategory")
    public String subCategory;

    @Extra("subCategories")
    public String subCategories;

    private InputDialog inputDialog;
    private ListDialog actionDialog;
    private NormalDialog deleteDialog;

    // index being edited or deleted; -1 when adding a new entry
    private int editingIndex;
    private String currentName;

    /**
     * Shared with the adapter so the entry matching subCategory is shown selected; -1 selects
     * nothing.
     */
    private ObservableInt selectedPosition = new ObservableInt(-1);
    private List<String> subCategoryList = new ArrayList<>();

    @Override
    public void initView() {
        viewBinding.setClickHandler(this);
        setTitle("组合类别");
        selectedPosition.set(-1);
        // The list is filled from the array StringUtils.split returns for subCategories and ",". The first entry
        // equal to subCategory becomes the selected position; with no match it stays -1.
        if (StringUtils.isNotEmpty(subCategories)) {
            String[] subCategoryArrays = StringUtils.split(subCategories, ",");
            subCategoryList.addAll(Arrays.asList(subCategoryArrays));
            for (int i = 0; i < subCategoryList.size(); i++) {
                if (subCategoryList.get(i).equals(subCategory)) {
                    selectedPosition.set(i);
                    break;
                }
            }
        }
        inputDialog = new InputDialog(context);
        inputDialog.setHint("请输入名称");
        // Validates a new or edited name before saving. Commas, in either ASCII or full-width
        // form, are refused because the list is later joined with commas. Names longer than 8
        // characters are also refused.
        inputDialog.setCallback(s -> {
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showToast("不能为空");
                return;
            }

            if (s.contains(",") || s.contains("，")) {
                ToastUtils.showToast("不能存在逗号");
                return;
            }

            if (s.length() > 8) {
                ToastUtils.showToast(s + " 过长,最长为8");
                return;
            }

            // The entry at editingIndex is skipped so a rename may keep its own name. For example,
            // with [A, B] and editingIndex 1, entering A is rejected at i 0, while entering B is
            // accepted.
            for (int i = 0; i < subCategoryList.size(); i++) {
                if (i != editingIndex
                        && subCategoryList.get(i).equals(s)) {
                    ToastUtils.showToast(s + " 已存在");
                    return;
                }
            }

            // A negative editingIndex, set by the add menu, appends the name. Otherwise the entry
            // is replaced in place, so its position is kept.
            if (editingIndex < 0) {
                subCategoryList.add(s);
            } else {
                subCategoryList.remove(editingIndex);
                subCategoryList.add(editingIndex, s);
            }

            viewBinding.recyclerView.setData(subCategoryList);
            inputDialog.dismiss();
        });
        deleteDialog = new NormalDialog(context);
        deleteDialog.setTitle("删除分类");
        deleteDialog.contentView.setGravity(Gravity.CENTER);
        // Deletes the entry chosen by the last item click.
        deleteDialog.okButton.setOnClickListener(v -> {
            subCategoryList.remove(editingIndex);
            viewBinding.recyclerView.setData(subCategoryList);
            deleteDialog.dismiss();
        });
        actionDialog = new ListDialog(context);
        List<String> actions = new ArrayList<>();
        actions.add("编辑");
        actions.add("删除");
        // Position 0 opens the input dialog prefilled with the chosen name; any other position
        // asks to confirm the delete.
        actionDialog.showItems(actions, (dialog, position) -> {
            if (position == 0) {
                inputDialog.setInputText(currentName);
                inputDialog.show();
            } else {
                deleteDialog.setContent("是否删除【" + currentName + "】分类");
                deleteDialog.show();
            }
            dialog.dismiss();
        });
        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 0.2f, 0);
        decoration.setLeftInset(15f);
        // Records the tapped entry for the dialogs. Outside edit mode the tap is the final choice
        // and is sent straight back.
        viewBinding.recyclerView.setOnItemClickListener((view, position, bean) -> {
            currentName = subCategoryList.get(position);
            editingIndex = position;
            if (editMode) {
                actionDialog.show();
            } else {
                EventBus.getDefault().post(currentName, "SELECT_SUB_CATEGORY");
                finish();
            }
        });
        viewBinding.recyclerView.addItemDecoration(decoration);
        viewBinding.recyclerView.getAdapter().setObservableState(selectedPosition);
        viewBinding.recyclerView.setData(subCategoryList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_tv) {
            // The joined string goes back under EDIT_SUB_CATEGORIES in the list's current order.
            EventBus.getDefault().post(StringUtils.join(subCategoryList, ","), "EDIT_SUB_CATEGORIES");
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Edit mode offers adding an entry; selection mode offers clearing the choice.
        if (editMode) {
            getMenuInflater().inflate(R.menu.menu_add, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_clear, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add: {
                // At most 10 entries are allowed; at that cap the add dialog is not shown.
                if (subCategoryList.size() >= 10) {
                    ToastUtils.showToast("类别数量不能超过10个");
                    return true;
                }
                editingIndex = -1;
                inputDialog.setInputText("");
                inputDialog.show();
            }
            break;
            case R.id.action_clear:
                // An empty string is posted as the selection, under the same tag as a normal
                // choice.
                EventBus.getDefault().post("", "SELECT_SUB_CATEGORY");
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_sub_cate;
    }
}
