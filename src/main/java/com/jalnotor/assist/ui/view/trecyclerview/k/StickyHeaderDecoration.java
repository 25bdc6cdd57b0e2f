/*
 * Keeps a copy of a sticky-type row pinned at the top of a RecyclerView by drawing it over the
 * list. On each onDrawOver it finds the first attached child whose view type matches the
 * StickyTypeMatcher and records its adapter position. It then rebinds the single cached header
 * holder to the chosen position and shifts the drawing up, so a following sticky row appears to
 * push the pinned one out. The holder is created once from the adapter on the first match;
 * headerPositions and currentHeaderPosition persist across frames until reset. The layout manager
 * is cast to LinearLayoutManager, and positions are derived from the first visible position plus
 * the child index.
 */
package com.jalnotor.assist.ui.view.trecyclerview.k;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Adapter positions of sticky rows seen so far, in the order found, without duplicates.
     */
    private List<Integer> headerPositions = new ArrayList<>();
    private RecyclerView.ViewHolder headerHolder;
    private View headerView;
    /**
     * The position the cached holder is bound to; updateHeader rebinds only when this changes.
     */
    private int currentHeaderPosition = RecyclerView.NO_POSITION;
    private int headerHeight;
    /**
     * The number of pixels the header is drawn above the top edge, so that it looks pushed by the
     * next sticky row.
     */
    private int headerOffset;

    private Paint paint;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private boolean headerFound;
    private StickyTypeMatcher typeMatcher;
    private LinearLayoutManager layoutManager;

    public StickyHeaderDecoration(StickyTypeMatcher typeMatcher) {
        this.typeMatcher = typeMatcher;
        initPaint();
    }

    /**
     * Returns the second sticky-type child among the attached children, or null when fewer than
     * two are attached.
     */
    private View findNextHeaderView(RecyclerView parent) {
        View res = null;
        int childCount = parent.getChildCount();
        int findCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int currentPosition = parent.getChildAdapterPosition(child);
            if (currentPosition < 0) continue;
            final int itemType =
                    parent.getAdapter().getItemViewType(currentPosition);
            if (typeMatcher.isStickyType(itemType)) {
                findCount += 1;
                res = child;
            }
            if (findCount == 2) break;
        }
        return findCount >= 2 ? res : null;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    private void layoutHeaderView(int pw) {
        if (headerView == null) return;
        // The view is measured only when a layout was requested: at the given exact width, and at
        // either its fixed layout height or its natural height. It is then placed at the origin,
        // because it is only ever drawn through the canvas.
        if (headerView.isLayoutRequested()) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(pw, View.MeasureSpec.EXACTLY);
            int heightSpec;
            ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
            if (layoutParams != null && layoutParams.height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            headerView.measure(widthSpec, heightSpec);
            headerView.layout(
                    0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight()
            );
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Nothing is drawn for an empty adapter.
        if (parent.getAdapter().getItemCount() <= 0) return;
        layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        headerFound = false;

        int topChildPosition;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            topChildPosition = parent.getChildAdapterPosition(child);
            if (topChildPosition < 0) continue;
            int type = parent.getAdapter().getItemViewType(topChildPosition);
            if (typeMatcher.isStickyType(type)) {
                headerFound = true;
                createHeaderView(parent);
                addHeaderPosition(i);
                // When the sticky child has reached or passed the top edge, the header binds the
                // first visible position.
                if (child.getTop() <= 0) {
                    updateHeader(layoutManager.findFirstVisibleItemPosition(),
                            parent.getMeasuredWidth());
                } else if (headerPositions.size() > 0) {
                    // While the sticky row is still below the top, the header shows the preceding
                    // recorded sticky position. With positions [0, 8, 15] and the current row at
                    // 15, index 2 - 1 selects 8. An index of 0 or -1 falls back to the first
                    // entry.
                    if (headerPositions.size() == 1) {
                        updateHeader(headerPositions.get(0),
                                parent.getMeasuredWidth());
                    } else {
                        int currentHeaderAdapterPosition =
                                toAdapterPosition(i);
                        int lastIndexOfCurrentHeader =
                                headerPositions.lastIndexOf(currentHeaderAdapterPosition);
                        updateHeader(
                                headerPositions.get(Math.max(lastIndexOfCurrentHeader - 1, 0)),
                                parent.getMeasuredWidth()
                        );
                    }
                }
                // While the sticky child lies within headerHeight of the top, the header is lifted
                // by the overlap. For example, a 60 px header with the child's top at 20 gives an
                // offset of 40.
                if (child.getTop() > 0 && child.getTop() <= headerHeight) {
                    headerOffset = headerHeight - child.getTop();
                } else {
                    headerOffset = 0;
                    // Otherwise, the next attached sticky row pushes the header the same way once
                    // it comes within headerHeight.
                    View nextHeader = findNextHeaderView(parent);
                    boolean hasNext = nextHeader != null;
                    if (hasNext && nextHeader.getTop() <= headerHeight)
                        headerOffset = headerHeight - nextHeader.getTop();
                }
                drawHeader(c);
                // Only the first sticky child in each frame is handled.
                break;
            }

        }

        if (!headerFound) {
            headerOffset = 0;
            // No sticky row is attached. If the attached children reach the end of the adapter,
            // the header switches to the last recorded sticky position. Either way, the cached
            // header is drawn unshifted.
            if (layoutManager.findFirstVisibleItemPosition()
                    + parent.getChildCount() == parent.getAdapter().getItemCount()) {
                if (headerPositions.size() > 0) {
                    // lastHeaderPosition
                    int index = headerPositions.size() - 1;
                    updateHeader(headerPositions.get(index), parent.getMeasuredWidth());
                }
            }
            drawHeader(c);
        }
    }

    private void updateHeader(int position, int pw) {
        // Does nothing before createHeaderView has built the holder.
        if (currentHeaderPosition != position && headerHolder != null) {
            currentHeaderPosition = position;
            adapter.onBindViewHolder(headerHolder, currentHeaderPosition);
            layoutHeaderView(pw);
            // The height comes from the laid-out view, so it keeps its last value when
            // layoutHeaderView skips measuring.
            headerHeight = headerHolder.itemView.getBottom() - headerHolder.itemView.getTop();
        }
    }

    /**
     * Forgets the recorded sticky positions and forces the next updateHeader to rebind. The cached
     * holder and adapter are kept.
     */
    public void reset() {
        currentHeaderPosition = -1;
        headerPositions.clear();
    }

    private void addHeaderPosition(int position) {
        int adapterPosition = toAdapterPosition(position);
        if (!headerPositions.contains(adapterPosition)) {
            headerPositions.add(adapterPosition);
        }
    }

    private void drawHeader(Canvas c) {
        if (headerView == null) return;
        int saveCount = c.save();
        // A negative translation draws the header headerOffset pixels higher, so its upper part
        // falls above the list.
        c.translate(0, -headerOffset);
        headerView.draw(c);
        c.restoreToCount(saveCount);
    }

    private int toAdapterPosition(int position) {
        // Child 2 with first visible position 10 gives 12.
        return layoutManager.findFirstVisibleItemPosition() + position;
    }


    /**
     * Creates and caches the header view holder once, from the RecyclerView's adapter.
     */
    private void createHeaderView(RecyclerView parent) {
        if (adapter != null) return;
        adapter = parent.getAdapter();
        headerHolder = adapter.onCreateViewHolder(parent, typeMatcher.getStickyType());
        headerView = headerHolder.itemView;
    }
}
