// Stand-in for the User Messaging Platform (consent) SDK, which is not served: only the members this app calls.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm() {}

    /** Plays as answered: consent is then no longer required. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation.formRequired = false;
        listener.onConsentFormDismissed(null);
    }
}
