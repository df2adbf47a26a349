/*
 * Runs two DownloadUtil downloads against Robolectric's DownloadManager and checks that finishing
 * one touches only its own TextView. Only the first request is marked successful. A change on the
 * downloads content URI is then notified twice, with the main looper drained after each
 * notification. The first view must show the done text and be clicked exactly once, so a repeated
 * notification does not open the file again; the second view must stay unclicked.
 */
package com.tellarix.tlplapp.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {

    /** Two downloads at once: each updates only its own view, which is clicked once when it is done. */
    @Test
    public void eachDownloadOpensItsOwnFileOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // The counters sit in an array so the click lambdas can change them.
        int[] clicks = new int[2];
        TextView first = new TextView(context), second = new TextView(context);
        first.setOnClickListener(v -> clicks[0]++);
        second.setOnClickListener(v -> clicks[1]++);
        DownloadUtil one = new DownloadUtil();
        one.startDownload(context, "http://files.test/a.pdf", first);
        new DownloadUtil().startDownload(context, "http://files.test/b.pdf", second);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(manager).getRequest(one.mRequestId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        for (int i = 0; i < 2; i++) {
            context.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/1"), null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("已下载到本地，点击打开文件", first.getText().toString());
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);
    }
}
