/*
 * Keeps the last reported visible range in two fields. On each scroll callback it compares that
 * range with the new one and reports the differences to a single listener. Call
 * setRecyclerScrollListener to attach and setOnScrollStatusListener to receive reports. Range
 * changes seen while no listener is set still update the stored range, so those positions are
 * never reported later.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a RecyclerView with a LinearLayoutManager and reports the adapter positions that come
 * into view and those that leave it. The first report, after the first layout, has every
 * visible position entering.
 */
public class OnItemEnterOrExitVisibleHelper {
    /**
     * Both fields start at -1, so the first update has an empty previous range: the exit loop
     * begins at -1, fails position >= 0 and stops at once.
     */
    private int firstVisible = -1;
    private int lastVisible = -1;
    private OnScrollStatusListener onScrollStatusListener;

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With any other layout manager nothing happens, and the stored range stays as it
                // was.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    update(linearLayoutManager.findFirstVisibleItemPosition(),
                            linearLayoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    /**
     * Both ranges are inclusive; -1 means nothing visible.
     */
    private void update(int first, int last) {
        if (onScrollStatusListener != null) {
            for (int position = firstVisible; position <= lastVisible && position >= 0; position++) {
                // Example: an old range of 2..5 and a new range of 4..8 report exits for 2 and 3,
                // then entries for 6, 7 and 8.
                if (position < first || position > last) {
                    onScrollStatusListener.onSelectExitPosition(position);
                }
            }
            for (int position = first; position <= last && position >= 0; position++) {
                if (position < firstVisible || position > lastVisible) {
                    onScrollStatusListener.onSelectEnterPosition(position);
                }
            }
        }
        firstVisible = first;
        lastVisible = last;
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int postion);

        void onSelectExitPosition(int postion);
    }
}
