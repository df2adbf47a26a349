/*
 * Tests password login and code login on LoginActivity. type fills the phone and et_code, which
 * holds either the password or the code, and click taps a view and then idles. The first test
 * reaches the login screen from the Me tab's dialog, checks that uid, phone and token are stored,
 * and checks that the Me tab shows the account name on return. The second checks phone validation,
 * the countdown, the agreement tick and a wrong code before logging in with the right one.
 */
package com.tellarix.tlplapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.config.AppConfig;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginActivityTest extends AppTestBase {

    private static void type(LoginActivity activity, String phone, String code) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
    }

    private static void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** J03: Me tab -> login dialog -> "other phone" -> password login; the Me tab then shows the account. */
    @Test
    public void passwordLoginFromMeTabStoresAccountAndMeTabShowsIt() {
        agreeConsent();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_tab_four).performClick();
        idle();
        main.get().findViewById(R.id.tv_login).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_changephone).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is paused and stopped while LoginActivity runs, so that restart and resume
        // later take it through coming back to the front, where the name is expected to load.
        main.pause().stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, "13800138000", "123456");
        click(login, R.id.ll_xieyi);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals("1001", SpUtils.getString(AppConfig.UID, ""));
        assertEquals("13800138000", SpUtils.getString(AppConfig.PHONE, ""));
        assertFalse(SpUtils.getString(AppConfig.TOKEN, "").isEmpty());

        main.restart().resume();
        TextView name = main.get().findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("测试用户", name.getText().toString());
    }

    /** J04: get a code (countdown starts), then log in with it; no tick, no login; a wrong code is refused. */
    @Test
    public void codeLoginNeedsTickAndTheRightCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_type);
        // A ten-digit number is refused with the phone toast.
        type(login, "1380013800", "");
        click(login, R.id.tv_getcode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(login, "13800138000", "");
        click(login, R.id.tv_getcode);
        waitFor(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        TextView getCode = login.findViewById(R.id.tv_getcode);
        // One second of main-looper time takes the countdown from 60 to 59 and leaves the button
        // unclickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后重新获取", getCode.getText().toString());
        assertFalse(getCode.isClickable());

        // Whatever code the server issued, this picks a different six digits, so the code is
        // always wrong.
        type(login, "13800138000", "000000".equals(server.lastCode("13800138000")) ? "111111" : "000000");
        click(login, R.id.tv_login);
        // Without the ll_xieyi tick, login is refused with the agreement toast.
        assertEquals("请阅读同意《用户条款》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        click(login, R.id.ll_xieyi);
        click(login, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused code leaves the uid empty and keeps the screen open.
        assertEquals("", SpUtils.getString(AppConfig.UID, ""));

        type(login, "13800138000", server.lastCode("13800138000"));
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals("1001", SpUtils.getString(AppConfig.UID, ""));
    }
}
