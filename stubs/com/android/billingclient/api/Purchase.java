/* Stand-in for Google Play Billing (not served; needs a Google host): never connects, answers billing unavailable unless a test says otherwise. */
package com.android.billingclient.api;

/** A purchase, as the JSON that describes it. */
public class Purchase {
    private final String originalJson;

    public Purchase(String originalJson) { this.originalJson = originalJson; }

    public String getOriginalJson() { return originalJson; }
}
