// Stand-in for the User Messaging Platform, which no registry here serves: only what the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Stands in for the form: the user agrees, so consent is kept, and the form is dismissed. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Runs synchronously and shows no form, unlike the SDK.
        getConsentInformation(activity).keep();
        listener.onConsentFormDismissed(null);
    }
}
