/* Stand-in for Google Pay (com.google.android.gms.wallet; needs a Google host): no payment data ever comes back here, so every payment stays unpaid. */
package com.google.android.gms.wallet;

import android.content.Intent;

/** The data of a payment that Google Pay approved, as JSON. */
public final class PaymentData {
    private final String json;

    private PaymentData(String json) { this.json = json; }

    /** The payment data in a Google Pay result; always null here (nothing is ever paid). */
    public static PaymentData getFromIntent(Intent data) { return null; }

    public String toJson() { return json; }
}
