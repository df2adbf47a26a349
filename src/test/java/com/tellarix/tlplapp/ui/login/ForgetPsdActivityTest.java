/*
 * Walks the forgotten-password flow from end to end. tv_forget on LoginActivity starts
 * ForgetPsdActivity, which is built from that intent, asks the test server for a code, and resets
 * the password with the code the server recorded. The login screen's controller is paused and
 * stopped while the reset screen runs and is restarted afterwards. The same LoginActivity then
 * logs in with the new password and stores uid 1001.
 */
package com.tellarix.tlplapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.config.AppConfig;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ForgetPsdActivityTest extends AppTestBase {

    /** J06: from the login screen, reset the password with a code; the new password then logs in. */
    @Test
    public void resetPasswordThenLogInWithIt() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.tv_forget).performClick();
        idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPsdActivity.class.getName(), next.getComponent().getClassName());

        // Stopping the login screen puts it in the background the way the reset screen would;
        // restart and resume later bring it back with its views still in place.
        controller.pause().stop();
        ForgetPsdActivity forget = Robolectric.buildActivity(ForgetPsdActivity.class, next).setup().get();
        ((EditText) forget.findViewById(R.id.et_phone)).setText("13800138000");
        forget.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) forget.findViewById(R.id.et_code)).setText(server.lastCode("13800138000"));
        ((EditText) forget.findViewById(R.id.et_psd)).setText("newpass1");
        ((EditText) forget.findViewById(R.id.et_psd2)).setText("newpass1");
        forget.findViewById(R.id.tv_login).performClick();
        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        controller.restart().resume();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_code)).setText("newpass1");
        login.findViewById(R.id.ll_xieyi).performClick();
        idle();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("1001", SpUtils.getString(AppConfig.UID, ""));
    }
}
