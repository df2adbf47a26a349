/*
 * Drives the two-step phone change from the profile screen against the test backend. A shared
 * helper types a number, requests a code and submits either a given code or the one the server
 * issued. The test first sends a wrong code and checks that the screen stays on its first step. It
 * then verifies the current number, which turns the screen into the 绑定新手机号 step, and binds a new
 * number. The activity finishes, and the resumed profile shows the new number masked.
 */
package com.tellarix.tlplapp.ui.FragmentFour.BindingPhone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation.PersonalInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class BindingPhoneActivityTest extends AppTestBase {

    /** Types the number, asks for a code and submits it (the one sent when code is null). */
    private static void submit(BindingPhoneActivity activity, String phone, String code) {
        // Runs queued work and clears earlier toasts so the wait below can only be met by the
        // toast for this round's code request.
        idle();
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_code)).setText(code != null ? code : server.lastCode(phone));
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void phoneChangedInTwoStepsWithCodesAfterAWrongCodeIsRefused() {
        agreeConsent();
        loginSeededUser();
        ActivityController<PersonalInformationActivity> profile = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        profile.get().findViewById(R.id.user_phone_rl).performClick();
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class,
                shadowOf(profile.get()).getNextStartedActivity()).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        String firstTitle = title.getText().toString();

        // 12345 is not the issued code, so the backend refuses it and the title must still read as
        // before.
        submit(activity, "13800138000", "12345");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(firstTitle, title.getText().toString());

        // Moves the main looper's clock 60 seconds ahead, running whatever it had delayed up to
        // then, before the next code is requested.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        submit(activity, "13800138000", null);
        waitFor(() -> "绑定新手机号".equals(title.getText().toString()));
        // A correct code for the current number moves the screen to its second step, where the
        // button reads 确认绑定.
        assertEquals("确认绑定", ((TextView) activity.findViewById(R.id.tv_login)).getText().toString());

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        submit(activity, "13900139000", null);
        waitFor(activity::isFinishing);
        // Pausing and resuming the profile makes it show fresh data; the new number is expected
        // with its middle four digits masked as 139****9000.
        profile.pause().resume();
        TextView phone = profile.get().findViewById(R.id.user_phone_tv);
        waitFor(() -> "139****9000".equals(phone.getText().toString()));
    }
}
