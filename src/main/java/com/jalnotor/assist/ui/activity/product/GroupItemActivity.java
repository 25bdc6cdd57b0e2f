/*
 * Lets the user edit one combo-item entry and hand it back over EventBus. initView fills the
 * screen from the injected groupItem. onClick either validates the fields and posts the item under
 * SELECT_GROUP_ITEM, or opens GoodsSubCateActivity to pick a sub-category. That pick comes back
 * through onSubCategories, which works only while the activity is registered on EventBus, from
 * onCreate until onDestroy.
 */
package com.jalnotor.assist.ui.activity.product;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.GroupItemBinding;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Router
public class GroupItemActivity extends DataBindingActivity<GroupItemBinding> implements View.OnClickListener {

    @Extra("groupItem")
    public GroupItem groupItem;

    public static String subCategories;

    @Override
    public void initView() {
        setTitle("加入组合商品");

        // All later reads and edits use the object this call returns, not the one injected as the
        // extra.
        groupItem = JsonUtils.copy(groupItem, GroupItem.class);

        // priceEdit holds the integer quantity and nameEdit holds the money amount, so the
        // quantity box uses a digits-only filter and the amount box uses a decimal filter.
        viewBinding.priceEdit.setFilter("[^0-9]");
        viewBinding.priceEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        InputFilter[] filters = {new DecimalInputFilter()};
        viewBinding.nameEdit.setInputFilter(filters);
        viewBinding.nameEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        viewBinding.setGroupItem(groupItem);
        viewBinding.setClickListener(this);

        // The quantity is shown as a plain integer, while added goes through MoneyFormatter so
        // that MoneyFormatter.parse can read it back on save.
        viewBinding.priceEdit.setText(groupItem.quantity + "");
        viewBinding.nameEdit.setText(MoneyFormatter.format(groupItem.added));

        // When StringUtils.isEmpty accepts the sub-category, the label falls back to the fixed-category text.
        if (StringUtils.isEmpty(groupItem.subCategory)) {
            viewBinding.remarkView.setText("固定分类");
        } else {
            viewBinding.remarkView.setText(groupItem.subCategory);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                // Both fields are reset first, so a parse failure leaves them at 0. A bad quantity
                // such as "abc" stays 0 and is rejected below. If the quantity parses but the
                // amount does not, the item is saved with added = 0.
                groupItem.quantity = 0;
                groupItem.added = 0;
                try {
                    groupItem.quantity = Integer.parseInt(viewBinding.priceEdit.getText());
                    groupItem.added = MoneyFormatter.parse(viewBinding.nameEdit.getText());
                } catch (Exception ex) {
                }
                if (groupItem.quantity <= 0) {
                    ToastUtils.showToast("请输入正确的数量");
                    return;
                }
                EventBus.getDefault().post(groupItem, "SELECT_GROUP_ITEM");
                finish();
                break;
            case R.id.sub_cate_view:
                // edit=false is passed together with the current sub-category and the static
                // subCategories string.
                Navigator.startActivityWithExtras(GoodsSubCateActivity.class, ExtraMap.create("subCategories", subCategories).add("subCategory", groupItem.subCategory).add("edit", false).build());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the SELECT_SUB_CATEGORY reply reach onSubCategories; onDestroy
        // unregisters so a destroyed activity gets no more events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "SELECT_SUB_CATEGORY")
    public void onSubCategories(String subCategory) {
        // The value is stored on groupItem so that the next save posts it, and the label follows
        // the same fallback rule as initView.
        groupItem.subCategory = subCategory;
        if (StringUtils.isEmpty(subCategory)) {
            viewBinding.remarkView.setText("固定分类");
        } else {
            viewBinding.remarkView.setText(subCategory);
        }
    }

}
