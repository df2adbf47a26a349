/*
 * Checks CmActivityManager on a fresh instance rather than the shared one. The top activity is the
 * one added last, and removing it exposes the one before. An empty manager returns null. When two
 * activities share a class, looking up by that class returns the first one added.
 */
package com.tellarix.tlplapp.base;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CmActivityManagerTest {

    @Test
    public void keepsLiveActivitiesInCreationOrder() {
        CmActivityManager manager = new CmActivityManager();
        AppCompatActivity first = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager.addActivitie(first);
        manager.addActivitie(second);
        assertSame(second, manager.getTopActivity());
        assertSame(first, manager.getActivity(AppCompatActivity.class));
        manager.removeActivitie(second);
        assertSame(first, manager.getTopActivity());
        manager.removeActivitie(first);
        assertNull(manager.getTopActivity());
    }
}
