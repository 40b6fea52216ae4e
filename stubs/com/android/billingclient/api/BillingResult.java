/* Stand-in for Google Play Billing (not served; needs a Google host): never connects, answers billing unavailable unless a test says otherwise. */
package com.android.billingclient.api;

/** The outcome of a billing call: a response code and a message. */
public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }
}
