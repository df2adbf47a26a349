/*
 * Tests the topics tab of MainActivity and supplies two helpers that
 * VisionTrainingCourseActivityTest reuses. showTopicsTab takes the second fragment's subject_rv,
 * confirms it is empty until tv_tab_two is clicked, waits for rows and lays the list out. layOut
 * gives the list a fixed 480x800 size, because findViewHolderForAdapterPosition only returns
 * holders for rows that have been laid out. The test then opens the second topic and checks the
 * intent that was started.
 */
package com.tellarix.tlplapp.ui.FragmentTwo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.VisionTrainingCourse.VisionTrainingCourseActivity;
import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TwoFragmentTest extends AppTestBase {

    /** Shows the topics tab of a fresh main screen and returns its list once it has rows. */
    public static RecyclerView showTopicsTab(MainActivity main) {
        View page = main.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = page.findViewById(R.id.subject_rv);
        idle();
        // The empty check proves the rows come from clicking the tab, not from creating the
        // fragment.
        assertEquals(0, list.getAdapter().getItemCount());
        main.findViewById(R.id.tv_tab_two).performClick();
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Without this layout pass no view holders exist, and the callers'
        // findViewHolderForAdapterPosition calls would return null.
        layOut(list);
        return list;
    }

    /** Lays the list out on a 480x800 screen, as a frame would. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void topicsTabListsTopicsAndOpensOne() {
        agreeConsent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = showTopicsTab(main);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("科技与生活", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        ((View) row.findViewById(R.id.tv_title).getParent()).performClick(); // the topic's row in its swipe row
        // getNextStartedActivity only records the intent and does not start the topic screen, so
        // its class and extras are all the test can check.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VisionTrainingCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("Id"));
        assertEquals("科技与生活", next.getStringExtra("title"));
    }
}
