/*
 * Tests the article list of a topic, reached through the topics tab the same way a user gets
 * there. openFirstTopic builds the topic screen from the intent MainActivity started and waits for
 * the ten first-page items. row scrolls to a position and lays the list out again so that the
 * holder exists. One test checks an article row and the ad row at position 5, each of which opens
 * its own screen. The other drives SmartRefreshLayout through a failed load, a second page, an
 * empty third page and a refresh back to page one.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse;

import static com.tellarix.tlplapp.ui.FragmentTwo.TwoFragmentTest.layOut;
import static com.tellarix.tlplapp.ui.FragmentTwo.TwoFragmentTest.showTopicsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail.GuangGaoActivity;
import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VisionTrainingCourseActivityTest extends AppTestBase {

    /** Opens the first topic (10 articles with an image ad at 5, and one more on page 2) from the topics tab. */
    private static VisionTrainingCourseActivity openFirstTopic() {
        agreeConsent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView topics = showTopicsTab(main);
        ((View) topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title).getParent()).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        VisionTrainingCourseActivity activity = Robolectric.buildActivity(VisionTrainingCourseActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.subject_rv);
        // Ten items make up the first page; the eleventh comes only from loading more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        layOut(list);
        return activity;
    }

    private static View row(VisionTrainingCourseActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.subject_rv);
        // Rows below the 800-pixel height are not bound until scrolled to, so the list is scrolled
        // and laid out again before the holder is looked up.
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void topicListsItsArticlesAndOpensThemAndItsAd() {
        VisionTrainingCourseActivity activity = openFirstTopic();
        assertEquals("身边的城市变化", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View article = row(activity, 0);
        assertEquals("城市地铁新线今日开通运营", text(article, R.id.tv_title));
        assertEquals("0评", text(article, R.id.tv_pinglun_num));
        article.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GraphicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("Id"));
        assertEquals("1", next.getStringExtra("type"));

        View ad = row(activity, 5);
        assertEquals("广告", text(ad, R.id.tv_pinglun_num));
        // The ad row uses the article layout: tv_pinglun_num shows the ad label and tv_time is
        // hidden.
        assertEquals(View.GONE, ad.findViewById(R.id.tv_time).getVisibility());
        ad.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuangGaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/ad/101", next.getStringExtra("links"));
    }

    @Test
    public void aFailedLoadMoreIsRetriedThenTheSecondPageEndsLoadingUntilRefreshed() {
        VisionTrainingCourseActivity activity = openFirstTopic();
        RecyclerView list = activity.findViewById(R.id.subject_rv);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // The next request to this path fails, so the first autoLoadMore shows the busy toast and
        // adds no items.
        server.failNext("/api/Home/topic_information");
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Scrolling far past the end loads more again as the retry, and this time page 2 arrives
        // with its single item, making 11.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("国产大飞机完成新一轮试飞", text(row(activity, 10), R.id.tv_title));
        assertTrue(refresh.autoLoadMore()); // page 3 is empty: no more data
        // Once the loading dialog closes, the empty third page has left the layout with no more
        // data, so autoLoadMore returns false and the count stays at 11.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(refresh.autoLoadMore());
        assertEquals(11, list.getAdapter().getItemCount());
        // Refreshing reloads page one and replaces the list, taking the count from 11 back to 10.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }
}
