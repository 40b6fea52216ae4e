/*
 * A Factory whose get() calls one of two SendersModule providers, chosen by type, and hands it a
 * lazy wrapper of provider.
 */
package unnamed

import javax.inject.Provider

class ProviderDelegate(
    val module: SendersModule,
    val provider: Provider<*>,
    val type: Int
) : Factory {
    /**
     * Type 0 builds the vehicles contract sender, and any other value builds the sender to the API
     * activity.
     */
    override fun get(): Any = when (type) {
        0 -> ProvidesPreconditions.checkNotNull(module.providesVehiclesContractSender(LazyProviders.lazy(provider)))
        else -> ProvidesPreconditions.checkNotNull(module.providesSenderToApiActivity(LazyProviders.lazy(provider)))
    }
}
