/*
 * Shows a paged, pull-to-refresh list of course entries for the id given in the launching Intent;
 * some entries are video ads that play while they are on screen. Fetches go through TwoPrester
 * with the current page and a page size of 10, and results return through Success or onError,
 * which merge them into readingList and settle the refresh widget. A scroll helper reports the
 * positions that enter and leave view. The activity looks each position up in the adapter's
 * position-to-player map to start or pause that player, and onPause pauses every mapped player and
 * then empties the map.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentOne.OnItemEnterOrExitVisibleHelper;
import com.tellarix.tlplapp.ui.FragmentTwo.TwoPrester;
import com.tellarix.tlplapp.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VisionTrainingCourseActivity extends BaseActivity implements IVisionTrainingCourseViewer, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * Read from the Intent extra "Id"; every page request is made with this value.
     */
    private String Id;
    private String title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The one list instance handed to the adapter: a page-1 result replaces its contents and later
     * pages append to it, so the adapter always holds this same object.
     */
    private List<VisionTrainingCourseInfo> readingList = new ArrayList<>();
    /**
     * One-based number of the page last asked for: onRefresh and onResume reset it to 1,
     * onLoadMore raises it by one, and onError lowers it again after a failed load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request; it is never changed.
     */
    private int page_count = 10;
    private VisionTrainingCourseAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_vision_training_course;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        Id = getIntent().getStringExtra("Id");
        title = getIntent().getStringExtra("title");

        tvTitle.setText(title);
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        // Both pull-down and pull-up gestures report back to this activity through
        // OnRefreshLoadMoreListener.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The anonymous manager returns true from canScrollVertically, so vertical scrolling is
        // always allowed.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        subjectRv.setLayoutManager(manager);
        adapter = new VisionTrainingCourseAdapter(this);
        subjectRv.setAdapter(adapter);
        // The adapter gets readingList before any data arrives, so it shows zero rows until the
        // first Success.
        adapter.setData(readingList);

        // The helper watches subjectRv scrolling and passes entering and leaving positions to
        // listener, a field already set when the activity was constructed, before initView runs.
        OnItemEnterOrExitVisibleHelper mHelper = new OnItemEnterOrExitVisibleHelper();
        mHelper.setRecyclerScrollListener(subjectRv);
        mHelper.setOnScrollStatusListener(listener);
    }

    /**
     * Positions are matched against videomap keys, which the adapter fills with the position of
     * each bound video-ad player; image ads and normal entries have no key, so their lookup
     * returns null and nothing happens.
     */
    private OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener() {
        @Override
        public void onSelectEnterPosition(int postion) {
            Log.v("devtag", "进入Enter：" + postion);
            if (readingList != null && readingList.size() > 0) {
                Map<Integer, View> videomap = adapter.getVideomap();
                Log.v("devtag", "进入Enter：==videomap" + videomap.size());
                if (videomap != null && videomap.size() > 0) {
                    // The cast holds because the adapter stores only holder.videoPlayer, a
                    // MyJzvdStd, as a map value.
                    MyJzvdStd itemvideo = (MyJzvdStd) videomap.get(postion);
                    Log.v("devtag", "进入Enter：==itemvideo" + itemvideo);
                    if (itemvideo != null) {
                        Log.v("devtag", "进入Enter：== itemvideo.startVideo();" + postion);
                        itemvideo.startVideo();
                    }
                }
            }
        }

        @Override
        public void onSelectExitPosition(int postion) {
            Log.v("devtag", "退出Exit：" + postion);
            if (readingList != null && readingList.size() > 0) {
                Map<Integer, View> videomap = adapter.getVideomap();
                Log.v("devtag", "退出Exit：==videomap" + videomap.size());
                if (videomap != null && videomap.size() > 0) {
                    MyJzvdStd itemvideo = (MyJzvdStd) videomap.get(postion);
                    Log.v("devtag", "退出Exit：==itemvideo" + itemvideo);
                    if (itemvideo != null) {
                        Log.v("devtag", "退出Exit：==itemvideo" + postion);
                        // A player is paused only when both mediaInterface and its mMediaHandler
                        // are present; onStatePause follows the pause so the player's own state
                        // matches it.
                        if (itemvideo.mediaInterface != null) {
                            if (itemvideo.mediaInterface.mMediaHandler != null) {
                                Log.v("devtag", "退出Exit：==itemvideo.mediaInterface.pause();" + postion);
                                itemvideo.mediaInterface.pause();
                                itemvideo.onStatePause();
                            }

                        }
                    }

                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the same pause rule as onSelectExitPosition, but to every mapped player,
        // regardless of whether it is on screen.
        if (readingList != null && readingList.size() > 0) {
            Map<Integer, View> videomap = adapter.getVideomap();
            Log.v("devtag", "onPause：==videomap" + videomap.size());
            if (videomap != null && videomap.size() > 0) {
                for (View views : videomap.values()) {
                    MyJzvdStd itemvideo = (MyJzvdStd) views;
                    Log.v("devtag", "onPause：==itemvideo" + itemvideo);
                    if (itemvideo != null) {
                        if (itemvideo.mediaInterface != null) {
                            if (itemvideo.mediaInterface.mMediaHandler != null) {
                                Log.v("devtag", "onPause：==itemvideo.mediaInterface.pause();");
                                itemvideo.mediaInterface.pause();
                                itemvideo.onStatePause();
                            }
                        }
                    }
                }
            }
            // Emptying the map means no stale player is reached after the pause; the page-1 reload
            // that onResume starts calls setData, and the rebinds it triggers put the video-ad
            // players back.
            videomap.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume after creation as well, so this is the first load too; every
        // return to the page reloads from page 1 and replaces any pages that were appended.
        page = 1;
        getData();
    }

    /**
     * The result comes back through Success or onError, and both of them hide the loading
     * indicator shown here.
     */
    public void getData() {
        showLoading();
        TwoPrester.getInstance().VIsionCourseList(Id, page + "", page_count + "", this);
    }

    /**
     * Only tv_left is bound, and it closes the page.
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void Success(ArrayList<VisionTrainingCourseInfo> mList) {
        hideLoading();
        // Both finish calls run whichever gesture started the fetch, so no spinner is left
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With page 1 the list is cleared even when the result is empty, so an empty first page
        // shows an empty list. With pages of 10, 10 and then 4 entries, the third load-more grows
        // readingList to 24.
        if (page == 1) {
            readingList.clear();
            if (mList != null && mList.size() > 0) {
                readingList.addAll(mList);
            }
            adapter.setData(readingList);
        } else {
            if (mList != null && mList.size() > 0) {
                readingList.addAll(mList);
                adapter.setData(readingList);
            } else {
                // An empty later page leaves readingList unchanged and marks the footer as having
                // no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }


        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        // A failed page-1 load leaves page at 1 and keeps the entries already on screen, because
        // readingList is not touched.
        if (page > 1) {
            // The failed load-more's page is asked for again by the next one.
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(errorMsg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incrementing before the fetch makes Success see page > 1, so the result is appended.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes Success replace the list instead of appending to it.
        page = 1;
        getData();
    }
}
