/*
 * Screen titled "提现" ("withdrawal") that gives no choice: both the back arrow and the button close
 * it. It reads the saved uid again on each resume. onError hides the loading indicator and shows
 * the message.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.utils.SpUtils;

public class WithdrawalSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView  tvLeft;
    @BindView(R.id.tv_btn)
    TextView  tv_btn;
    private String id;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_success;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        tvTitle.setText("提现");
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a43, 0, 0, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        id = SpUtils.getString("uid", "");
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @OnClick({R.id.tv_left, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            // The button does the same as the back arrow and only closes this screen.
            case R.id.tv_btn:
                finish();
                break;
        }
    }
}
