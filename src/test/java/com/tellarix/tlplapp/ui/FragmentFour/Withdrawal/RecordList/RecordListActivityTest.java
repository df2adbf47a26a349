/*
 * Checks that the withdrawal record list shows twenty rows per page and signs each amount by its
 * type. The test makes 21 invites, each a credit, and one withdrawal, which gives 22 records. The
 * first page stops at 20, and scrolling far down loads the other 2.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

import static com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivityTest.invite;
import static com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivityTest.post;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecordListActivityTest extends AppTestBase {

    /**
     * Reads a row's tv_money text. The holder is null, and this throws, if that row has not been
     * laid out yet.
     */
    private static String money(RecordListActivity activity, int row) {
        return ((TextView) activity.systemNotifyRv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_money)).getText().toString();
    }

    @Test
    public void showsRecordsTwentyAPageSignedByType() throws Exception {
        loginSeededUser();
        for (int i = 0; i < 21; i++) {
            invite();
        }
        post("/api/Home/upd_zfb", "uid=1001&zfb=pay@example.com&zfb_name=Tester");
        post("/api/Home/add_tx", "uid=1001&id=1&tx_type=1");
        RecordListActivity activity = Robolectric.buildActivity(RecordListActivity.class).setup().get();
        // 22 records exist, but only the first page of 20 is loaded at this point.
        waitFor(() -> activity.systemNotifyRv.getAdapter().getItemCount() == 20);
        // The withdrawal posted last is at row 0, signed minus. Row 1 is an invite credit, signed
        // plus.
        assertEquals("-1.00", money(activity, 0));
        assertEquals("+2.00", money(activity, 1));
        // Scrolling far past the end triggers the next page, so the count goes from 20 to 22.
        activity.systemNotifyRv.scrollBy(0, 100000);
        waitFor(() -> activity.systemNotifyRv.getAdapter().getItemCount() == 22);
    }
}
