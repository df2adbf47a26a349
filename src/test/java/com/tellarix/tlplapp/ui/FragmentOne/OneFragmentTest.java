/*
 * Tests the home tab: a ViewPager of column pages, each a ListFragment whose RecyclerView mixes
 * articles, ads and videos. openMain accepts consent and launches MainActivity. page finds the
 * child fragment for a column index. count reads that page's item count, or -1 while the page is
 * absent. row scrolls to a position and returns the bound row. withText searches a view tree
 * depth-first and is imported by other tests. The tests cover row types and their clicks, paging
 * with one failure and an empty page, and rebinding a video holder.
 */
package com.tellarix.tlplapp.ui.FragmentOne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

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

public class OneFragmentTest extends AppTestBase {

    /**
     * Set by each test before page, count or row use it.
     */
    private MainActivity main;

    /** The main screen as a later launch opens it, on the home tab. */
    public static MainActivity openMain() {
        agreeConsent();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The first top-level fragment is taken as the home fragment. The pager keeps several
     * ListFragments, so a match needs both the "index" argument and a created view. Returns null
     * otherwise.
     */
    private ListFragment page(int index) {
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ListFragment && f.getArguments().getInt("index") == index && f.getView() != null) {
                return (ListFragment) f;
            }
        }
        return null;
    }

    private int count(int index) {
        ListFragment page = page(index);
        // Returning -1 lets waits such as count(0) == 10 keep polling instead of throwing while
        // the page is not created.
        return page == null ? -1 : ((RecyclerView) page.getView().findViewById(R.id.subject_rv)).getAdapter().getItemCount();
    }

    /** The row at that position, scrolled into view. */
    private View row(int index, int position) {
        RecyclerView list = page(index).getView().findViewById(R.id.subject_rv);
        // Scrolling and then idling binds the holder. Without this,
        // findViewHolderForAdapterPosition may return null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks the view itself before its children, then returns the first exact full-text match in
     * child order, or null.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void columnTabsListingRowsThatOpenTheArticleOrTheAd() {
        main = openMain();
        // The first page of column 0 holds 10 rows.
        waitFor(() -> count(0) == 10);
        View row = row(0, 0);
        assertEquals("城市地铁新线今日开通运营", text(row, R.id.tv_title));
        assertEquals("0评", text(row, R.id.tv_pinglun_num));
        assertEquals("2024-05-20 09:30", text(row, R.id.tv_time));
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GraphicDetailActivity.class.getName(), open.getComponent().getClassName());
        // Extras are passed as strings: Id "1" and type "0".
        assertEquals("1", open.getStringExtra("Id"));
        assertEquals("0", open.getStringExtra("type"));

        // Position 3 is an ad: the comment-count field shows 广告, the image is visible and the time
        // is hidden.
        View ad = row(0, 3);
        assertEquals("广告", text(ad, R.id.tv_pinglun_num));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.iv_image).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.tv_time).getVisibility());
        ad.performClick();
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(GuangGaoActivity.class.getName(), open.getComponent().getClassName());
        // The ad link is built from the server's base URL.
        assertEquals(server.baseUrl() + "/ad/101", open.getStringExtra("links"));

        // Position 8 is a video. Binding it makes its player Jzvd.CURRENT_JZVD, and music volume
        // is 0.
        View video = row(0, 8);
        assertEquals(View.VISIBLE, video.findViewById(R.id.jz_video).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.iv_image).getVisibility());
        assertSame(video.findViewById(R.id.jz_video), Jzvd.CURRENT_JZVD);
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Tapping 科技 moves the pager to index 1, and that column has 3 rows.
        withText(main.findViewById(R.id.order_list_indicator), "科技").performClick();
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.b_viewpager)).getCurrentItem());
        waitFor(() -> count(1) == 3);
        assertEquals("国产大飞机完成新一轮试飞", text(row(1, 0), R.id.tv_title));
    }

    @Test
    public void secondPageAppendedOnRetryAndEmptyPageEndsLoadMore() {
        main = openMain();
        waitFor(() -> count(0) == 10);
        SmartRefreshLayout refresh = page(0).getView().findViewById(R.id.refresh_layout);
        // The next shouye request fails, so the first load-more shows the busy toast and adds
        // nothing.
        server.failNext("/api/Home/shouye");
        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The retry appends the second page of one row, so 10 becomes 11.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> count(0) == 11);
        // This third page is empty. The wait lasts until its loading dialog closes.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After an empty page, load-more is turned off: autoLoadMore returns false and the count
        // stays 11.
        assertFalse(refresh.autoLoadMore());
        assertEquals(11, count(0));
        // Refresh reloads the first page, so the count is back to 10.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> count(0) == 10);
    }

    @Test
    public void aVideoAdsHolderReboundToAnArticleStopsAndForgetsItsPlayer() {
        main = openMain();
        waitFor(() -> count(0) == 10);
        RecyclerView list = page(0).getView().findViewById(R.id.subject_rv);
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        // The holder is created and bound by hand, outside RecyclerView recycling, so the test
        // controls what it binds to.
        ListAdapter.ReadingSubjectHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 8);
        holder.videoPlayer.startVideo();
        // While playing, the player is stored in getVideomap under its position, 8.
        assertSame(holder.videoPlayer, adapter.getVideomap().get(8));
        // Rebinding the same holder to article 0 must remove the player from the map and reset it
        // to STATE_NORMAL.
        adapter.onBindViewHolder(holder, 0);
        assertFalse(adapter.getVideomap().containsValue(holder.videoPlayer));
        assertEquals(Jzvd.STATE_NORMAL, holder.videoPlayer.state);
    }
}
