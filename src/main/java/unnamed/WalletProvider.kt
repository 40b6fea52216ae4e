/*
 * Provides one of two objects picked by index, reading both wrapped providers on each get(): index
 * 0 builds a Google Pay PaymentsClient from an environment and a Context, and any other index
 * builds a StorageConfig from a String and a LocalStorage.
 */
package unnamed

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import javax.inject.Provider

class WalletProvider<T : Any> constructor(
    val module: GooglePayModule,
    val primaryProvider: Provider<*>,
    val secondaryProvider: Provider<*>,
    val index: Int
) : ProviderAlias {

    override fun get(): T {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            0 -> {
                val googlePayEnvironment = primaryProvider.get() as GooglePayEnvironment
                val context = secondaryProvider.get() as Context
                // The environment's value configures the wallet options for the new client.
                val walletOptions = Wallet.WalletOptions.Builder()
                    .setEnvironment(googlePayEnvironment.value)
                    .build()
                val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(context, walletOptions)
                ProvidedValueChecks.checkNotNull(paymentsClient)
                paymentsClient
            }
            else -> StorageConfig(
                primaryProvider.get() as String,
                secondaryProvider.get() as LocalStorage
            )
        } as T
    }
}
