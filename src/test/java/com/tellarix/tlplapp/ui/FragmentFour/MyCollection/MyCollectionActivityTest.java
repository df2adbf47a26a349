/*
 * Tests the favourites and history lists, which are the same activity opened with type 0 or 1.
 * Data is seeded through direct backend posts, and rows are checked by title, comment count and
 * the detail intent a tap starts. Favourites page 10 at a time with a retry after a failed
 * load-more, and a left swipe uncovers a 取消收藏 item that removes the row. History rows have no such
 * item. row and text are public and reused by other test classes.
 */
package com.tellarix.tlplapp.ui.FragmentFour.MyCollection;

import static com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.WithdrawalActivityTest.post;
import static com.tellarix.tlplapp.ui.FragmentTwo.TwoFragmentTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class MyCollectionActivityTest extends AppTestBase {

    /** The row's own item view (inside its swipe row) at this position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        // The parent of the image is the row's content view inside the swipe row; swipeLeftAndTap
        // goes one more level up to reach the swipe row.
        return (View) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_image).getParent();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView open(int type, int rows) {
        loginSeededUser();
        Activity activity = Robolectric.buildActivity(MyCollectionActivity.class, new Intent().putExtra("type", type)).setup().get();
        // Type 0 is titled 我的收藏 and any other type 浏览记录.
        assertEquals(type == 0 ? "我的收藏" : "浏览记录", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.subject_rv);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        layOut(list);
        return list;
    }

    private static void assertOpens(View row, String id, String type) {
        row.performClick();
        Intent next = shadowOf((Activity) row.getContext()).getNextStartedActivity();
        assertEquals(GraphicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("Id"));
        assertEquals(type, next.getStringExtra("type"));
    }

    /** Drags the row to the left as a finger would and taps the menu items so uncovered with this text; answers how many. */
    private static int swipeLeftAndTap(View row, String text) {
        View swipeRow = (View) row.getParent();
        // Each pair is an action and an x position: down at 400, moves to 300 and 0, up at 0, all
        // at y 10. That drags the row 400 pixels to the left.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (int[] move : moves) {
            swipeRow.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], move[1], 10, 0));
        }
        ArrayList<View> items = new ArrayList<>();
        swipeRow.findViewsWithText(items, text, View.FIND_VIEWS_WITH_TEXT);
        for (View item : items) {
            item.performClick();
        }
        // The count lets a caller tell a row with the menu item (1) from one without it (0).
        return items.size();
    }

    @Test
    public void collectionPagesAfterAFailedTryOpensArticlesAndRemovesAFavourite() throws Exception {
        for (int id = 1; id <= 11; id++) {
            // Ids 1 to 9 are favourited as news and 10 and 11 as topics. Eleven favourites fill
            // one page of 10 and spill one onto a second.
            post(id < 10 ? "/api/Home/add_do" : "/api/Home/topic_add_do", "uid=1001&type=2&id=" + id);
        }
        post("/api/Home/add_pl", "uid=1001&id=11&content=hello");
        RecyclerView list = open(0, 10);
        View first = row(list, 0);
        // Topic 11 was added last, so it is first, and its one comment gives 1评.
        assertEquals("新能源汽车充电桩覆盖全部乡镇", text(first, R.id.tv_title));
        assertEquals("1评", text(first, R.id.tv_pinglun_num));
        // Favourited topics open with type 1 and news with type 0.
        assertOpens(first, "11", "1");
        SmartRefreshLayout refresh = ((Activity) list.getContext()).findViewById(R.id.refresh_layout);
        server.failNext("/api/Home/my_collection");
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // After the failed load-more, the scroll loads page two. Its only row is news 1, and row 9
        // above it is news 2.
        assertEquals("城市地铁新线今日开通运营", text(row(list, 10), R.id.tv_title));
        assertOpens(row(list, 9), "2", "0");

        assertEquals(1, swipeLeftAndTap(row(list, 0), "取消收藏"));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Removing topic 11 moves topic 10 to the top. The backend queries then confirm that only
        // topic 11 lost its favourite flag.
        assertEquals("国产大飞机完成新一轮试飞", text(row(list, 0), R.id.tv_title));
        assertTrue(post("/api/Home/topic_getall_pl", "uid=1001&id=11").contains("\"is_shoucang\":0"));
        assertTrue(post("/api/Home/topic_getall_pl", "uid=1001&id=10").contains("\"is_shoucang\":1"));
    }

    @Test
    public void historyListsViewedArticlesNewestFirstWithoutRemoveMenuAndOpensThem() throws Exception {
        // Opening the details records them in the history, so the list holds news 2 and then topic
        // 5, newest first.
        post("/api/Home/zx_detail", "uid=1001&id=2");
        post("/api/Home/topic_detail", "uid=1001&id=5");
        RecyclerView list = open(1, 2);
        View first = row(list, 0);
        assertEquals("市民公园新增健身步道", text(first, R.id.tv_title));
        assertEquals("0评", text(first, R.id.tv_pinglun_num));
        assertEquals(0, swipeLeftAndTap(first, "取消收藏"));
        assertOpens(first, "5", "1");
        assertOpens(row(list, 1), "2", "0");
    }
}
