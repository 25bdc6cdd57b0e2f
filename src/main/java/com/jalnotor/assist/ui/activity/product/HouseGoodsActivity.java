/*
 * Shows a paged list of products to choose from, filtered by category tabs and an optional search
 * keyword, and posts the chosen item under SELECT_HOUSE_GOODS before closing. initView wires the
 * list and tabs, then loadCategories fetches the categories, builds the tabs and picks the list
 * mode from goodsModel.goodsType. goodsType 1 gives valuation goods with GoodsBean items; any
 * other value gives combo goods with GroupGoods items. The fields categories, selectedCategory and
 * searchKeyword are the shared state that loadGoods turns into query parameters. The tab listener
 * does nothing until categories has been loaded.
 */
package com.jalnotor.assist.ui.activity.product;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.binding.ActivityHouseGoodsBinding;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GoodsCateBean;
import com.jalnotor.assist.bean.GroupGoods;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;

/**
 * 选择商品，选中后通过 EventBus 返回
 */
@Router
public class HouseGoodsActivity extends DataBindingActivity<ActivityHouseGoodsBinding> implements View.OnClickListener {
    //商品model
    @Extra("model")
    public GoodsBean goodsModel;

    //分类
    private List<GoodsCateBean> categories;
    //当前选中的分类
    private GoodsCateBean selectedCategory;

    /**
     * Holds the id of the product already chosen. The list adapter shares it, and the click
     * handler compares against it so that picking the same product again just closes the screen.
     */
    private ObservableInt selectedId;

    private String searchKeyword;

    @Override
    public void initView() {
        setTitle("选择商品");

        viewBinding.setClickListener(this);
        selectedId = new ObservableInt(goodsModel.id);

        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (categories != null) {
                    // categories is indexed in the order the tabs were added in loadCategories,
                    // with the "all" entry first, so the tab order and the list order must stay in
                    // step.
                    selectedCategory = categories.get(tab.getPosition());
                    loadGoods();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        ColorDividerDecoration decoration = new ColorDividerDecoration(R.color.divider, 1.0F, 1);
        viewBinding.listView.addItemDecoration(decoration);
        viewBinding.listView.getAdapter().setObservableState(selectedId);

        // Every query carries status=1 in addition to the filters that loadGoods sets.
        viewBinding.listView.getPresenter().putParam("status", 1);
        viewBinding.listView.setOnItemClickListener((view, position, item) -> {
            if (item instanceof GoodsBean) {
                GoodsBean bean = (GoodsBean) item;
                if (bean.isSelected) {
                    return;
                }
                // Choosing the current product posts nothing. Any other product first gets goodsId
                // copied into id, so the receiver reads the product id from id.
                if (bean.goodsId == selectedId.get()) {
                    finish();
                } else {
                    bean.id = (int) bean.goodsId;
                    EventBus.getDefault().post(bean, "SELECT_HOUSE_GOODS");
                    finish();
                }
            } else {
                GroupGoods goods = (GroupGoods) item;
                // Combo goods whose isAlreadyInStore equals 1 cannot be chosen.
                if (goods.isAlreadyInStore == 1) {
                    return;
                }
                if (goods.groupGoodsId == selectedId.get()) {
                    finish();
                } else {
                    EventBus.getDefault().post(goods, "SELECT_HOUSE_GOODS");
                    finish();
                }
            }
        });

        loadCategories();
    }

    /**
     * 查询分类
     */
    private void loadCategories() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Only one request of up to 100 categories is made, so any categories beyond that get no
        // tab.
        params.put("merchantId", AppSession.currentUser.id);
        params.put("size", 100);
        progressDialog.show();
        ApiRequests.getCategoryDlistPage(params).subscribe(new HttpResultSubscriber<DLIST<GoodsCateBean>>() {
            @Override
            public void _onError(String message) {
                progressDialog.dismiss();
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(DLIST<GoodsCateBean> result) {
                progressDialog.dismiss();
                GoodsCateBean cate0 = new GoodsCateBean();
                cate0.id = 0;
                cate0.name = "全部";
                // A synthetic entry with id 0 is put at index 0 to act as "all". loadGoods sends
                // categoryId null for any id of 0 or less, which removes the category filter. For
                // example, the "全部" tab sends null and a category with id 7 sends 7.
                result.list.add(0, cate0);

                viewBinding.tabLayout.removeAllTabs();
                for (GoodsCateBean cate : result.list) {
                    TabLayout.Tab tab = viewBinding.tabLayout.newTab();
                    tab.setText(cate.name);
                    viewBinding.tabLayout.addTab(tab);
                }

                // categories is set only after all tabs exist. The selection is reset to "all"
                // before the first page loads.
                categories = result.list;
                selectedCategory = cate0;

                // The mode chosen here decides the repository, the item layout and which bean type
                // clicks and the clear menu post.
                if (goodsModel.goodsType == 1) {
                    showValuationGoods();
                } else {
                    showGroupGoods();
                }
            }
        });
    }

    /**
     * 查询商品
     */
    private void loadGoods() {
        // All three parameters are rewritten on every call. A null keyword or a null categoryId is
        // passed through as null, so the previous filter is not kept.
        viewBinding.listView.getPresenter()
                .putParam("nameOrBarcode", searchKeyword)
                .putParam("valuationType", goodsModel.valuationType)
                .putParam("categoryId", selectedCategory.id > 0 ? selectedCategory.id : null);
        viewBinding.listView.refresh();
    }

    public void showValuationGoods() {
        // valuationType 1 is titled as piece-count goods and any other value as weighed goods. The
        // same valuationType is also sent as a query parameter.
        if (goodsModel.valuationType == 1) {
            setTitle("选择计件商品");
        } else {
            setTitle("选择称重商品");
        }

        viewBinding.listView.getPresenter().setRepository(ApiRequests::getHouseGoodsPageList);
        viewBinding.listView.setViewType(R.layout.item_house_goods);

        loadGoods();
    }

    public void showGroupGoods() {
        setTitle("选择组合商品");

        viewBinding.listView.getPresenter().setRepository(ApiRequests::getGroupGoodsChooseList);
        viewBinding.listView.setViewType(R.layout.item_house_goods_group);

        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_goods;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_view) {
            Navigator.openSearch(searchKeyword, "goods", this::onSearch);
        }
    }

    public void onSearch(String keyword) {
        searchKeyword = keyword;
        // A keyword that StringUtils.isEmpty accepts is stored as null so that no nameOrBarcode filter is sent,
        // and the title goes back to the search hint.
        if (org.apache.commons.lang3.StringUtils.isEmpty(keyword)) {
            searchKeyword = null;
            viewBinding.titleView.setText("搜索商品条码/名称/简拼");
        } else {
            viewBinding.titleView.setText(keyword);
        }
        if (selectedCategory != null) {
            loadGoods();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_clear, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            // The clear action posts a new, empty bean of the same type a list click would post in
            // this mode, then closes the screen.
            if (goodsModel.goodsType == 1) {
                EventBus.getDefault().post(new GoodsBean(), "SELECT_HOUSE_GOODS");
            } else {
                EventBus.getDefault().post(new GroupGoods(), "SELECT_HOUSE_GOODS");
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
