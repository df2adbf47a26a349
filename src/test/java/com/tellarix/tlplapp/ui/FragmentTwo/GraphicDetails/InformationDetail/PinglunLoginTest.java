/*
 * Checks that a logged-out user on PinglunActivity gets a login dialog from the ll_pinglun tap,
 * and that the dialog shows the stored phone masked. Logging in through the dialog, with ll_xieyi
 * ticked before tv_login, stores uid 1001. A second tap then shows two_input.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class PinglunLoginTest extends AppTestBase {

    @Test
    public void storedPhoneLogsInFromTheCommentsScreen() {
        SpUtils.putString("phone", "13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinglunActivity.class)
                .putExtra("Id", "3").putExtra("text", "t");
        PinglunActivity comments = Robolectric.buildActivity(PinglunActivity.class, intent).setup().get();
        comments.findViewById(R.id.ll_pinglun).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 13800138000 keeps its first three and last four digits: 138****8000.
        assertEquals("138****8000", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        dialog.findViewById(R.id.ll_xieyi).performClick();
        idle();
        dialog.findViewById(R.id.tv_login).performClick();
        // Waiting for the uid rather than for the dialog to close makes sure the second tap sees
        // the logged-in state.
        waitFor(() -> "1001".equals(SpUtils.getString("uid", "")));
        idle();
        comments.findViewById(R.id.ll_pinglun).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.two_input).getVisibility());
    }
}
