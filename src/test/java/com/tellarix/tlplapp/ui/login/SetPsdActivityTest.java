/*
 * Drives a password change from the Me tab. After consent and login, MainActivity's fourth tab is
 * opened and its change-password row clicked; the started intent must name SetPsdActivity, and
 * that activity is then built from the same intent. submit() is called on it twice: a wrong old
 * password must bring the refusal toast and leave the screen open, while 123456 as the old
 * password must finish it with the success toast.
 */
package com.tellarix.tlplapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SetPsdActivityTest extends AppTestBase {

    /**
     * Puts the same new password in both new-password fields, so only the old password decides the
     * outcome, then clicks the submit view.
     */
    private static void submit(SetPsdActivity activity, String old, String psd) {
        ((EditText) activity.findViewById(R.id.et_oldpsw)).setText(old);
        ((EditText) activity.findViewById(R.id.et_psd)).setText(psd);
        ((EditText) activity.findViewById(R.id.et_psd2)).setText(psd);
        activity.findViewById(R.id.tv_login).performClick();
    }

    /** J07: from the Me tab; a wrong old password is refused, the right one changes it. */
    @Test
    public void changePasswordFromMeTabNeedsTheOldOne() {
        agreeConsent();
        loginSeededUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_four).performClick();
        idle();
        main.findViewById(R.id.ll_xgmm).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SetPsdActivity.class.getName(), next.getComponent().getClassName());

        SetPsdActivity set = Robolectric.buildActivity(SetPsdActivity.class, next).setup().get();
        submit(set, "654321", "abc123");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
        idle();
        submit(set, "123456", "abc123");
        waitFor(set::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
