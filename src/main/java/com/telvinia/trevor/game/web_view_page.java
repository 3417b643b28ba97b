/*
 * Shows a bundled HTML page of text content for the platform named by the "show" extra, loading it
 * from the app's assets into a WebView. A banner ad is requested when the stored consent allows
 * it. A missing extra or an unknown key closes the activity with no transition animation.
 */
package com.telvinia.trevor.game;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

public class web_view_page extends AppCompatActivity {
    private WebView web_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_page);
        web_view = findViewById(R.id.web_view);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            show_specific_file(extras.getString("show"));
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
        // Uses consent gathered earlier in MainActivity; no consent form is shown here.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(this, initializationStatus -> {

                loadBannerAd();
            });
        }
    }

    private void show_specific_file(String show_text_file) {


        // For example, "for_xbox" loads xbox_v.html and sets the title "XBOX Cheats"; any other
        // value reaches default and finishes.
        switch (show_text_file) {
            case "for_pc":
                web_view.loadUrl("file:///android_asset/pcv.html");
                setTitle("PC Cheats");
                break;
            case "for_ps":
                web_view.loadUrl("file:///android_asset/psv.html");
                setTitle("PS Cheats");
                break;

            case "for_xbox":
                web_view.loadUrl("file:///android_asset/xbox_v.html");
                setTitle("XBOX Cheats");
                break;

            default:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    private void loadBannerAd() {
        AdView adView = findViewById(R.id.adView);

        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
