/*
 * Drives the screen that creates or edits a combination product and its list of child goods. On
 * start it loads the user's storehouse, then takes one of three paths: a blank form, the merchant
 * group's details, or the platform group's details. Each path ends in bindForm, which builds the
 * working bean b from gb and fills the header form. The child items live in gs and are mirrored by
 * goodsId in the static selectedGroupItems. Other screens send changes back as EventBus events,
 * and save validates the form and posts flattened parameters to either the add or the update
 * endpoint.
 */
package com.jalnotor.assist.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalnotor.annotation.apt.Extra;
import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.api.ApiClient;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResult;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.GoodsBean;
import com.jalnotor.assist.bean.GroupDetail;
import com.jalnotor.assist.bean.GroupGoods;
import com.jalnotor.assist.bean.GroupItem;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.binding.GoodsHeadViewBinding;
import com.jalnotor.assist.binding.GroupGoodsDetailBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.DecimalInputFilter;
import com.jalnotor.assist.ui.view.trecyclerview.ColorDividerDecoration;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.JsonUtils;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import api.ApiRequests;

import core.util.log.DebugLogger;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 组合商品
 */
@Router()
public class GoodsGrouplActivity extends DataBindingActivity<GroupGoodsDetailBinding> implements View.OnClickListener {

	/**
	 * Incoming bean injected from the "model" extra. Its id, merchantId and goodsLevel pick the
	 * load path, and the SELECT_HOUSE_GOODS event can overwrite or replace it.
	 */
	@Extra("model")
	public GoodsBean gb;
	/**
	 * Working bean that the form displays and save reads; it stays null until the first bindForm,
	 * so refreshSummary does nothing before loading finishes.
	 */
	public GoodsBean b;

	/**
	 * Storehouse result from loadStoreHouse; it is assigned before any bindForm or loadGroupDetail
	 * call, both of which read its editable status, editableFields and goodsStoreHouseId.
	 */
	private StoreHouseBean sb;
	private GoodsHeadViewBinding headBinding;
	/**
	 * Child items shown in the list; each load path replaces it, and delete clicks and
	 * SELECT_GROUP_ITEM events change it in place.
	 */
	public List<GroupItem> gs;

	/**
	 * Position of each sub-category in b.subCategories, e.g. "A,B" gives A→0, B→1; refreshSummary
	 * sorts items by it.
	 */
	private Map<String, Integer> subCategoryIndex = new HashMap<>();

	/**
	 * Being static, it outlives this activity instance, which is why every load path clears it
	 * before refilling it from gs.
	 */
	public static LongSparseArray<GroupItem> selectedGroupItems = new LongSparseArray<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_group_goods_detail;
	}

	/**
	 * Sorts gs by each item's sub-category position; a sub-category that is absent from the index
	 * gets -1 and sorts first. For example, with "A,B" the order is unset items, then A, then B.
	 * Collections.sort is stable, so items that tie keep their current order.
	 */
	private void refreshSummary() {
		if (b != null) {
			Collections.sort(gs, (o1, o2) -> {
				int i1 = -1, i2 = -1;
				if (subCategoryIndex.get(o1.subCategory) != null) {
					i1 = subCategoryIndex.get(o1.subCategory);
				}
				if (subCategoryIndex.get(o2.subCategory) != null) {
					i2 = subCategoryIndex.get(o2.subCategory);
				}
				return i1 - i2;
			});
			viewBinding.goodsList.setData(gs);
			viewBinding.titleText.setText(String.format("共%s种子商品", gs.size()));
			headBinding.statusText.setText(StringUtils.isNotEmpty(b.salesUnit) ? b.salesUnit : "请选择");
			headBinding.subtitleText.setText(StringUtils.isNotEmpty(b.categoryName) ? b.categoryName : "请选择");
		}
	}

	/**
	 * Builds b from gb, either as a fresh bean with defaults when gb.id is 0 or through
	 * JsonUtils.copy, then sets which header controls can be edited and fills every field. It
	 * needs headBinding inflated, gs assigned, and sb set whenever b.merchantId is nonzero. It
	 * always returns true.
	 */
	private boolean bindForm() {
		gb.goodsType = 2;// 组合商品
		if (gb.id == 0) {
			b = new GoodsBean();
			b.name = gb.name;
			b.barcode = gb.barcode;
			b.categoryId = 0;
			b.salesUnit = "";
			b.status = 1;
			b.goodsSeq = 100;
			b.goodsType = 2;
		} else {
			b = JsonUtils.copy(gb, GoodsBean.class);
		}
		// These five values are set on both paths, so whatever gb carried for them is replaced.
		b.valuationType = 1;
		b.hasInventory = 2;// 库存默认否
		b.inventoryWarnCount = 10;// 预警阈值默认10
		b.inventoryCount = 0;// 库存默认0
		b.boxGauge = 0;// 箱规默认0
		// A merchantId of 0 means the add path, and gb.id then decides between a fully editable
		// form and one with every header control locked.
		if (b.merchantId == 0) {
			setTitle("添加门店组合商品");
			headBinding.labelText.setVisibility(View.VISIBLE);
			if (gb.id == 0) {
				headBinding.quantityEdit.setEnabled(true);
				headBinding.rowLayout.setEnabled(true);
				headBinding.icon.setVisibility(View.VISIBLE);
				headBinding.summaryLayout.setEnabled(true);
				headBinding.badgeIcon.setVisibility(View.VISIBLE);
				headBinding.toggleRow.setEnabled(true);
				headBinding.chevronIcon.setVisibility(View.VISIBLE);
				headBinding.taxEdit.setEnabled(true);
				headBinding.titleText.setVisibility(View.VISIBLE);
			} else {
				headBinding.quantityEdit.setEnabled(false);
				headBinding.rowLayout.setEnabled(false);
				headBinding.icon.setVisibility(View.GONE);
				headBinding.summaryLayout.setEnabled(false);
				headBinding.badgeIcon.setVisibility(View.GONE);
				headBinding.toggleRow.setEnabled(false);
				headBinding.chevronIcon.setVisibility(View.GONE);
				headBinding.taxEdit.setEnabled(false);
				headBinding.titleText.setVisibility(View.GONE);
			}
		} else {
			setTitle("编辑门店组合商品");
			headBinding.labelText.setVisibility(View.GONE);
			headBinding.quantityEdit.setEnabled(sb.merchantEditableStatus == 1);
			headBinding.rowLayout.setEnabled(sb.merchantEditableStatus == 1);
			headBinding.summaryLayout.setEnabled(sb.merchantEditableStatus == 1);
			headBinding.toggleRow.setEnabled(sb.merchantEditableStatus == 1);
			headBinding.taxEdit.setEnabled(sb.merchantEditableStatus == 1);
			headBinding.icon.setVisibility(sb.merchantEditableStatus == 1 ? View.VISIBLE : View.GONE);
			headBinding.badgeIcon.setVisibility(sb.merchantEditableStatus == 1 ? View.VISIBLE : View.GONE);
			headBinding.titleText.setVisibility(sb.merchantEditableStatus == 1 ? View.VISIBLE : View.GONE);
			// When the merchant cannot edit, bits of editableFields unlock single controls: 0x01
			// enables priceEdit (which holds the name), 0x04 enables discountEdit (the retail
			// price), and 0x02 enables the status row and switch. For example, editableFields 5
			// unlocks the name and the price but not the status.
			if (sb.merchantEditableStatus != 1) {
				headBinding.priceEdit.setEnabled((sb.editableFields & 0x01) > 0);
				headBinding.discountEdit.setEnabled((sb.editableFields & 0x04) > 0);
				if ((sb.editableFields & 0x02) > 0) {
					headBinding.bottomLayout.setEnabled(true);
					headBinding.switchView.setEnabled(true);
				} else {
					headBinding.bottomLayout.setEnabled(false);
					headBinding.switchView.setEnabled(false);
				}
			}
		}

		if (StringUtils.isNotEmpty(b.imageUrl)) {
			ImageLoader.getInstance()
					.load(b.imageUrl, headBinding.expandIcon, R.mipmap.default_image);
			headBinding.arrowIcon.setVisibility(View.VISIBLE);
		} else {
			headBinding.expandIcon.setImageResource(R.mipmap.image_add);
			headBinding.arrowIcon.setVisibility(View.GONE);
		}

		// StringUtils.split treats adjacent commas as one separator, so "A,,B" shows "2个" and
		// indexes A→0, B→1.
		subCategoryIndex.clear();
		if (StringUtils.isEmpty(b.subCategories)) {
			headBinding.totalText.setText("未设置");
		} else {
			String[] scs = StringUtils.split(b.subCategories, ',');
			headBinding.totalText.setText(scs.length + "个");
			int i = 0;
			for (String sc : scs) {
				subCategoryIndex.put(sc, i++);
			}
		}

		headBinding.quantityEdit.setText(b.barcode);
		headBinding.priceEdit.setText(b.name);
		// Only existing goods show a stored price; a new one starts empty.
		if (b.id > 0) {
			headBinding.discountEdit.setText(MoneyFormatter.formatMoney(b.retailPrice));
		} else {
			headBinding.discountEdit.setText("");
		}
		headBinding.switchView.setChecked(b.status == 1);
		headBinding.taxEdit.setText(String.format("%s", b.goodsSeq));
		refreshSummary();
		return true;
	}

	@Override
	public void initView() {
		// A goodsLevel of 3 forces the add path by zeroing the id before loadStoreHouse reads it.
		if (gb.goodsLevel == 3) {
			gb.id = 0;
		}

		// The header is inflated against the list without being attached and is then installed
		// through setAppBar.
		headBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_group_goods_head, viewBinding.goodsList, false);

		viewBinding.setClickListener(this);
		headBinding.setClickListener(this);

		headBinding.quantityEdit.setFilter("[^a-zA-Z0-9]");

		headBinding.quantityEdit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		// The barcode field opens a numeric keyboard, while its filter pattern covers letters and
		// digits.
		headBinding.quantityEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter[] filters = {new DecimalInputFilter()};
		headBinding.discountEdit.setInputFilter(filters);
		headBinding.discountEdit.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		headBinding.taxEdit.setFilter("[^0-9]");
		headBinding.taxEdit.setInputType(InputType.TYPE_CLASS_PHONE);

		viewBinding.goodsList.setAppBar(headBinding.getRoot());
		ColorDividerDecoration cdo = new ColorDividerDecoration(R.color.divider, 1.0f, 1);
		viewBinding.goodsList.addItemDecoration(cdo);
		// Items whose canDelete is false ignore every click, including clicks that would open
		// them. Delete removes the item from gs and from the static map and subtracts
		// retailPrice×quantity from groupPrice, so price 250 with quantity 2 lowers it by 500. Any
		// other click opens the item editor, with the sub-categories passed through a static
		// field.
		viewBinding.goodsList.setOnItemClickListener((view, position, o) -> {
			if (o instanceof GroupItem) {
				GroupItem item = (GroupItem) o;
				if (!item.canDelete)
					return;
				if (view.getId() == R.id.delete_img) {
					gs.remove(item);
					selectedGroupItems.remove(item.goodsId);
					b.groupPrice -= item.retailPrice * item.quantity;
					refreshSummary();
				} else {
					GroupItemActivity.subCategories = b.subCategories;
					Navigator.startActivityWithExtras(GroupItemActivity.class, ExtraMap.getExtra("groupItem", item));
				}
			}
		});

		// Starts the load chain, and all form binding waits for its callback.
		loadStoreHouse();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		// Only the first selected path is compressed, because the loop breaks after one pass;
		// ignoreBy(100) sets Luban's size threshold below which a file is left uncompressed.
		if (requestCode == Navigator.requestCode) {// 选择图片
			List<String> list = data.getStringArrayListExtra("select_result");
			for (String path : list) {
				File file = new File(path);
				Luban.with(this)
						.load(file)
						.ignoreBy(100)
						.setCompressListener(new OnCompressListener() {
							@Override
							public void onStart() {
								// The dialog opened here is closed in onError, or else by
								// uploadImage after the upload finishes.
								progressDialog.show();
								DebugLogger.log(file.length());
							}

							@Override
							public void onError(Throwable e) {
								progressDialog.dismiss();
								ToastUtils.showToast(e.getMessage());
							}

							@Override
							public void onSuccess(File file) {
								DebugLogger.log(file.length());
								uploadImage(file);
							}
						})
						.launch();
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		HashMap extra;
		// Several targets open other screens, and this activity listens for events tagged
		// SELECT_GROUP_ITEM, EDIT_SUB_CATEGORIES and SELECT_HOUSE_GOODS.
		switch (v.getId()) {
			case R.id.save_tv:
				save();
				break;
			case R.id.goods_img:
				Navigator.pickImages(activity, true, 1, new ArrayList<>());
				break;
			case R.id.add_goods_tv:
				// These static fields are set before the list starts, so it receives the current
				// gs and the sub-categories.
				GoodsListActivity.pickMode = 4;
				GoodsListActivity.selectGroupItems(gs);
				GroupItemActivity.subCategories = b.subCategories;
				Navigator.startActivity(GoodsListActivity.class);
				break;
			case R.id.choose_goods_tv:
				Navigator.startActivityWithExtras(HouseGoodsActivity.class, ExtraMap.getExtra("model", b));
				break;
			case R.id.cate_view:
				Navigator.startActivityWithExtras(GoodsCateListActivity.class, ExtraMap.getExtra("goodsBean", b));
				break;
			case R.id.sub_cate_view:
				extra = ExtraMap.create("subCategories", b.subCategories).add("subCategory", "").add("edit", true).build();
				Navigator.startActivityWithExtras(GoodsSubCateActivity.class, extra);
				break;
			case R.id.unit_view:
				Navigator.startActivityWithExtras(UnitListActivity.class, ExtraMap.getExtra("goodsBean", b));
				break;
			case R.id.up_view:
				// Status toggles between 1 and 2, and the switch shows as checked only for 1.
				b.status = b.status == 1 ? 2 : 1;
				headBinding.switchView.setChecked(b.status == 1);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here and unregistering in onDestroy keeps the subscribers active while other
		// screens are in front.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscriber(tag = "SELECT_HOUSE_GOODS")
	public void onEvent(GroupGoods gg) {
		// A groupGoodsId of 0 replaces gb with a blank bean, which also resets merchantId to 0,
		// and clears the children. Any other id loads the platform detail, which needs sb already
		// set.
		gb.id = gg.groupGoodsId;
		gb.goodsId = gb.id;
		if (gb.id == 0) {
			gb = new GoodsBean();
			gs = new ArrayList<>();
			selectedGroupItems.clear();
			bindForm();
		} else {
			loadGroupDetail();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws after returning from another screen, so changes that events made in the
		// meantime, such as sub-category edits, appear sorted.
		refreshSummary();
	}

	@Subscriber(tag = "EDIT_SUB_CATEGORIES")
	public void onSubCategories(String str) {
		b.subCategories = str;
		subCategoryIndex.clear();
		if (StringUtils.isEmpty(b.subCategories)) {
			headBinding.totalText.setText("未设置");
		} else {
			String[] scs = StringUtils.split(b.subCategories, ',');
			headBinding.totalText.setText(scs.length + "个");
			int i = 0;
			for (String sc : scs) {
				subCategoryIndex.put(sc, i++);
			}
		}
		// 清除已不存在的子分类
		if (gs != null) {
			for (GroupItem g : gs) {
				if (subCategoryIndex.get(g.subCategory) == null) {
					g.subCategory = "";
				}
			}
		}
	}

	private void save() {
		// Barcode and name are written into b before validation, so they stay in b even when a
		// later check fails. The checks run in this order: price parse, non-negative price, name,
		// category, unit, child count; the first failure shows a toast and returns.
		b.barcode = headBinding.quantityEdit.getText();
		b.name = headBinding.priceEdit.getText();
		Long price = MoneyFormatter.parseMoney(headBinding.discountEdit.getText());
		if (price == null) {
			ToastUtils.showToast("请输入正确的零售价格");
			return;
		}
		b.retailPrice = price;
		if (b.retailPrice < 0) {
			ToastUtils.showToast("请检查零售价格");
			return;
		}
		Integer tax = MoneyFormatter.parseInt(headBinding.taxEdit.getText());
		// A null result from parseInt, for example on empty input, makes the sequence 100.
		tax = tax == null ? 100 : tax;
		b.goodsSeq = tax;

		if (StringUtils.isEmpty(b.name)) {
			ToastUtils.showToast("请检查名称");
			return;
		}
		if (b.categoryId == 0) {
			ToastUtils.showToast("请检查分类");
			return;
		}
		if (StringUtils.isEmpty(b.salesUnit)) {
			ToastUtils.showToast("请检查单位");
			return;
		}

		if (gs.size() == 0) {
			ToastUtils.showToast("请选择子商品");
			return;
		}

		DebugLogger.logJson(JsonUtils.toJson(b));

		TreeMap<String, Object> params = new TreeMap<>();

		params.put("merchantGoodsId", b.merchantGoodsId);
		params.put("companyId", AppSession.currentUser.companyId);
		params.put("goodsStoreHouseId", sb.goodsStoreHouseId);
		// Both ids are sent as b.id when it is positive, and as null for new goods.
		params.put("groupGoodsId", b.id > 0 ? b.id : null);
		params.put("goodsId", b.id > 0 ? b.id : null);
		params.put("groupGoodsName", b.name);
		params.put("imageUrl", b.imageUrl);
		params.put("barcode", b.barcode);
		params.put("categoryId", b.categoryId);
		params.put("salesUnit", b.salesUnit);
		params.put("retailPrice", b.retailPrice);
		params.put("status", b.status);
		params.put("goodsSeq", b.goodsSeq);
		params.put("subCategories", b.subCategories);

		// Each child is flattened into indexed keys, so the second item gives
		// groupGoodsDetailList[1].quantity. The TreeMap orders the keys as strings, which does not
		// change the indexes.
		int i = 0;
		for (GroupItem g : gs) {
			params.put(String.format("groupGoodsDetailList[%s].subCategory", i), g.subCategory);
			params.put(String.format("groupGoodsDetailList[%s].added", i), g.added);
			params.put(String.format("groupGoodsDetailList[%s].goodsId", i), g.goodsId);
			params.put(String.format("groupGoodsDetailList[%s].quantity", i), g.quantity);
			i++;
		}

		Observable<HttpResult<GoodsBean>> callback;
		// merchantId selects the endpoint: 0 adds, anything else updates.
		if (b.merchantId == 0) {
			callback = ApiRequests.addGoodsGroup(params);
		} else {
			callback = ApiRequests.updateGoodsGroup(params);
		}
		showProgressDialog();
		compositeSubscription.add(callback
				.subscribe(new HttpResultSubscriber<GoodsBean>() {
					@Override
					public void _onError(String errorMsg) {
						dismissProgressDialog();
						ToastUtils.showToast(errorMsg);
					}

					@Override
					public void onSuccess(GoodsBean gc) {
						dismissProgressDialog();
						ToastUtils.showToast("操作成功");
						// Flags the goods list for refresh before closing this screen.
						GoodsListActivity2.needRefresh = true;
						finish();
					}
				}));
	}

	/**
	 * Fetches the platform group by gb.id and the storehouse, then copies its fields into gb and
	 * marks every child as not deletable. groupPrice is recomputed as the sum of
	 * retailPrice×quantity, so children (300×2, 150×1) give 750. Any error closes the activity.
	 */
	private void loadGroupDetail() {
		TreeMap<String, Object> params = new TreeMap<>();
		params.put("groupGoodsId", gb.id);
		params.put("goodsStoreHouseId", sb.goodsStoreHouseId);
		showProgressDialog();
		compositeSubscription.add(ApiRequests.getGroupGoodsById(params)
				.subscribe(new HttpResultSubscriber<GroupDetail>() {
					@Override
					public void _onError(String errorMsg) {
						dismissProgressDialog();
						ToastUtils.showToast(errorMsg);
						finish();
					}

					@Override
					public void onSuccess(GroupDetail groupDetail) {
						dismissProgressDialog();
						gb.name = groupDetail.groupGoods.groupGoodsName;
						gb.barcode = groupDetail.groupGoods.barcode;
						gb.categoryId = groupDetail.groupGoods.categoryId;
						gb.categoryName = groupDetail.groupGoods.categoryName;
						gb.salesUnit = groupDetail.groupGoods.salesUnit;
						gb.goodsSeq = groupDetail.groupGoods.goodsSeq;
						gb.status = groupDetail.groupGoods.status;
						gb.retailPrice = groupDetail.groupGoods.retailPrice;
						gb.groupPrice = 0L;
						gb.subCategories = groupDetail.groupGoods.subCategories;
						gs = groupDetail.groupGoodsDetailInfoList;
						selectedGroupItems.clear();
						for (GroupItem item : gs) {
							gb.groupPrice += item.retailPrice * item.quantity;
							selectedGroupItems.put(item.goodsId, item);
							item.canDelete = false;
						}
						bindForm();
					}
				}));
	}

	/**
	 * Looks up the storehouse by the current user's id. If the goods has no merchant and
	 * merchantEditableStatus is not 1, it closes the activity. Otherwise it stores sb and branches
	 * three ways. Only the blank branch dismisses the dialog here; the other two rely on the next
	 * request's callbacks to do it.
	 */
	private void loadStoreHouse() {
		TreeMap<String, Object> params = new TreeMap<>();
		params.put("id", AppSession.currentUser.id);
		showProgressDialog();
		compositeSubscription.add(ApiRequests.getStoreHouseByMerchantId(params)
				.subscribe(new HttpResultSubscriber<StoreHouseBean>() {
					@Override
					public void _onError(String errorMsg) {
						dismissProgressDialog();
						ToastUtils.showToast(errorMsg);
						finish();
					}

					@Override
					public void onSuccess(StoreHouseBean storeHouseBean) {
						if (gb.merchantId == 0 && storeHouseBean.merchantEditableStatus != 1) {
							dismissProgressDialog();
							ToastUtils.showToast("无门店商品权限");
							finish();
							return;
						}
						sb = storeHouseBean;
						if (gb.id == 0) {
							dismissProgressDialog();
							gs = new ArrayList<>();
							selectedGroupItems.clear();
							bindForm();
						} else if (gb.merchantId > 0) {
							loadMerchantGroup();// 这里去加载门店组合商品详情
						} else {
							loadGroupDetail();// 这里去加载平台组合商品详情
						}
					}
				}));
	}

	/**
	 * Fetches the merchant group by merchantGoodsId, copies each child's groupGoodsName into name,
	 * and allows deletion only when the merchant may edit. groupPrice is left as gb carries it.
	 */
	private void loadMerchantGroup() {
		TreeMap<String, Object> params = new TreeMap<>();
		params.put("id", gb.merchantGoodsId);
		showProgressDialog();
		compositeSubscription.add(ApiRequests.getMerchantGroupGoodsInfo(params)
				.subscribe(new HttpResultSubscriber<GroupGoods>() {
					@Override
					public void _onError(String errorMsg) {
						dismissProgressDialog();
						ToastUtils.showToast(errorMsg);
						finish();
					}

					@Override
					public void onSuccess(GroupGoods groupGoods) {
						dismissProgressDialog();
						gs = groupGoods.list;
						selectedGroupItems.clear();
						for (GroupItem item : gs) {
							item.name = item.groupGoodsName;
							item.canDelete = sb.merchantEditableStatus == 1;
							selectedGroupItems.put(item.goodsId, item);
						}
						bindForm();
					}
				}));
	}

	@Subscriber(tag = "SELECT_GROUP_ITEM")
	public void onEvent(GroupItem gi) {
		b.groupPrice = 0L;
		GroupItem old = selectedGroupItems.get(gi.goodsId);
		if (old == null) {
			gs.add(gi);
			GoodsListActivity.selectGroupItems(gs);
			GoodsListActivity.needRefresh = true;
			selectedGroupItems.put(gi.goodsId, gi);
		} else {
			old.quantity = gi.quantity;
			old.added = gi.added;
			old.subCategory = gi.subCategory;
		}
		for (GroupItem g : gs) {
			b.groupPrice += g.retailPrice * g.quantity;
		}
	}

	/**
	 * Sends the file as the "file" part plus every entry that addSignedParams puts into the empty
	 * map, each as a string form part. On success the URL goes into b.imageUrl and the preview;
	 * the dialog is dismissed on either outcome.
	 */
	private void uploadImage(File file) {
		progressDialog.show();
		DebugLogger.log(file.getAbsolutePath());
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
		builder.addFormDataPart("file", file.getName(), body);
		TreeMap<String, Object> params = new TreeMap<>();
		ApiClient.addSignedParams(params);
		for (String key : params.keySet()) {
			builder.addFormDataPart(key, String.valueOf(params.get(key)));
		}
		compositeSubscription.add(ApiRequests.upload(builder.build())
				.subscribe(new HttpResultSubscriber<String>() {
					@Override
					public void _onError(String errorMsg) {
						ToastUtils.showToast(errorMsg);
						progressDialog.dismiss();
					}

					@Override
					public void onSuccess(String imageUrl) {
						b.imageUrl = imageUrl;
						ImageLoader.getInstance()
								.load(imageUrl, headBinding.expandIcon, R.mipmap.default_image);
						headBinding.arrowIcon.setVisibility(View.VISIBLE);
						progressDialog.dismiss();
					}
				}));
	}
}
