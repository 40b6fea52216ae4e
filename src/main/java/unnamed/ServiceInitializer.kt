package unnamed

import retrofit2.Retrofit

/**
 * Builds, on first use, what [repository]'s lazy proxies hold, by [kind]: 1, the Retrofit instance
 * (the proxy factory) made from its builder for the configured server
 * ([RemoteServiceConfig.getBaseUrl]); 0, the proxy of [NetworkActionApi] that this factory makes.
 */
class ServiceInitializer(private val repository: ApiRepository, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> repository.retrofitBuilder.baseUrl(repository.remoteServiceConfig.baseUrl).build()
        0 -> (repository.proxyFactory.value as Retrofit).create(NetworkActionApi::class.java)
        else -> throw IllegalArgumentException("No service of kind $kind")
    }
}
