/*
 * Tests the login dialog on MainActivity's Me tab across one-click, stored-phone, QQ and WeChat
 * logins. Each test opens the dialog through a shared helper that also keeps the activity
 * controller in a field. Actions run through tap, which idles after each click. System properties
 * select the one-click phone and the social openid the stubs hand out, and they are cleared after
 * every test. Success is judged by the name shown on the Me tab and the login button being hidden.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.login.QQWXLoginTest;
import com.tellarix.tlplapp.ui.login.SetWXQQActivity;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FourFragmentLoginTest extends AppTestBase {

    /**
     * Set by openDialog, so it is only valid in a test that opened the dialog.
     */
    private ActivityController<MainActivity> main;

    @After
    public void clearDevice() {
        // These properties are global to the JVM, so clearing them keeps one test's stubbed device
        // from leaking into the next.
        System.clearProperty("jverify.phone");
        System.clearProperty("umeng.openid");
    }

    private View me(int id) {
        // The fragment at index 3 is the one shown for the fourth tab; a lookup before openDialog
        // fails because main is still null.
        return main.get().getSupportFragmentManager().getFragments().get(3).getView().findViewById(id);
    }

    /** Opens the Me tab, taps 登录 and returns the login dialog. */
    private Dialog openDialog() {
        agreeConsent();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(main.get()).getNextStartedActivity(); // the permission request made at start
        main.get().findViewById(R.id.tv_tab_four).performClick();
        me(R.id.tv_login).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private void tap(Dialog dialog, int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).performClick();
            // Idling after each click lets the work one tap posts finish before the next tap.
            idle();
        }
    }

    private void waitForName(String name) {
        waitFor(() -> name.equals(((TextView) me(R.id.tv_name)).getText().toString()));
        assertEquals(View.GONE, me(R.id.tv_login).getVisibility());
    }

    @Test
    public void oneClickLoginShowsTheNewAccount() {
        System.setProperty("jverify.phone", "13912345678");
        // ll_xieyi ticks the terms agreement first. The one-click login then creates an account
        // for the stubbed number, named 用户 plus its last four digits.
        tap(openDialog(), R.id.ll_xieyi, R.id.tv_login);
        waitForName("用户5678");
        assertFalse(SpUtils.getString("token", "").isEmpty());
    }

    @Test
    public void withoutTheTickNothingLogsIn() {
        System.setProperty("jverify.phone", "13912345678");
        System.setProperty("umeng.openid", "wx-untouched");
        Dialog dialog = openDialog();
        // All three login routes are tried without the tick, and each must be refused with the
        // same toast.
        tap(dialog, R.id.tv_login, R.id.tv_wx, R.id.tv_qq);
        assertEquals("请阅读同意《用户条款》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No activity was started and uid is still empty, so none of the three routes reached a
        // login.
        assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
        assertEquals("", SpUtils.getString("uid", ""));
    }

    @Test
    public void storedPhoneIsShownMaskedAndLogsIn() {
        // A stored phone makes the dialog offer it, masked to first three and last four digits,
        // and logging in with it yields the seeded user 1001.
        SpUtils.putString("phone", "13800138000");
        Dialog dialog = openDialog();
        assertEquals("138****8000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        tap(dialog, R.id.ll_xieyi, R.id.tv_login);
        waitForName("测试用户");
        assertEquals("1001", SpUtils.getString("uid", ""));
    }

    @Test
    public void boundQQAccountLogsInFromTheDialog() {
        System.setProperty("umeng.openid", "qq-bound");
        // Type 1 binds the qq-bound openid to a phone beforehand, so the dialog login later finds
        // an existing account. uid is then cleared so the Me tab starts logged out.
        QQWXLoginTest.bindPhone(new Intent(RuntimeEnvironment.getApplication(), SetWXQQActivity.class).putExtra("type", "1"), "13600003333");
        SpUtils.putString("uid", "");
        tap(openDialog(), R.id.ll_xieyi, R.id.tv_qq);
        waitForName("用户3333");
    }

    @Test
    public void newWechatAccountBindsAPhoneThenShowsOnTheMeTab() {
        System.setProperty("umeng.openid", "wx-new");
        tap(openDialog(), R.id.ll_xieyi, R.id.tv_wx);
        waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent bind = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SetWXQQActivity.class.getName(), bind.getComponent().getClassName());
        // An unknown WeChat openid sends the user to the bind screen, with type 2.
        assertEquals("2", bind.getStringExtra("type"));
        QQWXLoginTest.bindPhone(bind, "13600002222");
        // Pausing and resuming the activity makes the Me tab pick up the account the bind created.
        main.pause().resume();
        waitForName("weixin-user-1");
    }
}
