// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (library not served by any registry here): holds one list; a pull down at its top refreshes, reaching or pulling past its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_REFRESH = 1;
    private static final int DIRECTION_LOAD_MORE = -1;

    private final int mTouchSlop;
    /**
     * How far the finger must pull past the list's edge for the release to count.
     */
    private final float mTriggerDistance;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private OnRefreshLoadMoreListener mRefreshListener;
    private OnRefreshLoadMoreListener mLoadMoreListener;
    private float mDownY;
    private int mDragDirection = DIRECTION_NONE;

    private final RecyclerView.OnScrollListener mEndListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    /**
     * Only the inflation constructor exists, so this layout cannot be built from code, unlike
     * SmartRefreshLayout, which also has a one-argument constructor.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * A list held here asks for more when a scroll reaches its end.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(mEndListener);
        }
    }

    public void setOnRefreshListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
    }

    /**
     * A load-more listener turns load-more on, unless setEnableLoadMore has already decided.
     */
    public void setOnLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh as a pull down would; a refresh lets the end of the list load more again.
     */
    public boolean autoRefresh() {
        if (!canRefresh()) {
            return false;
        }
        mRefreshing = true;
        mNoMoreData = false;
        // The listener runs at once inside this call, while SmartRefreshLayout first animates its
        // header open and calls it afterwards.
        mRefreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more as reaching the end of the list would.
     */
    public boolean autoLoadMore() {
        if (!canLoadMore()) {
            return false;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * Only clears the flag, while SmartRefreshLayout also animates its header closed.
     */
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    /**
     * Ends the load-more and asks for no more until the next refresh.
     */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null && !mRefreshing && !mLoading;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean contentCanScroll(int direction) {
        View content = getContent();
        return content != null && content.canScrollVertically(direction);
    }

    /**
     * Which pull this movement starts, if any: down at the top, or up at the end.
     */
    private int dragDirection(float dy) {
        if (dy > mTouchSlop && canRefresh() && !contentCanScroll(-1)) {
            return DIRECTION_REFRESH;
        }
        if (dy < -mTouchSlop && canLoadMore() && !contentCanScroll(1)) {
            return DIRECTION_LOAD_MORE;
        }
        return DIRECTION_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = DIRECTION_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = dragDirection(ev.getY() - mDownY);
                return mDragDirection != DIRECTION_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = DIRECTION_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == DIRECTION_NONE) {
                    mDragDirection = dragDirection(dy);
                }
                if (content != null && mDragDirection != DIRECTION_NONE) {
                    float offset = mDragDirection == DIRECTION_REFRESH ? Math.max(0, dy) : Math.min(0, dy);
                    // The content shifts by half the drag and no header or footer is drawn, while
                    // SmartRefreshLayout shows its header or footer in the gap.
                    content.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && mDragDirection == DIRECTION_REFRESH && dy >= mTriggerDistance) {
                    autoRefresh();
                } else if (released && mDragDirection == DIRECTION_LOAD_MORE && -dy >= mTriggerDistance) {
                    autoLoadMore();
                }
                mDragDirection = DIRECTION_NONE;
                return true;
            default:
                return true;
        }
    }
}
