package com.jalnotor.assist.ui.activity.search;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.binding.SearchBinding;
import com.jalnotor.assist.data.AppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索：输入关键字，按类型保存搜索历史，结果通过回调返回
 */
@Router
public class SearchActivity extends DataBindingActivity<SearchBinding> implements View.OnClickListener {

    private static final int MAX_HISTORY = 10;
    private static final int MENU_SEARCH = 1;

    @Extra("search")
    public String search;

    @Extra("type")
    public String type;

    @Extra("onSearchCallback")
    public SearchCallback searchCallback;

    private EditText searchInput;
    private List<String> history;
    private ArrayAdapter<String> historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        searchInput = new EditText(context);
        searchInput.setHint("请输入搜索内容");
        searchInput.setSingleLine();
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setText(search);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            doSearch(searchInput.getText().toString().trim());
            return true;
        });
        setCustomToolBarLayout(searchInput);

        history = AppPreference.getSearchHistory(type);
        if (history == null) {
            history = new ArrayList<>();
        }
        historyAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, history);
        viewBinding.listView.setAdapter(historyAdapter);
        viewBinding.listView.setOnItemClickListener((parent, view, position, id) -> doSearch(history.get(position)));
        viewBinding.setClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, "搜索").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SEARCH) {
            doSearch(searchInput.getText().toString().trim());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 清空搜索历史
     */
    @Override
    public void onClick(View v) {
        if (v == viewBinding.container) {
            history.clear();
            historyAdapter.notifyDataSetChanged();
            AppPreference.setSearchHistory(history, type);
        }
    }

    private void doSearch(String keyword) {
        if (!keyword.isEmpty()) {
            history.remove(keyword);
            history.add(0, keyword);
            while (history.size() > MAX_HISTORY) {
                history.remove(history.size() - 1);
            }
            AppPreference.setSearchHistory(history, type);
        }
        if (searchCallback != null) {
            searchCallback.callback(keyword);
        }
        finish();
    }
}
