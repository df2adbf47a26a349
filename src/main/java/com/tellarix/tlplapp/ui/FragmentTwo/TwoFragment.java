/*
 * Shows the full topic list. initView registers with EventBus, sets the title and calls
 * intRecyclerview, which sets up a SmartRefreshLayout and a SwipeMenuRecyclerView backed by a
 * TwoAdapter. getData asks the shared TwoPrester for one page of ten topics at the current page
 * number, and the presenter answers through Success or onError. initView sends no request itself;
 * the list loads when a type-3 MainEvent with content "1" arrives. The EventBus registration is
 * dropped in onDestroy.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseFragment;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe： 首页--专题
 */

public class TwoFragment extends BaseFragment implements View.OnClickListener, ITwoViewer, OnRefreshLoadMoreListener  {


    protected MainActivity mContext;

    @BindView(R.id.subject_rv)
    SwipeMenuRecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private TwoAdapter adapterlist;
    /**
     * Reset to 1 by the event handler and by onRefresh, and raised by one in onLoadMore. It is
     * sent as a string, so page 2 becomes "2".
     */
    int page = 1;
    private String UID;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_work;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Requires a MainActivity host. The item-click toast uses mContext as its context.
        mContext = (MainActivity) getActivity();
        tvTitle.setText("全部专题");
        intRecyclerview();
    }

    public void getData() {
        showLoading();
        // The page size is fixed at "10" here, whatever the page number.
        TwoPrester.getInstance().TwoList(page + "", "10", this);
    }

    /**
     * 收到类型为3、内容为"1"的事件时重新加载列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        if (event.getType() == 3) {
            // getContent() must be non-null for a type-3 event, because equals is called on it.
            if (event.getContent().equals("1")) {
                UID = SpUtils.getString("uid", "");
                page = 1;
                getData();
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {


        }
    }


    public void intRecyclerview() {
        // Both gestures start disabled, so the user cannot trigger the listeners registered below
        // until the gestures are enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setSwipeItemClickListener(mItemClickListener);
        // Built with getActivity(), which is the same object as mContext when the host is
        // MainActivity.
        adapterlist = new TwoAdapter(getActivity());
        mRecyclerview.setAdapter(adapterlist);
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Positions are 0-based, so tapping the first row shows "点击了0".
            Toast.makeText(mContext, "点击了" + position, Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    public void Success(ArrayList<TwoInfo> data) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Clearing first means each response replaces the list: a page-2 response shows only the
        // page-2 items.
        readingList.clear();

        if (data != null) {
            readingList.addAll(data);

        }
        adapterlist.setData(readingList);
        adapterlist.notifyDataSetChanged();
    }

    /**
     * Created as a field initializer, so it exists before initView. After the first Success, the
     * adapter holds this same object.
     */
    private List<TwoInfo> readingList = new ArrayList<>();

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        // Stops the refresh and load-more indicators so a failed request does not leave either one
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(errorMsg);

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed fragment no longer receives
        // MainEvents.
        EventBus.getDefault().unregister(this);
    }


}
