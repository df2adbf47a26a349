/*
 * Drives PinglunActivity for a logged-in user: openWithComment posts one comment through the
 * input, and each test then acts on the first row of mRecyclerview. One test taps tv_pic_zan twice
 * and expects tv_number_zan to read 1 and then 0. The other replies through tv_huifu and expects
 * the reply inside that row's ll_list while the adapter still holds one item. While no row exists,
 * row and text return the list itself and an empty string, so the waits can poll before the first
 * row is laid out.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PinglunActivityTest extends AppTestBase {

    /** The comments screen of a news article, with one comment posted through it. */
    private static PinglunActivity openWithComment(String id, String comment) {
        // Logging in first makes the ll_pinglun tap open the input rather than the login dialog
        // that PinglunLoginTest exercises.
        loginSeededUser();
        SpUtils.putString("typeurl", "0");
        Intent intent = new Intent().putExtra("Id", id).putExtra("text", "标题");
        PinglunActivity a = Robolectric.buildActivity(PinglunActivity.class, intent).setup().get();
        a.ll_pinglun.performClick();
        idle();
        send(a, comment);
        waitFor(() -> text(row(a), R.id.tv_content).equals(comment));
        return a;
    }

    private static void send(PinglunActivity a, String content) {
        a.et_input.setText(content);
        a.tv_fabu.performClick();
        idle();
    }

    private static View row(PinglunActivity a) {
        // With no child, findViewById on the list itself finds no tv_content, so text returns ""
        // and the wait keeps going.
        return a.mRecyclerview.getChildCount() == 0 ? a.mRecyclerview : a.mRecyclerview.getChildAt(0);
    }

    private static String text(View parent, int id) {
        View v = parent.findViewById(id);
        // A null view gives an empty string instead of throwing, which keeps a poll from failing
        // while the row is still being built.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    @Test
    public void commentIsLikedAndUnliked() {
        PinglunActivity a = openWithComment("7", "第一条");
        assertEquals("全部评论（1）", a.tv_pinglun_num.getText().toString());
        row(a).findViewById(R.id.tv_pic_zan).performClick();
        waitFor(() -> text(row(a), R.id.tv_number_zan).equals("1"));
        idle();
        row(a).findViewById(R.id.tv_pic_zan).performClick();
        waitFor(() -> text(row(a), R.id.tv_number_zan).equals("0"));
    }

    @Test
    public void replyLandsUnderItsCommentNotAsNewComment() {
        PinglunActivity a = openWithComment("8", "楼主");
        row(a).findViewById(R.id.tv_huifu).performClick();
        idle();
        assertEquals(View.VISIBLE, a.two_input.getVisibility());
        send(a, "回复楼主");
        waitFor(() -> ((ViewGroup) row(a).findViewById(R.id.ll_list)).getChildCount() == 1);
        // A single adapter item proves the reply was not added as a second top-level comment.
        assertEquals(1, a.mRecyclerview.getAdapter().getItemCount());
        assertEquals("楼主", text(row(a), R.id.tv_content));
        assertEquals("回复楼主", text(((ViewGroup) row(a).findViewById(R.id.ll_list)).getChildAt(0), R.id.tv_content));
    }
}
