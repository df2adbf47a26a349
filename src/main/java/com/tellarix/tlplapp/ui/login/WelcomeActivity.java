/*
 * Runs the startup screen. Until the user agrees, it shows a privacy popup; after agreement it
 * asks LoginPresenter for the welcome image and for the latest version. The version result either
 * opens an update dialog or calls jmup, which after a delay hands the stored uid to CmApplication
 * and opens MainActivity. Agreement is remembered in the Permissions preference, so later launches
 * skip the popup.
 */
package com.tellarix.tlplapp.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.tellarix.tlplapp.CmApplication;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.base.CmActivityManager;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.login.bean.VersionBean;
import com.tellarix.tlplapp.ui.login.presenter.LoginPresenter;
import com.tellarix.tlplapp.ui.login.viewer.IWelcomeViewer;
import com.tellarix.tlplapp.utils.GlideUtils;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.utils.Utils;
import com.tellarix.tlplapp.widget.CommonDialog;
import com.tellarix.tlplapp.widget.YinSiPopup;

public class WelcomeActivity extends BaseActivity implements IWelcomeViewer {
    @BindView(R.id.iv_page)
    ImageView iv_page;

    String AutomaticLogin;
    String tag;
    private String mPermissions;
    YinSiPopup mListPopup;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        setStatusBarTransparent(true);


        AutomaticLogin = SpUtils.getString("automatic_login", "");
        // Holds the stored uid, or empty when none is saved, and is handed to CmApplication in
        // jmup.
        tag = SpUtils.getString("uid", "");
        // A missing value defaults to the not-yet-agreed text, so a fresh install takes the popup
        // branch; only a different stored value skips it.
        mPermissions = SpUtils.getString("Permissions", "暂不使用");
        if (mPermissions.equals("暂不使用")) {
            Popup();
        } else {
            // One loading indicator covers both requests, and each of their callbacks hides it.
            showLoading();
            LoginPresenter.getInstance().getWelcomePage(this);
            LoginPresenter.getInstance().checkVersion(this);
        }
    }

    public void Popup(){
        mListPopup = new YinSiPopup(this, 0,"");
        mListPopup.setOnComfirmListener(new YinSiPopup.OnPopupListener() {
            @Override
            public void onConfirm() {
                // Storing a value other than the default makes later launches go straight to the
                // requests in initView.
                SpUtils.putString("Permissions","同意");
                CmApplication.getInstance().BpApplicationinit();
                showLoading();
                LoginPresenter.getInstance().getWelcomePage(WelcomeActivity.this);
                LoginPresenter.getInstance().checkVersion(WelcomeActivity.this);
                mListPopup.hidePopup();
            }

            @Override
            public void onAgreement() {
                startActivity(new Intent(WelcomeActivity.this,AgreementActivity.class));
            }

            @Override
            public void onYinsi() {
                startActivity(new Intent(WelcomeActivity.this,AgreementActivity.class).putExtra("type","4"));
            }

            @Override
            public void onCancel() {
                mListPopup.hidePopup();
                // Declining ends the process, so the app cannot be used without agreement.
                System.exit(0);
            }
        });
        mListPopup.show(iv_page);
    }

    @Override
    public void WelcomeSuccess(String msg) {
        hideLoading();
        GlideUtils.setImages(msg, iv_page);
    }

    @Override
    public void WelcomeFail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onError(int requestCode, String msg) {
        // requestCode is not checked, so any error delivered here also leads on through jmup.
        hideLoading();
        showToast(msg);
        // A failed version check goes on to MainActivity as an up-to-date one does.
        jmup();
    }

    @Override
    public void onGetVersionInfo(VersionBean versionBean) {
        hideLoading();
        // For example, server version 12 against installed 11 shows the dialog, while 11 against
        // 11 goes straight to jmup.
        if (versionBean.getVersion() > Utils.getVersionCode()) {
            // An is_update of 1 marks a forced update: the message changes, and cancelling exits
            // the app instead of continuing.
            boolean isForce = versionBean.getIs_update() == 1;
            CommonDialog dialog = new CommonDialog(this, isForce ? "有新的版本，请更新" : "有新的版本，是否更新");
            // The dialog cannot be dismissed, so the user has to press confirm or cancel.
            dialog.getDialog().setCancelable(false);
            dialog.setComfirmText("去更新");
            dialog.setOnComfirmListener(new CommonDialog.OnComfirmListener() {
                @Override
                public void onComfirm() {
                    Uri uri = Uri.parse(versionBean.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    // The app exits after handing the download URL to a viewer, whether or not the
                    // update is forced.
                    CmActivityManager.getInstance().exitApp();
                }
            });
            dialog.setOnCancelListener(new CommonDialog.OnCancelListener() {
                @Override
                public void onCancel() {
                    if (isForce) {
                        CmActivityManager.getInstance().exitApp();
                    } else {
                        jmup();
                    }
                }
            });
            dialog.show();

        } else {
            jmup();
        }

    }


    /**
     * The only route to MainActivity, reached from onGetVersionInfo or a failed version check,
     * after a 3000 ms delay.
     */
    public void jmup() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 3000 ms later; finish removes the welcome screen so that
                // going back does not return to it.
                CmApplication.getInstance().setTag(tag);
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        }, 3000);
    }
}
