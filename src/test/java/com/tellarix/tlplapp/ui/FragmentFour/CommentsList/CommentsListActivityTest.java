/*
 * Tests the my-comments screen with its two tabs against data seeded through direct backend posts.
 * Helpers pull a JSON field by regex, lay out and fetch a list row, and check that a tap opens the
 * comment page with the right id and stored typeurl. The single test depends on order. It seeds
 * eleven comments, then checks paging after a failed load-more, deletion of the top row, and the
 * replies tab, whose rows hide status and delete.
 */
package com.tellarix.tlplapp.ui.FragmentFour.CommentsList;

import static com.tellarix.tlplapp.ui.FragmentFour.MyCollection.MyCollectionActivityTest.text;
import static com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivityTest.post;
import static com.tellarix.tlplapp.ui.FragmentTwo.TwoFragmentTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.requestlib.RequestManager;
import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.PinglunActivity;
import com.tellarix.tlplapp.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentsListActivityTest extends AppTestBase {

    private static String field(String json, String name) {
        // Takes the value after "name": up to the next quote, comma or closing brace, with or
        // without an opening quote; for {"token":"abc","id":5} it gives abc for token and 5 for
        // id. Only the first match is used. If there is no match, group throws
        // IllegalStateException.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        m.find();
        return m.group(1);
    }

    private static View row(RecyclerView list, int position) {
        // The holder for a position exists only once that row has been laid out, so the list is
        // scrolled there and laid out before the lookup.
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertOpensComments(View row, String articleId, String typeurl) {
        row.performClick();
        Intent next = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(PinglunActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(articleId, next.getStringExtra("Id"));
        // The tap stores the article kind under typeurl; in this data it is 1 for the topic
        // comment and 0 for the news comments.
        assertEquals(typeurl, SpUtils.getString("typeurl", ""));
    }

    @Test
    public void myCommentsPageRetryOpenAndDeleteAndRepliesToMeShowWithoutStatus() throws Exception {
        // The seeded user (with the token its login answers) comments 10 times on a news article
        // and once on a topic's; a second user replies to the first comment.
        String token = field(post("/api/Login/login", "mobile=13800138000&pass=123456"), "token");
        // Eleven comments in all: ten on news article 3 and one on topic 10. With 10 per page,
        // newest first, page one is the topic and c10 to c2, and page two holds only c1.
        for (int i = 1; i <= 10; i++) {
            post("/api/Home/add_pl", "uid=1001&id=3&content=c" + i);
        }
        post("/api/Home/topic_add_pl", "uid=1001&id=10&content=topic");
        post("/api/Login/message_new", "mobile=13900000002");
        post("/api/Login/mobile_register", "mobile=13900000002&pass=123456&yqcode=&code=" + server.lastCode("13900000002"));
        // Page 2 holds only the oldest comment, c1, so the reply below targets c1's id.
        String first = post("/api/Home/my_pl", "uid=1001&page=2&page_size=10");
        post("/api/Home/add_hf", "uid=1002&id=3&content=reply&pid=" + field(first, "id"));
        loginSeededUser();
        // Puts the token from the real login answer on the shared RequestManager after
        // loginSeededUser, so the screen's requests carry it.
        RequestManager.getInstance().setToken(token);

        CommentsListActivity activity = Robolectric.buildActivity(CommentsListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.subject_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        layOut(list);
        View top = row(list, 0);
        assertEquals("topic", text(top, R.id.tv_title));
        assertEquals("已审核", text(top, R.id.tv_status));
        assertOpensComments(top, "10", "1");
        assertOpensComments(row(list, 1), "3", "0");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        server.failNext("/api/Home/my_pl");
        // The failed load-more only shows a toast. The later scroll to the bottom loads page two
        // again, this time adding c1 as the eleventh row.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("c1", text(row(list, 10), R.id.tv_title));

        // Deleting the topic comment at the top leaves ten rows, with c10 moving to the top.
        row(list, 0).findViewById(R.id.tv_del).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10 && "c10".equals(text(row(list, 0), R.id.tv_title)));

        ArrayList<View> tabs = new ArrayList<>();
        activity.findViewById(R.id.order_list_indicator).findViewsWithText(tabs, "评论我的", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View reply = row(list, 0);
        assertEquals("reply", text(reply, R.id.tv_title));
        // The replier registered as 13900000002, and its default name is 用户 followed by the
        // number's last four digits.
        assertEquals("用户0002", text(reply, R.id.tv_name));
        assertEquals(View.GONE, reply.findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.tv_del).getVisibility());
    }
}
