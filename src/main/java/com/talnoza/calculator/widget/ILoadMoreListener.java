/*
 * Callback a LoadMoreListView runs when scrolling stops at its last item.
 */
package com.talnoza.calculator.widget;

public interface ILoadMoreListener {
    void onLoadMore();
}
