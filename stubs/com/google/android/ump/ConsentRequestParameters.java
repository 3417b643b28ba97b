// Stand-in for the User Messaging Platform, which no registry here serves: only what the app calls.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        /** There is no consent service to send the tag to. */
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
