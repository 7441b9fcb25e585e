// Stand-in for SmartRefreshLayout v1 (v1 not served): a layout around one content view; pulling down at its top
// refreshes, pulling up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, no header or footer is shown: a pull only shifts the content by half the
 * finger distance, and the content springs back on release.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    /** Pull distance (px) that triggers on release. */
    private final float trigger;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, else 0. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Starts a pull when the move passes the slop and the content cannot scroll that way. */
    private void checkDrag(float dy) {
        View c = content();
        if (dy > touchSlop && refreshListener != null && !refreshing && !loading && (c == null || !c.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !loading && !refreshing
                && (c == null || !c.canScrollVertically(1))) {
            dragging = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            checkDrag(ev.getY() - downY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) checkDrag(dy);
                View c = content();
                if (dragging != 0 && c != null) c.setTranslationY(dragging > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content() != null) content().setTranslationY(0);
                int d = dragging;
                dragging = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && d * dy >= trigger) {
                    if (d > 0) {
                        refreshing = true;
                        refreshListener.onRefresh(this);
                    } else {
                        loading = true;
                        loadMoreListener.onLoadMore(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
