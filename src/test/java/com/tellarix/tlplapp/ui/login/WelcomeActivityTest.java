/*
 * Checks WelcomeActivity's first-launch consent popup, its version check against the test server,
 * and its delayed hand-off to MainActivity. Each step launches a fresh activity through launch()
 * and reads popups, dialogs and started intents through Robolectric shadows. The server's version
 * answer is set before each launch; @Before seeds version 1, not forced, which the tests treat as
 * no update. Consent is kept under the Permissions key in SpUtils, and it decides whether a later
 * launch shows the popup again.
 */
package com.tellarix.tlplapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class WelcomeActivityTest extends AppTestBase {

    private static WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Robolectric gives the most recent popup shown anywhere in the application, or null when none
     * has been shown, which is how the splash test proves that no consent popup appeared.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void click(PopupWindow popup, int id) {
        popup.getContentView().findViewById(id).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls check consecutive
     * starts. A null type means the extra must be absent.
     */
    private static void assertStarted(WelcomeActivity activity, Class<?> screen, String type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getStringExtra("type"));
    }

    /** MainActivity is started 3 s after the version answer, not before. */
    private static void assertMainAfterThreeSeconds(WelcomeActivity activity) {
        // No start may happen within 2.9 s of main-looper time. After that, time moves in 100 ms
        // steps until the activity finishes, which places the start at or after 2.9 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.isFinishing();
        });
        assertStarted(activity, MainActivity.class, null);
    }

    @Before
    public void seededVersion() {
        server.setVersion(1, false);
    }

    @Test
    public void consentGateAgreeDeclineAndLinks() {
        WelcomeActivity first = launch();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        click(popup, R.id.tv_content);
        assertStarted(first, AgreementActivity.class, null);
        click(popup, R.id.tv_content1);
        assertStarted(first, AgreementActivity.class, "4");

        // Declining must end the app with exit status 0, as reported by exitStatus. The popup
        // closes and nothing is stored, so the key keeps its default.
        assertEquals(Integer.valueOf(0), exitStatus(() -> click(popup, R.id.tv_cancel)));
        assertFalse(popup.isShowing());
        assertEquals("", SpUtils.getString("Permissions", ""));

        // Without stored consent, a second launch must show a new popup instead of reusing the
        // dismissed one.
        WelcomeActivity second = launch();
        PopupWindow again = latestPopup();
        assertNotSame(popup, again);
        click(again, R.id.tv_confirm);
        assertFalse(again.isShowing());
        // Agreeing stores the agreed value, and the splash then goes on to MainActivity after the
        // usual delay.
        assertEquals("同意", SpUtils.getString("Permissions", ""));
        assertMainAfterThreeSeconds(second);

        // With consent stored, a third launch shows no new popup, so the latest popup is still the
        // one that was agreed to.
        launch();
        assertSame(again, latestPopup());
    }

    @Test
    public void splashAndVersionCheckNoUpdateForcedAndOptional() {
        agreeConsent();
        WelcomeActivity plain = launch();
        ImageView splash = plain.findViewById(R.id.iv_page);
        // The splash image arrives asynchronously, so the test waits for a drawable. With consent
        // given beforehand, no popup appears at all in this test.
        waitFor(() -> splash.getDrawable() != null);
        assertNull(latestPopup());
        assertMainAfterThreeSeconds(plain);

        // A newer forced version brings a dialog whose negative button finishes the splash instead
        // of going on to MainActivity.
        server.setVersion(2, true);
        WelcomeActivity forced = launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本，请更新", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(forced.isFinishing());

        server.setVersion(2, false);
        WelcomeActivity optional = launch();
        // Waiting for any dialog other than the forced one ensures the optional prompt is the one
        // read. Declining it leaves the normal 3 s hand-off in place.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog optionalDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本，是否更新", shadowOf(optionalDialog).getMessage().toString());
        optionalDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertMainAfterThreeSeconds(optional);
    }

    @Test
    public void failedVersionCheckStillGoesOnToMain() {
        agreeConsent();
        // The version request fails once, which must still lead to MainActivity after the delay,
        // with the server-busy toast shown first.
        server.failNext("/api/Home/version_sj");
        WelcomeActivity activity = launch();
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertMainAfterThreeSeconds(activity);
    }
}
