// Stand-in for the User Messaging Platform, which no registry here serves: only what the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** The user's consent, kept in the app's SharedPreferences across runs. */
public class ConsentInformation {
    private static final String GIVEN = "given";
    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** Answers through the main looper after a short wait, as the service answers over the network. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Ignores the params and never calls onFailure, which the SDK can.
        new Handler(Looper.getMainLooper()).postDelayed(onSuccess::onConsentInfoUpdateSuccess, 500);
    }

    public boolean canRequestAds() {
        // The SDK also returns true when consent is not required.
        return preferences.getBoolean(GIVEN, false);
    }

    void keep() {
        preferences.edit().putBoolean(GIVEN, true).apply();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
