// Stand-in for the User Messaging Platform (consent) SDK, which is not served: only the members this app calls.
package com.google.android.ump;

public final class FormError {
    FormError() {}
}
