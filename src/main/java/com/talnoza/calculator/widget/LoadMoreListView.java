/*
 * List view that calls its ILoadMoreListener each time scrolling comes to rest with the last item
 * visible. After setLoadingFinish it never calls it again.
 */
package com.talnoza.calculator.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks its listener for more items when scrolled to the end, until setLoadingFinish.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private ILoadMoreListener loadMoreListener;
    private boolean finish;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is its own scroll listener; another setOnScrollListener call would replace it
        // and stop the loading.
        setOnScrollListener(this);
    }

    public void setLoadMoreListener(ILoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadingFinish() {
        finish = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With 20 items, a load is asked for only when getLastVisiblePosition reaches 19.
        if (scrollState == SCROLL_STATE_IDLE && !finish && loadMoreListener != null
                && getLastVisiblePosition() == getCount() - 1) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
