/*
 * Checks that a QQ account bound to a phone can log in from LoginActivity. bindPhone builds
 * SetWXQQActivity, requests a code, enters the code the test server recorded and binds, which
 * stores a uid. The test saves that uid, clears it, ticks ll_xieyi and taps tv_qq, expecting the
 * same uid back. The umeng.openid property supplies the openid and is cleared after each test.
 */
package com.tellarix.tlplapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class QQWXLoginTest extends AppTestBase {

    @After
    public void clearOpenid() {
        System.clearProperty("umeng.openid");
    }

    /** Binds phone to the QQ ("1") / WeChat ("2") account on SetWXQQActivity: code, then bd_mobile. */
    public static void bindPhone(Intent intent, String phone) {
        SetWXQQActivity bind = Robolectric.buildActivity(SetWXQQActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        bind.findViewById(R.id.tv_getcode).performClick();
        // The code field is filled only once the server holds a code for this phone.
        waitFor(() -> server.lastCode(phone) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.lastCode(phone));
        idle();
        bind.findViewById(R.id.tv_login).performClick();
        waitFor(bind::isFinishing);
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boundQQAccountLogsInFromLoginScreen() {
        System.setProperty("umeng.openid", "qq-known");
        bindPhone(new Intent(RuntimeEnvironment.getApplication(), SetWXQQActivity.class).putExtra("type", "1"), "13700001111");
        String uid = SpUtils.getString("uid", "");
        // Clearing the uid means the later match proves that the QQ login stored it, not the
        // binding.
        SpUtils.putString("uid", "");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_xieyi).performClick();
        idle();
        login.findViewById(R.id.tv_qq).performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(uid.length() > 0);
        assertEquals(uid, SpUtils.getString("uid", ""));
    }
}
