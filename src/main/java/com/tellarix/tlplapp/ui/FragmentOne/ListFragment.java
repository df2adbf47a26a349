/*
 * One tab of a paged entry list for the category Cate_id. It shows entries through ListAdapter,
 * requests pages from OnePrester, and gets the results back through OneSuccess or onError. Refresh
 * and a matching tab event restart at page 1, while load-more advances the page. A page-1 result
 * replaces the list; a later non-empty page is appended, and an empty one ends load-more. An
 * ONEFEvent pauses every registered video. A scroll helper starts or pauses the video registered
 * at each position that enters or leaves view.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseFragment;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.widget.MyJzvdStd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListFragment extends BaseFragment implements OnRefreshLoadMoreListener ,IOneViewer{



    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private String Cate_id = "";
    private String name = "";
    private  ListAdapter adapter;

    /**
     * The single list shared with the adapter by reference. It is cleared and refilled in place,
     * never replaced.
     */
    private List<OneListInfo> readingList = new ArrayList<>();

    private FragmentActivity mActivity;

    /**
     * One-based page number, sent as a string. It is incremented before a load-more request and
     * rolled back if that request fails.
     */
    private int page = 1;
    /**
     * Page size sent with each request. The end of the data is detected only by an empty later
     * page, not by comparing against this size.
     */
    private int page_count = 10;

    /**
     * This tab's index. An ONEFEvent reloads data only when its index equals this value.
     */
    private int mindex;
    private boolean isVisibleToUser;

    OneFragment mOneFragment;
    public void setmOneFragment(OneFragment  fragment){
        this.mOneFragment = fragment;
    }


    /**
     * Set on attach and consumed by initView, so tab 0 loads its first page once when its view is
     * created.
     */
    boolean relist = false;


    /**
     * These arguments are read back in initView, which reads them without a null check, so this is
     * the way to create the fragment.
     */
    public static ListFragment newInstance(String Cate_id, String name, int index) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Cate_id", Cate_id);
        bundle.putInt("index", index);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers with EventBus on attach; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        relist = true;
    }

    @Override
    public void initView() {
        Cate_id = getArguments().getString("Cate_id");
        mindex = getArguments().getInt("index");
        name = getArguments().getString("name");
        mActivity = getActivity();




        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        subjectRv.setLayoutManager(layoutManager);

        // The adapter receives readingList itself, so entries already loaded are shown again when
        // the view is recreated.
        adapter = new ListAdapter(mActivity);
        subjectRv.setAdapter(adapter);
        adapter.setData(readingList);


        // The helper watches subjectRv's scrolling and reports positions that enter or leave view
        // to listener.
        OnItemEnterOrExitVisibleHelper helper =new OnItemEnterOrExitVisibleHelper();
        helper.setRecyclerScrollListener(subjectRv);
        helper.setOnScrollStatusListener(listener);

        // Only the first tab loads its data right away
        if(relist==true&&mindex==0){
            relist = false;
            page = 1;
            getData();
        }
    }







    /**
     * Index of the most recent ONEFEvent.
     */
    int Index;

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ONEFEvent event) {
        if (event != null) {
            Index = event.getIndex();

            LogUtil.iYx(mindex+"==onEvent=="+Index+name);

            // Pause every video of this list when the tab changes
            if(readingList!=null&&readingList.size()>0){

                // Every player registered in the adapter is paused, whichever tab the event names.
                Map<Integer,View> videomap = adapter.getVideomap();
                Log.v("hanshuai","onPause：==videomap"+videomap.size());
                if(videomap!=null&&videomap.size()>0){
                    for(View view:videomap.values()){
                        MyJzvdStd itemvideo = (MyJzvdStd)view;
                        Log.v("hanshuai","onPause：==itemvideo"+itemvideo);
                        if(itemvideo!=null){
                            if(itemvideo.mediaInterface!=null){
                                if(itemvideo.mediaInterface.mMediaHandler!=null){

                                    Log.v("hanshuai","onPause：==itemvideo.mediaInterface.pause();");
                                    // Pauses the media playback and moves the player's UI to the
                                    // paused state.
                                    itemvideo.mediaInterface.pause();
                                    itemvideo.onStatePause();

                                }
                            }
                        }
                    }
                }
            }


            // Only the tab whose index matches reloads from page 1; the other tabs only pause
            // their videos.
            if(mindex==Index){
                page = 1;
                getData();
            }
        }
    }




    /**
     * Shows a loading indicator and requests the current page. The result comes back through this
     * fragment as IOneViewer: OneSuccess on success, onError on failure.
     */
    public void getData(){
        showLoading();
        OnePrester.getInstance().ToDayList(Cate_id,""+page,""+page_count,this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_list;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: on page 2, load-more requests page 3. If that request fails, onError sets page
        // back to 2.
        page = page+1;
        getData();
    }







    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void  OneSuccess(ArrayList<OneListInfo> mList){
        hideLoading();
        // Both indicators are finished whichever action started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result only stops the indicators; the list is left unchanged.
        if(mList!=null){
            if(page==1){
                // Positions refer to new entries after a page-1 reload, so the old
                // position-to-player entries are dropped first.
                adapter.getVideomap().clear();
                readingList.clear();
                 if(mList!=null&&mList.size()>0){
                     readingList.addAll(mList);
                 }
                 adapter.setData(readingList);
            }else{
               if(mList!=null&&mList.size()>0){
                   readingList.addAll(mList);
                   adapter.setData(readingList);
               }else{
                   // An empty later page stops further load-more; page keeps its incremented
                   // value.
                   refreshLayout.finishLoadMoreWithNoMoreData();
               }
            }
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        if (page > 1) {
            // The failed load-more's page is asked for again by the next one.
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(errorMsg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }


    // Starts the video of an item scrolled into view and pauses the one scrolled out
    private OnItemEnterOrExitVisibleHelper.OnScrollStatusListener listener = new OnItemEnterOrExitVisibleHelper.OnScrollStatusListener(){
        @Override
        public void onSelectEnterPosition(int postion) {

            Log.v("hanshuai","进入Enter："+postion);
            if(readingList!=null&&readingList.size()>0){

               Map<Integer,View> videomap = adapter.getVideomap();
                Log.v("hanshuai","进入Enter：==videomap"+videomap.size());
                if(videomap!=null&&videomap.size()>0){
                    // Returns null when the row at this position has no registered video player,
                    // so nothing starts.
                    MyJzvdStd itemvideo = (MyJzvdStd)videomap.get(postion);
                    Log.v("hanshuai","进入Enter：==itemvideo"+itemvideo);
                    if(itemvideo!=null){
                        Log.v("hanshuai","进入Enter：== itemvideo.startVideo();"+postion);
                        itemvideo.startVideo();
                    }
                }
            }
        }

        @Override
        public void onSelectExitPosition(int postion) {
                Log.v("hanshuai","退出Exit："+postion);
             if(readingList!=null&&readingList.size()>0){

                 Map<Integer,View> videomap = adapter.getVideomap();
                 Log.v("hanshuai","退出Exit：==videomap"+videomap.size());
                 if(videomap!=null&&videomap.size()>0){
                     MyJzvdStd itemvideo = (MyJzvdStd)videomap.get(postion);
                     Log.v("hanshuai","退出Exit：==itemvideo"+itemvideo);
                     if(itemvideo!=null){
                         Log.v("hanshuai","退出Exit：==itemvideo"+postion);
                         // The pause happens only when the player has a media interface with a
                         // handler.
                         if(itemvideo.mediaInterface!=null){
                             if(itemvideo.mediaInterface.mMediaHandler!=null){
                                 Log.v("hanshuai","退出Exit：==itemvideo.mediaInterface.pause();"+postion);
                                 itemvideo.mediaInterface.pause();
                                 itemvideo.onStatePause();
                             }
                         }
                     }
                 }
             }
        }

    };


}
