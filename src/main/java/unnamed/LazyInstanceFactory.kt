package unnamed

import javax.inject.Provider

class LazyInstanceFactory(val module: ConfigDefaults, val provider: Provider<Any>, val index: Int) : Factory {
    override fun get(): Any = when (index) {
        // The fetched instance is checked for null (as a @Provides result) before being returned; index 0 gives ServiceA,
        // any other index ServiceB.
        0 -> (ProviderFactory3.wrapScoped(provider).get() as ServiceA).also { ProvisionChecks.checkNotNullResult(it) }
        else -> (ProviderFactory3.wrapScoped(provider).get() as ServiceB).also { ProvisionChecks.checkNotNullResult(it) }
    }
}
