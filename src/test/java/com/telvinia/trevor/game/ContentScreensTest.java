/*
 * Robolectric tests for the two cheat screens, web_view_page for Text mode and graphics_mode_view
 * for Graphics mode, each started with a platform key in the "show" extra. They check that the key
 * sets the title and the content, that a key with no platform finishes the screen, and that the
 * banner loads only after consent. A banner counts as loaded once its background is non-null,
 * because AdView's loadAd is what sets it.
 */
package com.telvinia.trevor.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * setup takes the activity through create, start, resume and visible. idle then runs only
     * tasks already due, so work posted with a delay, such as ConsentInformation's 500 ms answer,
     * is still pending on return.
     */
    private static <T extends Activity> T open(Class<T> screen, String show) {
        Intent intent = new Intent().putExtra("show", show);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The user agrees on the home screen's consent form. */
    private static void giveConsent() {
        // One second is past ConsentInformation's 500 ms answer, so MainActivity's consent flow
        // finishes and its kept agreement is in SharedPreferences for screens opened afterwards.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void bannersWaitForConsent() {
        // This test gives no consent, so neither screen may call loadAd and both backgrounds stay
        // null.
        assertNull(open(web_view_page.class, "for_pc").findViewById(R.id.adView).getBackground());
        assertNull(open(graphics_mode_view.class, "for_pc").findViewById(R.id.adView).getBackground());
    }

    @Test
    public void textModeLoadsThePlatformsPageUnderItsTitle() throws Exception {
        giveConsent();
        web_view_page activity = open(web_view_page.class, "for_ps");
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/psv.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("PS Cheats", activity.getTitle().toString());
        // Reads the asset directly, because the shadow WebView records the URL without rendering
        // the page.
        try (InputStream page = activity.getAssets().open("psv.html")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("<b>Full health</b>: R1, R2, L1, Circle, Left, Down, Right, Up"));
        }
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void textModeClosesOnAnUnknownPlatform() {
        assertTrue(open(web_view_page.class, "for_nothing").isFinishing());
    }

    @Test
    public void graphicsModeListsThePlatformsCheatsUnderItsTitle() {
        giveConsent();
        graphics_mode_view activity = open(graphics_mode_view.class, "for_pc");
        assertEquals("PC Cheats", activity.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three is the number of rows in ForPc's table.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        TextView code = list.getChildAt(0).findViewById(R.id.c_code);
        assertEquals("Full health", title.getText().toString());
        assertEquals("HEALME", code.getText().toString());
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void graphicsModeKeepsOneListWhenRecreatedAndLeavesOnOneBack() {
        ActivityController<graphics_mode_view> screen = Robolectric.buildActivity(
                graphics_mode_view.class, new Intent().putExtra("show", "for_xbox")).setup();
        // recreate rebuilds the activity from its saved state, so the fragment manager restores
        // the existing fragment. Adding one more would make the count below 2.
        screen.recreate();
        shadowOf(getMainLooper()).idle();
        graphics_mode_view activity = screen.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // One back press must finish the screen, so the fragment cannot be on the back stack.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void graphicsModeClosesOnAnEmptyValueWithoutAFragment() {
        // An empty key acts like an unknown one: the screen finishes without placing anything in
        // fragmentContainer.
        graphics_mode_view activity = open(graphics_mode_view.class, "");
        assertTrue(activity.isFinishing());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    }
}
