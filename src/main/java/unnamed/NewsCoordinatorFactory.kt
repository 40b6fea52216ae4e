/*
 * Chooses what to provide by providerIndex: 0 and 2 return the provider's NewsRouterPresenter and
 * 1 its NewsSender, both null-checked. Any other index wraps the NewsSender in a new
 * NewsActionHandler without that check.
 */
package unnamed

import javax.inject.Provider

class NewsCoordinatorFactory(
    val module: MiscHelpers,
    val provider: Provider<*>,
    val providerIndex: Int
) : ProviderAlias {
    override fun get(): Any {
        when (providerIndex) {
            0, 2 -> {
                val t = provider.get() as NewsRouterPresenter
                ProvisionChecks.checkNotNullFromProvides(t)
                return t
            }
            1 -> {
                val t = provider.get() as NewsSender
                ProvisionChecks.checkNotNullFromProvides(t)
                return t
            }
            else -> {
                val t = provider.get() as NewsSender
                return NewsActionHandler(t)
            }
        }
    }
}
