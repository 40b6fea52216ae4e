/* Stand-in for Google Play Billing (not served; needs a Google host): never connects, answers billing unavailable unless a test says otherwise. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
