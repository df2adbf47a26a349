/*
 * Tests the profile screen: the masked phone and invite code, nickname and avatar saving, a save
 * before the profile has loaded, and the push toggle. open logs in the seeded user and waits for
 * the invite code, which marks the profile as loaded. Because each call builds a new activity, a
 * second open re-reads the backend and so shows whether a save persisted. The avatar test plays
 * the camera's part by writing the file the intent asked for and returning RESULT_OK.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import static com.tellarix.tlplapp.ui.FragmentFour.FourFragmentTest.glideModel;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

public class PersonalInformationActivityTest extends AppTestBase {


    private PersonalInformationActivity open() {
        agreeConsent();
        loginSeededUser();
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tv_yqm);
        // The invite code appears only once the profile request has answered, so it is the sign
        // that the screen is filled.
        waitFor(() -> code.getText().length() > 0);
        return activity;
    }

    @Test
    public void profileShownWithMaskedPhoneAndEditedNicknameSaved() {
        PersonalInformationActivity activity = open();
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.user_phone_tv)).getText().toString());
        assertEquals("TL1001", ((TextView) activity.findViewById(R.id.tv_yqm)).getText().toString());

        ((EditText) activity.findViewById(R.id.user_name_et)).setText("新昵称");
        activity.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh screen loads the profile again, so the edited nickname must have reached the
        // backend.
        EditText name = open().findViewById(R.id.user_name_et);
        assertEquals("新昵称", name.getText().toString());
    }

    @Test
    public void saveBeforeTheProfileLoadedSendsNothing() {
        agreeConsent();
        loginSeededUser();
        server.failNext("/api/Home/my_data");
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.tv_right).performClick();
        // After the failed profile load, the save tap must not leave a dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cameraPhotoIsUploadedShownAtOnceAndKeptBySave() throws Exception {
        PersonalInformationActivity activity = open();
        // With every permission the screen asks for already granted, the head tap goes straight to
        // the camera intent.
        shadowOf(activity.getApplication()).grantPermissions(activity.permissions);
        activity.findViewById(R.id.user_head_rl).performClick();

        // The camera's part: it writes the photo where it was asked to and answers OK.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
        // The output Uri's last path segment names the file under the cache's photo folder, and
        // the same bytes are later compared with what the server serves.
        Files.write(new File(activity.getCacheDir(), "photo/" + output.getLastPathSegment()).toPath(), photo);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ImageView head = activity.findViewById(R.id.user_head_iv);
        // The first upload the server stores in this class is /upload/1.jpg, and the head shows it
        // before anything is saved.
        waitFor(() -> glideModel(head).contains("model=" + server.baseUrl() + "/upload/1.jpg"));
        idle();
        // After queued work runs, the latest dialog must be closed once the upload has finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        try (InputStream served = new URL(server.baseUrl() + "/upload/1.jpg").openStream()) {
            assertArrayEquals(photo, served.readAllBytes());
        }

        activity.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "保存成功!".equals(ShadowToast.getTextOfLatestToast()));
        ImageView saved = open().findViewById(R.id.user_head_iv);
        assertTrue(glideModel(saved).contains("model=" + server.baseUrl() + "/upload/1.jpg"));
    }

    @Test
    public void pushToggleSwitchesPushAndItsIcon() {
        // Push is resumed first so the screen starts from the running state, shown by d_s.
        JPushInterface.resumePush(null);
        PersonalInformationActivity activity = open();
        ImageView icon = activity.findViewById(R.id.iv_push);
        assertEquals(R.drawable.d_s, shadowOf(icon.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.rl_push).performClick();
        assertTrue(JPushInterface.isPushStopped(activity));
        assertEquals(R.drawable.d_n, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Queued work from the first tap runs before the second tap switches push back on, shown
        // by d_s again.
        idle();
        activity.findViewById(R.id.rl_push).performClick();
        assertFalse(JPushInterface.isPushStopped(activity));
        assertEquals(R.drawable.d_s, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
