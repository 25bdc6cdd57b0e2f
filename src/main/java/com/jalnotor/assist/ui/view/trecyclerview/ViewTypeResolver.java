/*
 * Maps one item to the view type that HeaderFooterAdapter inflates as a layout id.
 */
package com.jalnotor.assist.ui.view.trecyclerview;

/**
 * recyclerview 的adapter的多item处理接口
 *
 */
public interface ViewTypeResolver<M> {

    int resolveViewType(M data);
}
