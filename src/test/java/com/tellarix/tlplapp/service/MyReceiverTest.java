/*
 * Sends the push SDK's notification-opened broadcast with a JSON extra of type 2 and id 9, and
 * runs the looper so the receiver gets it. It then checks that GraphicDetailActivity was started
 * with Id "9" and with a type extra of "1", not the payload's "2".
 */
package com.tellarix.tlplapp.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import com.tellarix.tlplapp.AppTestBase;
import com.tellarix.tlplapp.ui.FragmentTwo.GraphicDetails.GraphicDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyReceiverTest extends AppTestBase {

    @Test
    public void openedNotificationOpensItsArticle() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\",\"id\":\"9\"}"));
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GraphicDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9", opened.getStringExtra("Id"));
        assertEquals("1", opened.getStringExtra("type"));
    }
}
