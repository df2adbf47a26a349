/*
 * Hosts four tab fragments in one container. All four are added at start and afterwards only
 * hidden or shown, so each keeps its state across tab switches. current holds the visible tab's
 * index. It decides which tab view is selected and which MainEvent is posted on each switch and
 * each resume. Results that come back through onActivityResult are passed on to UMShareAPI.
 */
package com.tellarix.tlplapp.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.base.BaseActivity;
import com.tellarix.tlplapp.ui.FragmentFour.FourFragment;
import com.tellarix.tlplapp.ui.FragmentOne.OneFragment;
import com.tellarix.tlplapp.ui.FragmentThree.ThreeFragment;
import com.tellarix.tlplapp.ui.FragmentTwo.TwoFragment;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen: the four tabs (home, topics, hot, me). Showing a tab posts MainEvent(tab, 3), which
 * the tab's fragment uses to load its data.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i here matches tab view i and layout id i in initView; the loops rely on exactly four
     * entries.
     */
    private final Fragment[] fragments = new Fragment[4];
    private final View[] tabs = new View[4];
    private int current = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragments[0] = new OneFragment();
        fragments[1] = new TwoFragment();
        fragments[2] = new ThreeFragment();
        fragments[3] = new FourFragment();
        // The order must match fragments: tapping the view at index i shows fragment i.
        int[] ids = {R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_four};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 4; i++) {
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(this);
            transaction.add(R.id.fl_main, fragments[i]);
            // Every fragment is added in the same transaction, but only the current one, index 0
            // at start, stays visible.
            if (i != current) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the transaction synchronously, so the fragments are attached before
        // initView returns.
        transaction.commitNow();
        tabs[current].setSelected(true);
        showpermissions();
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped view's index; tapping the tab that is already shown still runs showTab
        // and posts the event again.
        for (int i = 0; i < 4; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    public void showTab(int tab) {
        // When tab equals current, the same fragment is hidden and then shown in one transaction,
        // so it stays visible.
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[current]).show(fragments[tab]).commitNow();
        tabs[current].setSelected(false);
        tabs[tab].setSelected(true);
        // Updated only after the selection has moved, because the old index is needed to deselect
        // the old tab.
        current = tab;
        // For example, tapping the third tab posts MainEvent("2", 3).
        EventBus.getDefault().post(new MainEvent(String.valueOf(tab), 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from login or another screen: the shown tab reloads what depends on the account.
        EventBus.getDefault().post(new MainEvent(String.valueOf(current), 3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(int what, String msg) {
        showToast(msg);
    }
}
