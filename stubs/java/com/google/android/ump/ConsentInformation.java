// Stand-in for the User Messaging Platform (consent) SDK, which is not served: only the members this app calls.
package com.google.android.ump;

import android.app.Activity;

/** The update always succeeds; a form is required only after a test sets formRequired, until it is shown. */
public final class ConsentInformation {
    public interface ConsentStatus {
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public static boolean formRequired;

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return formRequired;
    }

    public int getConsentStatus() {
        return formRequired ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
    }
}
