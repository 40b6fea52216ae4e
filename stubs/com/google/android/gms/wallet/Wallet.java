/* Stand-in for Google Pay (com.google.android.gms.wallet; needs a Google host): answers not ready unless a test says otherwise. */
package com.google.android.gms.wallet;

import android.content.Context;

/** Makes payments clients. */
public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(context, options);
    }

    /** The environment (production or test) a client talks to. */
    public static final class WalletOptions {
        private final int environment;

        private WalletOptions(int environment) { this.environment = environment; }

        public int getEnvironment() { return environment; }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() { return new WalletOptions(environment); }
        }
    }
}
