package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener

import com.yandex.metrica.impl.ob.i

/**
 * The connection listener of [BillingConnectionTask]'s listener path: holds the update listener,
 * the client it connects and the updater that started it.
 */
internal class ClientStateListener(
    val listener: i,
    val billingClient: BillingClient,
    val updater: BillingInfoUpdater
) : BillingClientStateListener
