/*
 * Robolectric tests that start MainActivity through create, start and resume, then check the
 * policy screen it hosts: the text and its scroll container, the web button's view intent, and the
 * toast shown when no app can open the link.
 */
package com.melvonex.healthyrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Runs the app from its launcher activity, the way the app itself starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own fresh
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void tapWebButton() {
        activity.findViewById(R.id.privacyweb).performClick();
    }

    @Test
    public void showsThePolicyInAScrollingView() {
        String text = ((TextView) activity.findViewById(R.id.privacy)).getText().toString().trim();
        assertTrue(text, text.startsWith("Privacy Policy"));
        assertTrue(text.contains("Information Collection and Use"));
        assertTrue(text.endsWith("help@mail.example"));
        // No "<" may remain, so no tag appears literally in the shown text.
        assertFalse(text, text.contains("<"));
        // The fragment's root view is the first child of the content frame; the cast fails the
        // test unless it is a ScrollView.
        ScrollView scroll = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(scroll.findViewById(R.id.privacy));
        assertNotNull(scroll.findViewById(R.id.privacyweb));
    }

    @Test
    public void eachTapOpensTheWebVersion() {
        // getNextStartedActivity removes the intent it returns, so each pass checks only its own
        // tap.
        for (int tap = 0; tap < 2; tap++) {
            tapWebButton();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertNotNull("tap " + tap, intent);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("http://policy-site.example/privacy.php"), intent.getData());
        }
    }

    @Test
    public void showsAToastWhenNoAppOpensTheLink() {
        // With this on, starting an activity that no registered app resolves throws, as on a
        // device with no browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapWebButton();
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
