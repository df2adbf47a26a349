/*
 * A ListView that adds pull-down refresh and load-more-at-bottom by hiding a header and footer
 * with negative padding and revealing them during gestures. Touch events drive the header through
 * Pull_Down, Release_Reafresh and Refreshing, and a lift in the release state calls the listener's
 * onPullDownRefresh. onScroll records the first visible position and whether the list end is
 * reached, and onScrollStateChanged uses both to show the footer and call onLoadMoring. The caller
 * must call onRefreshFinish to hide the header or footer again. Helper methods attach and edit an
 * empty view placed in the list's parent.
 */
package com.nx.viewlibrary.customlistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nx.controllibrary.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 下拉刷新 上拉加载更多
 */
public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    private final String TAG = "RefreshListView";
    private View headerView;
    private View footerView;
    /**
     * Measured once in initHeader; using its negative as top padding hides the header exactly, and
     * the drag arithmetic in onTouchEvent is based on it.
     */
    private int headerViewHeight;
    // 下拉刷新、松开刷新
    public enum DisplayMode {
        /**
         * Refreshing is entered only from Release_Reafresh on finger lift and left only through
         * onRefreshFinish.
         */
        Pull_Down,  Release_Reafresh, Refreshing;
    }
    private TextView tvLastUpdateTime;  // 最后刷新时间
    private ProgressBar mProgressBar;
    private Animation upAnimation;
    private Animation downAnimation;
    private TextView tvState;
    private ImageView ivArrow;
    /**逻辑ui*/
    private int footerViewHeight;
    /**
     * Updated on every onScroll; a drag reveals the header only while this is 0, meaning the
     * header row is at the top.
     */
    private int firstVisibleItemPosition;
    private DisplayMode currentState = DisplayMode.Pull_Down;  // 初始状态为下拉刷新
    /**
     * Written by onScroll and read by onScrollStateChanged to decide whether to start loading.
     */
    private boolean isToBottom = false; // 是否到底部
    /**
     * -1 means no press point is recorded; up and cancel reset it to this value.
     */
    private int downY = -1;
    /**
     * Blocks repeated load-more triggers; showNoMoreData and showNoMoreData1 also set it, so no
     * load starts until hideNoMoreData or onRefreshFinish clears it.
     */
    private boolean isLoadMoring = false; // 是否正在加载下一页
    private boolean Head = true; // 是否开启下拉刷新功能
    private boolean Foot = true; // 是否开启上拉加载功能
    private boolean nomoreDate = false; // 是否显示 没有更多数据模块
    private LinearLayout ll_nomore ;
    private LinearLayout moreing ;

    /**
     * Registering itself as scroll listener means a later setOnScrollListener call replaces it;
     * outside code gets scroll events through OnRefreshListener.onScrollListener instead.
     */
    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
        initFooter();
        setOnScrollListener(this);
    }

    /**
     * 初始化脚布局
     */
    private void initFooter() {
        // Inflated with no parent, so it has no layout params and measureItem falls back to
        // MATCH_PARENT by WRAP_CONTENT.
        footerView = View.inflate(getContext(), R.layout.listview_footer, null);
        measureItem(footerView);
        footerViewHeight = footerView.getMeasuredHeight();
        // A bottom padding equal to minus the height collapses the footer; for a 60px footer the
        // padding is -60.
        footerView.setPadding(0, 0, 0, -footerViewHeight);
        ll_nomore = (LinearLayout) footerView.findViewById(R.id.ll_nomore) ;
        moreing = (LinearLayout) footerView.findViewById(R.id.ll_moreing) ;

        // The footer starts on its loading row; the no-more row appears only through
        // showNoMoreData.
        moreing.setVisibility(View.VISIBLE);
        ll_nomore.setVisibility(View.GONE);

        addFooterView(footerView);
    }

    /**
     * 初始化头布局
     */
    private void initHeader() {
        headerView = View.inflate(getContext(), R.layout.listview_header, null);
        ivArrow = (ImageView) headerView.findViewById(R.id.iv_listview_header_arrow);
        mProgressBar = (ProgressBar) headerView.findViewById(R.id.pb_listview_header);
        tvState = (TextView) headerView.findViewById(R.id.tv_listview_header_state);
        tvLastUpdateTime = (TextView) headerView.findViewById(R.id.tv_listview_header_last_update_time);
        ivArrow.setMinimumWidth(50);
        tvLastUpdateTime.setText("最后刷新时间: " + getLastUpdateTime());
        // Measuring here is needed because the header is not laid out yet, and getMeasuredHeight
        // would otherwise return 0.
        measureItem(headerView);// WRAP_CONTENT
        headerViewHeight = headerView.getMeasuredHeight();  // 代表headerView 的高度
        Log.i(TAG, "头布局的高度: " + headerViewHeight );
        addHeaderView(headerView);
        // Starts fully hidden; for a 100px header the top padding is -100.
        headerView.setPadding(0, -headerViewHeight, 0, 0);
        initAnimation();
    }

    private void initAnimation() {
        // The up animation turns the arrow from 0 to -180 degrees about its centre and the down
        // one from -180 to -360, so it ends facing as it started; setFillAfter keeps each final
        // angle between animations.
        upAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        upAnimation.setDuration(500);
        upAnimation.setFillAfter(true);
        downAnimation = new RotateAnimation(-180, -360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        downAnimation.setDuration(500);
        downAnimation.setFillAfter(true);
    }

    /**
     * Only the height result is used; a fixed positive height is measured exactly, otherwise
     * unspecified so the view reports its natural height.
     */
    private void measureItem(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int width = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int height;
        int tempHeight = params.height;
        if (tempHeight > 0) {
            height = MeasureSpec.makeMeasureSpec(tempHeight, MeasureSpec.EXACTLY);
        } else {
            height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, height);
    }

    /**
     * 做头布局是否显示的判断
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!Head) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:   // 按下
                // Consuming the press while refreshing stops a new drag from starting during a
                // refresh.
                if (currentState == DisplayMode.Refreshing) { // 正在刷新, 不做处理.
                    return true;
                }
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:    // 移动
                if(currentState == DisplayMode.Refreshing){ // 正在刷新, 不做处理.
                    return false;
                }
                // If no press point was recorded, the current point becomes the origin, so this
                // first move has an offset of 0.
                if (downY == -1) {  // 防止downY 没有获取值
                    downY = (int) ev.getY();
                }
                int moveDY = (int) ev.getY();

                int diffY = moveDY - downY; // y值的偏移
                // Halving makes the header follow at half finger speed; with a 100px header, a
                // 260px drag gives diffY 130 and paddingTop 30, while 150px gives 75 and -25.
                diffY = diffY / 2;
                int paddingTop = -headerViewHeight + diffY;
                // Upward drags and drags while the list is scrolled away leave the padding
                // unchanged; a paddingTop of exactly 0 changes no state.
                if (firstVisibleItemPosition == 0 && diffY > 0) { // 当手指向下滑动, 并且当前第一条可见的条目是第一条时
                    if (paddingTop > 0 && currentState == DisplayMode.Pull_Down) { // 代表 完全显示 && 状态是下拉刷新
                        currentState = DisplayMode.Release_Reafresh;
                        refreshHeaderViewState();
                    } else if (paddingTop < 0 && currentState == DisplayMode.Release_Reafresh) { // 代表 部分显示 && 状态是松开刷新
                        currentState = DisplayMode.Pull_Down;
                        refreshHeaderViewState();
                    }
                    headerView.setPadding(0,  paddingTop,  0,  0);  // 每次移动刷新高度
                }
                break;
            // A cancelled gesture (a parent took it over) ends like a lift, so the header is reset.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: // 抬起
                downY = -1; // 重置数据
                // A lift in Pull_Down hides the header again; in Refreshing nothing changes here.
                if (currentState == DisplayMode.Pull_Down) { // 抬起手指时仍然下拉刷新
                    headerView.setPadding(0,  -headerViewHeight,  0,  0); //  隐藏头布局
                } else if (currentState == DisplayMode.Release_Reafresh){ // 抬起手指时 松开刷新
                    currentState = DisplayMode.Refreshing;
                    refreshHeaderViewState();
                    // Zero padding keeps the whole header on screen until onRefreshFinish hides
                    // it.
                    headerView.setPadding(0, 0, 0, 0); // 做全部显示
                    if (mOnRefreshListener != null) {
                        mOnRefreshListener.onPullDownRefresh();
                    }
                }
                break;
        }
        // Each event still reaches ListView so normal scrolling and clicks keep working alongside
        // the header logic.
        return super.onTouchEvent(ev);
    }

    /**
     * 改变状态, 刷新头布局
     */
    private void refreshHeaderViewState() {
        // Each state sets the arrow animation and label; Refreshing swaps the arrow for the
        // progress bar.
        if (currentState == DisplayMode.Pull_Down) {
            ivArrow.startAnimation(downAnimation);
            tvState.setText("下拉刷新");
        } else if (currentState == DisplayMode.Release_Reafresh){
            ivArrow.startAnimation(upAnimation);
            tvState.setText("松开刷新");
        } else if (currentState == DisplayMode.Refreshing) {
            // Clearing the animation removes the kept rotation, so the arrow points its starting
            // way when onRefreshFinish shows it again.
            ivArrow.clearAnimation();
            ivArrow.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            tvState.setText("正在刷新中..");
        }
    }

    /**
     * 当刷新完成时调用
     */
    public void onRefreshFinish() {
        // Both branches are independent, so one call ends whichever of refresh or load-more is
        // active, and a call with neither active changes nothing.
        if (currentState == DisplayMode.Refreshing) { // 刷新完成时, 当前状态是Refreshing
            currentState = DisplayMode.Pull_Down;
            headerView.setPadding(0, -headerViewHeight, 0, 0); // 隐藏头布局
            mProgressBar.setVisibility(View.GONE);
            ivArrow.setVisibility(View.VISIBLE);
            tvState.setText("下拉刷新");
            tvLastUpdateTime.setText("最后刷新时间: " + getLastUpdateTime()); // 设置最新的刷新时间
        }
        if (isLoadMoring) { // 正在加载时, 加载完成
            isLoadMoring = false;
            footerView.setPadding(0, 0, 0, -footerViewHeight); // 隐藏脚布局
        }
    }

    /**
     * 没有更多数据
     */
    public void showNoMoreData() {
        // Shows the no-more row and keeps isLoadMoring true so onScrollStateChanged starts no load
        // while the message is visible.
        nomoreDate = true ;
        isLoadMoring = true;
        moreing.setVisibility(View.GONE);
        ll_nomore.setVisibility(View.VISIBLE);
        footerView.setPadding(0, 0, 0, 0);
    }

    /**
     * 有更多数据
     */
    public void showNoMoreData1() {
        // Shows the footer's loading row in full; isLoadMoring stays true, so onScrollStateChanged
        // starts no further load until it is cleared.
        nomoreDate = false ;
        isLoadMoring = true;
        moreing.setVisibility(View.VISIBLE);
        ll_nomore.setVisibility(View.GONE);
        footerView.setPadding(0, 0, 0, 0);
    }

    /**
     * 隐藏没有更多
     */
    public void hideNoMoreData() {
        // Returns the footer to its initial hidden loading state and lets scrolling to the end
        // trigger loads again.
        nomoreDate = false ;
        isLoadMoring = false;
        moreing.setVisibility(View.VISIBLE);
        ll_nomore.setVisibility(View.GONE);
        footerView.setPadding(0, 0, 0, -footerViewHeight);
    }

    private String getLastUpdateTime() {
        // Formats the current time in the default time zone with a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    /**
     * 监听lisrView 滚动状态的改变
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!Foot) { // 如果不需要加载下一页, 不处理
            return;
        }
        // Loading starts only when scrolling settles or flings at the end, not during a finger
        // scroll, and only once until isLoadMoring is cleared.
        if ((scrollState == OnScrollListener.SCROLL_STATE_IDLE || scrollState == OnScrollListener.SCROLL_STATE_FLING)
          && !isLoadMoring && isToBottom) {
            isLoadMoring = true;
            Log.i(TAG, "加载更多信息");
            footerView.setPadding(0, 0, 0, 0);
            // getCount includes the header and footer, so this scrolls to the end and brings the
            // just-revealed footer into view.
            setSelection(getCount()); // 设置listView的条目在第几条显示
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onLoadMoring();
            }
        }

    }

    /**
     * 监听 listView 滚动过程 回调
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItemPosition = firstVisibleItem;
        if (mOnRefreshListener != null) { // 在滚动的过程中, 向外部暴露方法
            mOnRefreshListener.onScrollListener(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // totalItemCount includes header and footer; with 12 items, first 4 and 8 visible, 4+8=12
        // and 12>8 gives true, but if all 12 fit on screen the second test gives false.
        if ((firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount > visibleItemCount) { // 当最后一条条目展示完全时
            isToBottom = true;
        } else {
            isToBottom = false;
        }
    }

    /**
     * 设置是否开启 上拉加载和下拉刷新
     */
    public void setHeadAndFoot(boolean head, boolean foot) {
        // With head false onTouchEvent defers fully to ListView; with foot false
        // onScrollStateChanged returns at once; neither hides a header or footer already shown.
        Head = head;
        Foot = foot;
    }

    /**
     * May stay null; every callback site checks before calling onPullDownRefresh, onLoadMoring or
     * onScrollListener.
     */
    private OnRefreshListener mOnRefreshListener;

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mOnRefreshListener = listener;
    }

    /************************************
     * // 给listView 添加一个空的布局
     * @param imgId 显示的图片, 如果不想显示 传-1
     * @param text 显示的文字
     */
    public void addEmptyView(int imgId, String text) {
        // 使用inflate将View 类 和布局layout 相关联
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.default_empty_view, null, false);
        // The list must already have a ViewGroup parent, because the empty
        // view is added to it.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // emptyView必须先添加在父空间 然后才对里面的控件赋值
        ((ViewGroup) getParent()).addView(emptyView);
        // With imgId -1 the image is hidden, otherwise the resource is set as its background, not
        // its image source.
        ImageView ivNoData = (ImageView) emptyView.findViewById(R.id.iv_nodata);
        if (imgId != -1) {
            ivNoData.setBackgroundResource(imgId);
        } else {
            ivNoData.setVisibility(View.GONE);
        }
        TextView tvNoData = (TextView) emptyView.findViewById(R.id.tv_nodata);
        tvNoData.setText(text);
        // ListView then shows this view and hides itself whenever the adapter is empty, and the
        // reverse.
        setEmptyView(emptyView);
    }

    /**
     * // 给listView 添加一个空的布局
     * @param res 空布局的布局资源id
     */
    public void addEmptyView(int res) {

        // 使用inflate将View 类 和布局layout 相关联
        View emptyView = LayoutInflater.from(getContext()).inflate(res, null, false);
        // The custom layout gets no text or image setup; callers fill it through the setEmpty
        // helpers.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // emptyView必须先添加在父空间 然后才对里面的控件赋值
        ((ViewGroup) getParent()).addView(emptyView);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setEmptyView(emptyView);
    }

    /**
     * 设置整个 emptyView 是否可以点击  在需要是使用
     * @param onClickto
     */
    public void setEmptyClickListener(OnClickListener onClickto) {
        // Does nothing when no empty view has been set.
        View emptyView = this.getEmptyView();
        if (emptyView != null) {
            emptyView.setOnClickListener(onClickto);
        }
    }

    /**
     * 设置 emptyView 上一个 view 对象是否可以点击  在需要是使用,并且需要设置id的值
     * @param id :view 的id
     * @param onClickto
     */
    public void setEmptyClickListener(int id, OnClickListener onClickto) {
        // Needs an empty view already set, through addEmptyView or setEmptyView, because
        // getEmptyView is used directly.
        View view = getEmptyView().findViewById(id);
        if (view != null) {
            view.setOnClickListener(onClickto);
        }
    }

    /**
     * 设置 emptyView 是否显示
     * @param state:其中,VISIBLE为显示,INVISIBLE不可见但占着布局,GONE为不显示,不占布局
     */
    public void setEmptyVisibility(int state) {
        // Same precondition: an empty view must be set before this is called.
        getEmptyView().setVisibility(state);
    }

    /**
     * 设置 emptyView 的某一子布局是否显示
     * @param id
     * @param state:其中,VISIBLE为显示,INVISIBLE不可见但占着布局,GONE为不显示,不占布局
     */
    public void setEmptyChildVisibility(int id, int state) {
        // Needs both an empty view and a child with this id.
        getEmptyView().findViewById(id).setVisibility(state);
    }

    /**
     * //////ViewHolder类扩展/////////////////////////////////////////////////////////////////////////////////////////////////////////////
     */

    /**
     * 设置 emptyView 的文字
     *
     * @param viewId
     * @param value
     * @return
     */
    public ListView setEmptyText(int viewId, String value) {
        // Returns this so calls can be chained; a missing child is only logged, leaving the empty
        // view unchanged.
        TextView view = getEmptyChildView(viewId);
        if (view == null) {
            Log.e("ViewHolder", "没有找到控件:" + viewId + " - " + value);
        } else {
            view.setText(value);
        }
        return this;
    }

    /**
     * 设置 emptyView 的 ImageView 资源图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public ListView setEmptyImageResource(int viewId, int resId) {
        // The child is looked up as an ImageView; only a missing child is logged.
        ImageView view = getEmptyChildView(viewId);
        if (view == null) {
            Log.e("ViewHolder", "没有找到控件:" + viewId + " - " + resId);
        } else {
            view.setImageResource(resId);
        }
        return this;
    }

    /**
     * 设置 emptyView 的 ImageView 资源 bitmap 对象
     *
     * @param viewId
     * @param bitmap
     * @return
     */
    public ListView setEmptyImageBitmap(int viewId, Bitmap bitmap) {
        // Same lookup as setEmptyImageResource; the bitmap is passed on as given.
        ImageView view = getEmptyChildView(viewId);
        if (view == null) {
            Log.e("ViewHolder", "没有找到控件:" + viewId + " - ");
        } else {
            view.setImageBitmap(bitmap);
        }
        return this;
    }

    /**
     * 获取 emptyView 的子View
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getEmptyChildView(int viewId) {
        // T is inferred from the caller's assignment; a child of another type throws
        // ClassCastException at that assignment.
        return (T) getEmptyView().findViewById(viewId);
    }

}
