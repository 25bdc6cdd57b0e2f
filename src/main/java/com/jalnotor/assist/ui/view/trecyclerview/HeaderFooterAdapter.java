/*
 * Feeds a RecyclerView through data binding. Each row inflates the layout whose resource id is its
 * view type, and receives the shared extras, state and listener, a header-adjusted index and its
 * data object as bound variables. Positions run as an optional header at 0, then the items, then
 * an optional footer at the end. headerVisible and footerVisible are each 0 or 1 and double as
 * counts in that arithmetic. Rows take their layout either from one item layout or, after
 * setTypeProvider, from a ViewTypeResolver per item.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalnotor.assist.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装了header and footer的Adapter
 *
 */
public class HeaderFooterAdapter<M> extends RecyclerView.Adapter<BindingViewHolder> {

    // 标志flag  打开和关闭
    public static final int FLAG_ON = 1;

    // 是否还有更多数据
    public boolean hasMore = true;
    // footer显示
    private int footerVisible = FLAG_ON;
    /**
     * Kept at 0 or 1 so it can be added to counts and subtracted from positions directly.
     */
    private int headerVisible = 0b0;

    private List<M> items = new ArrayList<>();

    private int itemLayoutRes;
    private int headerLayoutRes;
    /**
     * While this default layout is in use, getItemCount decides footer visibility itself.
     */
    private int footerLayoutRes = R.layout.list_footer_view;


    private ObservableInt observableState;
    private Bundle extras;

    private OnItemActionListener itemListener;

    // header 和 footer 的data
    private Object headerData;
    private Object footerData;

    private ViewTypeResolver<M> typeProvider;
    private boolean fullSpanItems;

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Every row gets new MATCH_PARENT by WRAP_CONTENT staggered params, replacing those from
        // inflation. Only the header at 0 and the footer at the last position are then marked full
        // span.
        if (fullSpanItems) { // 全宽度分割
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
            layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams != null &&
                    (footerVisible == FLAG_ON && position + 1 == getItemCount()
                            || headerVisible == FLAG_ON && position == 0)) {
                layoutParams.setFullSpan(true);
            }
        }
        // 按绑定变量的 id 设置数据
        holder.binding.setVariable(7, extras);
        holder.binding.setVariable(1, observableState);
        holder.binding.setVariable(6, itemListener);
        // This is the index into the item list. Position 3 with a header binds 2. The header row
        // binds -1 and the footer row binds items.size().
        holder.binding.setVariable(8, position - headerVisible);
        holder.binding.setVariable(2, getItemAt(position));
        holder.binding.executePendingBindings();
    }

    public List<M> getItems() {
        return this.items;
    }


    public Bundle getExtras() {
        return this.extras;
    }

    public int getItemLayoutRes() {
        return this.itemLayoutRes;
    }

    public List<M> getItemList() {
        return items;
    }

    public boolean isFullSpanItems() {
        return fullSpanItems;
    }

    @Override
    public int getItemCount() {
        // Only the built-in footer is toggled here: six or more items set footerVisible to 1,
        // fewer set it to 0. A custom footer keeps what setFooter chose. Because this writes a
        // field, later reads of footerVisible see the value from the latest call.
        if (footerLayoutRes == R.layout.list_footer_view) {
            footerVisible = items.size() > 5 ? FLAG_ON : 0b0;
        }
        // Example: a header, ten items and the default footer give 1 + 10 + 1 = 12.
        return items.size() + footerVisible + headerVisible;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerVisible == FLAG_ON && position == 0) return headerLayoutRes;
        if (footerVisible == FLAG_ON && position + 1 == getItemCount()) return footerLayoutRes;
        // The value 1 is the marker set by setTypeProvider, meaning each item picks its own layout
        // through the resolver.
        if (itemLayoutRes == 1) {
            return typeProvider.resolveViewType((M) this.getItemAt(position));
        } else {
            return itemLayoutRes;
        }
    }

    /**
     * 设置item的layout资源
     *
     * @param itemLayoutRes
     */
    public void setItemLayoutRes(@LayoutRes int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, so it is inflated directly with data binding.
        return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    public void setHeader(@LayoutRes int headerId, Object headerData) {
        // A zero id hides the header but leaves the previous layout and data in the fields.
        this.headerVisible = headerId == 0 ? 0b0 : FLAG_ON;
        if (this.headerVisible == FLAG_ON) {
            this.headerLayoutRes = headerId;
            this.headerData = headerData;
        }
    }

    public void setFullSpanItems(boolean fullSpanItems) {
        this.fullSpanItems = fullSpanItems;
    }

    public void setItemListener(OnItemActionListener listener) {
        this.itemListener = listener;
    }

    public void setExtras(Bundle conf) {
        this.extras = conf;
    }

    public ObservableInt getObservableState() {
        return observableState;
    }

    public void setObservableState(ObservableInt observableState) {
        this.observableState = observableState;
    }

    /**
     * 设置多种类型item的返回类型provider
     *
     * @param provider 类型解析
     */
    public void setTypeProvider(ViewTypeResolver provider) {
        this.typeProvider = provider;
        // Switches getItemViewType into resolver mode; a later setItemLayoutRes call with another
        // id leaves it.
        this.itemLayoutRes = 1;
    }

    /**
     * 设置尾部view
     *
     * @param footerLayoutResId 尾部布局Id 传0取消footer
     * @param observableState   尾部数据
     */
    public void setFooter(@LayoutRes int footerLayoutResId, Object observableState) {
        // Any non-zero id shows the footer. With the default footer id, getItemCount still
        // recomputes visibility from the item count.
        this.footerVisible = footerLayoutResId == 0 ? 0b0 : FLAG_ON;
        this.footerData = observableState;
        this.footerLayoutRes = footerLayoutResId;
    }


    /**
     * 返回相应位置的数据
     *
     * @param position
     * @return Object
     */
    public Object getItemAt(int position) {
        // When no footer data was given, the footer row binds the hasMore flag as a Boolean.
        if (footerVisible == FLAG_ON && position + 1 == getItemCount())
            return footerData == null ? hasMore : footerData;
        if (headerVisible == FLAG_ON && position == 0) return headerData;
        return items.get(position - headerVisible);
    }

    /**
     * 初次加载或刷新调用
     *
     * @param list    刷新时的数据
     * @param perPage 大于1时追加数据，否则替换
     */
    public void updateItems(List<M> list, int perPage) {
        // A null list is treated as empty.
        if (list == null) list = new ArrayList<>();
        // This variant always records that no more pages exist.
        hasMore = false;
        // A perPage above 1 appends to the current list. Otherwise the given list object itself
        // becomes the adapter's list, so changes made to it later show through.
        if (perPage > 1) {
            this.items.addAll(list);
        } else {
            this.items = list;
        }
        notifyDataSetChanged();
    }

    public void updateItemsWithHasMore(List<M> list, int perPage, boolean hasMore) {
        if (list == null) list = new ArrayList<>();
        // Behaves like updateItems, except that the caller decides hasMore, which the footer binds
        // when no footer data is set.
        this.hasMore = hasMore;
        if (perPage > 1) {
            this.items.addAll(list);
        } else {
            this.items = list;
        }
        notifyDataSetChanged();
    }
}
