/*
 * Lists the user's comments in two tabs, paged through a SmartRefreshLayout, and lets rows be
 * deleted. Selecting a tab, refreshing or finishing a delete resets page to 1 and calls getData,
 * which asks FourPresenter for one page using index as the tab; load-more increments page first.
 * Results arrive in Success, which replaces or appends to readingList, the list the adapter
 * displays. onError hides loading and ends any refresh or load-more.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CommentsListActivity extends BaseActivity implements ICommentsListViewer, OnRefreshLoadMoreListener, CommentsListIndicatorAdapter.IIndicatorViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.order_list_indicator)
    MagicIndicator mOrderListIndicator;
    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CommentsListAdapter adapter;
    /**
     * The adapter holds this same list, so Success edits it in place and then re-notifies through
     * setData.
     */
    private List<CommentsListInfo> readingList = new ArrayList<>();
    private ArrayList<String> orderIndicatorData;

    CommonNavigator mCommonNavigator;
    CommentsListIndicatorAdapter recommendIndicatorAdapter;
    /**
     * The selected tab, sent with every page request; 0 and any other value reach different
     * endpoints.
     */
    public int index = 0;
    public int type = 0;
    /**
     * Page number of the next request; 1 means the list is rebuilt from scratch.
     */
    private int page = 1;
    private int page_count = 10;
    private String id;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commentslist;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        type = getIntent().getIntExtra("type", 0);
        id = SpUtils.getString("uid", "");
        tvTitle.setText("评论");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        orderIndicatorData = new ArrayList<>();
        orderIndicatorData.add("我的评论");
        orderIndicatorData.add("评论我的");
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setBackgroundColor(Color.WHITE);
        recommendIndicatorAdapter = new CommentsListIndicatorAdapter(this, orderIndicatorData);
        mCommonNavigator.setAdapter(recommendIndicatorAdapter);
        mOrderListIndicator.setNavigator(mCommonNavigator);
        // Runs the first fetch: setIndicatorData with tab 0 resets page and loads it.
        setIndicatorData(index, orderIndicatorData);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        subjectRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentsListAdapter(this);
        subjectRv.setAdapter(adapter);
        adapter.setData(readingList);
    }

    @Override
    public void setIndicatorData(int type, List<String> orderIndicatorData) {
        index = type;
        LogUtil.d("setIndicatorData==" + type);
        if (orderIndicatorData != null && orderIndicatorData.size() > 0) {
            recommendIndicatorAdapter.setIndex(type);
            mOrderListIndicator.onPageSelected(type);
            recommendIndicatorAdapter.notifyDataSetChanged();
        }
        page = 1;
        getData();


    }

    public void getData() {
        showLoading();
        FourPresenter.getInstance().getCommentsList(id, "" + page, "" + page_count, index, this);
    }

    /**
     * Called by the adapter's delete button with the row's id and type; success arrives in
     * DelSuccess.
     */
    public void getDelData(String id, String type) {
        showLoading();
        FourPresenter.getInstance().getCommentsDel(id, type, this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }


    @Override
    public void Success(ArrayList<CommentsListInfo> data) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            readingList.clear();
            if (data != null && data.size() > 0) {
                readingList.addAll(data);
            }
            adapter.setData(readingList);

        } else {
            if (data != null && data.size() > 0) {
                readingList.addAll(data);
                adapter.setData(readingList);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void DelSuccess() {
        hideLoading();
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
        // Advances before fetching; if the fetch fails, onError steps it back.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }
}
