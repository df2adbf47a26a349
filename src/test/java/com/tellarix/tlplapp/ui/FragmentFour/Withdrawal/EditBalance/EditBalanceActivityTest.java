/*
 * Tests binding payout accounts from the withdrawal screen. openFrom taps the account row and
 * builds the edit screen from the intent it starts, so the channel chosen on the withdrawal screen
 * carries over. The edit screen opened first binds WeChat by authorisation and shows the openid it
 * got. Tapping tv_zfb switches to Alipay, and that account is typed in with a name. After each
 * bind, the withdrawal screen is paused and resumed and must show the new account.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.EditBalance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class EditBalanceActivityTest extends AppTestBase {

    /** Opens the account screen from the withdrawal screen's account row, on the channel chosen there. */
    private static EditBalanceActivity openFrom(WithdrawalActivity withdrawal) {
        withdrawal.findViewById(R.id.ll_zh).performClick();
        idle();
        Intent intent = shadowOf(withdrawal).getNextStartedActivity();
        assertEquals(EditBalanceActivity.class.getName(), intent.getComponent().getClassName());
        // The edit screen is built from the very intent the withdrawal screen started, so its
        // extras are the ones that screen chose.
        return Robolectric.buildActivity(EditBalanceActivity.class, intent).setup().get();
    }

    private static String accountName(WithdrawalActivity withdrawal) {
        return ((TextView) withdrawal.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void bindsWeChatByAuthorisationAndAlipayByAccountThenWithdrawalShowsThem() {
        loginSeededUser();
        ActivityController<WithdrawalActivity> controller = Robolectric.buildActivity(WithdrawalActivity.class).setup();
        WithdrawalActivity withdrawal = controller.get();

        EditBalanceActivity weChat = openFrom(withdrawal);
        weChat.tv_login.performClick();
        // The authorisation fills the account field with the openid and finishes with the 绑定成功！
        // toast.
        waitFor(weChat::isFinishing);
        assertEquals("weixin-openid-1", weChat.et_zh.getText().toString());
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming makes the withdrawal screen reload, after which it shows the WeChat
        // user's name.
        controller.pause().resume();
        waitFor(() -> accountName(withdrawal).equals("weixin-user-1"));

        withdrawal.findViewById(R.id.tv_zfb).performClick();
        // Idling lets the channel switch take effect before the account row is tapped again.
        idle();
        EditBalanceActivity alipay = openFrom(withdrawal);
        alipay.et_zh.setText("pay@example.com");
        alipay.et_name.setText("Tester");
        alipay.tv_login.performClick();
        waitFor(alipay::isFinishing);
        controller.pause().resume();
        // For Alipay, the withdrawal screen shows the typed account itself.
        waitFor(() -> accountName(withdrawal).equals("pay@example.com"));
    }
}
