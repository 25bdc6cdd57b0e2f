/*
 * Shows a full-size status panel driven by the LoadStatusCallback methods. The loading, failed and
 * empty callbacks set a message and show the panel, and the loaded callback hides it. Each
 * callback records a status code: 0 loading, 1 loaded, 2 failed, 3 empty. The panel's click
 * handler checks that code, so a tap asks the refresh listener to reload only after a failure or
 * an empty result.
 */
package com.jalnotor.assist.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnotor.assist.R;
import com.jalnotor.assist.base.LoadStatusCallback;
import com.jalnotor.assist.base.OnRefreshListener;

public class LoadStatusView implements LoadStatusCallback {
    private Context context;
    private ImageView statusImage;
    private TextView statusText;
    private View rootView;
    /**
     * Holds the last reported state: 0 loading, 1 loaded, 2 failed, 3 empty.
     */
    private int status;
    protected OnRefreshListener refreshListener;

    public LoadStatusView(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews(){
        // The view is inflated without a parent, so attachTo supplies match-parent layout params
        // when it is added.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_load_status, null);
        statusImage = rootView.findViewById(R.id.status_img);
        statusText = rootView.findViewById(R.id.status_tv);
        rootView.setOnClickListener((v)->{
            if (refreshListener != null) {
                // Taps while loading or loaded do nothing, and so does any tap when no listener is
                // set.
                if (status == 2 || status == 3) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    public TextView getStatusText() {
        return statusText;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onLoadFailed() {
        status = 2;
        statusText.setText("获取信息失败了,点击重新加载");
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadNull() {
        status = 3;
        statusText.setText("该分类下没有相关信息~");
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoaded() {
        status = 1;
        // Only visibility changes here; the image and text keep whatever they last showed.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        status = 0;
        statusText.setText("正在加载中...");
        rootView.setVisibility(View.VISIBLE);
    }


    /**
     * Adds the same root view each time it is called, and Android refuses to add a view that
     * already has a parent.
     */
    public void attachTo(ViewGroup container){
        container.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public ImageView getStatusImage() {
        return statusImage;
    }
}
