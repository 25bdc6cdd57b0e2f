/*
 * Lists deliveries filtered by a search keyword, a status and a supplier, with two drop-down
 * option panels shown in a header layout. initView sets up the animations, builds the fixed status
 * options, opens the detail screen on item click and calls loadSuppliers. The supplier panel
 * exists only after that request succeeds, and only then is loadList first called.
 * updateFilterViews opens, swaps and closes the panels from currentFilter and lastFilter. Picking
 * an option sets reloadPending, so the list reloads when the slide-out animation ends.
 */
package com.jalnotor.assist.ui.activity.purchase;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.jalnotor.annotation.apt.Router;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.DataBindingActivity;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.DLIST;
import com.jalnotor.assist.bean.OptionBean;
import com.jalnotor.assist.bean.PurchaseTransport;
import com.jalnotor.assist.bean.SupplierBean;
import com.jalnotor.assist.binding.PurchaseTransportListBinding;
import com.jalnotor.assist.data.ExtraMap;
import com.jalnotor.assist.ui.view.OptionSelectView;
import com.jalnotor.assist.util.Navigator;
import com.jalnotor.assist.util.ToastUtils;

import api.ApiRequests;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 配送信息列表界面
 */
@Router
public class PurchaseTransportListActivity extends DataBindingActivity<PurchaseTransportListBinding>
        implements View.OnClickListener {

    /**
     * Static so the detail screen can set it after a sign-off; onResume clears it and reloads.
     */
    public static boolean needsRefresh = false;

    private OptionSelectView supplierPopup;   //供应商选择弹窗
    private OptionSelectView statusPopup;       //状态选择弹窗

    private Animation rotateDownAnim;
    private Animation rotateUpAnim;
    private Animation slideInAnim;  //滑入动画
    private Animation slideOutAnim; //滑出动画

    /**
     * Set only in resetFilter and cleared in loadList. Closing a panel with the mask or its header
     * therefore slides it out without reloading.
     */
    private boolean reloadPending;  //重新加载需要等待退出动画完成

    /**
     * 1 means the supplier panel is open and 2 the status panel. 0 means closed after a pick, and
     * -1/-2 mean closed by a tap. lastFilter keeps the previous value so the arrow of the panel
     * just closed can turn back.
     */
    private int lastFilter = 0;
    private int currentFilter = 0;

    /**
     * One shared set of params makes whichever panel is added fill the header layout.
     */
    LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    private String keyword;

    @Override
    public void initView() {
        setTitle("配送信息");

        viewBinding.setClickListener(this);


        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The header becomes GONE only after the slide finishes, so the motion stays
                // visible; updateFilterViews reads this visibility to decide whether to animate.
                viewBinding.headerLayout.setVisibility(View.GONE);
                viewBinding.divider.setVisibility(View.GONE);
                // 滑出动画完成以后再加载列表
                if (reloadPending) loadList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        slideInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewBinding.divider.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewBinding.divider.setVisibility(View.VISIBLE);
                viewBinding.headerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // setFillAfter keeps each arrow at the end angle of its rotation instead of snapping back.
        rotateUpAnim = AnimationUtils.loadAnimation(this, R.anim.rotate0);
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim = AnimationUtils.loadAnimation(this, R.anim.rotate1);
        rotateDownAnim.setFillAfter(true);

        // 各个状态类型
        List<OptionBean> options = new ArrayList<>();
        OptionBean optionBean = new OptionBean();
        // Id -1 means all statuses; loadList sends a status only when the id is >= 0, so ids 0 to
        // 3 go to the server as they are.
        optionBean.id = -1;
        optionBean.name = "全部状态";
        options.add(optionBean);

        optionBean = new OptionBean();
        optionBean.id = 0;
        optionBean.name = "配货中";
        options.add(optionBean);

        optionBean = new OptionBean();
        optionBean.id = 1;
        optionBean.name = "派送中";
        options.add(optionBean);

        optionBean = new OptionBean();
        optionBean.id = 2;
        optionBean.name = "已签收";
        options.add(optionBean);

        optionBean = new OptionBean();
        optionBean.id = 3;
        optionBean.name = "取消发货";
        options.add(optionBean);

        statusPopup = new OptionSelectView(context);
        statusPopup.setOptions(options);
        statusPopup.setOnItemClickCallback((itemView, position, item) -> {
            // After a pick the label shows the chosen name, then resetFilter closes the panel and
            // queues the reload.
            viewBinding.endView.setText(statusPopup.getSelected().name);
            resetFilter();
        });

        viewBinding.recyclerView.setOnItemClickListener((v, position, bean) -> {
            PurchaseTransport purchaseTransport = (PurchaseTransport) bean;
            // 点击配送单进入配送详情
            Navigator.startActivityWithExtras(PurchaseTransportDetailActivity.class,
                    ExtraMap.getExtra("purchaseTransport", purchaseTransport));
        });

        viewBinding.recyclerView.getPresenter().setRepository((NetRepository) ApiRequests::getPurchaseTransportList); // 设置默认接口请求

        loadSuppliers();
    }

    /**
     * 加载供应商列表
     */
    private void loadSuppliers() {
        // One request for up to 100 suppliers with status 1 builds the supplier options.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("status", 1);
        params.put("size", 100);
        progressDialog.show();
        ApiRequests.getSupplierPageList(params)
                .subscribe(new HttpResultSubscriber<DLIST<SupplierBean>>() {
                    @Override
                    public void _onError(String error) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(error);
                        // On failure the screen closes, because loadList needs supplierPopup to
                        // read the selected supplier.
                        finish();
                    }

                    @Override
                    public void onSuccess(DLIST<SupplierBean> result) {
                        List<OptionBean> options = new ArrayList<>();
                        OptionBean optionBean = new OptionBean();
                        // Id 0 means all suppliers; loadList sends supplierId only when the id is
                        // > 0.
                        optionBean.id = 0;
                        optionBean.name = "全部供应商";
                        options.add(optionBean);

                        for (SupplierBean supplierBean : result.list) {
                            optionBean = new OptionBean();
                            optionBean.id = supplierBean.id;
                            optionBean.name = supplierBean.name;
                            options.add(optionBean);
                        }

                        supplierPopup = new OptionSelectView(context);
                        supplierPopup.setOptions(options);
                        supplierPopup.setOnItemClickCallback((itemView, position, item) -> {
                            viewBinding.priceView.setText(supplierPopup.getSelected().name);
                            resetFilter();
                        });

                        progressDialog.dismiss();
                        // The first list load, run only once both panels exist.
                        loadList();
                    }
                });
    }

    /**
     * 加载配送单列表
     */
    private void loadList() {
        // Cleared first so the reload triggered by the slide-out does not repeat.
        reloadPending = false;
        viewBinding.recyclerView.getPresenter()
                .putParam("ptId", keyword)
                .putParam("status", statusPopup.getSelected().id >= 0 ? Integer.valueOf(statusPopup.getSelected().id) : null)
                .putParam("supplierId", supplierPopup.getSelected().id > 0 ? Integer.valueOf(supplierPopup.getSelected().id) : null);
        viewBinding.recyclerView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_transport_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts a new purchase draft with an empty item list.
            case R.id.add_tv:   //新建采购单
                PurchaseDraftActivity.startNewDraft(new ArrayList<>());
                break;
            case R.id.search_view:  //搜索
                // An empty search clears the keyword and restores the hint in the title view
                // before reloading.
                Navigator.openSearch(keyword, "purchase_transport", text -> {
                    keyword = text;
                    if (StringUtils.isEmpty(keyword)) {
                        keyword = null;
                        viewBinding.titleView.setText("搜索配送单号");
                    } else {
                        viewBinding.titleView.setText(keyword);
                    }
                    loadList();
                });
                break;
            case R.id.supplier_view:    //供应商
                // Example: closed (0), tapping supplier gives last 0 and current 1, so the panel
                // opens. Tapping it again gives last 1 and current -1, so it slides out and its
                // arrow turns down. Tapping status while supplier is open gives last 1 and current
                // 2: the content swaps, the supplier arrow turns down and the status arrow turns
                // up.
                lastFilter = currentFilter;
                currentFilter = lastFilter == 1 ? -1 : 1;
                updateFilterViews();
                break;
            case R.id.status_view:      //配送单状态
                lastFilter = currentFilter;
                currentFilter = lastFilter == 2 ? -2 : 2;
                updateFilterViews();
                break;
            case R.id.mask_view:    //点击阴影 取消显示弹窗
                lastFilter = currentFilter;
                // Negating an open panel's value closes it while lastFilter still points at it, so
                // its arrow turns back.
                currentFilter = -lastFilter;
                updateFilterViews();
                break;
            default:
                break;
        }
    }

    /**
     * 选中筛选项后收起弹窗，并在滑出动画完成后重新加载列表
     */
    private void resetFilter() {
        // The flag is set before closing so the slide-out's end handler reloads the list.
        reloadPending = true;
        lastFilter = currentFilter;
        currentFilter = 0;
        updateFilterViews();
    }

    /**
     * 更新筛选视图
     */
    private void updateFilterViews() {
        // The slide-out starts only if the header is not already GONE.
        if (currentFilter <= 0) {
            if (viewBinding.headerLayout.getVisibility() != View.GONE)
                viewBinding.headerLayout.startAnimation(slideOutAnim);
        } else {
            // Opening always replaces the header content with the chosen panel and turns that
            // panel's arrow up.
            viewBinding.headerLayout.removeAllViews();
            switch (currentFilter) {
                case 1: //供应商选择弹窗
                    viewBinding.headerLayout.addView(supplierPopup.getRootView(), layoutParams);
                    viewBinding.carrierView.startAnimation(rotateUpAnim);
                    break;
                case 2:
                    viewBinding.headerLayout.addView(statusPopup.getRootView(), layoutParams);
                    viewBinding.startView.startAnimation(rotateUpAnim);
                    break;
            }
            // The slide-in runs only when the header is hidden, so switching panels while one is
            // open just swaps the content.
            if (viewBinding.headerLayout.getVisibility() != View.VISIBLE)
                viewBinding.headerLayout.startAnimation(slideInAnim);
        }
        // Turns back the arrow of the previously open panel. When switching panels, this runs
        // after the new arrow has turned up.
        switch (lastFilter) {
            case 1:
                viewBinding.carrierView.startAnimation(rotateDownAnim);
                break;
            case 2:
                viewBinding.startView.startAnimation(rotateDownAnim);
                break;
        }
        // Each panel's label and arrow stay selected only while that panel is open.
        viewBinding.priceView.setSelected(currentFilter == 1); //对应弹窗显示时标题栏选中
        viewBinding.carrierView.setSelected(currentFilter == 1);
        viewBinding.endView.setSelected(currentFilter == 2);
        viewBinding.startView.setSelected(currentFilter == 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needsRefresh is consumed here, so one sign-off causes one reload.
        if (needsRefresh) {
            needsRefresh = false;
            loadList();
        }
    }

}
