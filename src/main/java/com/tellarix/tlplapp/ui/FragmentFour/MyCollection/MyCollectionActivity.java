/*
 * Shows a paged list that is either the user's collection or their browsing history, chosen by the
 * "type" intent extra, and lets collection entries be removed by a right swipe. onResume,
 * pull-to-refresh and a finished delete each reset page to 1 and call getData, while load-more
 * raises page first. FourPresenter answers through Success, DelSuccess or onError. readingList is
 * the one list the adapter reads, so Success changes it in place and then calls setData to redraw.
 * The uid read from SpUtils in initView is used for both listing and deleting.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的收藏
 * 浏览记录
 */
public class MyCollectionActivity extends BaseActivity implements IMyCollectionViewer, OnRefreshLoadMoreListener {

    @BindView(R.id.subject_rv)
    SwipeMenuRecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;

    /**
     * Shared with the adapter by reference, so adapter positions index straight into it.
     */
    private List<MyCollectionInfo> readingList = new ArrayList<>();
    private MyCollectionAdapter adapterlist;
    /**
     * 1-based page number sent with each list request; Success checks page == 1 to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Rows asked for per page, sent as the page_size parameter.
     */
    private int page_count = 10;
    private String id;
    //type 0 ：收藏   type 1 ：浏览记录
    public int type = 0;

    @Override
    public void initView() {
        setStatusBar(R.color.white,true);
        // A missing extra falls back to 0, the collection view.
        type = getIntent().getIntExtra("type", 0);
        id = SpUtils.getString("uid", "");
        if (type==0){
            tvTitle.setText("我的收藏");
        } else {
            tvTitle.setText("浏览记录");
        }
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43,0,0,0);
        intRecyclerview();
    }


    public void intRecyclerview() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        subjectRv.setLayoutManager(layoutManager);

        // Only the collection view gets the swipe menu, so history entries have no delete action
        // here.
        if (type==0){
            subjectRv.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(MyCollectionActivity.this)
                            .setBackgroundColor(getResources().getColor(R.color.colorFF4D4D))
                            .setText("      取消收藏      ")
                            .setTextColor(getResources().getColor(R.color.white))
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。
                }
            });
            //菜单监听
            subjectRv.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge) {
                    // The swiped row is closed before the delete request starts.
                    menuBridge.closeMenu();
                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position
                    int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                    Log.i("hanshuai", "onItemClick: " + adapterPosition);
                    // The delete sends the entry's del_id and type, not its id; on success
                    // DelSuccess reloads from page 1 instead of removing the row locally.
                    MyCollectionInfo info = readingList.get(adapterPosition);
                    showLoading();
                    FourPresenter.getInstance().getDelCollect(id, info.getDel_id(),info.getType(), MyCollectionActivity.this);
                }
            });
        }

        subjectRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                MyCollectionInfo info = readingList.get(position);
                Intent intent = new Intent(MyCollectionActivity.this, GraphicDetailActivity.class);
                intent.putExtra("Id", info.getId() + "");
                // An entry type of "1" is passed on as detail type "0"; every other value becomes
                // "1".
                if (info.getType().equals("1")){
                    intent.putExtra("type", "0");
                } else {
                    intent.putExtra("type", "1");
                }
                startActivity(intent);
            }
        });
        // The adapter is handed readingList itself, so later clear and addAll calls on it show up
        // after each setData.
        adapterlist = new MyCollectionAdapter(this);
        subjectRv.setAdapter(adapterlist);
        adapterlist.setData(readingList);
    }


    @OnClick(R.id.tv_left)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            this.finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume also reloads after returning from the detail screen.
        page = 1;
        getData();
    }

    public void getData() {
        showLoading();
        FourPresenter.getInstance().getMyCollectionList(this.id, page + "", page_count + "", type, MyCollectionActivity.this);
    }

    @Override
    public void Success(ArrayList<MyCollectionInfo> date) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideLoading();
        // A null result only stops the refresh and load-more spinners; the list stays as it was.
        if (date != null) {
            // A first page replaces everything: a refresh returning 10 items after 30 were shown
            // leaves exactly 10.
            if (page == 1) {
                readingList.clear();
                if (date != null && date.size() > 0)
                readingList.addAll(date);
                adapterlist.setData(readingList);
            }else {
                // Later pages append, so page 2 with 10 items takes the list from 10 to 20; an
                // empty later page puts load-more into its no-more-data state.
                if (date != null && date.size() > 0) {
                    readingList.addAll(date);
                    adapterlist.setData(readingList);
                } else {
                    //没有更多数据
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void DelSuccess() {
        hideLoading();
        // A delete shifts every later entry, so the list is reloaded from page 1 rather than
        // keeping the appended pages.
        page = 1;
        getData();
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        if (refreshLayout.isLoading()) {
            // The failed load-more's page is asked for again by the next one; a failed delete
            // leaves the page alone.
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(errorMsg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request; if it fails while load-more is running, onError
        // lowers it again.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts over at page 1, and Success then replaces the whole list.
        page = 1;
        getData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_mycollection;
    }
}
