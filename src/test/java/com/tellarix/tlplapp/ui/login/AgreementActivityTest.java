/*
 * Tests AgreementActivity as a document viewer and as the host of a page's file chooser, along
 * with MainActivity's start-up permission request. open builds the viewer for a given type extra.
 * startMain agrees to consent, checks the three requested permissions and passes one answer for
 * all of them back through onRequestPermissionsResult. choose takes the web view's part: it calls
 * onShowFileChooser with its own params, clicks an entry in the latest popup, returns a result for
 * any activity that was started, and requires that the page's callback received exactly one
 * answer.
 */
package com.tellarix.tlplapp.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AgreementActivityTest extends AppTestBase {

    private static AgreementActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class);
        return Robolectric.buildActivity(AgreementActivity.class, intent.putExtra("type", type)).setup().get();
    }

    /** J08: each document under its title; back walks the web history, then closes. */
    @Test
    public void documentsShowAndBackWalksHistory() {
        // Each row holds the type extra, the expected title and a phrase that must appear in the
        // loaded HTML; a null type opens the user agreement.
        String[][] docs = {{null, "用户协议", "欢迎使用本应用"}, {"4", "隐私政策", "我们仅收集"},
                {"1", "广告合作", "400-100-2000"}, {"2", "转发奖励规则", "每转发一篇文章"}, {"3", "邀请好友规则", "好友注册时"}};
        AgreementActivity activity = null;
        for (String[] doc : docs) {
            activity = open(doc[0]);
            ShadowWebView web = shadowOf(activity.wvAll);
            // Waiting for loadDataWithBaseURL first means the title and content are checked on a
            // document that has loaded.
            waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            assertEquals(doc[1], ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            assertTrue(doc[0], web.getLastLoadDataWithBaseURL().data.contains(doc[2]));
        }
        // The history checks run on the last viewer opened, the one for type 3.
        ShadowWebView web = shadowOf(activity.wvAll);
        // With two pushed entries the first back can go back once; the second back finds no
        // history left and finishes the activity.
        web.pushEntryToHistory("about:blank");
        web.pushEntryToHistory("http://example.test/page");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    /** MainActivity asks for the storage and camera permissions at start and answers the request. */
    private static MainActivity startMain(int answer) {
        agreeConsent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The system does not answer this request here, so the test reads it from the shadow and
        // has to deliver the result itself.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, asked);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application makes later permission checks agree with the
            // answer passed below.
            shadowOf(main.getApplication()).grantPermissions(asked);
        }
        int[] results = new int[asked.length];
        Arrays.fill(results, answer);
        main.onRequestPermissionsResult(1, asked, results);
        return main;
    }

    /** J09: a page's file input opens the menu; file, photo, video and cancel answer the page. */
    @Test
    public void fileChooserHandsTheChoiceBackToThePage() {
        MainActivity main = startMain(PackageManager.PERMISSION_GRANTED);
        main.findViewById(R.id.tv_tab_four).performClick();
        // ll_gghz on the Me tab opens AgreementActivity, which is built from the started intent so
        // that it carries MainActivity's extras.
        main.findViewById(R.id.ll_gghz).performClick();
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Uri picked = Uri.parse("content://media/picked.png");
        // Picking a file hands the page the Uri from the result intent's data, unchanged.
        assertEquals(picked, choose(activity, "image/*", R.id.tv_file, new Intent().setData(picked))[0]);
        Uri photo = choose(activity, "image/*", R.id.tv_photo, null)[0];
        // The photo and video answers come from different file-provider authorities; both use
        // tv_photo, so only the accept type selects the branch.
        assertEquals("com.tellarix.shananplatform.fileProvider", photo.getAuthority());
        Uri video = choose(activity, "video/*", R.id.tv_photo, null)[0];
        assertEquals("com.zhonglian.supervision.fileprovider", video.getAuthority());
        // Cancel starts nothing and answers the page with null.
        assertNull(choose(activity, "image/*", R.id.tv_cancel, null));
    }

    /** J09 without the storage and camera permissions: each entry answers the page with nothing. */
    @Test
    public void fileChooserWithoutPermissionsAnswersThePage() {
        AgreementActivity activity = open("1");
        // Without permissions every entry answers null, and choose still requires exactly one
        // answer, so a silent entry would fail the test.
        assertNull(choose(activity, "image/*", R.id.tv_file, null));
        assertNull(choose(activity, "image/*", R.id.tv_photo, null));
        assertNull(choose(activity, "video/*", R.id.tv_photo, null));
    }

    @Test
    public void refusedPermissionsEndTheApp() {
        startMain(PackageManager.PERMISSION_DENIED);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the refusal dialog is expected to end the app with status 0.
        assertEquals(Integer.valueOf(0), exitStatus(() -> {
            tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }));
    }

    /** Shows the chooser as a page's file input does, picks a menu entry and returns what the page got. */
    private static Uri[] choose(AgreementActivity activity, String accept, int entry, Intent result) {
        List<Uri[]> answers = new ArrayList<>();
        // Only the accept type varies; mode, capture and title are fixed, so the activity's choice
        // depends only on the clicked entry and the accept type.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{accept}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType(accept); }
        };
        // answers::add takes the place of the page's value callback and collects every value the
        // activity sends back.
        shadowOf(activity.wvAll).getWebChromeClient().onShowFileChooser(activity.wvAll, answers::add, params);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(entry).performClick();
        idle();
        // Cancel starts no activity, so no result is delivered for it.
        Intent started = entry == R.id.tv_cancel ? null : shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            // A photo or video pick passes null data with RESULT_OK, so the Uri the page receives
            // has to come from the activity itself.
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        }
        assertEquals(1, answers.size());
        return answers.get(0);
    }
}
