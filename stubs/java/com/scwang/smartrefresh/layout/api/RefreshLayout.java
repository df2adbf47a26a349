// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (library not served by any registry here): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * Ends the load-more in progress; the end of the list may ask for more again.
     */
    RefreshLayout finishLoadMore();
}
