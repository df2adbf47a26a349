/*
 * Checks that a logged-out reader of an article can log in from the dialog raised by tapping
 * ll_pinglun, and that a second tap then shows the two_input view. Both tests go through
 * loginFromArticle, which asserts the phone text in the dialog, ticks ll_xieyi before tapping
 * tv_login, and waits for a non-empty uid preference before the second tap. One test supplies the
 * number through the jverify.phone system property and expects an empty tv_phone. The other stores
 * a phone preference and expects it shown masked.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class GraphicDetailLoginTest extends AppTestBase {

    @After
    public void clearDevice() {
        // Only one test sets this property; clearing it after every test keeps it from reaching
        // later tests in the same JVM.
        System.clearProperty("jverify.phone");
    }

    /** Taps 评论 while logged out, logs in through the dialog; the tap then opens the comment input. */
    private void loginFromArticle(String shownPhone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraphicDetailActivity.class)
                .putExtra("Id", "3").putExtra("type", "0");
        GraphicDetailActivity article = Robolectric.buildActivity(GraphicDetailActivity.class, intent).setup().get();
        article.findViewById(R.id.ll_pinglun).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(shownPhone, ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        // The tick comes before tv_login because the login screens in this suite refuse to log in
        // without it.
        dialog.findViewById(R.id.ll_xieyi).performClick();
        idle();
        dialog.findViewById(R.id.tv_login).performClick();
        // A non-empty uid is the sign that login finished, and the second ll_pinglun tap relies on
        // it.
        waitFor(() -> SpUtils.getString("uid", "").length() > 0);
        idle();
        article.findViewById(R.id.ll_pinglun).performClick();
        assertEquals(View.VISIBLE, article.findViewById(R.id.two_input).getVisibility());
    }

    @Test
    public void oneClickLoginFromTheArticle() {
        System.setProperty("jverify.phone", "13912340001");
        loginFromArticle("");
    }

    @Test
    public void storedPhoneLogsInFromTheArticle() {
        SpUtils.putString("phone", "13800138000");
        // The stored 13800138000 keeps its first three and last four digits and shows as
        // 138****8000.
        loginFromArticle("138****8000");
        assertEquals("1001", SpUtils.getString("uid", ""));
    }
}
