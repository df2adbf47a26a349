// Stand-in for SwipeRecyclerView 1.x's SwipeMenuBridge (library not served by any registry here): the clicked menu item's side, index and row, and a way to close that row's menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final Runnable mCloser;
    private final int mDirection;
    private final int mPosition;
    private final int mAdapterPosition;

    SwipeMenuBridge(Runnable closer, int direction, int position, int adapterPosition) {
        mCloser = closer;
        mDirection = direction;
        mPosition = position;
        mAdapterPosition = adapterPosition;
    }

    public void closeMenu() {
        mCloser.run();
    }

    /**
     * 1 for the left menu, -1 for the right menu.
     */
    public int getDirection() {
        return mDirection;
    }

    /**
     * The item's index within its menu.
     */
    public int getPosition() {
        return mPosition;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }
}
