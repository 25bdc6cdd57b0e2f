package com.jalnotor.assist.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.bean.DayCount;
import com.jalnotor.assist.bean.StoreHouseBean;
import com.jalnotor.assist.binding.ActivityMainBinding;
import com.jalnotor.assist.binding.FragmentMineBinding;
import com.jalnotor.assist.binding.HomeFragmentBinding;
import com.jalnotor.assist.data.AuthEnum;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.data.GlobalConstant;
import com.jalnotor.assist.dialog.NormalDialog;
import com.jalnotor.assist.ui.activity.account.AccountDetailActivity;
import com.jalnotor.assist.ui.activity.account.LoginActivity;
import com.jalnotor.assist.ui.activity.coupon.CouponListActivity;
import com.jalnotor.assist.ui.activity.handover.HandoverListActivity;
import com.jalnotor.assist.ui.activity.inventory.InventoryListActivity;
import com.jalnotor.assist.ui.activity.merchant.BranchListActivity;
import com.jalnotor.assist.ui.activity.merchant.CompanyListActivity;
import com.jalnotor.assist.ui.activity.merchant.SupplierListActivity;
import com.jalnotor.assist.ui.activity.order.HangOrderActivity;
import com.jalnotor.assist.ui.activity.order.OrderListActivity;
import com.jalnotor.assist.ui.activity.order.OrderListActivity3;
import com.jalnotor.assist.ui.activity.order.WriteoffListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsListActivity2;
import com.jalnotor.assist.ui.activity.product.GoodsRankListActivity;
import com.jalnotor.assist.ui.activity.product.GoodsStorageActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseOrderListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchasePlanListActivity;
import com.jalnotor.assist.ui.activity.purchase.PurchaseTransportListActivity;
import com.jalnotor.assist.ui.activity.storage.StorageListActivity;
import com.jalnotor.assist.util.AppInfoUtils;
import com.jalnotor.assist.util.AppSession;
import com.jalnotor.assist.util.DateTimeUtil;
import com.jalnotor.assist.util.ImageLoader;
import com.jalnotor.assist.util.MoneyFormatter;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;
import com.jalnotor.assist.util.UpdateManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.TreeMap;

import api.ApiRequests;

/**
 * 主界面：首页 + 我的
 * 没有登录时打开登录界面，再依次选择公司（超级管理员）和门店
 */
@Router
public class MainActivity extends DataBindingActivity<ActivityMainBinding> implements View.OnClickListener {

    HomeFragmentBinding homeBinding;
    FragmentMineBinding mineBinding;
    private UpdateManager updateManager;
    private NormalDialog logoutDialog;
    // 已加载商品库的门店
    private int loadedMerchantId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        EventBus.getDefault().register(this);
        homeBinding = HomeFragmentBinding.inflate(getLayoutInflater(), viewBinding.pager, false);
        mineBinding = FragmentMineBinding.inflate(getLayoutInflater(), viewBinding.pager, false);
        homeBinding.setClickListener(this);
        mineBinding.setOnClickListener(this);
        mineBinding.versionView.setOnClickListener(this);
        mineBinding.logoutView.setOnClickListener(this);
        viewBinding.setOnClickListener(this);

        final View[] pages = {homeBinding.getRoot(), mineBinding.getRoot()};
        viewBinding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);

        logoutDialog = new NormalDialog(context);
        logoutDialog.setContent("请确认是否退出账户");
        logoutDialog.setOkListener(view -> {
            logoutDialog.dismiss();
            AppSession.logout();
            EventBus.getDefault().post(-1);
        });

        mineBinding.versionView.setText("V " + AppInfoUtils.getVersionName(context));
        updateManager = new UpdateManager(this);
        updateManager.checkUpdate(null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppSession.loginCancelled || AppSession.selectCancelled) {
            // 退出登录或门店选择时结束应用
            AppSession.loginCancelled = false;
            AppSession.selectCancelled = false;
            finish();
            return;
        }
        checkSession();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 1: 登录成功  -1: 退出登录，回到主界面再打开登录
     */
    @Subscriber
    public void onSessionChanged(Integer event) {
        loadedMerchantId = 0;
        if (event == -1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    private void checkSession() {
        if (AppSession.adminDetail == null) {
            Navigator.startActivity(LoginActivity.class);
        } else if (AppSession.adminDetail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN && !AppSession.hasCompany()) {
            Navigator.startActivity(CompanyListActivity.class);
        } else if (!AppSession.hasMerchant()) {
            Navigator.startActivity(BranchListActivity.class);
        } else {
            showAccount();
            if (loadedMerchantId != AppSession.currentUser.id) {
                loadStoreHouse();
            }
            loadOverview();
        }
    }

    private void showAccount() {
        setTitle(AppSession.currentUser.name);
        mineBinding.nameView.setText(AppSession.adminDetail.getName());
        ImageLoader.getInstance().load(AppSession.adminDetail.avatar, mineBinding.avatarImage, R.mipmap.default_image);
        showIf(mineBinding.couponPanel, AppSession.adminDetail.weight >= GlobalConstant.WIGHT_LOWER_SUPER_ADMIN);
        showIf(homeBinding.returnLayout, AppSession.hasAuth(AuthEnum.WRITE_OFF_ORDER));
        showIf(homeBinding.refundLayout, AppSession.hasAuth(AuthEnum.RECEIVABLES));
        showIf(homeBinding.stockLayout, AppSession.hasAuth(AuthEnum.HAND_OVER));
        showIf(homeBinding.customerLayout, AppSession.hasAuth(AuthEnum.DATA_RANK));
        showIf(homeBinding.noticeLayout, AppSession.hasAuth(AuthEnum.COUPON_LIST));
    }

    private static void showIf(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * 门店所属商品库
     */
    private void loadStoreHouse() {
        loadedMerchantId = AppSession.currentUser.id;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", AppSession.currentUser.id);
        ApiRequests.getStoreHouseByMerchantId(params).subscribe(new HttpResultSubscriber<StoreHouseBean>() {
            @Override
            public void _onError(String message) {
                loadedMerchantId = 0;
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(StoreHouseBean storeHouse) {
                AppSession.goodsStore = storeHouse;
            }
        });
    }

    /**
     * 今日概览
     */
    private void loadOverview() {
        ApiRequests.getAppIndexOverview(new TreeMap<>()).subscribe(new HttpResultSubscriber<DayCount>() {
            @Override
            public void _onError(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccess(DayCount dayCount) {
                homeBinding.pendingText.setText(DateTimeUtil.formatDate(System.currentTimeMillis()));
                homeBinding.orderCountText.setText(String.valueOf(dayCount.daySalesCount));
                homeBinding.orderCountLabel.setText("线上 " + dayCount.onlineSaleOrderCount + " / 线下 " + dayCount.offlineSaleOrderCount);
                homeBinding.stockText.setText(MoneyFormatter.format(dayCount.daySaleMoney));
                homeBinding.stockLabel.setText("线上 " + MoneyFormatter.format(dayCount.onlineSaleMoney)
                        + " / 线下 " + MoneyFormatter.format(dayCount.offlineSaleMoney));
            }
        });
    }

    private void selectTab(int position) {
        viewBinding.firstIcon.setSelected(position == 0);
        viewBinding.firstLabel.setSelected(position == 0);
        viewBinding.secondIcon.setSelected(position == 1);
        viewBinding.secondLabel.setSelected(position == 1);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.firstPanel) {
            viewBinding.pager.setCurrentItem(0);
        } else if (v == viewBinding.secondPanel) {
            viewBinding.pager.setCurrentItem(1);
        } else if (v == viewBinding.thirdPanel || v == mineBinding.orderPanel) {
            Navigator.startActivity(BranchListActivity.class);
        } else if (v == mineBinding.couponPanel) {
            Navigator.startActivity(CompanyListActivity.class);
        } else if (v == mineBinding.favoritePanel) {
            Navigator.startActivity(FeedbackActivity.class);
        } else if (v == mineBinding.addressPanel) {
            Navigator.startActivity(AboutActivity.class);
        } else if (v == mineBinding.profilePanel || v == mineBinding.topPanel) {
            Navigator.startActivity(AccountDetailActivity.class);
        } else if (v == mineBinding.settingsPanel) {
            Navigator.startActivity(SettingActivity.class);
        } else if (v == mineBinding.versionView) {
            updateManager.checkUpdate(progressDialog, mineBinding.versionView);
        } else if (v == mineBinding.logoutView) {
            logoutDialog.show();
        } else {
            openHomeEntry(v);
        }
    }

    /**
     * 首页入口: 收银订单, 售货机订单, 取单核销, 挂账订单, 交接班, 门店商品, 库存报表, 商品排行, 入库, 出库, 盘库,
     * 采购计划, 采购单, 配送信息, 供应商, 优惠券, 应用管理 (按 HomeFragmentBinding 的入口顺序)
     */
    private void openHomeEntry(View v) {
        if (v == homeBinding.orderCountLayout) {
            Navigator.startActivity(OrderListActivity.class);
        } else if (v == homeBinding.shippedLayout) {
            Navigator.startActivity(OrderListActivity3.class);
        } else if (v == homeBinding.returnLayout) {
            Navigator.startActivity(WriteoffListActivity.class);
        } else if (v == homeBinding.refundLayout) {
            Navigator.startActivity(HangOrderActivity.class);
        } else if (v == homeBinding.stockLayout) {
            Navigator.startActivity(HandoverListActivity.class);
        } else if (v == homeBinding.salesLayout) {
            Navigator.startActivity(GoodsListActivity2.class);
        } else if (v == homeBinding.reportLayout) {
            Navigator.startActivity(GoodsStorageActivity.class);
        } else if (v == homeBinding.customerLayout) {
            Navigator.startActivity(GoodsRankListActivity.class);
        } else if (v == homeBinding.productLayout) {
            StorageListActivity.storageType = 1;
            Navigator.startActivity(StorageListActivity.class);
        } else if (v == homeBinding.purchaseLayout) {
            StorageListActivity.storageType = 2;
            Navigator.startActivity(StorageListActivity.class);
        } else if (v == homeBinding.supplierLayout) {
            Navigator.startActivity(InventoryListActivity.class);
        } else if (v == homeBinding.financeLayout) {
            Navigator.startActivity(PurchasePlanListActivity.class);
        } else if (v == homeBinding.settingsLayout) {
            Navigator.startActivityWithExtras(PurchaseOrderListActivity.class, ExtraMap.getExtra("planId", null));
        } else if (v == homeBinding.menuLayout || v == homeBinding.menuText || v == homeBinding.menuLabel) {
            Navigator.startActivity(PurchaseTransportListActivity.class);
        } else if (v == homeBinding.bannerLayout) {
            Navigator.startActivityWithExtras(SupplierListActivity.class,
                    ExtraMap.create("goodsId", 0).add("supplierId", 0).add("manage", true).build());
        } else if (v == homeBinding.noticeLayout) {
            Navigator.startActivity(CouponListActivity.class);
        } else if (v == homeBinding.footerLayout) {
            Navigator.startActivity(ActiveCodeListActivity.class);
        }
    }
}
