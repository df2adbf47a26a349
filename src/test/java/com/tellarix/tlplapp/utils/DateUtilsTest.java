package com.tellarix.tlplapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void hourAndMinuteOfAMillisecondTimestamp() {
        long now = System.currentTimeMillis();
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(now)), DateUtils.Hourmin(String.valueOf(now)));
    }

    /** The scope runs from now to 20 minutes on; a deadline later today but further off is outside it. */
    @Test
    public void timeScopeIsTheNextTwentyMinutes() {
        TimeZone before = TimeZone.getDefault();
        // A zone where it is now 10 o'clock, so the times below fall on today.
        int offset = 10 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        offset = offset < -12 ? offset + 24 : offset;
        TimeZone.setDefault(TimeZone.getTimeZone(offset == 0 ? "UTC" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset)));
        try {
            Calendar soon = Calendar.getInstance();
            soon.add(Calendar.MINUTE, 10);
            assertTrue(DateUtils.isCurrentInTimeScope(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE)));
            assertFalse(DateUtils.isCurrentInTimeScope(12, 0));
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
