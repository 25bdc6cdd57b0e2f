/*
 * Builds a paged list inside a coordinator layout. It holds a RecyclerView fed by a
 * HeaderFooterAdapter, a LoadStatusView overlay for the loading, empty and failed states, and an
 * optional app bar above the list. The inner Presenter asks a NetRepository for pages using its
 * stored parameters, then hands each result to the adapter and the status view. Loads start from
 * refresh, from the status view's retry, and from the scroll listener when the last row shows.
 * Window attach and detach pause and resume a running request through the presenter's pending
 * page.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnotor.assist.R;
import com.jalnotor.assist.base.HttpResultSubscriber;
import com.jalnotor.assist.base.NetRepository;
import com.jalnotor.assist.bean.Data;
import com.jalnotor.assist.ui.view.LoadStatusView;
import com.jalnotor.assist.util.ToastUtils;

import java.util.List;
import java.util.TreeMap;

import rx.Subscription;

/**
 * 列表: item 布局由 tr_itemLayout 或 setViewType 指定, 数据由 presenter 分页加载 (滑到底部加载下一页),
 * 也可用 setData 直接设置; 可在列表上方放一个随列表滚动的头部 (setAppBar)
 */
public class TRecyclerView extends CoordinatorLayout {
    private final RecyclerView recyclerView;
    private final HeaderFooterAdapter adapter = new HeaderFooterAdapter();
    private final LoadStatusView statusView;
    private final Presenter presenter = new Presenter();
    private AppBarLayout appBar;

    public TRecyclerView(Context context) {
        this(context, null);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TRecyclerView);
        // The item layout comes from the tr_itemLayout attribute and is 0 when the attribute is
        // absent.
        adapter.setItemLayoutRes(ta.getResourceId(R.styleable.TRecyclerView_tr_itemLayout, 0));
        ta.recycle();

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // 最后一项可见时加载下一页
                int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                // last >= 0 rules out the -1 returned when no row is visible. loadMore drops the
                // call while a page is in flight or when no more pages exist, so repeated scroll
                // events are harmless.
                if (last >= 0 && last >= adapter.getItemCount() - 1) {
                    presenter.loadMore();
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        statusView = new LoadStatusView(context);
        statusView.attachTo(this);
        // Kept hidden here, and the presenter sets its state on each load.
        statusView.getRootView().setVisibility(GONE);
        // Retry from the status view reloads from page 1.
        statusView.setOnRefreshListener(presenter::load);
    }

    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a request that onDetachedFromWindow cancelled, if there is one.
        presenter.resumePending();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels before detaching so no result arrives while the view is off the window, and the
        // interrupted page is kept for onAttachedToWindow.
        presenter.cancelRunning();
        super.onDetachedFromWindow();
    }

    public HeaderFooterAdapter getAdapter() {
        return adapter;
    }

    /**
     * 重新加载第一页
     */
    public void refresh() {
        presenter.load();
    }

    /**
     * 换 item 布局时清空旧数据, 旧数据不能绑定到新布局
     */
    public void setViewType(@LayoutRes int itemLayoutRes) {
        // The same layout keeps the current data. A different layout clears the items by passing a
        // null list as page 1.
        if (itemLayoutRes != adapter.getItemLayoutRes()) {
            adapter.setItemLayoutRes(itemLayoutRes);
            adapter.updateItems(null, 1);
        }
    }

    /**
     * 设置尾部, 传0去掉尾部
     */
    public void setup(@LayoutRes int footerLayoutRes, Object footerData) {
        adapter.setFooter(footerLayoutRes, footerData);
    }

    public void setHeaderView(@LayoutRes int headerLayoutRes, Object headerData) {
        adapter.setHeader(headerLayoutRes, headerData);
        // Redraws all rows after the header changes.
        adapter.notifyDataSetChanged();
    }

    public void setExtra(Bundle extra) {
        adapter.setExtras(extra);
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        adapter.setItemListener(listener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setData(List list) {
        setData(list, 1);
    }

    /**
     * @param page 大于1时追加, 否则替换
     */
    public void setData(List list, int page) {
        adapter.updateItems(list, page);
    }

    /**
     * 列表上方的头部, 随列表向上滚出
     */
    public void setAppBar(View header) {
        // The AppBarLayout is created once, and later calls only swap its child.
        if (appBar == null) {
            appBar = new AppBarLayout(getContext());
            // Index 0 places the bar before the list in the coordinator. The ScrollingViewBehavior
            // on the list then lays the list out below the bar and moves the bar with the list's
            // scrolling.
            addView(appBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutParams lp = (LayoutParams) recyclerView.getLayoutParams();
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            recyclerView.setLayoutParams(lp);
        }
        appBar.removeAllViews();
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With SCROLL alone, the header scrolls off with the list and comes back only when the
        // list returns to its top.
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        appBar.addView(header, lp);
    }

    public void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener listener) {
        // setAppBar must be called first, because appBar is null until then.
        appBar.addOnOffsetChangedListener(listener);
    }

    /**
     * 每页数据加载成功后、显示前回调
     */
    public interface OnDataLoadedListener {
        void onDataLoaded(Data data, int page);
    }

    /**
     * 每次加载结束回调, code 1 成功 (data 为该页), 0 失败 (data 为 null)
     */
    public interface OnLoadListener {
        void onLoad(Data data, int code);
    }

    /**
     * 按参数分页请求 NetRepository, 自动加上页码 pageNum 和每页条数 pageSize
     */
    public class Presenter {
        /**
         * Sent as pageSize, and pages are numbered from 1.
         */
        private static final int PAGE_SIZE = 20;
        /**
         * Caller-set query parameters. Each request copies them and adds pageNum and pageSize, so
         * those two keys set here are overwritten.
         */
        private final TreeMap<String, Object> params = new TreeMap<>();
        private NetRepository repository;
        private OnDataLoadedListener dataLoadedListener;
        private OnLoadListener loadListener;
        private Subscription subscription;
        /**
         * The last page that loaded successfully. It stays 0 until the first success, which keeps
         * loadMore from running.
         */
        private int pageNum;
        /**
         * Rows received across all pages so far, compared with data.total to decide hasMore.
         */
        private int loadedCount;
        private boolean loading;
        /**
         * requestPage is the page of the request in flight. pendingPage holds that page after a
         * cancellation and is 0 when nothing is waiting.
         */
        private int requestPage;
        private int pendingPage;

        public Presenter setRepository(NetRepository repository) {
            this.repository = repository;
            return this;
        }

        /**
         * value 为 null 时去掉该参数
         */
        public Presenter putParam(String key, Object value) {
            if (value == null) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
            return this;
        }

        public Presenter setOnDataLoadedListener(OnDataLoadedListener listener) {
            this.dataLoadedListener = listener;
            return this;
        }

        public Presenter setOnLoadListener(OnLoadListener listener) {
            this.loadListener = listener;
            return this;
        }

        public void load() {
            loadPage(1);
        }

        void loadMore() {
            // pageNum > 0 means page 1 has loaded, and hasMore comes from the last
            // updateItemsWithHasMore call.
            if (!loading && adapter.hasMore && pageNum > 0) {
                loadPage(pageNum + 1);
            }
        }

        private void cancelRunning() {
            // Only a request that is still running is recorded as pending, so a finished one is
            // not repeated on reattach.
            if (loading && subscription != null) {
                subscription.unsubscribe();
                pendingPage = requestPage;
                loading = false;
            }
        }

        private void resumePending() {
            if (pendingPage > 0) {
                // loadPage resets pendingPage to 0, so the pending page runs only once.
                loadPage(pendingPage);
            }
        }

        private void loadPage(int page) {
            // Without a repository nothing loads, and loading stays false.
            if (repository == null) {
                return;
            }
            if (subscription != null) {
                // Drops any earlier request so only the newest page's result reaches the adapter,
                // for example when refresh is called during a page-3 load.
                subscription.unsubscribe();
            }
            // Works on a copy so the paging keys never enter params.
            TreeMap<String, Object> args = new TreeMap<>(params);
            args.put("pageNum", page);
            args.put("pageSize", PAGE_SIZE);
            loading = true;
            requestPage = page;
            pendingPage = 0;
            // Only the first page shows the full loading state, while later pages load under the
            // visible list.
            if (page == 1) {
                statusView.onLoading();
            }
            subscription = repository.request(args).subscribe(new HttpResultSubscriber<Data>() {
                @Override
                public void onSuccess(Data data) {
                    loading = false;
                    // Null data or a null list is treated as empty, and rows is the fallback field
                    // for the list.
                    if (data == null) {
                        data = new Data();
                    }
                    if (data.list == null) {
                        data.list = data.rows;
                    }
                    int size = data.list == null ? 0 : data.list.size();
                    // Example with total 45 and pages of 20: loadedCount is 20 after page 1 and 40
                    // after page 2. After page 3 it is 45, and 45 < 45 fails, so hasMore turns
                    // false. An empty page also ends paging.
                    loadedCount = page == 1 ? size : loadedCount + size;
                    pageNum = page;
                    if (dataLoadedListener != null) {
                        // The listener runs before the adapter update, so it sees the page before
                        // it is displayed.
                        dataLoadedListener.onDataLoaded(data, page);
                    }
                    adapter.updateItemsWithHasMore(data.list, page, size > 0 && loadedCount < data.total);
                    // Checks all of the adapter's items, not just this page, so an empty later
                    // page keeps the list on screen.
                    if (adapter.getItems().isEmpty()) {
                        statusView.onLoadNull();
                    } else {
                        statusView.onLoaded();
                    }
                    if (loadListener != null) {
                        loadListener.onLoad(data, 1);
                    }
                }

                @Override
                public void _onError(String message) {
                    loading = false;
                    // A failure on page 1 shows the status view's failed state with retry, while
                    // later pages only toast and keep the loaded rows. pageNum does not change, so
                    // scrolling to the end again retries the same page.
                    if (page == 1) {
                        statusView.onLoadFailed();
                    } else {
                        ToastUtils.showToast(message);
                    }
                    if (loadListener != null) {
                        loadListener.onLoad(null, 0);
                    }
                }
            });
        }
    }
}
