/*
 * Lets the user pick a province, city and district from three server-fed lists, filling the
 * passed-in Area and handing it to the callback once a district is tapped. Loading cascades: each
 * successful load of one level starts the load of the next, with the selected id of the level
 * above as the "id" parameter. An id of 0 means nothing is chosen at that level, so the first
 * entry returned is selected. An Area with only a province set therefore opens with that province
 * and with the first city and district under it.
 */
package com.jalnotor.assist.ui.activity;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.adapter.CityAdapter;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.Area;
import com.jalnotor.assist.bean.ComCity;
import com.jalnotor.assist.binding.AreaBinding;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import java.util.List;
import java.util.TreeMap;

@Router
public class AreaActivity extends DataBindingActivity<AreaBinding> {

    /**
     * Read and written in place; the same object is passed to the callback.
     */
    @Extra("area")
    public Area area;

    @Extra("onAreaCallback")
    public AreaSelectListener callback;

    private CityAdapter provinceAdapter, cityAdapter, districtAdapter;

    @Override
    public void initView() {
        setTitle("选择地区");
        loadProvinces();
        provinceAdapter = new CityAdapter(context);
        cityAdapter = new CityAdapter(context);
        districtAdapter = new CityAdapter(context);
        viewBinding.firstListView.setAdapter(provinceAdapter);
        viewBinding.secondListView.setAdapter(cityAdapter);
        viewBinding.thirdListView.setAdapter(districtAdapter);

        // A new province clears the city and district ids so that the cascade selects the first
        // entry of each new list.
        viewBinding.firstListView.setOnItemClickListener((parent, view, position, id) -> {
            area.id0 = ((ComCity) provinceAdapter.getItems().get(position)).id;
            area.name0 = ((ComCity) provinceAdapter.getItems().get(position)).name;
            // The selection is marked by item id, not by list position.
            provinceAdapter.setSelectedPosition(area.id0);
            provinceAdapter.notifyDataSetChanged();
            area.id1 = 0;
            area.id2 = 0;
            loadCities();
        });
        viewBinding.secondListView.setOnItemClickListener((parent, view, position, id) -> {
            area.id1 = ((ComCity) cityAdapter.getItems().get(position)).id;
            area.name1 = ((ComCity) cityAdapter.getItems().get(position)).name;
            cityAdapter.setSelectedPosition(area.id1);
            cityAdapter.notifyDataSetChanged();
            // A new city clears only the district id and leaves the province as it is.
            area.id2 = 0;
            loadDistricts();
        });
        // Only a district tap completes the screen, and it reports the Area with all three levels
        // filled.
        viewBinding.thirdListView.setOnItemClickListener((parent, view, position, id) -> {
            area.id2 = ((ComCity) districtAdapter.getItems().get(position)).id;
            area.name2 = ((ComCity) districtAdapter.getItems().get(position)).name;
            callback.onAreaSelected(area);
            finish();
        });
    }

    private void loadProvinces(){
        ApiRequests.getProvinceList(new TreeMap<>()).subscribe(new HttpResultSubscriber<List<ComCity>>() {
            @Override
            public void onSuccess(List<ComCity> comCities) {
                if (area.id0==0){
                    area.id0 = comCities.get(0).id;
                    area.name0 = comCities.get(0).name;
                }
                provinceAdapter.setSelectedPosition(area.id0);
                provinceAdapter.setItems(comCities);
                provinceAdapter.notifyDataSetChanged();
                loadCities();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
            }
        });

    }

    /**
     * Called both after provinces load and after a province tap, and on success it goes on to
     * loadDistricts.
     */
    private void loadCities(){
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("id",area.id0);
        ApiRequests.getCityList(params).subscribe(new HttpResultSubscriber<List<ComCity>>() {
            @Override
            public void onSuccess(List<ComCity> comCities) {
                // An id that is already set, such as one from an Area the caller passed in, is
                // kept instead of being replaced by the first entry.
                if (area.id1==0){
                    area.id1 = comCities.get(0).id;
                    area.name1 = comCities.get(0).name;
                }
                cityAdapter.setSelectedPosition(area.id1);
                cityAdapter.setItems(comCities);
                cityAdapter.notifyDataSetChanged();
                loadDistricts();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
            }
        });
    }

    private void loadDistricts(){
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("id",area.id1);
        ApiRequests.getAreaList(params).subscribe(new HttpResultSubscriber<List<ComCity>>() {
            @Override
            public void onSuccess(List<ComCity> comCities) {
                // A city may have no districts; in that case id2 stays 0 and the district list is
                // shown empty.
                if (area.id2==0 && !comCities.isEmpty()){
                    area.id2 = comCities.get(0).id;
                    area.name2 = comCities.get(0).name;
                }
                districtAdapter.setSelectedPosition(area.id2);
                districtAdapter.setItems(comCities);
                districtAdapter.notifyDataSetChanged();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.showToast(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_area;
    }
}
