/*
 * Tests the Me tab of MainActivity for the logged-out and logged-in views and for logout. It also
 * provides two helpers other test classes use: one reads the address Glide last loaded into an
 * image view, the other presses confirm on the ConfirmPopup on screen.
 */
package com.tellarix.tlplapp.ui.FragmentFour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FourFragmentTest extends AppTestBase {

    /** The address Glide was last asked to load into the view. */
    public static String glideModel(ImageView view) {
        // Glide keeps its request on the view under this tag, so the string includes the model
        // address; with no tag it is "null".
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** Presses the confirm button of the ConfirmPopup on screen. */
    public static void confirmPopup() {
        // The popup's content holds a box as its first child. The box's last child is the button
        // row, and the confirm button is that row's second child.
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup box = (ViewGroup) root.getChildAt(0);
        ((ViewGroup) box.getChildAt(box.getChildCount() - 1)).getChildAt(1).performClick();
    }

    private MainActivity openMeTab() {
        agreeConsent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_tab_four).performClick();
        return activity;
    }

    @Test
    public void loggedOutShowsLoginPromptAndLoggedInShowsSummary() {
        MainActivity activity = openMeTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_user).getVisibility());

        loginSeededUser();
        idle();
        // The session is set after the tab was first shown, so switching away and back makes the
        // Me tab read it again.
        activity.findViewById(R.id.tv_tab_one).performClick();
        activity.findViewById(R.id.tv_tab_four).performClick();
        TextView name = activity.findViewById(R.id.tv_name);
        waitFor(() -> "测试用户".equals(name.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_user).getVisibility());
        // The invite code is shown with two leading spaces, so the exact text includes them.
        assertEquals("  TL1001", ((TextView) activity.findViewById(R.id.tv_yq)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_zfmoney)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_yqmoney)).getText().toString());
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.tv_yemoney)).getText().toString());
        assertTrue(glideModel(activity.findViewById(R.id.iv_head)).contains(server.baseUrl() + "/img/avatar.png"));
    }

    @Test
    public void logoutThroughConfirmPopupShowsLoggedOutView() {
        loginSeededUser();
        // A stored token is set so the test can check that logout clears it as well as uid.
        SpUtils.putString("token", "stored-token");
        MainActivity activity = openMeTab();
        TextView name = activity.findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);

        activity.findViewById(R.id.ll_tcdl).performClick();
        confirmPopup();
        // The default x tells an emptied value apart from a missing key: both keys must be present
        // but empty.
        assertEquals("", SpUtils.getString("uid", "x"));
        assertEquals("", SpUtils.getString("token", "x"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_user).getVisibility());
        assertEquals("", name.getText().toString());
    }
}
