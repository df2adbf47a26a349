/*
 * Robolectric tests of the about screen against the test backend from AppTestBase. The first waits
 * for the loaded contact number and version, then checks that tapping the phone row starts a dial
 * intent for that number. The second makes the about request fail and checks that the same tap
 * then starts nothing.
 */
package com.tellarix.tlplapp.ui.FragmentFour.About;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AboutWeActivityTest extends AppTestBase {

    @Test
    public void showsVersionAndContactAndDialsIt() {
        AboutWeActivity activity = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.phone_tv);
        // The number arrives only after the about request answers, so the test waits until the
        // view is non-empty before reading it.
        waitFor(() -> phone.getText().length() > 0);
        assertEquals("400-100-2000", phone.getText().toString());
        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.version_name_tv)).getText().toString());

        activity.findViewById(R.id.phone_rl).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100-2000", dial.getDataString());
    }

    @Test
    public void phoneRowDialsNothingWhenTheContactFailedToLoad() {
        // Only the next request to this path fails, and the screen reports that with the 服务器繁忙
        // toast the test waits for.
        server.failNext("/api/Home/about_us");
        AboutWeActivity activity = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.phone_rl).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
