package com.nx.viewlibrary.customlistview;

import android.widget.AbsListView;

/**
 * What RefreshListView reports: a pull-down refresh, a load of the next page, and each scroll.
 */
public interface OnRefreshListener {
    void onPullDownRefresh();

    void onLoadMoring();

    void onScrollListener(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
