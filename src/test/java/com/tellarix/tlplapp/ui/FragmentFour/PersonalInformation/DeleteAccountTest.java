/*
 * Deletes the seeded account from the profile screen and checks its effects on the app. The app
 * exits with status 0, consent is reset to 暂不使用, uid is cleared and the screen finishes. The next
 * launch of WelcomeActivity shows a new consent popup, and a restored local login is refused by
 * the backend.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentFour.FourFragmentTest;
import com.tellarix.tlplapp.ui.login.WelcomeActivity;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Its own class: the account it deletes is gone from the backend for the rest of the class. */
public class DeleteAccountTest extends AppTestBase {

    @Test
    public void deletingTheAccountEndsTheAppAndTheNextLaunchAsksForConsent() {
        agreeConsent();
        loginSeededUser();
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        activity.findViewById(R.id.rl_zhuxiao).performClick();
        // The confirm popup is kept so the consent popup can later be shown to be a different
        // window.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        FourFragmentTest.confirmPopup();

        // The wait's condition is never met, so it runs until the app ends the process, and the
        // exit must carry status 0.
        assertEquals(Integer.valueOf(0), exitStatus(() -> waitFor(() -> false)));
        assertEquals("暂不使用", SpUtils.getString("Permissions", ""));
        assertEquals("", SpUtils.getString("uid", "x"));
        assertTrue(activity.isFinishing());

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(confirm, consent);
        assertTrue(consent.isShowing());

        // Only the local login is restored; the account is gone from the backend, so opening the
        // profile ends in the 请先登录 toast.
        loginSeededUser();
        Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
