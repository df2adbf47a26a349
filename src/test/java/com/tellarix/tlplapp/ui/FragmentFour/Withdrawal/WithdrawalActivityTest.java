/*
 * Drives the withdrawal screen against the server at server.baseUrl(), and provides helpers that
 * other tests import. post seeds data with raw form requests. invite registers a fresh phone
 * number under the seeded user's invite code. openWithAlipay logs in, makes one invite, saves an
 * Alipay account, opens the screen and selects Alipay. One test withdraws the first option and
 * expects the success screen and a balance drop of exactly 1. The other picks the fourth option
 * and expects a refusal with no screen started.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tellarix.tlplapp.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

public class WithdrawalActivityTest extends AppTestBase {

    /** Posts a form straight to the backend stand-in (setting up money and accounts); answers the body. */
    public static String post(String path, String form) throws Exception {
        // setDoOutput switches the request to POST, and the form bytes written below become the
        // body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, so the loop copies chunks of up to 4096 bytes
            // until then.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /**
     * Static counter that gives each invite call its own phone number. The first call uses
     * 13900000001 and the third uses 13900000003.
     */
    private static int registered;

    /** A new account registered with the seeded user's invite code (credits it 2.00); answers its nickname. */
    public static String invite() throws Exception {
        // The pre-increment makes the first number end in 1, not 0.
        String phone = String.valueOf(13900000000L + ++registered);
        post("/api/Login/message_new", "mobile=" + phone);
        // The code comes from server.lastCode for the number that message_new just requested, so
        // the two posts must run in this order.
        post("/api/Login/mobile_register", "mobile=" + phone + "&code=" + server.lastCode(phone) + "&pass=123456&yqcode=TL1001");
        // substring(7) keeps the last four of the eleven digits: 13900000001 gives "用户0001".
        return "用户" + phone.substring(7);
    }

    /** The seeded user, credited 2.00 more, with an Alipay payout account chosen. */
    private static ActivityController<WithdrawalActivity> openWithAlipay() throws Exception {
        loginSeededUser();
        invite();
        post("/api/Home/upd_zfb", "uid=1001&zfb=pay@example.com&zfb_name=Tester");
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class).setup();
        WithdrawalActivity activity = controller.get();
        // Waits until the grid shows four options and item is set, so the clicks below have
        // something to act on.
        waitFor(() -> activity.gv_list.getChildCount() == 4 && activity.item != null);
        // Selecting Alipay fills tv_name with the account saved through upd_zfb.
        activity.tv_zfb.performClick();
        idle();
        assertEquals("pay@example.com", activity.tv_name.getText().toString());
        return controller;
    }

    @Test
    public void withdrawsAnOptionToAlipayAndTheBalanceDrops() throws Exception {
        ActivityController<WithdrawalActivity> controller = openWithAlipay();
        WithdrawalActivity activity = controller.get();
        BigDecimal balance = new BigDecimal(activity.tv_money.getText().toString());
        // The first option. The final wait expects the balance to drop by exactly 1.
        activity.gv_list.getChildAt(0).performClick();
        idle();
        activity.tv_btn.performClick();
        // The withdrawal reply arrives asynchronously, and the success screen starts only after
        // it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("提现成功！", ShadowToast.getTextOfLatestToast());
        WithdrawalSuccessActivity success = Robolectric.buildActivity(WithdrawalSuccessActivity.class, next).setup().get();
        success.tv_btn.performClick();
        assertTrue(success.isFinishing());
        idle();
        // Cycling pause and resume lets the screen show the new balance. The wait then expects the
        // old value minus 1.
        controller.pause().resume();
        waitFor(() -> activity.tv_money.getText().toString().equals(balance.subtract(BigDecimal.ONE).toString()));
    }

    @Test
    public void refusesAnAmountAboveTheBalance() throws Exception {
        WithdrawalActivity activity = openWithAlipay().get();
        // The fourth option is expected to exceed the current balance.
        activity.gv_list.getChildAt(3).performClick();
        idle();
        activity.tv_btn.performClick();
        waitFor(() -> "余额不足，无法提现".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal, no next screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
