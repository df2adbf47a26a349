package com.tellarix.tlplapp.widget;

import static org.junit.Assert.assertEquals;

import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SelectGridPopupTest {

    @Test
    public void singleOptionTapReachesTheObjectListener() {
        SelectGridPopup popup = new SelectGridPopup(RuntimeEnvironment.getApplication(),
                Collections.singletonList("唯一"), "选择", 0);
        String[] chosen = {null};
        popup.setOnObjectListener(item -> chosen[0] = item.getTitle());
        popup.gv_type.getAdapter().getView(0, null, popup.gv_type).findViewById(R.id.ll_item).performClick();
        assertEquals("唯一", chosen[0]);
    }
}
