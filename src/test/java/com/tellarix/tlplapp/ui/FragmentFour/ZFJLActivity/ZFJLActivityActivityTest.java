/*
 * Tests the reward-record screen in the two modes selected by the int extra "type": 0 for forward
 * rewards and 1 for invites. open logs in the seeded user and builds the activity. text reads a
 * TextView from a laid-out row of subjectRv. The forward test records a forward first, then checks
 * the shown total against my_data, today's task row, the rules link and the button back to the
 * main screen. The invite test checks the invitee row, copying the invite code, and a Moments
 * share that changes my_data.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import static com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivityTest.invite;
import static com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivityTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.ui.login.AgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ZFJLActivityActivityTest extends AppTestBase {

    private static ZFJLActivityActivity open(int type) {
        loginSeededUser();
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(ZFJLActivityActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not yet laid out. Callers therefore
     * wait for the adapter count and idle first.
     */
    private static String text(ZFJLActivityActivity activity, int row, int id) {
        View item = activity.subjectRv.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void forwardRewardsShowTodaysTasksRulesAndGoForward() throws Exception {
        // Records one forward for user 1001 before opening, so today's row reads as completed.
        post("/api/Home/zhuanfa_callback", "uid=1001");
        ZFJLActivityActivity activity = open(0);
        waitFor(() -> activity.subjectRv.getAdapter().getItemCount() == 1);
        idle();
        // The invite test's Moments share may have credited a second forward today.
        String earned = "\"zhuanfamoney\":\"" + activity.tv_money.getText() + "\"";
        assertTrue(post("/api/Home/my_data", "uid=1001").contains(earned));
        assertEquals("第 1 天", text(activity, 0, R.id.tv_day));
        assertEquals("已完成", text(activity, 0, R.id.tv_type1));
        assertEquals("转发3篇", text(activity, 0, R.id.tv_type3));

        activity.tv_right.performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page receives type as the string "2", not as an int.
        assertEquals("2", rules.getStringExtra("type"));
        idle();
        // The button starts MainActivity and finishes this screen.
        activity.tv_btn.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        idle();
    }

    @Test
    public void invitesShowCodeAndUsersCopyTheCodeAndShareToMoments() throws Exception {
        String nickname = invite();
        ZFJLActivityActivity activity = open(1);
        waitFor(() -> activity.subjectRv.getAdapter().getItemCount() == 1);
        idle();
        // The single invite made in this test shows as 2.00.
        assertEquals("2.00", activity.tv_money.getText().toString());
        // The row adds a space after its own label, before the nickname invite returned (for
        // example "用户0001").
        assertEquals("用户 " + nickname + "接受您的邀请", text(activity, 0, R.id.tv_usernumber));

        // Copies TL1001, the same code invite registers with, to the clipboard.
        activity.tv_tip3.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TL1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        idle();
        activity.tv_btn.performClick();
        idle();
        // Snapshot of my_data taken before sharing, so the check below can detect any change.
        String before = post("/api/Home/my_data", "uid=1001");
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.share_friend).performClick();
        // After the share click, the latest dialog is the loading one. Waiting for it to close
        // means the forward callback has finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertNotEquals("the Moments share credits a forward", before, post("/api/Home/my_data", "uid=1001"));
    }
}
