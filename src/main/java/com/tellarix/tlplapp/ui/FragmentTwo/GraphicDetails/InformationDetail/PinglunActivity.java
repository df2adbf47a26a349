/*
 * Shows the comment list for one item, identified by the "Id" intent extra, and lets a logged-in
 * user post a comment or reply, like or favorite the item, and share a link to it. On every resume
 * it re-reads uid and phone from SpUtils and asks TwoPrester for the list, which comes back in
 * PinglunListSuccess. Every success callback for posting, replying, liking or favoriting hides the
 * loading indicator and calls getData again, so counts and icons always come from a fresh server
 * response rather than a local update. Actions that need a user check UID first and open
 * DialogLogin when it is empty. QQ/WeChat authorization or phone login stores the returned uid and
 * token, so later clicks pass that check.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.FragmentFour.IFourlistViewer;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.IZFJLActivityViewer;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.ZFJLActivityInfo;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.DialogShare;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicInfo;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.IGraphicDetailViewer;
import com.tellarix.tlplapp.ui.FragmentTwo.TwoPrester;
import com.tellarix.tlplapp.ui.login.SetWXQQActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.QQWXLoginViewer;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.widget.DialogLogin;
import com.tellarix.tlplapp.widget.SoftKeyBoardListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Implements several viewer interfaces so that TwoPrester, FourPresenter and LoginPresenter can
 * report results back to this same instance, which is passed as the last argument of each request.
 */
public class PinglunActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener, IPinglunViewer, IGraphicDetailViewer, DialogShare.OnDialogShareListener, IZFJLActivityViewer, QQWXLoginViewer, IFourlistViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvright;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pinglun_num)
    TextView tv_pinglun_num;

    @BindView(R.id.subject_rv)
    SwipeMenuRecyclerView mRecyclerview;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.one_pinglun)
    public LinearLayout one_pinglun;
    @BindView(R.id.ll_pinglun)
    public LinearLayout ll_pinglun;
    @BindView(R.id.rl_dianzan)
    public RelativeLayout rl_dianzan;

    @BindView(R.id.tv_dianzan_pic)
    public TextView tv_dianzan_pic;
    @BindView(R.id.tv_dianzan_num)
    public TextView tv_dianzan_num;
    @BindView(R.id.tv_scpic)
    public TextView tv_scpic;
    @BindView(R.id.tv_fabu)
    TextView tv_fabu;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.two_input)
    LinearLayout two_input;

    /**
     * Text read from et_input when the publish button is pressed.
     */
    private String input;
    private PinglunAdapter adapterlist;
    /**
     * Item id from the "Id" extra; every TwoPrester request sends it, and the share link embeds
     * it.
     */
    private String id;
    /**
     * An empty string means no user is logged in; it is reloaded in onResume and overwritten when
     * a login succeeds.
     */
    private String UID;
    private String tel;
    /**
     * Comment being replied to: gethuifu sets it, and the ll_pinglun click clears it to "". When
     * it is non-empty, publishing sends a reply instead of a top-level comment.
     */
    public String pid;
    public String typeLogin;
    /**
     * 1 when the last list response marked the item as favorited; it decides whether the favorite
     * click cancels or adds.
     */
    int shoucang;
    /**
     * 1 when the last list response marked the item as liked; it decides whether the like click
     * cancels or adds.
     */
    int Iszan;
    int zan;
    List<PingLunInfo.LstBean> Lst;
    /**
     * Read from the "typeurl" preference and used only to choose the type parameter of the share
     * link.
     */
    String type;
    private TextView videotitle;
    int screen = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pinglun_list;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        type = SpUtils.getString("typeurl", "");

        tvTitle.setText("评论");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        tvright.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a66, 0, 0, 0);
        id = getIntent().getStringExtra("Id");
        // If the "text" extra is absent, getStringExtra returns null, and that null replaces the
        // field's initial value as the share title.
        text = getIntent().getStringExtra("text");
        // For example, a typeurl of "0" gives a link ending in &type=1, while "1" or "" gives
        // &type=2.
        if(type.equals("0")){
            utl = "http://share.review-site.example/share.html?id=" + id+"&type=1";
        }else{
            utl = "http://share.review-site.example/share.html?id=" + id+"&type=2";
        }
        // Creates adapterlist, which PinglunListSuccess needs before it can call setData.
        intRecyclerview();
        // Showing the keyboard swaps the collapsed comment bar for the input row, and hiding the
        // keyboard swaps them back.
        SoftKeyBoardListener.setListener(PinglunActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                one_pinglun.setVisibility(View.GONE);
                two_input.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                one_pinglun.setVisibility(View.VISIBLE);
                two_input.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a login made on another screen takes effect when the user
        // returns here.
        UID = SpUtils.getString("uid", "");
        tel = SpUtils.getString("phone", "");
        getData();
    }

    /**
     * Results arrive in PinglunListSuccess or onError, and each of them hides the loading
     * indicator again.
     */
    public void getData() {
        showLoading();
        TwoPrester.getInstance().PinglunList(id, UID, this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void intRecyclerview() {
        // Pull-to-refresh and load-more gestures are off, so the whole list comes from the single
        // request in getData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The anonymous layout manager overrides canScrollVertically to always allow vertical
        // scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int adapterPosition) {

            }
        });
        adapterlist = new PinglunAdapter(this);
        mRecyclerview.setAdapter(adapterlist);
    }

    @Override
    @OnClick({R.id.tv_right, R.id.tv_left, R.id.ll_pinglun, R.id.rl_dianzan, R.id.tv_scpic, R.id.tv_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
            { new DialogShare(this, R.style.recharge_pay_dialog, this).show(); }
            break;
            case R.id.tv_left:
                finish();

                break;
            case R.id.ll_pinglun://评论
                if (UID.length() > 0) {
                    // Clearing pid makes the next publish a top-level comment, even if a reply
                    // target was chosen earlier.
                    pid = "";
                    one_pinglun.setVisibility(View.GONE);
                    two_input.setVisibility(View.VISIBLE);
                } else {
                    new DialogLogin(this, R.style.recharge_pay_dialog, tel, this).show();
                }


                break;
            case R.id.rl_dianzan://点赞
                if (UID.length() > 0) {

                    showLoading();
                    // Both branches send "1", which this method also uses for likes; the favorite
                    // branch below sends "2". When Iszan is 1 the like is cancelled, otherwise it
                    // is added.
                    if (Iszan == 1) {
                        TwoPrester.getInstance().getQXCollect(id, UID,"1", this);
                    } else {
                        TwoPrester.getInstance().getCollect(id, UID, "1", this);
                    }
                } else {
                    new DialogLogin(this, R.style.recharge_pay_dialog, tel, this).show();
                }


                break;
            case R.id.tv_scpic://收藏
                if (UID.length() > 0) {

                    showLoading();
                    // When shoucang is 1 the favorite is cancelled, otherwise it is added; both
                    // branches send "2".
                    if (shoucang == 1) {
                        TwoPrester.getInstance().getQXCollect(id, UID,"2", this);
                    } else {
                        TwoPrester.getInstance().getCollect(id, UID, "2", this);
                    }
                } else {
                    new DialogLogin(this, R.style.recharge_pay_dialog, tel, this).show();
                }
                break;
            case R.id.tv_fabu://发布评论
                if (UID.length() > 0) {
                    // Empty input shows a toast and sends nothing. A non-empty pid sends a reply
                    // through getHFPingLun; otherwise getDataMsg posts a new comment. For example,
                    // after gethuifu("42"), publishing "ok" replies to comment 42.
                    hideSoftInput(this, et_input);
                    input = et_input.getText().toString();
                    if (input == null || input.length() == 0) {
                        showToast("请输入内容");
                    } else if (pid != null && pid.length() > 0) {
                        showLoading();
                        TwoPrester.getInstance().getHFPingLun(id, UID, input, pid, this);
                    } else {
                        getDataMsg(input);
                    }

                } else {
                    new DialogLogin(this, R.style.recharge_pay_dialog, tel, this).show();
                }
                break;
        }
    }

    /**
     * Posts a top-level comment; its result arrives in PingLUNSuccess.
     */
    public void getDataMsg(String input) {
        showLoading();
        TwoPrester.getInstance().getPingLun(id, UID, input, this);
    }

    /**
     * Inverts the given state before sending it: type "1" sends "2", and any other value sends
     * "1". The result arrives in DianPinglunSuccess.
     */
    public void getdianpid(String type, String pid) {
        if (type.equals("1")) {
            showLoading();
            TwoPrester.getInstance().getDianPingLun(id, UID, "2", pid, this);
        } else {
            showLoading();
            TwoPrester.getInstance().getDianPingLun(id, UID, "1", pid, this);
        }
    }

    /**
     * Sets the reply target, opens the input row and empties the text, so the next publish replies
     * to comment Pid.
     */
    public void gethuifu(String Pid) {
        pid = Pid;

        one_pinglun.setVisibility(View.GONE);
        two_input.setVisibility(View.VISIBLE);
        et_input.setText("");

    }

    @Override
    public void GraphicDetailSuccess(GraphicInfo date) {
        hideLoading();
    }


    /**
     * A null response leaves the screen as it was. A null list keeps the rows the adapter already
     * shows while the counts and icons still update.
     */
    @Override
    public void PinglunListSuccess(PingLunInfo date) {
        hideLoading();
        if (date != null) {
            shoucang = date.getIs_shoucang();
            Iszan = date.getIs_zan();
            zan = date.getZan();
            int pl = date.getPl();
            // For example, pl = 5 shows "全部评论（5）".
            tv_pinglun_num.setText("全部评论（" + pl + "）");
            tv_dianzan_num.setText(zan + "");
            if (Iszan == 1) {
                tv_dianzan_pic.setBackground(getResources().getDrawable(R.mipmap.f54));
            } else {
                tv_dianzan_pic.setBackground(getResources().getDrawable(R.mipmap.f53));
            }
            if (shoucang == 1) {
                tv_scpic.setBackground(getResources().getDrawable(R.mipmap.f61));
            } else {
                tv_scpic.setBackground(getResources().getDrawable(R.mipmap.f23));
            }
            Lst = date.getLst();
            if (Lst != null) {
                adapterlist.setData(Lst);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Reloads the list so the reply and the new counts appear.
     */
    @Override
    public void HFPinglunSuccess() {
        hideLoading();
        getData();
    }

    /**
     * Reloads the list so the comment's new like state appears.
     */
    @Override
    public void DianPinglunSuccess() {
        hideLoading();
        getData();
    }

    /**
     * Reloads the list so the like or favorite icon and count follow the server.
     */
    @Override
    public void CollectionSuccess(String type) {
        hideLoading();
        getData();
    }

    @Override
    public void QxCollectionSuccess(String type) {
        hideLoading();
        getData();
    }

    /**
     * The toast tells the user the comment awaits review, so it may be missing from the reloaded
     * list.
     */
    @Override
    public void PingLUNSuccess() {
        hideLoading();
        hideSoftInput(this, et_input);
        showToast("评论已发送，请等待审核");
        getData();
    }
    /**
     * Default share title, replaced in initView by the "text" extra.
     */
    private String text = "示例资讯站";
    private String title = "示例资讯站";
    /**
     * Share link built in initView; all three share methods use it.
     */
    private String utl;
    /**
     * All four callbacks are empty, so share results do not change this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @Override
    public void onshare_wx() {
        // Builds a web share from utl and text with a fixed thumbnail and a single-space
        // description, then sends it to SHARE_MEDIA.WEIXIN.
        UMWeb web = new UMWeb(utl);
        web.setTitle(text);//标题
        web.setThumb(new UMImage(PinglunActivity.this, R.mipmap.f59));  //缩略图
        web.setDescription(" ");//描述
        new ShareAction(PinglunActivity.this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }

    @Override
    public void onshare_qq() {
        // Same share content as onshare_wx, but the target is SHARE_MEDIA.QQ.
        UMWeb web = new UMWeb(utl);
        web.setTitle(text);//标题
        web.setThumb(new UMImage(PinglunActivity.this, R.mipmap.f59));  //缩略图
        web.setDescription(" ");//描述
        new ShareAction(PinglunActivity.this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onshare_z() {

    }

    /**
     * Builds the same share for SHARE_MEDIA.WEIXIN_CIRCLE, then also calls getFengXFH with UID.
     * That result arrives in FHSuccess or onError, and each hides the loading indicator.
     */
    @Override
    public void onshare_friend() {
        Log.i("ShareLog","onshare_friend: "+ utl + text);
        UMWeb web = new UMWeb(utl);
        web.setTitle(text);//标题
        web.setThumb(new UMImage(PinglunActivity.this, R.mipmap.f59));  //缩略图
        web.setDescription("  ");//描述
        new ShareAction(PinglunActivity.this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();

        showLoading();
        FourPresenter.getInstance().getFengXFH(UID, this);


    }

    @Override
    public void Success(ZFJLActivityInfo data) {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void FHSuccess() {
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI, so the authorization started in LoginWxQQ can
        // reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success, reads iconurl, name and openid from the platform data and sends them to WXLogin
     * together with typeLogin; the result arrives in onQQWXLogin.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            String iconUrl = map.get("iconurl");
            String name = map.get("name");
            String openId = map.get("openid");
            showLoading();
            LoginPresenter.getInstance().WXLogin(iconUrl, name, openId, "" + typeLogin, PinglunActivity.this);

            // only the keys are logged, the values may hold access tokens
            for (String key : map.keySet()) {
                LogUtil.d("UMAuthListener===成功了==key= " + key);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogUtil.d("UMAuthListener===失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogUtil.d("UMAuthListener===取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Type 1 sends the stored phone with an empty token. Any other type sends an empty phone with
     * the given token.
     */
    public void getphonelogin(int type, String token) {
        if (type == 1) {
            FourPresenter.getInstance().tophonelogin(tel, "", type, this);
        } else {
            FourPresenter.getInstance().tophonelogin("", token, type, this);
        }
    }

    /**
     * "1" authorizes through SHARE_MEDIA.QQ and anything else through SHARE_MEDIA.WEIXIN.
     * typeLogin is kept so that WXLogin and SetWXQQActivity receive the same value.
     */
    public void LoginWxQQ(String type) {
        typeLogin = type;
        if (type.equals("1")) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        } else {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    /**
     * A non-empty uid sets the request token, saves the uid to preferences and UID at once, and
     * tags the application with it. An empty uid opens SetWXQQActivity with the login type
     * instead. A null userInfo only hides the loading indicator.
     */
    @Override
    public void onQQWXLogin(UserBean userInfo) {
        hideLoading();
        if (userInfo != null) {
            String uid = userInfo.getUid();
            if (uid != null && uid.length() > 0) {
                RequestManager.getInstance().setToken(userInfo.getToken());
                SpUtils.putString("uid", UID = userInfo.getUid());
                CmApplication.getInstance().setTag(UID);
            } else {
                Intent intent = new Intent(PinglunActivity.this, SetWXQQActivity.class);
                intent.putExtra("type", "" + typeLogin);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onQQWXPhone(UserBean userInfo) {
        hideLoading();
    }

    /**
     * Stores the token and uid the same way as onQQWXLogin; a null bean only hides the loading
     * indicator.
     */
    @Override
    public void LoginSuccess(UserBean date) {
        hideLoading();
        if (date != null) {
            RequestManager.getInstance().setToken(date.getToken());
            SpUtils.putString("uid", UID = date.getUid());
            CmApplication.getInstance().setTag(UID);
        }
    }

    @Override
    public void FourSuccess(UserBean date) {

    }

    @Override
    public void ZhuxiaoSuccess() {

    }

    /**
     * Shared failure callback for every request made here: it hides the loading indicator, toasts
     * the message and leaves all flags and lists unchanged.
     */
    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    /**
     * Requests focus before showing the keyboard, and does nothing if the input method service is
     * unavailable.
     */
    public static void showKeyboard(View view) {
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            view.requestFocus();
            im.showSoftInput(view, 0);
        }
    }

    public void showInput(final EditText et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Uses the decor view's window token; peekDecorView returns null before the window's decor
     * exists, in which case nothing happens.
     */
    public static void hideSoftInput(Activity context) {
        View focusView = context.getWindow().peekDecorView();
        if (focusView != null) {
            InputMethodManager inputManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * Clears the field's focus first, then hides the keyboard using the field's own window token.
     */
    public static void hideSoftInput(Context context, EditText edit) {
        edit.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

}
