/*
 * Static handlers that data binding calls for custom layout attributes. One passes an image url
 * and a default image resource to the shared image loader, one can add strike-through to a
 * TextView, and one rebuilds a LinearLayout as one inflated sub-goods row per entry of an order
 * item's sub-list.
 */
package com.jalnotor.assist.util;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.jalnotor.assist.R;
import com.jalnotor.assist.bean.OrderGoods;
import com.jalnotor.assist.bean.TradeSubBean;
import com.jalnotor.assist.binding.OrderSubGoodsItemBinding;

public class BindingAdapters {

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String url) {
        ImageLoader.getInstance().load(url, imageView, R.mipmap.default_image);
    }

    @BindingAdapter("setTextFlag")
    public static void setStrikeFlag(TextView textView, int flag) {
        // Only flag 0 changes the paint flags, and only by OR-ing in strike-through; any other
        // value leaves the flags the view already has.
        if (flag == 0) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("setSubGoods")
    public static void bindSubGoods(LinearLayout container, OrderGoods orderGoods) {
        if (orderGoods.subList == null || orderGoods.subList.size() == 0) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            // Rows from an earlier binding are removed first, otherwise each rebind would append
            // another full set.
            container.removeAllViews();
            for (TradeSubBean tradeSubBean : orderGoods.subList) {
                // Inflating with the container as parent but attachToRoot false gives each row the
                // container's layout params; the explicit addView then appends rows in list order.
                OrderSubGoodsItemBinding subGoodsBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                                                                 R.layout.item_order_sub_goods,
                                                                 container, false);
                subGoodsBinding.setTradeSub(tradeSubBean);
                container.addView(subGoodsBinding.getRoot());
            }
        }
    }
}
