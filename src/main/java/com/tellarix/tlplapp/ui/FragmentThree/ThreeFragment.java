/*
 * Shows the popular ranking screen. initView sets up a SmartRefreshLayout and a vertical
 * RecyclerView backed by a ThreeAdapter, registers with EventBus, and requests the ranking through
 * the shared ThreePrester. The presenter answers through Success or onError on this fragment.
 * Success refills readingList, which is the same list object the adapter was given. A type-3
 * MainEvent with content "2" reloads the list, and the EventBus registration made in initView is
 * released in onDestroy.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import android.view.View;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe： 首页--热门
 */

public class ThreeFragment extends BaseFragment implements View.OnClickListener, IThreeViewer, OnRefreshLoadMoreListener {


    protected MainActivity mContext;
    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;

    private ArrayList<ThreeInfo> Infolist;
    private String UID;
    private ThreeAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_notification_message;
    }

    @Override
    public void initView() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        mContext = (MainActivity) getActivity();
        EventBus.getDefault().register(this);
        tvTitle.setText("热门");
        // Both gestures are switched off, so the user cannot trigger the listeners set on the next
        // two lines until the gestures are enabled again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        subjectRv.setLayoutManager(manager);
        adapter = new ThreeAdapter(mContext);
        subjectRv.setAdapter(adapter);
        // readingList is declared further down, but as a field initializer it already exists when
        // initView runs. The adapter starts out holding this same, still empty, list.
        adapter.setData(readingList);
        page=1;
        getData();
    }

    private List<ThreeInfo> readingList = new ArrayList<>();
    private int page = 1;
    private int page_count = 10;


    @Override
    public void onClick(View view) {

    }

    public void getData() {
        // The loading state shown here is hidden again in Success or in onError.
        showLoading();
        ThreePrester.getInstance().WorkList(this);
    }

    /**
     * 收到类型为3、内容为"2"的事件时重新加载列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        if (event.getType() == 3) {
            // getContent() must not be null for a type-3 event, because equals is called on it.
            if (event.getContent().equals("2")) {
                UID = SpUtils.getString("uid", "");
                page=1;
                getData();
            }
        }
    }

    @Override
    public void Success(ArrayList<ThreeInfo> data) {
        hideLoading();
        // Clearing first makes each response replace the list instead of appending to it. A null
        // or empty response leaves the screen empty.
        readingList.clear();
        if (data != null) {
            if (data.size() > 0) {
                readingList.addAll(data);
            }
        }
        // The list object is unchanged, but setData is what triggers notifyDataSetChanged on the
        // adapter.
        adapter.setData(readingList);
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        // Stops any refresh or load-more indicator so a failed request does not leave it running.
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
        page=1;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


}
