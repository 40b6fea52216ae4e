/*
 * Holds the state shared by a billing client connection listener: two executors and an update
 * handler, stored as given by the constructor.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;

import java.util.concurrent.Executor;

public final class BillingStateListener implements BillingClientStateListener {
    public final Executor ioExecutor;
    public final Executor mainExecutor;
    /**
     * Holds the BillingInfoUpdater passed to the constructor, kept under its handler type.
     */
    public final com.yandex.metrica.impl.ob.j callbackHandler;

    public BillingStateListener(Executor executor, Executor executor2, BillingInfoUpdater updater) {
        this.ioExecutor = executor;
        this.mainExecutor = executor2;
        this.callbackHandler = updater;
    }
}
