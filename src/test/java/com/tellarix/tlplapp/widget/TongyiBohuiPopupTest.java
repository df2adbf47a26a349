package com.tellarix.tlplapp.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TongyiBohuiPopupTest {

    @Test
    public void rejectModeShowsRejectTitleAndButton() {
        TongyiBohuiPopup popup = new TongyiBohuiPopup(RuntimeEnvironment.getApplication(), 1);
        assertEquals("驳回申请", popup.tv_title.getText().toString());
        assertEquals("驳回", popup.tv_evaluation.getText().toString());
    }
}
