// Stand-in for SwipeRecyclerView 1.x's SwipeMenuCreator (library not served by any registry here): fills a row's left and right menus for its view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
