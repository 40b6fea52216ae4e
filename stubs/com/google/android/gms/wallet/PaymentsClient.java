/* Stand-in for Google Pay (com.google.android.gms.wallet; needs a Google host): answers not ready unless a test says otherwise. */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Google Pay client: never ready to pay here, unless a test sets it. */
public class PaymentsClient {
    private static volatile boolean readyToPay;

    private final Context context;
    private final Wallet.WalletOptions options;

    PaymentsClient(Context context, Wallet.WalletOptions options) {
        this.context = context;
        this.options = options;
    }

    public Wallet.WalletOptions getWalletOptions() { return options; }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) { return Tasks.forResult(readyToPay); }

    /** Google Pay takes no payment here: the task fails (status 8, an internal error). */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(8, "Google Pay is not available here"));
    }

    /** For tests only: what isReadyToPay answers from now on. */
    public static void setReadyToPayForTests(boolean ready) { readyToPay = ready; }
}
