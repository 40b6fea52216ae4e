/*
 * Builds a Google Pay object on each get() call, chosen by providerIndex. The same three providers
 * are cast to different types in each branch, so each provider must supply the type its index
 * expects or the cast throws ClassCastException.
 */
package unnamed

import android.content.Context

import com.google.android.gms.wallet.PaymentsClient

import javax.inject.Provider

import ru.galnelio.coreconfiguration.appication.AppConfig
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl

class GooglePayServiceFactory(
    @JvmField val googlePayModule: GooglePayModule,
    @JvmField val clientOrKeyProvider: Provider<*>,
    @JvmField val contextOrStorageProvider: Provider<*>,
    @JvmField val serviceTypeOrConfigProvider: Provider<*>,
    @JvmField val providerIndex: Int
) : ProviderAlias {

    override fun get(): Any {
        // Any nonzero index takes the repository branch, not just 1.
        if (providerIndex != 0) {
            val key = clientOrKeyProvider.get() as String
            val localStorage = contextOrStorageProvider.get() as LocalStorageService
            val appConfig = serviceTypeOrConfigProvider.get() as AppConfig
            return GooglePayRepositoryImpl(key, localStorage, appConfig.googlePay.isGooglePayEnabled)
        }

        val client = clientOrKeyProvider.get() as PaymentsClient
        val context = contextOrStorageProvider.get() as Context
        val serviceType = serviceTypeOrConfigProvider.get() as PushProvider
        // Only GOOGLE gets a source backed by the client and context, and every other value falls
        // back to EmptyGooglePayDataSource.
        return when (serviceType) {
            PushProvider.GOOGLE -> GooglePayDataSource(client, context)
            else -> EmptyGooglePayDataSource()
        }
    }

}
