package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.widget.SimpleWebView;

/**
 * Opens an ad's link ("links" extra) in a web view under a title bar with a back button. It uses
 * the agreement screen's layout, which holds exactly these views.
 */
public class GuangGaoActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        setStatusBar(R.color.white, true);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("广告详情");
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SimpleWebView wvAll = findViewById(R.id.wv_all);
        String links = getIntent().getStringExtra("links");
        if (links != null) {
            wvAll.loadUrl(links);
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }
}
