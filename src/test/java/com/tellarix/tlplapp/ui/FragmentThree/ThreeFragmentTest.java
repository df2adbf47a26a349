/*
 * Checks the third tab's hot list: ten articles ranked by views, medal images instead of numbers
 * for the top three, numbered later rows, and a tap that opens the article. The list is passed
 * through layOut before its holders are read.
 */
package com.tellarix.tlplapp.ui.FragmentThree;

import static com.tellarix.tlplapp.ui.FragmentTwo.TwoFragmentTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;
import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ThreeFragmentTest extends AppTestBase {

    @Test
    public void hotTabRanksByViewsWithMedalsAndOpensTheArticle() {
        agreeConsent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_three).performClick();
        // After the tab click, the third tab's fragment is expected at index 2 of the top-level
        // fragments.
        RecyclerView list = main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.subject_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        layOut(list);
        String[] titles = {"本周末全市将迎来明显降温", "国产大飞机完成新一轮试飞", "暑期学生托管服务开始报名", "城市马拉松报名人数创新高"};
        // Medal resources for ranks 1 to 3, in order.
        int[] medals = {R.mipmap.f2, R.mipmap.f4, R.mipmap.f5};
        for (int i = 0; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView index = row.findViewById(R.id.tv_index);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            if (i < 3) {
                assertEquals("", index.getText().toString());
                // The medal is the index view's background bitmap. Robolectric's shadow records
                // the resource it came from, and the text stays empty.
                assertEquals(medals[i], shadowOf(((BitmapDrawable) index.getBackground()).getBitmap()).getCreatedFromResId());
            } else {
                // From rank 4 the 1-based rank is shown as text.
                assertEquals("4", index.getText().toString());
            }
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GraphicDetailActivity.class.getName(), next.getComponent().getClassName());
        // The top-ranked article is Id "2".
        assertEquals("2", next.getStringExtra("Id"));
        assertEquals("0", next.getStringExtra("type"));
    }
}
