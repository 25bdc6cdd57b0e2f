/*
 * Base ListView adapter for single-line text rows. Subclasses supply each row's text through
 * getText and may override isSelected. getView inflates a TextView or reuses one, sets its text,
 * and sets it activated when isSelected is true, so the layout can draw the highlight. setItems
 * and setSelectedPosition only assign fields, so the caller must call notifyDataSetChanged
 * afterwards to refresh the list.
 */
package com.jalnotor.assist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnotor.assist.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 的文字列表适配器, 选中的行高亮
 */
public abstract class TextListAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until a selection is set. Some subclasses read
     * this value as an id instead of a row index.
     */
    protected int selectedPosition;

    public TextListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<T> items) {
        // A null list becomes an empty one, so getCount never hits a null. A non-null list is kept
        // by reference, not copied.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public List<T> getItems() {
        return items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cate2, parent, false);
            // Rows always fill the list's width, whatever width the item layout declares.
            textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        T item = items.get(position);
        textView.setText(getText(item));
        // This is set on every bind, so a recycled row never keeps the highlight of the row it
        // showed before.
        textView.setActivated(isSelected(position, item));
        return textView;
    }

    protected abstract String getText(T item);

    protected boolean isSelected(int position, T item) {
        return position == selectedPosition;
    }
}
