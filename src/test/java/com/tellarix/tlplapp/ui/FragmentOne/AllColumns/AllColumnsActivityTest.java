/*
 * Checks that picking a column on the all-columns screen closes that screen and switches the home
 * pager to the picked column. The test waits for the first home tab to load, opens the column
 * screen from ll_my_meeting, taps 财经, and expects pager index 2 with that column's first article.
 */
package com.tellarix.tlplapp.ui.FragmentOne.AllColumns;

import static com.tellarix.tlplapp.ui.FragmentOne.OneFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentOne.OneFragmentTest;
import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AllColumnsActivityTest extends AppTestBase {

    @Test
    public void tappedColumnBecomesTheHomeTabShown() {
        MainActivity main = OneFragmentTest.openMain();
        ViewPager pager = main.findViewById(R.id.b_viewpager);
        // Waits for first-tab content, so the pager has pages before the switch.
        waitFor(() -> withText(pager, "城市地铁新线今日开通运营") != null);
        main.findViewById(R.id.ll_my_meeting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AllColumnsActivity.class.getName(), intent.getComponent().getClassName());

        AllColumnsActivity columns = Robolectric.buildActivity(AllColumnsActivity.class, intent).setup().get();
        GridView grid = columns.findViewById(R.id.gv_list);
        // The grid is expected to hold three columns.
        waitFor(() -> grid.getChildCount() == 3);
        ((View) withText(grid, "财经").getParent()).performClick();
        assertTrue(columns.isFinishing());
        // idle lets the pick reach MainActivity before the pager index is checked.
        idle();
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> withText(pager, "一季度居民消费稳步增长") != null);
    }
}
