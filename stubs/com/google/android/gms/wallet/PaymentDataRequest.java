/* Stand-in for Google Pay (com.google.android.gms.wallet; needs a Google host): a payment request is only kept as its JSON. */
package com.google.android.gms.wallet;

/** A request for payment data, as the JSON that the app builds. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) { this.json = json; }

    public static PaymentDataRequest fromJson(String json) { return new PaymentDataRequest(json); }

    public String toJson() { return json; }
}
