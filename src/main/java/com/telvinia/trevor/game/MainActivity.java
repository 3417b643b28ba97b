/*
 * Shows three platform buttons that each open a Text or Graphics chooser, then launch the matching
 * viewer activity with a platform key and try to show an interstitial ad. Consent is requested
 * through the User Messaging Platform. Once consent permits ads, the Mobile Ads SDK is initialized
 * at most once and an interstitial is preloaded. The loaded ad is kept in a field, shown by
 * showInterstitial, then cleared and reloaded after dismissal. adIsLoading and that field together
 * keep at most one ad loaded or loading at a time.
 */
package com.telvinia.trevor.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {

    /**
     * Ad unit ID passed to every interstitial load request.
     */
    private static final String AD_UNIT_ID = constants.admob_int_ad_id;
    /**
     * Ready-to-show ad; null when none has loaded yet, after a failed load, or after the ad was
     * dismissed or failed to show.
     */
    private InterstitialAd interstitialAd;
    /**
     * True while a load request is in flight; together with interstitialAd it stops
     * loadInterstitialAd from starting a second request.
     */
    private boolean adIsLoading;
    /**
     * Lets initializeMobileAdsSdk run its body at most once, although both onCreate and the
     * consent callback may call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Set by checkConsent and read by onCreate and showInterstitial, so checkConsent must run
     * before either reads it.
     */
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each of the three platform cards builds the same two-item dialog and differs only in the
        // key it passes; for example, tapping "Graphics" (which == 1) on the PC card calls
        // showContent("Graphics", "for_pc").
        findViewById(R.id.pc_cheats_cv).setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Choose Type");
            final String[]
                    types =
                    {"Text",
                            "Graphics"};
            // which is the index into types, so the array order decides which case runs.
            builder.setItems(types, (dialog, which) -> {
                switch (which) {
                    case 0:
                        showContent("Text"
                                , "for_pc");

                        break;
                    case 1:
                        showContent("Graphics"
                                , "for_pc");

                        break;
                }
            });
            builder.show();
        });

        findViewById(R.id.ps_cheats_cv).setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Choose Type");
            final String[]
                    types =
                    {"Text",
                            "Graphics"};
            builder.setItems(types, (dialog, which) -> {
                switch (which) {
                    case 0:
                        showContent("Text"
                                , "for_ps");

                        break;
                    case 1:
                        showContent("Graphics"
                                , "for_ps");

                        break;
                }
            });
            builder.show();
        });

        findViewById(R.id.xbox_cheats_cv).setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Choose Type");
            final String[]
                    types =
                    {"Text",
                            "Graphics"};
            builder.setItems(types, (dialog, which) -> {
                switch (which) {
                    case 0:
                        showContent("Text"
                                , "for_xbox");

                        break;
                    case 1:
                        showContent("Graphics"
                                , "for_xbox");

                        break;
                }
            });
            builder.show();
        });

        // checkConsent only starts an asynchronous update, and canRequestAds is checked right away
        // so that consent stored from an earlier run lets ads start without waiting. If the
        // consent callback also calls initializeMobileAdsSdk, the AtomicBoolean turns the second
        // call into a no-op.
        checkConsent();
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * for_os travels as the "show" extra that both viewer activities switch on; a v_type other
     * than "Text" or "Graphics" starts no activity but still reaches showInterstitial.
     */
    private void showContent(String v_type, String for_os) {
        if (v_type.equals("Text")) {
            Intent intent = new Intent(this, web_view_page.class);
            intent.putExtra("show", for_os);
            startActivity(intent);
        } else if (v_type.equals("Graphics")) {
            Intent intent = new Intent(this, graphics_mode_view.class);
            intent.putExtra("show", for_os);
            startActivity(intent);
        }
        // Runs after startActivity, so a ready ad appears over the newly launched viewer; with no
        // ad ready, this requests one instead.
        showInterstitial();

    }

    private void checkConsent() {
// Set tag for under age of consent. false means users are not under age
// of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Assigned before the request so that the callbacks and later canRequestAds checks all
        // read this instance.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                // A form error is only logged; the check below still initializes
                                // ads if the stored consent status allows it.
                                if (loadAndShowError != null) {
                                    // Consent gathering failed.
                                    Log.w("ConstraintLayoutStates",
                                            String.format("%s: %s",
                                                    loadAndShowError.getErrorCode(),
                                                    loadAndShowError.getMessage()));
                                }

                                // Checked again after the form closes, because the user's choice
                                // may have changed whether ads can be requested.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("ConstraintLayoutStates",
                            String.format("%s: %s",
                                    requestConsentError.getErrorCode(),
                                    requestConsentError.getMessage()));
                });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and continues.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, initializationStatus -> {
            // Loading waits until SDK initialization reports completion.
            loadInterstitialAd();
        });
    }

    private void loadInterstitialAd() {
        // Request a new ad if one isn't already loaded.
        if (adIsLoading || interstitialAd != null) {
            return;
        }
        // Set before the asynchronous load starts, so a call that arrives before a load callback
        // returns early.
        adIsLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                this,
                AD_UNIT_ID,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        adIsLoading = false;
                        Log.i("ConstraintLayoutStates", "onAdLoaded");
                        // An interstitial is shown once, so both dismissal and show failure clear
                        // the field; only dismissal starts a reload.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                // Preloads the next ad so a later showContent call has one ready.
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("ConstraintLayoutStates", loadAdError.getMessage());
                        // Both flags are reset, so the next showInterstitial call retries the
                        // load.
                        interstitialAd = null;
                        adIsLoading = false;
                    }
                });
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise, reload the ad.
        if (interstitialAd != null) {
            // The field stays set until the content callback clears it.
            interstitialAd.show(this);
        } else if (consentInformation.canRequestAds()) {
            // Requests a replacement only when consent allows; if a load is already running,
            // loadInterstitialAd returns at once.
            loadInterstitialAd();
        }
    }

}
