/*
 * Shows the about screen: the app version from Utils, then contact data fetched through
 * FourPresenter, with this activity as the viewer that receives the callback. initView starts the
 * fetch behind a loading indicator, onGetAboutWeSuccess or onError ends it, and tapping the phone
 * row opens the dialer with the stored contact.
 */
package com.tellarix.tlplapp.ui.FragmentFour.About;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourPresenter;
import com.tellarix.tlplapp.utils.Utils;

public class AboutWeActivity extends BaseActivity implements IAboutWeViewer {
    @BindView(R.id.version_name_tv)
    TextView versionNameTv;
    @BindView(R.id.logo_iv)
    ImageView logoIv;
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.app_intro_tv)
    TextView appIntroTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.phone_rl)
    RelativeLayout phone_rl;
    @BindView(R.id.phone_tv)
    TextView phone_tv;
    /**
     * Stays null until the fetch succeeds; the phone row reads its contact.
     */
    private AboutWeBean bean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_we;
    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);
        versionNameTv.setText("v" + Utils.getVersionName());
        showLoading();
        // The result comes back through onGetAboutWeSuccess or onError, each of which hides the
        // loading shown above.
        FourPresenter.getInstance().getAboutWe(this);
    }


    @OnClick({R.id.tv_left, R.id.phone_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.phone_rl:
                // Before the contact has arrived there is no number to dial.
                if (bean != null) {
                    callPhone(bean.getContact());
                }
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer prefilled with the number; the user still places the call.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void onGetAboutWeSuccess(AboutWeBean bean) {
        hideLoading();
        // Kept so that later taps on the phone row can dial it.
        this.bean = bean;
        phone_tv.setText(bean.getContact());
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }
}
