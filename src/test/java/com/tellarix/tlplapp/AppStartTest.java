/*
 * Finds the launcher by asking the package manager for the package's launch intent and loading its
 * class by name. The consent popup is located as the latest PopupWindow the application shadow
 * recorded. Robolectric only records the activity the launcher starts, so MainActivity is built
 * from that intent. Each tab's content is then read by settle, which polls the visible texts of
 * the fragment container until they stop changing.
 */
package com.tellarix.tlplapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.tlplapp.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): runs the app in Robolectric against the backend stand-in. It launches the
 * activity the manifest names as MAIN/LAUNCHER, agrees to the consent popup, waits for
 * MainActivity, then clicks each tab and prints the texts the tab shows once its data is in.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        // Runs after idle(), so the popup posted during launcher setup already exists.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> {
            // idleFor moves the looper clock forward, so tasks posted with a delay run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return launcher.isFinishing();
        });
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("[start] " + launch.getComponent().getShortClassName() + " -> consent agreed -> "
                + next.getComponent().getShortClassName());
        // Each tab must leave some visible text in fl_main, or the test fails.
        for (int id : new int[]{R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_four}) {
            TextView tab = main.findViewById(id);
            tab.performClick();
            String shown = settle(main.findViewById(R.id.fl_main));
            System.out.println("[start] tab " + tab.getText() + ": " + shown);
            assertFalse(shown.isEmpty());
        }
    }

    /** Runs the app until what the view shows has stayed the same for a while; returns that. */
    private static String settle(View content) throws InterruptedException {
        String shown = null;
        int same = 0;
        // At most 200 rounds of 50ms looper time, ending early once ten readings in a row match;
        // the 20ms real sleep lets work on other threads, such as requests, answer. If nothing
        // settles, the last reading is returned.
        for (int i = 0; i < 200 && same < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            String now = String.join(" | ", texts(content, new ArrayList<>()));
            same = now.equals(shown) ? same + 1 : 0;
            shown = now;
        }
        return shown;
    }

    private static List<String> texts(View view, List<String> out) {
        // Only TextViews that are shown and non-empty count; newlines are flattened so each tab
        // prints on one line.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
