/*
 * Exercises UploadPictureUtils built in two ways, each fed a gallery pick of a small file from the
 * cache. The pick helper starts the gallery request, reads the request code the utility used and
 * hands a RESULT_OK with the file's Uri straight to the utility's onActivityResult. The first
 * form's result is caught by an EventBus subscriber, and the second form reports the uploaded
 * address to its listener.
 */
package com.tellarix.tlplapp.ui.FragmentFour.PersonalInformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.UpLoadImage.ImgeInfoEvent;
import com.tellarix.tlplapp.utils.UpLoadImage.UploadPictureUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/** J30's upload helper in its other forms; its own class, so the uploads it makes number from 1. */
public class UploadPictureUtilsTest extends AppTestBase {

    /**
     * EventBus calls onPick on a registered instance for each ImgeInfoEvent posted, keeping only
     * the latest one.
     */
    public static class Picks {
        public ImgeInfoEvent event;

        @Subscribe
        public void onPick(ImgeInfoEvent event) {
            this.event = event;
        }
    }

    /** Type 1 posts a gallery pick; the upload-listener form hears of the upload. */
    @Test
    public void galleryPickIsPostedOrUploadedToTheListener() throws Exception {
        agreeConsent();
        loginSeededUser();
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_yqm)).getText().length() > 0);
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 4});
        Picks picks = new Picks();
        // The subscriber is registered only around the first pick, so it hears only that form's
        // event.
        EventBus.getDefault().register(picks);
        pick(activity, new UploadPictureUtils(activity, activity, 1, "/api/Home/upload", 1), picked);
        waitFor(() -> picks.event != null);
        EventBus.getDefault().unregister(picks);

        // A one-element array lets the anonymous listener store a result the test reads after the
        // wait.
        String[] url = {null};
        pick(activity, new UploadPictureUtils(activity, 1, "/api/Home/upload", new UploadPictureUtils.OnUploadListener() {
            public void onUploadSuccess(String uploaded) { url[0] = uploaded; }
            public void onUploadFailed() { url[0] = "failed"; }
        }), picked);
        waitFor(() -> url[0] != null);
        // Its own class, so this is the first upload the server stored and it gets the address
        // ending /upload/1.jpg.
        assertEquals(server.baseUrl() + "/upload/1.jpg", url[0]);
    }

    private static void pick(Activity activity, UploadPictureUtils utils, File picked) {
        utils.doPickPhotoFromGallery();
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // The result goes to the utility directly, not through the activity, with the same request
        // code the pick started.
        utils.onActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }
}
