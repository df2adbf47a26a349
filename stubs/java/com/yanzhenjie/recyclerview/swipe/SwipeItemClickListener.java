// Stand-in for SwipeRecyclerView 1.x's SwipeItemClickListener (library not served by any registry here): told which row was clicked, by adapter position.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {

    void onItemClick(View itemView, int position);
}
