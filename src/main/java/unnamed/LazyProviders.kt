package unnamed

import javax.inject.Provider

/** The lazy form of a component's provider, as the module methods take it: resolved once, on the first [ValueGetter.get]. */
object LazyProviders {

    @JvmStatic
    fun lazy(provider: Provider<*>): ValueGetter = ProviderFactory3.wrapScoped(provider)
}
