/*
 * Shows a reward screen in one of two modes, chosen by the integer intent extra type: 0 for
 * forwarding rewards, any other value for invitations. Each onResume reads the stored uid,
 * rebuilds the share link and asks FourPresenter for the records. The Success or onError callback
 * then ends the loading state, and Success fills the money label and refills the readingList that
 * the adapter displays. In invite mode the bottom button opens DialogShare, whose callbacks share
 * a web link through the share SDK, and the moments share also sends a follow-up request that
 * FHSuccess answers.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.base.CmActivityManager;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.DialogShare;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.login.AgreementActivity;
import com.tellarix.tlplapp.utils.LogUtil;
import com.tellarix.tlplapp.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ZFJLActivityActivity extends BaseActivity implements IZFJLActivityViewer, OnRefreshLoadMoreListener, DialogShare.OnDialogShareListener {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.subject_rv)
    RecyclerView subjectRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ZFJLActivityAdapter adapter;
    /**
     * User id read from preferences in onResume, or an empty string when none is stored; getData
     * and the post-share request both reuse it.
     */
    private String id;
    @BindView(R.id.tv_tip1)
    TextView tv_tip1;
    @BindView(R.id.tv_tip2)
    TextView tv_tip2;
    @BindView(R.id.tv_tip3)
    TextView tv_tip3;
    @BindView(R.id.tv_tip4)
    TextView tv_tip4;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Invite code from the last invite-mode Success; it stays null until then, so taps on tv_tip3
     * do nothing before data arrives.
     */
    String Yqcode;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_zfjl;
    }


    /**
     * The adapter shares this single list instance after initView, so changes made in Success show
     * directly in the rows.
     */
    private List<ZFJLActivityInfo.LstBean> readingList=new ArrayList<>();


    /**
     * Mode read once in initView: 0 selects the forwarding texts and endpoint, any other value the
     * invite variants.
     */
    public int type = 0;

    @Override
    public void initView() {
        setStatusBar(R.color.white,true);
        // A missing extra falls back to 0, the forwarding mode.
        type = getIntent().getIntExtra("type", 0);
        tv_right.setText("活动规则");
        if (type == 0) {
            tvTitle.setText("转发奖励");
        } else {
            tvTitle.setText("邀请好友");
            tv_tip1.setText("邀请1名好友");
            tv_tip2.setText("每位均赚2元");
            tv_btn.setText("立即邀请好友赚钱");
            // Success replaces this text once the code arrives from the server.
            tv_tip3.setText("我的邀请码：GH23944（点击复制）");
            tv_tip4.setText( " 已获得邀请奖励：");
        }

        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        // Both pull gestures start disabled; the listeners below are registered anyway.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        /*设置刷新监听*/
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        subjectRv.setLayoutManager(manager);
        // The adapter gets the same mode so its rows match the header texts.
        adapter = new ZFJLActivityAdapter(this, type);
        subjectRv.setAdapter(adapter);
        // Hands over the list reference itself, so later clears and additions in Success show
        // through it.
        adapter.setData(readingList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a uid stored while this screen was in the background is
        // used for the share link and the request.
        id = SpUtils.getString("uid", "");
        // The share link carries the uid as a query value; with no stored uid that value is empty.
        shareUrl = "http://app.example/share2.html?uid=" + id;
        getData();


    }

    public void getData() {
        // Success or onError hides the loading indicator shown here.
        showLoading();
        // Passes the mode so that either the forwarding or the invite records are requested, with
        // this activity as the callback target.
        FourPresenter.getInstance().getZFJLActivity(id, type, this);
    }


    @OnClick({R.id.tv_left,R.id.tv_tip3, R.id.tv_btn, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Opens the rules page, passing the string extra type "2" in forwarding mode and
                // "3" in invite mode.
                if (type == 0) {
                    Intent intent = new Intent(this, AgreementActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AgreementActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                }
                break;
            case R.id.tv_tip3:
                // In mode 0, and before the invite code has arrived, a tap here does nothing.
                if (type == 0) {

                } else if (Yqcode != null) {
                    showToast("复制成功！");
                    copy(Yqcode);
                }
                break;
            case R.id.tv_btn:
                if (type == 0) {
                    // In forwarding mode the button calls CmActivityManager.exitApp, then starts a
                    // new MainActivity and finishes this screen.
                    CmActivityManager.getInstance().exitApp();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    // This activity is the dialog's listener, so the dialog's choices arrive in
                    // the onshare_ methods below.
                    DialogShare dialog = new DialogShare(this, R.style.recharge_pay_dialog, this);
                    dialog.show();
                }
                break;
        }
    }

    @Override
    public void Success(ZFJLActivityInfo uesrinfo) {
        // Ends the loading state and both refresh indicators that getData or the pull gestures may
        // have opened.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The money label shows the forwarding or the invite total by mode; only invite mode
        // stores the code and shows it.
        if (type == 0) {
            tv_money.setText(uesrinfo.getZhuanfamoney());
        } else {
            tv_money.setText(uesrinfo.getYqmoney());
            Yqcode=uesrinfo.getYqcode();
            tv_tip3.setText("我的邀请码："+Yqcode+"（点击复制）");

        }
        // Clearing first replaces the old rows instead of appending to them; a null list from the
        // server leaves the screen empty.
        readingList.clear();
        List<ZFJLActivityInfo.LstBean>   mList=uesrinfo.getLst();

              if(mList!=null){
                  readingList.addAll(mList);
              }
        adapter.setData(readingList);
        adapter.notifyDataSetChanged();
    }

    /**
     * shareUrl is built in onResume; the field text serves as the share title and the field title
     * as the description.
     */
    private String shareUrl;
    private String text = "帮忙下载";
    private String title = "三观最正的App，还能无门槛提现，最少12元，上至无限";

    /**
     * Each share method wraps shareUrl in a web card with the same thumbnail, picks one platform
     * constant and reports through shareListener.
     */
    @Override
    public void onshare_wx() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(text);//标题
        web.setThumb(new UMImage(this, R.mipmap.f59));
        web.setDescription(title);//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onshare_qq() {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(text);//标题
        web.setThumb(new UMImage(this, R.mipmap.f59));
        web.setDescription(title);//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onshare_friend() {
        Log.i("ZFJLActivity", "onshare_friend: " + shareUrl + text);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(text);//标题
        web.setThumb(new UMImage(this, R.mipmap.f59));
        web.setDescription(title);//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();

        // Right after starting the moments share, without waiting for shareListener, this shows
        // loading and sends the follow-up request; FHSuccess or onError hides the loading.
        showLoading();
        FourPresenter.getInstance().getFengXFH(id, this);
    }

    @Override
    public void onshare_z() {
    }

    /**
     * Outcome listener for all three shares; it only logs, so a share's success, failure or cancel
     * changes nothing on screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            LogUtil.d("UMShareListener===" + "成功了" + platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.d("UMShareListener===" + "失败" + platform + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.d("UMShareListener===" + "取消了" + platform);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share API so it can finish shares that return through
        // another app's screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void FHSuccess() {
        hideLoading();
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label; the content is copied as plain text and replaces the current
        // primary clip.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showToast(errorMsg);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no paging: the indicator closes at once and nothing is fetched.
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // A pull to refresh repeats the same full load that onResume runs.
        getData();


    }

}
