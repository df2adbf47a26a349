// Stand-in for SwipeRecyclerView 1.x's SwipeMenuItemClickListener (library not served by any registry here): told which menu item of which row was clicked.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {

    void onItemClick(SwipeMenuBridge menuBridge);
}
