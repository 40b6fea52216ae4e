/* Stand-in for Google Play Billing (not served; needs a Google host): never connects, answers billing unavailable unless a test says otherwise. */
package com.android.billingclient.api;

import android.content.Context;

/**
 * The billing client: a connection attempt finishes at once with BILLING_UNAVAILABLE and the client
 * stays not ready, unless a test has set another answer with {@link #setSetupResponseCodeForTests}.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {}
    }

    private static volatile int setupResponseCode = BillingResponseCode.BILLING_UNAVAILABLE;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(context); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        int code = setupResponseCode;
        ready = code == BillingResponseCode.OK;
        stateListener.onBillingSetupFinished(new BillingResult(code, ready ? "" : "Billing service unavailable on device."));
    }

    public void endConnection() { ready = false; }

    /** For tests only: the response code every later connection attempt finishes with. */
    public static void setSetupResponseCodeForTests(int responseCode) { setupResponseCode = responseCode; }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) { this.context = context; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(context, listener); }
    }
}
