/*
 * Tests the search screen: results that open articles, and a history saved in SpUtils under
 * "SearchList", shown as tags and trimmed. search types a query, presses tv_btn and idles.
 * openSearch opens the screen through main's ll_reach and builds it from the started intent. The
 * first test runs an empty query and two real queries, then reopens the screen to check the
 * history tags and clear them. The second seeds 20 old entries and checks which 20 remain.
 */
package com.tellarix.tlplapp.ui.FragmentOne.SearchList;

import static com.tellarix.tlplapp.ui.FragmentOne.OneFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solidfire.gson.Gson;
import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentOne.OneFragmentTest;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.ui.MainActivity;
import com.tellarix.tlplapp.utils.SpUtils;
import com.tellarix.tlplapp.widget.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SearchListActivityTest extends AppTestBase {

    private SearchListActivity search;

    /**
     * idle lets the toast and the search reply be processed before asserting.
     */
    private void search(String query) {
        ((EditText) search.findViewById(R.id.et_phone)).setText(query);
        search.findViewById(R.id.tv_btn).performClick();
        idle();
    }

    private SearchListActivity openSearch(MainActivity main) {
        main.findViewById(R.id.ll_reach).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
    }

    @Test
    public void resultsOpenTheArticleAndHistoryShowsAsTagsWhenSearchOpensAgain() {
        MainActivity main = OneFragmentTest.openMain();
        search = openSearch(main);
        View history = search.findViewById(R.id.ll_hestorylist);
        RecyclerView results = search.findViewById(R.id.subject_rv);

        // An empty query is refused with a toast.
        search("");
        assertEquals("搜索内容不能为空！", ShadowToast.getTextOfLatestToast());
        search("地铁");
        waitFor(() -> results.getChildCount() == 1);
        // The history panel is hidden while results are shown.
        assertEquals(View.GONE, history.getVisibility());
        results.getChildAt(0).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(GraphicDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("Id"));
        assertEquals("0", open.getStringExtra("type"));
        // This second query is only stored in history; its results are not checked.
        search("降温");
        search.finish();

        search = openSearch(main);
        EditText box = search.findViewById(R.id.et_phone);
        TagFlowLayout tags = search.findViewById(R.id.id_flowlayout);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_hestorylist).getVisibility());
        // Two tags, newest first: 降温 comes before 地铁.
        assertEquals(2, tags.getChildCount());
        assertNotNull(withText(tags.getChildAt(0), "降温"));
        // Tapping a tag copies its text into the search box.
        withText(tags, "地铁").performClick();
        assertEquals("地铁", box.getText().toString());
        // tv_cearl removes every tag and stores an empty string under SearchList.
        search.findViewById(R.id.tv_cearl).performClick();
        assertEquals(0, tags.getChildCount());
        assertEquals("", SpUtils.getString("SearchList", ""));
    }

    @Test
    public void historyKeepsTheTwentyNewest() {
        List<String> old = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            old.add("旧" + i);
        }
        // History is stored as a JSON array of strings, with index 0 the newest.
        SpUtils.putString("SearchList", new Gson().toJson(old));
        search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        search("地铁");
        // A raw List.class is enough, because the array holds only strings.
        List<String> kept = new Gson().fromJson(SpUtils.getString("SearchList", ""), List.class);
        // A 21st entry drops the last one. 地铁 goes to index 0, 旧1 to 旧19 follow, and 旧20 is
        // removed.
        assertEquals(20, kept.size());
        assertEquals("地铁", kept.get(0));
        assertEquals("旧19", kept.get(19));
    }
}
