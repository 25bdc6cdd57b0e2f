/*
 * Shows a two-level permission tree: the left list holds groups and the right list holds the
 * permissions of the selected group. The ids extra is a comma-separated list of selected
 * permission ids; loadAuthTree fetches the tree, marks each child found in that list and counts
 * the marks per group. When the edit extra is true, tapping a child toggles it and keeps
 * selectedAuthIds and the group count in step. Otherwise taps on the right list do nothing.
 */
package com.jalnotor.assist.ui.activity.account;

import android.view.View;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.AuthAdapter;
import com.jalnotor.assist.adapter.SubAuthAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.UmsAuth;
import com.jalnotor.assist.binding.ActivityAuthBinding;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import core.util.log.DebugLogger;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@Router
public class AuthActivity extends DataBindingActivity<ActivityAuthBinding> implements View.OnClickListener {
    @Extra("ids")
    public String authIds;
    @Extra("edit")
    public boolean editable = false;

    private AuthAdapter groupAdapter;
    private SubAuthAdapter authAdapter;
    private List<UmsAuth> authList;
    /**
     * Selected ids are kept as strings, so comparisons convert auth.id with + "".
     */
    private List<String> selectedAuthIds = new ArrayList<>();
    /**
     * Maps top-level groups by id. It is filled in loadAuthTree and used to find a child's parent
     * through parentId.
     */
    private Map<Integer, UmsAuth> authMap = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initView() {
        if (editable) {
            setTitle("选择权限");
        } else {
            setTitle("我的权限");
        }
        viewBinding.setClickListener(this);

        // StringUtils.split returns null for a null extra, hence the check. An id string such as
        // "3,7" yields two selected ids.
        String[] ids = StringUtils.split(authIds, ",");
        DebugLogger.log(authIds);
        if (ids != null) {
            selectedAuthIds.addAll(Arrays.asList(ids));
        }

        groupAdapter = new AuthAdapter(context);
        authAdapter = new SubAuthAdapter(context);
        viewBinding.firstList.setAdapter(groupAdapter);
        viewBinding.secondList.setAdapter(authAdapter);

        // Group taps only swap the right list's items. Selection state lives on the UmsAuth
        // objects, so it is kept when the user switches back to a group.
        viewBinding.firstList.setOnItemClickListener((adapterView, view, position, l) -> {
            groupAdapter.setSelectedPosition(position);
            authAdapter.setItems(authList.get(position).subList);

            groupAdapter.notifyDataSetChanged();
            authAdapter.notifyDataSetChanged();
        });
        viewBinding.secondList.setOnItemClickListener((adapterView, view, position, l) -> {
            if (!editable) {
                return;
            }
            UmsAuth auth = (UmsAuth) authAdapter.getItem(position);
            // Flips isSelf between 0 and 1, and the parent's count moves by one in the same
            // direction.
            auth.isSelf = 1 - auth.isSelf;

            UmsAuth first = authMap.get(auth.parentId);
            if (auth.isSelf == 1) {
                first.count += 1;
                selectedAuthIds.add(auth.id + "");
            } else {
                first.count -= 1;
                // The id is turned into a String so that List.remove(Object) removes that value,
                // rather than treating the int as an index.
                selectedAuthIds.remove(auth.id + "");
            }

            groupAdapter.notifyDataSetChanged();
            authAdapter.notifyDataSetChanged();
        });

        loadAuthTree();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void loadAuthTree() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", "1");

        progressDialog.show();
        ApiRequests.getRoleAuthList(params)
                .subscribe(new HttpResultSubscriber<List<UmsAuth>>() {
                    @Override
                    public void _onError(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                    }

                    @Override
                    public void onSuccess(List<UmsAuth> list) {
                        authList = list;

                        progressDialog.dismiss();
                        // Resets every group count and child flag before marking, so the result
                        // depends only on selectedAuthIds. For example, a group with children 3, 5
                        // and 7 and selected ids "3,7" ends with count 2.
                        for (UmsAuth auth : authList) {
                            authMap.put(auth.id, auth);
                            auth.count = 0;
                            for (UmsAuth a2 : auth.subList) {
                                a2.isSelf = 0;
                                for (String s : selectedAuthIds) {
                                    if ((a2.id + "").equals(s)) {
                                        a2.isSelf = 1;
                                        auth.count += 1;
                                        break;
                                    }
                                }
                            }
                        }

                        // The first group is preselected and its children are shown, unless the
                        // response is empty.
                        groupAdapter.setSelectedPosition(0);
                        groupAdapter.setItems(list);
                        groupAdapter.notifyDataSetChanged();

                        if (list.size() > 0) {
                            authAdapter.setItems(list.get(0).subList);
                            authAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
