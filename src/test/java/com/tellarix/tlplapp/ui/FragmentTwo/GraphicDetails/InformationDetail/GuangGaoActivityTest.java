/*
 * Checks that GuangGaoActivity loads the URL from its links extra into the wv_all web view, using
 * a link on the test server's base URL.
 */
package com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.InformationDetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuangGaoActivityTest extends AppTestBase {

    @Test
    public void showsTheAdLink() {
        String link = server.baseUrl() + "/ad/101";
        GuangGaoActivity page = Robolectric.buildActivity(GuangGaoActivity.class,
                new Intent().putExtra("links", link)).setup().get();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.wv_all)).getLastLoadedUrl());
    }
}
