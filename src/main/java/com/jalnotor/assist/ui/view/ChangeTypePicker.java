package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DisplayUtil;

/**
 * 库存记录的操作类型选择: 1 销售 2 退货 3 入库 4 出库 5 盘亏 6 盘盈, 不选为全部
 */
public class ChangeTypePicker {
    private static final String[] TYPES = {"销售", "退货", "入库", "出库", "盘亏", "盘盈"};

    private final LinearLayout rootView;
    private final TableLayout table;
    private final TextView confirmView;
    // 已确认的类型, null 为全部
    private Integer changeType;
    private View selectedView;

    public ChangeTypePicker(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        table = new TableLayout(context);
        int padding = DisplayUtil.dpToPx(10f);
        table.setPadding(padding, padding, padding, padding);
        rootView.addView(table);
        for (int i = 0; i < TYPES.length; i++) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cate2, table, false);
            tv.setText(TYPES[i]);
            tv.setTag(i + 1);
            tv.setOnClickListener(v -> select(v == selectedView ? null : v));
            table.addView(tv);
        }
        confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setTextColor(Color.WHITE);
        confirmView.setBackgroundResource(R.drawable.btn_bg);
        confirmView.setPadding(padding, padding, padding, padding);
        rootView.addView(confirmView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void select(View view) {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = view;
        if (view != null) {
            view.setSelected(true);
        }
    }

    public View getView() {
        return rootView;
    }

    public Integer getChangeType() {
        return changeType;
    }

    /**
     * 确定时保存选择并回调
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(v -> {
            changeType = selectedView == null ? null : (Integer) selectedView.getTag();
            listener.onClick(v);
        });
    }

    /**
     * 收起时放弃未确定的选择
     */
    public void hide() {
        select(changeType == null ? null : table.getChildAt(changeType - 1));
    }
}
