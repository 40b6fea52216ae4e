/*
 * Provider that builds an ApiRepository from a Retrofit builder, a service config and an error
 * handler. These come from three injected providers, and type decides which provider supplies
 * which part.
 */
package unnamed

import javax.inject.Provider
import retrofit2.Retrofit

class RemoteServiceFactory(
    val module: ProviderSwitch2,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val type: Int
) : ProviderAlias {

    fun createRemoteService(): ApiRepository {
        val selectedType = type
        val third = thirdProvider
        val second = secondProvider
        val first = firstProvider
        // With type 0 the providers give the config, the error handler and the Retrofit builder in
        // that order. Any other type expects the Retrofit builder, the config and the error
        // handler. Wiring them in another order fails with ClassCastException.
        when (selectedType) {
            0 -> {
                val config = first.get() as RemoteServiceConfig
                val errorHandler = second.get() as RemoteServiceErrorHandler
                val retrofitBuilder = third.get() as Retrofit.Builder
                return ApiRepository(retrofitBuilder, config, errorHandler)
            }
            else -> {
                val retrofitBuilder = first.get() as Retrofit.Builder
                val config = second.get() as RemoteServiceConfig
                val errorHandler = third.get() as RemoteServiceErrorHandler
                return ApiRepository(retrofitBuilder, config, errorHandler)
            }
        }
    }

    override fun get(): Any {
        return createRemoteService()
    }
}
