// Stand-in for the Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A plain view where the banner goes: once an ad is loaded it shows as a grey strip. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Loads at once and never fails, unlike the SDK.
        setBackgroundColor(Color.LTGRAY);
    }
}
