/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list. getData asks FourPresenter
 * for the current page of pagesize records, and onRecordListSuccess receives the result. There,
 * page 1 replaces the list and later pages are appended; page moves forward only when a full page
 * arrives. The activity and its adapter share one list object, and the adapter is re-notified
 * after every change. Each resume and each pull-down reload from page 1.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecordListActivity extends BaseActivity implements OnRefreshLoadMoreListener, IRecordListViewer {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout     refreshLayout;
    @BindView(R.id.system_notify_rv)
    RecyclerView           systemNotifyRv;
    @BindView(R.id.tv_title)
    TextView               tvTitle;
    @BindView(R.id.tv_left)
    TextView               tvLeft;
    /**
     * Next page to request, starting at 1; moved forward only after a full page arrives.
     */
    private int            page       = 1;
    /**
     * Sent as the page size, and also compared with the result size to detect the last page.
     */
    private int            pagesize   = 20;
    /**
     * This instance is given to the adapter, so clearing or appending here changes what the
     * adapter shows.
     */
    private List<RecordListBean> systemNotifyList = new ArrayList<>();
    private RecordListAdapter   adapter;
    private String               id;
    private String               type;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_system_notify;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        type = getIntent().getStringExtra("type");
        tvTitle.setText("提现记录");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        id = SpUtils.getString("uid", "");
        systemNotifyRv.setLayoutManager(new LinearLayoutManager(this));
        systemNotifyRv.setNestedScrollingEnabled(false);
        adapter = new RecordListAdapter(this);
        systemNotifyRv.setAdapter(adapter);
        adapter.setData(systemNotifyList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 1 on every resume makes the list reload from the top whenever the screen
        // returns.
        page = 1;
        getData();
    }

    public void getData() {
        showLoading();
        FourPresenter.getInstance().getRecordList(id, String.valueOf(page), pagesize + "", this);
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        // Both animations are stopped because nothing records whether a refresh or a load-more
        // started the request. page is unchanged, so a retry asks for the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(errorMsg);
    }


    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the current page, which onRecordListSuccess has already moved past the last
        // full page.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onRecordListSuccess(List<RecordListBean> result) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // A first-page result replaces the list, so a refresh does not duplicate rows.
        if (page == 1) {
            systemNotifyList.clear();
        }
        if (result != null) {
            systemNotifyList.addAll(result);
        }
        // With pagesize 20, a result of 20 moves page from 1 to 2 and keeps load-more enabled. A
        // result of 7, 0 or null marks the list as having no more data.
        if (null != result && result.size() == pagesize) {
            page++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(systemNotifyList);
    }

}
