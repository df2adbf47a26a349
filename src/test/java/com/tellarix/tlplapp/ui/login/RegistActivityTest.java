/*
 * Walks registration from a failed login. An unknown phone's login gets the 205 answer, which
 * shows the registration toast and starts RegistActivity. The test builds RegistActivity from that
 * intent, gets a code, and fills the passwords and the et_yqm field. It checks that registering is
 * refused until ll_xieyi is ticked and then stores uid 1002.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegistActivityTest extends AppTestBase {

    /** J05: an unknown phone's login answers 205, which opens registration; registering there stores the account. */
    @Test
    public void answer205OpensRegistrationWhichCreatesTheAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_code)).setText("abc123");
        login.findViewById(R.id.ll_xieyi).performClick();
        idle();
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "请先完成注册！".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), next.getComponent().getClassName());

        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, next).setup().get();
        ((EditText) regist.findViewById(R.id.et_phone)).setText("13900000001");
        regist.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) regist.findViewById(R.id.et_code)).setText(server.lastCode("13900000001"));
        ((EditText) regist.findViewById(R.id.et_psd)).setText("abc123");
        ((EditText) regist.findViewById(R.id.et_psd2)).setText("abc123");
        ((EditText) regist.findViewById(R.id.et_yqm)).setText("TL1001");
        regist.findViewById(R.id.tv_login).performClick();
        idle();
        // Every field is filled but ll_xieyi is not ticked, so the refusal can only come from the
        // agreement.
        assertEquals("请阅读并同意用户使用协议", ShadowToast.getTextOfLatestToast());
        regist.findViewById(R.id.ll_xieyi).performClick();
        idle();
        regist.findViewById(R.id.tv_login).performClick();
        waitFor(regist::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // 1002 differs from the 1001 of the existing account, so this uid belongs to the newly
        // created one.
        assertEquals("1002", SpUtils.getString(AppConfig.UID, ""));
    }
}
