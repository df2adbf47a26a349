/*
 * Shows one article's detail screen. initView reads the "Id" and "type" extras, builds the share
 * link, and sets up the video player and WebView; onResume then asks TwoPrester for the details,
 * which come back through GraphicDetailSuccess. The first non-null response fills the title, time,
 * ad block and HTML body, while every response refreshes the collect and like icons and counts.
 * The collect, like and comment callbacks fetch the details again so those views follow the
 * server. Actions that need a user check UID, which onResume reloads from SpUtils and the login
 * callbacks set, and show DialogLogin when it is empty.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.FragmentFour.IFourlistViewer;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.IZFJLActivityViewer;
import com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity.ZFJLActivityInfo;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.GuangGaoActivity;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunActivity;
import com.tellarix.tlplapp.ui.FragmentTwo.TwoPrester;
import com.tellarix.tlplapp.ui.MainEvent;
import com.tellarix.tlplapp.ui.login.SetWXQQActivity;
import com.tellarix.tlplapp.ui.login.bean.UserBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.QQWXLoginViewer;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.utils.Utils;
import com.tellarix.tlplapp.widget.DialogLogin;
import com.tellarix.tlplapp.widget.MyJzvdStd;
import com.tellarix.tlplapp.widget.OnVideoStateListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GraphicDetailActivity extends BaseActivity implements IGraphicDetailViewer, DialogShare.OnDialogShareListener, IZFJLActivityViewer, QQWXLoginViewer, IFourlistViewer {
    @BindView(R.id.tv_title1)
    public TextView tv_title1;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.wv_all)
    public WebView wvAll;
    @BindView(R.id.tv_title2)
    public TextView tv_title2;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.jz_video)
    public MyJzvdStd videoPlayer;
    @BindView(R.id.ll_item)
    public LinearLayout ll_item;
    @BindView(R.id.tv_fabu)
    public TextView tv_fabu;
    @BindView(R.id.et_input)
    public EditText et_input;
    @BindView(R.id.one_pinglun)
    public LinearLayout one_pinglun;
    @BindView(R.id.two_input)
    public LinearLayout two_input;
    @BindView(R.id.rl_pinglun)
    public RelativeLayout rl_pinglun;
    @BindView(R.id.rl_dianzan)
    public RelativeLayout rl_dianzan;
    @BindView(R.id.tv_scpic)
    public TextView tv_scpic;
    @BindView(R.id.tv_dianzan_pic)
    public TextView tv_dianzan_pic;
    @BindView(R.id.tv_dianzan_num)
    public TextView tv_dianzan_num;
    @BindView(R.id.tv_pinglun_pic)
    public TextView tv_pinglun_pic;
    @BindView(R.id.tv_pinglun_num)
    public TextView tv_pinglun_num;
    @BindView(R.id.ll_pinglun)
    public LinearLayout ll_pinglun;
    @BindView(R.id.tv_fenxiang)
    public TextView tv_fenxiang;
    /**
     * Article id from the "Id" extra; it is sent with every detail, collect, like and comment
     * request and passed on to PinglunActivity.
     */
    private String id;
    /**
     * Share page link, built once in initView from id and type and used by all three share
     * callbacks.
     */
    private String utl;
    /**
     * Title used for sharing and passed to the comment screen; it starts as the default string and
     * is replaced by the article name on the first detail load.
     */
    private String text = "同路评论网";
    private String title = "同路评论网";

    /**
     * Ad target from the latest detail response, handed to GuangGaoActivity as "links" when
     * ll_item is tapped; it is null before the first response.
     */
    String Ad_links;
    /**
     * 1 when the server reports the article as collected; it picks the tv_scpic icon and whether a
     * tap collects or cancels.
     */
    int collect;
    /**
     * 1 when the server reports the article as liked; it plays the same role for rl_dianzan as
     * collect does for tv_scpic.
     */
    int zan;
    /**
     * Non-null only after a response with no ad image but with an ad video; onResume and onPause
     * use it to decide whether to touch the player.
     */
    private String vidoeurl;
    /**
     * The "type" extra. "0" puts type=1 in the share link and any other value puts type=2; it is
     * also stored under "typeurl".
     */
    public String type;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_graphic_details;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        id = getIntent().getStringExtra("Id");
        type = getIntent().getStringExtra("type");
        // The "type" extra must be present, since equals is called on it. For example "0" gives a
        // link ending "&type=1", and "3" gives one ending "&type=2".
        if (type.equals("0")) {
            utl = "http://share.example/share.html?id=" + id + "&type=1";
        } else {
            utl = "http://share.example/share.html?id=" + id + "&type=2";
        }
        SpUtils.putString("typeurl", type);
        // Paired with unregister in onDestroy, so each instance is registered only while it
        // exists.
        EventBus.getDefault().register(this);
        // Hides the player's own controls and keeps only fullscreenButton, which the listener
        // below turns into a mute toggle.
        videoPlayer.backButton.setVisibility(View.GONE);
        videoPlayer.bottomProgressBar.setVisibility(View.GONE);
        videoPlayer.videoCurrentTime.setVisibility(View.GONE);
        videoPlayer.loadingProgressBar.setVisibility(View.GONE);
        videoPlayer.batteryTimeLayout.setVisibility(View.GONE);
        videoPlayer.mRetryBtn.setVisibility(View.GONE);
        videoPlayer.mRetryLayout.setVisibility(View.GONE);
        videoPlayer.batteryLevel.setVisibility(View.GONE);
        videoPlayer.tinyBackImageView.setVisibility(View.GONE);
        videoPlayer.titleTextView.setVisibility(View.GONE);
        videoPlayer.fullscreenButton.setVisibility(View.VISIBLE);
        // Playback starts muted; the toggle below raises the volume on demand.
        videoPlayer.ChangeVolume(0);
        // The cast assumes the button's parent is a LinearLayout; the button is resized to 80 by
        // 40 dp so it works as a larger tap target.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayer.fullscreenButton.getLayoutParams();
        layoutParams.width = Utils.dpToPx(80);
        layoutParams.height = Utils.dpToPx(40);
        videoPlayer.fullscreenButton.setLayoutParams(layoutParams);
        // The fullscreen button toggles between muted and half volume
        videoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: a current volume of 0 and a maximum of 15 set the volume to 15 /
                // 2 = 7 (integer division). Any nonzero volume mutes again.
                int streamVolume = videoPlayer.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Log.i("DetailLog", "mGestureDownVolume: ==" + streamVolume);
                if (streamVolume == 0) {
                    int streamMaxVolume = videoPlayer.mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    Log.i("DetailLog", "getStreamMaxVolume: ==" + streamMaxVolume);
                    videoPlayer.ChangeVolume(streamMaxVolume / 2);
                } else {
                    videoPlayer.ChangeVolume(0);
                }
            }
        });
        // The WebView settings are applied here, before any HTML is loaded in
        // GraphicDetailSuccess.
        initDetailsH5();
    }

    private String UID;
    public String tel;
    public String typeLogin;

    @Override
    protected void onResume() {
        super.onResume();
        // UID and tel are read again on each resume, so a login done on another screen takes
        // effect here, and the details are fetched again with the new user.
        UID = SpUtils.getString("uid", "");
        tel = SpUtils.getString("phone", "");
        getData();
        if (vidoeurl != null) {
            videoPlayer.startVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vidoeurl != null) {
            // Pauses only when the player has a media backend with a live handler, which happens
            // only after setUp and startVideo have run; onStatePause keeps the player's UI state
            // in step.
            if (videoPlayer.mediaInterface != null && videoPlayer.mediaInterface.mMediaHandler != null) {
                videoPlayer.mediaInterface.pause();
                videoPlayer.onStatePause();
            }
        }
    }

    public void getData() {
        // The loading shown here is cleared in GraphicDetailSuccess or in onError.
        showLoading();
        TwoPrester.getInstance().GraphicDetails(id, UID, this);
    }

    /**
     * Stays true until the first non-null detail response. Later fetches then skip the title,
     * media and HTML, so refreshes after a like or comment neither reload the WebView nor restart
     * the video.
     */
    boolean flagcomit = true;

    @Override
    public void GraphicDetailSuccess(GraphicInfo date) {
        hideLoading();
        if (date != null) {
            if (flagcomit) {
                flagcomit = false;
                text = date.getName();
                tv_title1.setText(text);
                tv_time.setText(date.getCreatetime());
                tv_title2.setText(date.getAd_name());
                // An ad image takes priority over an ad video. When both are empty, the whole ad
                // row ll_item is hidden.
                if (date.getAd_image() != null && date.getAd_image().length() > 0) {
                    videoPlayer.setVisibility(View.GONE);
                    iv_image.setVisibility(View.VISIBLE);
                    GlideUtils.setImageFillet(Utils.dpToPx(4), date.getAd_image(), iv_image);
                } else if (date.getAd_video() != null && date.getAd_video().length() > 0) {
                    videoPlayer.setVisibility(View.VISIBLE);
                    iv_image.setVisibility(View.GONE);
                    vidoeurl = date.getAd_video();
                    onVideoPlayer(vidoeurl);
                } else {
                    ll_item.setVisibility(View.GONE);
                }
                // The body is an HTML string, not a URL. It is rendered with a null base URL as
                // UTF-8 text/html.
                wvAll.loadDataWithBaseURL(null, date.getContent(), "text/html", "UTF-8", null);
            }
            // Everything from here down runs on every non-null response, so icons and counts
            // follow each refetch.
            Ad_links = date.getAd_links();
            collect = date.getIs_shoucang();
            if (collect == 1) {
                tv_scpic.setBackground(getResources().getDrawable(R.mipmap.f61));
            } else {
                tv_scpic.setBackground(getResources().getDrawable(R.mipmap.f23));
            }
            zan = date.getIs_zan();
            if (zan == 1) {
                tv_dianzan_pic.setBackground(getResources().getDrawable(R.mipmap.f54));
            } else {
                tv_dianzan_pic.setBackground(getResources().getDrawable(R.mipmap.f53));
            }
            int zan_num = date.getZan();
            tv_dianzan_num.setText(zan_num + "");
            int pl_num = date.getPl();
            // Comments are capped for display: 150 shows "99+" and 42 shows "42". Likes are shown
            // without a cap.
            if (pl_num > 99) {
                tv_pinglun_num.setText("99+");
            } else {
                tv_pinglun_num.setText(pl_num + "");
            }
        }
    }

    /**
     * The collect and cancel calls serve both collections and likes. Each success refetches the
     * details, and that response sets the new icon, state flag and count and also clears the
     * loading.
     */
    @Override
    public void CollectionSuccess(String date) {
        getData();
    }

    @Override
    public void QxCollectionSuccess(String date) {
        getData();
    }

    @Override
    public void PingLUNSuccess() {
        // Switches back from the input row to the comment bar and refetches, so the comment count
        // updates.
        one_pinglun.setVisibility(View.VISIBLE);
        two_input.setVisibility(View.GONE);
        showToast("评论已发送，请等待审核");
        getData();
    }

    @Override
    public void Success(ZFJLActivityInfo data) {
        hideLoading();

    }

    @Override
    public void FHSuccess() {
        hideLoading();
    }

    protected void onVideoPlayer(String Videofile) {
        // Empty title, normal screen mode, and the system MediaPlayer backend.
        videoPlayer.setUp(Videofile, "", Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
        // The muted-speaker icon matches the muted volume set in initView.
        videoPlayer.fullscreenButton.setImageResource(R.drawable.jz_close_volume);
        videoPlayer.setOnVideoStateListener(new OnVideoStateListener() {
            @Override
            public void OnVideoState(int videoState) {
                LogUtil.iYx("---OnVideoState---" + videoState);
                // Restart playback when the player reports state 3
                if (videoState == 3) {
                    videoPlayer.startVideo();
                }
            }
        });
        // Playback begins as soon as the player is set up, and onResume restarts it on later
        // resumes.
        videoPlayer.startVideo();
    }

    private void initDetailsH5() {
        // The wide viewport and overview mode fit the page to the screen width, and the text is
        // drawn at the largest preset size.
        WebSettings mSettings = wvAll.getSettings();
        mSettings.setUseWideViewPort(true);//设置内容自适应屏幕大小
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setTextSize(WebSettings.TextSize.LARGEST);
    }

    @Override
    public void ZhuxiaoSuccess() {

    }

    @Override
    public void onQQWXLogin(UserBean data) {
        hideLoading();
        // A non-empty uid means the account is already bound, so the token, the stored uid and the
        // application tag are all set. An empty uid sends the user to SetWXQQActivity with the
        // platform chosen in LoginWxQQ.
        if (data != null) {
            String uid = data.getUid();
            if (uid != null && uid.length() > 0) {
                RequestManager.getInstance().setToken(data.getToken());
                UID = data.getUid();
                SpUtils.putString("uid", UID);
                CmApplication.getInstance().setTag(UID);
            } else {
                Intent vipintent = new Intent(GraphicDetailActivity.this, SetWXQQActivity.class);
                vipintent.putExtra("type", "" + typeLogin);
                startActivity(vipintent);
            }
        }
    }

    @Override
    public void onQQWXPhone(UserBean data) {
        hideLoading();
    }

    @OnClick({R.id.ll_pinglun, R.id.rl_pinglun, R.id.tv_left, R.id.rl_dianzan, R.id.tv_fabu, R.id.tv_right, R.id.ll_item,
            R.id.tv_scpic, R.id.tv_fenxiang})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_item:
                // Opens the ad screen with the link from the most recent detail response.
                startActivity(new Intent(this, GuangGaoActivity.class).putExtra("links", Ad_links));
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Both the header button and tv_fenxiang open DialogShare, whose choices come back
                // through the onshare_* callbacks.
                new DialogShare(GraphicDetailActivity.this, R.style.recharge_pay_dialog, this).show();
                break;
            case R.id.rl_pinglun:
                // The comment list screen gets the article id and the current title.
                Intent plintent = new Intent(this, PinglunActivity.class);
                plintent.putExtra("Id", id);
                plintent.putExtra("text", text);
                startActivity(plintent);
                break;
            case R.id.ll_pinglun:
                // Logged-out users get DialogLogin with tel (the stored phone) instead of the input.
                if (UID.length() > 0) {
                    one_pinglun.setVisibility(View.GONE);
                    two_input.setVisibility(View.VISIBLE);
                } else {
                    new DialogLogin(GraphicDetailActivity.this, R.style.recharge_pay_dialog, tel, this).show();
                }
                break;
            case R.id.tv_scpic:
                if (UID.length() > 0) {
                    showLoading();
                    // Collected (1) sends a cancel through getQXCollect, and anything else sends
                    // getCollect; "2" marks a collection, while the like branch below sends "1".
                    if (collect == 1) {
                        TwoPrester.getInstance().getQXCollect(id, UID, "2", this);
                    } else {
                        TwoPrester.getInstance().getCollect(id, UID, "2", this);
                    }
                } else {
                    new DialogLogin(GraphicDetailActivity.this, R.style.recharge_pay_dialog, tel, this).show();
                }
                break;
            case R.id.tv_fabu:
                // The keyboard is hidden before validation. Empty text shows a toast and returns
                // without a request, and a sent comment comes back through PingLUNSuccess.
                hideSoftInput(GraphicDetailActivity.this, et_input);
                String pljson = et_input.getText().toString();
                if (pljson == null || pljson.length() == 0) {
                    showToast("请输入内容");
                    return;
                }
                showLoading();
                TwoPrester.getInstance().getPingLun(id, UID, pljson, this);
                break;
            case R.id.rl_dianzan:
                // Same flow as collecting, but with kind "1" and the zan flag.
                if (UID.length() > 0) {
                    showLoading();
                    if (zan == 1) {
                        TwoPrester.getInstance().getQXCollect(id, UID, "1", this);
                    } else {
                        TwoPrester.getInstance().getCollect(id, UID, "1", this);
                    }
                } else {
                    new DialogLogin(GraphicDetailActivity.this, R.style.recharge_pay_dialog, tel, this).show();
                }
                break;
            case R.id.tv_fenxiang:
                new DialogShare(GraphicDetailActivity.this, R.style.recharge_pay_dialog, this).show();
                break;
        }
    }

    @Override
    public void onshare_z() {

    }

    @Override
    public void onshare_wx() {
        // Each share builds a web card from utl, titled with the article name, using a fixed
        // thumbnail and a blank description; the result goes only to shareListener, which logs it.
        UMWeb web = new UMWeb(utl);
        web.setTitle(text);

        web.setThumb(new UMImage(this, R.mipmap.f59));
        web.setDescription(" ");
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    @Override
    public void onshare_qq() {
        UMWeb web = new UMWeb(utl);
        web.setTitle(text);

        web.setThumb(new UMImage(this, R.mipmap.f59));
        web.setDescription(" ");
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();

    }

    @Override
    public void onshare_friend() {
        Log.i("DetailLog", "onshare_friend: " + utl + text);
        UMWeb web = new UMWeb(utl);
        web.setTitle(text);

        web.setThumb(new UMImage(this, R.mipmap.f59));
        web.setDescription("  ");
        // Unlike the other two shares, this one also starts getFengXFH for the current user right
        // away, without waiting for the share result. FHSuccess or onError clears the loading.
        new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
        showLoading();
        FourPresenter.getInstance().getFengXFH(UID, this);
    }

    public void getphonelogin(int type, String code) {
        //手机号登录
        if (type == 1) {
            FourPresenter.getInstance().tophonelogin(tel, "", type, this);
        } else {
            FourPresenter.getInstance().tophonelogin("", code, type, this);
        }
    }

    public void LoginWxQQ(String type) {
        // typeLogin must be set before authorising, because onComplete and onQQWXLogin both read
        // it. "1" selects QQ and anything else WeChat.
        typeLogin = type;
        if (type.equals("1")) {
            UMShareAPI.get(GraphicDetailActivity.this).getPlatformInfo(GraphicDetailActivity.this, SHARE_MEDIA.QQ, authListener);
        } else {
            UMShareAPI.get(GraphicDetailActivity.this).getPlatformInfo(GraphicDetailActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Takes the avatar, name and openid from the platform profile map and logs into the
            // app server with them; the result arrives in onQQWXLogin or onError.
            String iconUrl = map.get("iconurl");
            String name = map.get("name");
            String openId = map.get("openid");
            showLoading();
            LoginPresenter.getInstance().WXLogin(iconUrl, name, openId, "" + typeLogin, GraphicDetailActivity.this);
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
    };
    /**
     * Every callback here only logs, so a failed or cancelled share has no visible effect on the
     * screen.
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
            LogUtil.d("UMShareListener===成功了" + platform);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.d("UMShareListener===失败" + platform + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.d("UMShareListener===取消了" + platform);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform login and share screens return through onActivityResult, so it must be
        // forwarded to UMShareAPI for authListener and shareListener to be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void LoginSuccess(UserBean data) {
        hideLoading();
        if (data != null) {
            RequestManager.getInstance().setToken(data.getToken());
            UID = data.getUid();
            SpUtils.putString("uid", UID);
            CmApplication.getInstance().setTag(UID);
        }
    }

    @Override
    public void FourSuccess(UserBean date) {

    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {

    }

    public static void hideSoftInput(Context context, EditText et) {
        // Focus is cleared first, then the keyboard is closed using the field's window token.
        et.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
