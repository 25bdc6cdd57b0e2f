/*
 * Bottom action sheet that builds one TextView row per string, plus a trailing cancel row.
 * showItems rebuilds the whole column each time, and it must run before updateItem or
 * getItemViews, which use the lists it creates. Every row click dismisses the dialog; rows other
 * than cancel first report their index and the dialog to the listener.
 */
package com.jalnotor.assist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnotor.assist.R;
import com.jalnotor.assist.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends Dialog {

    private Context context;
    private List<String> items;
    private List<TextView> itemViews;
    private LinearLayout container;

    public ListDialog(Context context) {
        super(context, R.style.bottom_dialog);
        this.context = context;

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(R.color.color_eb);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        setContentView(container, new ViewGroup.LayoutParams(-1, -2));

        Window dialogWindow = getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = d.getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public void updateItem(int position, String name) {
        // Position indexes the list that showItems filled, so the cancel row sits at size-1 and
        // can be changed here too.
        items.set(position, name);
        itemViews.get(position).setText(name);
    }

    public List<TextView> getItemViews() {
        return itemViews;
    }

    // Appends a cancel entry as the last item; clicking it only dismisses the dialog
    public void showItems(List<String> items, ItemClickListener listener) {
        container.removeAllViews();
        this.items = items;
        itemViews = new ArrayList<>();
        // The entry is added to the caller's own list, so that list grows by one.
        this.items.add("取消");

        int padding = DisplayUtil.dpToPx(1);
        for (int i = 0; i < this.items.size(); i++) {
            String text = this.items.get(i);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // Spacing is 1 dp under ordinary rows, 8 dp under the last real row to set off cancel,
            // and none under cancel. With two items the size is 3, so index 0 gets 1 dp, index 1
            // gets 8 dp and index 2 gets 0.
            if (i < this.items.size() - 2) {
                params.setMargins(0, 0, 0, padding);
            } else if (i == this.items.size() - 2) {
                params.setMargins(0, 0, 0, padding * 8);
            } else {
                params.setMargins(0, 0, 0, 0);
            }

            TextView textView = new TextView(context);
            textView.setBackgroundResource(R.drawable.whitebg_selector);
            textView.setText(text);
            textView.setLineSpacing(0, 1.3f);
            // Padding is 15 dp on every side.
            int textPadding = padding * 15;
            textView.setPadding(textPadding, textPadding, textPadding, textPadding);
            textView.setGravity(Gravity.CENTER);

            if (i == 0) {
                textView.setTextColor(context.getResources().getColor(R.color.color_6));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_6));
            }

            final int index = i;
            textView.setOnClickListener(v -> {
                // The size is read at click time, so only the final entry (cancel) skips the
                // listener.
                if (index < ListDialog.this.items.size() - 1 && listener != null) {
                    listener.onItemClick(this, index);
                }
                dismiss();
            });

            container.addView(textView, params);
            itemViews.add(textView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(Dialog dialog, int index);
    }
}
