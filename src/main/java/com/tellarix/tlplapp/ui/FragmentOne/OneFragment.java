/*
 * Shows a tabbed list of content columns. initView registers with EventBus and asks OnePrester for
 * every column, and AllColumnsSuccess then builds a ViewPager of per-column pages plus a
 * MagicIndicator title strip from the returned names. Tab taps, page swipes and type-4 MainEvents
 * all pass through setIndicatorData, which keeps the shared index, the indicator highlight and the
 * pager position in step and posts an ONEFEvent. The two header rows open the search screen and
 * the all-columns screen, and onDestroy undoes the EventBus registration made in initView.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseFragment;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsActivity;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.AllColumnsBean;
import com.tellarix.tlplapp.ui.FragmentOne.AllColumns.IAllColumnsViewer;
import com.tellarix.tlplapp.ui.FragmentOne.SearchList.SearchListActivity;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneFragment extends BaseFragment implements View.OnClickListener, OneIndicatorAdapter.IIndicatorViewer, IAllColumnsViewer, ViewPager.OnPageChangeListener {
    @BindView(R.id.ll_reach)
    LinearLayout ll_reach;
    @BindView(R.id.ll_my_meeting)
    LinearLayout ll_my_meeting;
    @BindView(R.id.b_viewpager)
    ViewPager viewPager;

    /**
     * Cast from getActivity in initView and used as the Context for intents and the navigator, so
     * this fragment must be hosted by MainActivity or the cast throws.
     */
    private MainActivity mActivity;
    /**
     * Set only when a type-3 event carries "0", from the stored "uid" value; nothing else in this
     * class reads it.
     */
    private String UID;
    @BindView(R.id.order_list_indicator)
    MagicIndicator mOrderListIndicator;
    OneIndicatorAdapter recommendIndicatorAdapter;

    ArrayList<AllColumnsBean> list;
    private PageAdapter adapter;
    CommonNavigator mCommonNavigator;
    /**
     * Column names in the same order as list, so indicator position i matches pager page i; null
     * until the first non-empty load, which is what the guards in setIndicatorData and onEvent
     * test.
     */
    private ArrayList<String> orderIndicatorData;
    /**
     * Selected tab, shared by the pager, the indicator adapter and every posted ONEFEvent; reset
     * to 0 on each successful load.
     */
    public int index = 0;

    @Override
    public void initView() {
        // Must run before any MainEvent can be delivered; balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        mActivity = (MainActivity) getActivity();
        getAllColumnsData();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_today;
    }


    @Override
    public void setIndicatorData(int index, List<String> orderListData) {
        // Single sync point reached from a tab tap, onPageSelected, a type-4 event and the end of
        // AllColumnsSuccess.
        this.index = index;
        LogUtil.d( "setIndicatorData==" + index);
        // recommendIndicatorAdapter is created in the same block that fills orderIndicatorData, so
        // this check also keeps it from being used while still null.
        if (this.orderIndicatorData != null && this.orderIndicatorData.size() > 0) {
            recommendIndicatorAdapter.setIndex(index);
            mOrderListIndicator.onPageSelected(index);
            // Rebuilds the title views so getTitleView re-applies the bold red style to the new
            // index.
            recommendIndicatorAdapter.notifyDataSetChanged();
        }
        // If the page changes this fires onPageSelected, which calls back here with the same
        // index; the nested setCurrentItem is then a no-op, so the loop stops after one round.
        // Tapping tab 2 while on tab 0 reaches the post below from both the nested call and the
        // outer one.
        viewPager.setCurrentItem(index);
        EventBus.getDefault().post(new ONEFEvent(index, 1));
    }


    @OnClick(value = {R.id.ll_reach, R.id.ll_my_meeting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_reach://搜索
                startActivity(new Intent(mActivity, SearchListActivity.class));//搜索
                break;
            case R.id.ll_my_meeting:
                Intent intent = new Intent(mActivity, AllColumnsActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取所有栏目接口
     */
    public void getAllColumnsData() {
        // Hidden again by whichever of AllColumnsSuccess or onError the presenter calls back.
        showLoading();
        OnePrester.getInstance().ToAllColumnsList(this);
    }

    //eventbus统一接受消息并处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        switch (event.getType()) {
            case 3:
                // "0" refreshes UID; any other content re-posts the current index, but only once
                // tabs exist.
                if (event.getContent().equals("0")) {
                    UID = SpUtils.getString("uid", "");
                } else {
                    if (orderIndicatorData != null && orderIndicatorData.size() > 0) {
                        EventBus.getDefault().post(new ONEFEvent(index, 1));
                    }
                }
                break;
            case 4:
                // Integer.parseInt throws NumberFormatException if the content is not a whole
                // number.
                index = Integer.parseInt(event.getContent());
                LogUtil.d( "setIndicatorData=onEvent=" + index);
                setIndicatorData(index, orderIndicatorData);
                break;
        }
    }

    @Override
    public void AllColumnsSuccess(ArrayList<AllColumnsBean> list) {
        hideLoading();
        this.list = list;
        // A null or empty result only hides the loading view, leaving any earlier pager and tabs
        // as they were.
        if (list != null && list.size() > 0) {
            adapter = new PageAdapter(getChildFragmentManager(), this);
            viewPager.setPageMargin(Utils.dpToPx(5));
            // Keeps one page on each side of the current page alive.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setAdapter(adapter);
            index = 0;
            viewPager.setCurrentItem(0);
            // Attached after setCurrentItem(0), so that initial selection does not call back; the
            // setIndicatorData call at the end does the first sync explicitly.
            viewPager.setOnPageChangeListener(this);
            adapter.setData(list);
            orderIndicatorData = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                orderIndicatorData.add(list.get(i).getCate_name());
            }
            mCommonNavigator = new CommonNavigator(mActivity);
            mCommonNavigator.setSkimOver(true);
            mCommonNavigator.setBackgroundColor(Color.WHITE);
            recommendIndicatorAdapter = new OneIndicatorAdapter(this, orderIndicatorData);
            mCommonNavigator.setAdapter(recommendIndicatorAdapter);
            mOrderListIndicator.setNavigator(mCommonNavigator);
            // Highlights tab 0, moves the pager and posts the first ONEFEvent.
            setIndicatorData(index, orderIndicatorData);
        }

    }

    /**
     * Scroll progress is not needed; only onPageSelected drives the sync.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Swipe path: a swipe to page 3 sets index to 3 and restyles the indicator to match.
        index = i;
        LogUtil.d( "onPageSelected==" + index);
        setIndicatorData(index, orderIndicatorData);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onError(int code, String errorMsg) {
        // The pager is left untouched on failure; only the server message is shown.
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
