/*
 * Builds PageTitleView from a bare context, as code would rather than from a layout, and checks
 * that setTitle reaches tv_title's text and showTag(true) makes v_tag visible.
 */
package com.tellarix.tlplapp.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageTitleViewTest {

    @Test
    public void titleViewMadeInCodeShowsTitleAndTag() {
        PageTitleView title = new PageTitleView(RuntimeEnvironment.getApplication());
        title.setTitle("标题");
        title.showTag(true);
        assertEquals("标题", ((TextView) title.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, title.findViewById(R.id.v_tag).getVisibility());
    }
}
