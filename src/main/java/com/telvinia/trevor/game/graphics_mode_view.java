/*
 * Shows graphics content for one platform by placing a platform-specific fragment into the
 * container, chosen by the "show" extra sent from MainActivity. A banner ad is loaded when the
 * consent already stored allows it. With no extras or an empty key, the activity finishes with no
 * transition animation.
 */
package com.telvinia.trevor.game;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;
import com.telvinia.trevor.game.fragments.ForPc;
import com.telvinia.trevor.game.fragments.ForPs;
import com.telvinia.trevor.game.fragments.ForXbox;

public class graphics_mode_view extends AppCompatActivity {
    /**
     * Hold the fragment and transaction most recently used by show_specific_file.
     */
    Fragment fragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphics_mode_view);
        fragmentContainer = findViewById(R.id.fragmentContainer);
        Bundle extras = getIntent().getExtras();
        // Without extras the activity closes with no transition animation, but ads are still
        // initialized below once consent allows.
        if (extras != null) {
            // MainActivity sends "for_pc", "for_ps" or "for_xbox".
            show_specific_file(extras.getString("show"));
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
        // Reads consent gathered by MainActivity; this activity never shows a consent form itself.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this, initializationStatus -> {

                // The banner request waits for SDK initialization to finish.
                loadBannerAd();
            });
        }
    }


    /**
     * The three checks are separate ifs, but the keys differ, so at most one fragment is
     * committed; for example, "for_ps" sets the title "PS Cheats" and commits ForPs. An unknown
     * non-empty key leaves the container empty and the activity open.
     */
    private void show_specific_file(String show_text_file) {

        if (show_text_file.equals("")) {
            finish();
            overridePendingTransition(0, 0);
        }
        if (show_text_file.equals("for_pc")) {

            setTitle("PC Cheats");
            fragment = new ForPc();
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes any fragment already in the container before adding the new one.
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
        }
        if (show_text_file.equals("for_ps")) {

            setTitle("PS Cheats");
            fragment = new ForPs();
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
        }
        if (show_text_file.equals("for_xbox")) {

            setTitle("XBOX Cheats");
            fragment = new ForXbox();
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentContainer, fragment);
            fragmentTransaction.commit();
        }

    }


    private void loadBannerAd() {
        // The AdView is taken from the inflated layout by id.
        AdView adView = findViewById(R.id.adView);

        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
