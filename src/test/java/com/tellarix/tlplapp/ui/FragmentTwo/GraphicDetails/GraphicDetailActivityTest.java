/*
 * Tests the article detail screen: content and history, the video fallback and the hidden ad
 * block, like and favourite toggles, the login prompt, comments and sharing. open builds the
 * activity from the Id and type extras and waits until flagcomit is false. clickAndWait clicks and
 * waits for a count TextView to change. post reads server answers to confirm side effects such as
 * scan history and forward rewards.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunActivity;
import com.tellarix.tlplapp.widget.DialogLogin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GraphicDetailActivityTest extends AppTestBase {

    private static GraphicDetailActivity open(String id, String type) {
        Intent intent = new Intent().putExtra("Id", id).putExtra("type", type);
        GraphicDetailActivity activity = Robolectric.buildActivity(GraphicDetailActivity.class, intent).setup().get();
        // The tests treat flagcomit becoming false as the article having loaded.
        waitFor(() -> !activity.flagcomit);
        return activity;
    }

    /** Clicks, then runs the main looper until the refetched count differs from before. */
    private static void clickAndWait(View view, TextView shown) {
        // Waiting for a change rather than a value works both ways, liking from 0 to 1 and undoing
        // from 1 to 0.
        String before = shown.getText().toString();
        view.performClick();
        waitFor(() -> !shown.getText().toString().equals(before));
    }

    /** The stand-in's answer to a form post, as the app would get it. */
    private static String post(String path, String form) {
        // Checked exceptions are wrapped, so post can be called inside waitFor lambdas.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            // Closing the output stream completes the body before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void showsArticleAndRecordsHistory() {
        loginSeededUser();
        GraphicDetailActivity a = open("1", "0");
        assertEquals("城市地铁新线今日开通运营", a.tv_title1.getText().toString());
        assertEquals("2024-05-20 09:30", a.tv_time.getText().toString());
        assertEquals(View.VISIBLE, a.iv_image.getVisibility());
        assertEquals(View.GONE, a.videoPlayer.getVisibility());
        assertEquals("0", a.tv_dianzan_num.getText().toString());
        // Viewing while logged in adds the article to the my_scan history.
        assertTrue(post("/api/Home/my_scan", "uid=1001&page=1&page_size=10").contains("城市地铁新线今日开通运营"));
    }

    @Test
    public void adBlockFallsBackToMutedVideoThenHides() {
        // Id 2 with type 1 is a video article: the player shows muted and the image is hidden.
        GraphicDetailActivity video = open("2", "1");
        assertEquals(View.VISIBLE, video.videoPlayer.getVisibility());
        assertEquals(View.GONE, video.iv_image.getVisibility());
        assertEquals(0, video.videoPlayer.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // For Id 3 the whole ll_item block is hidden.
        assertEquals(View.GONE, open("3", "0").ll_item.getVisibility());
    }

    @Test
    public void likeAndFavouriteThenUndoRestoresCount() {
        loginSeededUser();
        GraphicDetailActivity a = open("4", "0");
        // The like raises the count from 0 to 1 and sets zan to 1.
        clickAndWait(a.rl_dianzan, a.tv_dianzan_num);
        assertEquals("1", a.tv_dianzan_num.getText().toString());
        assertEquals(1, a.zan);
        idle();
        // The favourite toggles collect to 1 and then to 0. idle between the clicks lets each
        // request settle.
        a.tv_scpic.performClick();
        waitFor(() -> a.collect == 1);
        idle();
        a.tv_scpic.performClick();
        waitFor(() -> a.collect == 0);
        idle();
        // A second like click undoes it, so the count returns to 0.
        clickAndWait(a.rl_dianzan, a.tv_dianzan_num);
        assertEquals("0", a.tv_dianzan_num.getText().toString());
    }

    @Test
    public void loggedOutLikeOpensLoginDialog() {
        GraphicDetailActivity a = open("4", "0");
        // While logged out, the like click shows DialogLogin.
        a.rl_dianzan.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLogin);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void commentIsSentCountedAndListed() {
        loginSeededUser();
        GraphicDetailActivity a = open("5", "0");
        // ll_pinglun reveals the two_input bar.
        a.ll_pinglun.performClick();
        assertEquals(View.VISIBLE, a.two_input.getVisibility());
        a.et_input.setText("说得好");
        idle();
        // Sending raises tv_pinglun_num to 1, even though the toast says the comment awaits
        // review.
        clickAndWait(a.tv_fabu, a.tv_pinglun_num);
        assertEquals("评论已发送，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("1", a.tv_pinglun_num.getText().toString());
        idle();
        // rl_pinglun starts PinglunActivity, whose list is expected to show the sent text.
        a.rl_pinglun.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        PinglunActivity list = Robolectric.buildActivity(PinglunActivity.class, next).setup().get();
        waitFor(() -> list.findViewById(R.id.tv_content) != null);
        assertEquals("说得好", ((TextView) list.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void momentsShareCreditsForwardReward() {
        loginSeededUser();
        // Clearing the log means the check below matches only this test's lines.
        ShadowLog.clear();
        GraphicDetailActivity a = open("6", "0");
        a.tv_fenxiang.performClick();
        idle();
        // The WeChat chat share is checked only through its success log line.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wx).performClick();
        idle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("成功了WEIXIN")));
        a.tv_fenxiang.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_friend).performClick();
        // The Moments share must make my_data report a zhuanfamoney of 0.50, which is polled
        // through post.
        waitFor(() -> post("/api/Home/my_data", "uid=1001").contains("\"zhuanfamoney\":\"0.50\""));
    }

    @Test
    public void failedForwardCallbackClosesLoading() {
        // Without login, the forward callback fails: the loading dialog closes and the toast asks
        // the user to log in.
        GraphicDetailActivity a = open("6", "0");
        a.tv_fenxiang.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_friend).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
