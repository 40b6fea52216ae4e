/* Stand-in for Google Play Billing (not served; needs a Google host): never connects, answers billing unavailable unless a test says otherwise. */
package com.android.billingclient.api;

/** Told how a connection attempt ended; both callbacks do nothing unless overridden. */
public interface BillingClientStateListener {
    default void onBillingSetupFinished(BillingResult billingResult) {}

    default void onBillingServiceDisconnected() {}
}
