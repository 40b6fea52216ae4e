/* Stand-in for Google Pay (com.google.android.gms.wallet; needs a Google host): answers not ready unless a test says otherwise. */
package com.google.android.gms.wallet;

/** A readiness request, kept as the JSON it was made from. */
public class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) { this.json = json; }

    public static IsReadyToPayRequest fromJson(String json) { return new IsReadyToPayRequest(json); }

    public String toJson() { return json; }
}
