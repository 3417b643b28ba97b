/*
 * Robolectric tests for the home screen: its three platform cards, the type dialog each card
 * opens, the screen started after a choice, and when ads load relative to consent. Ad activity is
 * seen only through log lines counted by logged, so the tests rely on those exact messages. Here
 * every load succeeds and a shown interstitial is dismissed at once.
 */
package com.telvinia.trevor.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static long logged(String message) {
        // Counts exact matches among every line logged so far in the test, whatever its tag.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    /** Waits out the consent service's answer and whatever it sets going. */
    private static void answerConsent() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue. A second call therefore
     * gets the second screen's intent, or null if no screen started.
     */
    private static Intent choose(MainActivity activity, int card, int choice) {
        activity.findViewById(card).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Choose Type", dialog.getTitle());
        assertArrayEquals(new String[]{"Text", "Graphics"}, dialog.getItems());
        dialog.clickOnItem(choice);
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensTheChosenScreenForItsPlatform() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.pc_cheats_cv).isShown());
        assertTrue(activity.findViewById(R.id.ps_cheats_cv).isShown());
        assertTrue(activity.findViewById(R.id.xbox_cheats_cv).isShown());

        // Item 0, Text, starts web_view_page and item 1, Graphics, starts graphics_mode_view; the
        // extra names the card's platform.
        Intent text = choose(activity, R.id.pc_cheats_cv, 0);
        assertEquals(web_view_page.class.getName(), text.getComponent().getClassName());
        assertEquals("for_pc", text.getStringExtra("show"));
        Intent graphics = choose(activity, R.id.xbox_cheats_cv, 1);
        assertEquals(graphics_mode_view.class.getName(), graphics.getComponent().getClassName());
        assertEquals("for_xbox", graphics.getStringExtra("show"));
    }

    @Test
    public void firstRunLoadsNoAdBeforeTheConsentForm() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // idle leaves ConsentInformation's 500 ms answer pending, so no ad loads before the form;
        // answering it gives exactly one load.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, logged("onAdLoaded"));
        answerConsent();
        assertEquals(1, logged("onAdLoaded"));
    }

    @Test
    public void returningUserStartsAdsFromOnCreate() {
        Robolectric.buildActivity(MainActivity.class).setup();
        answerConsent();
        // The first run kept consent in SharedPreferences. After the clear, only the second
        // activity's lines count, and its load needs just idle.
        ShadowLog.clear();

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("onAdLoaded"));
    }

    @Test
    public void choiceShowsTheLoadedAdThenLoadsTheNext() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerConsent();
        choose(activity, R.id.ps_cheats_cv, 1);
        // One load follows consent. The choice shows that ad, which logs shown and then dismissed
        // at once, and the next load runs in choose's idle, which makes two.
        assertEquals(1, logged("The ad was shown."));
        assertEquals(1, logged("The ad was dismissed."));
        assertEquals(2, logged("onAdLoaded"));
    }
}
