/*
 * Returns the wrapped provider's value cast to AccountActionHandler after a non-null check.
 */
package unnamed

import javax.inject.Provider

class CoordinatorFactory(
    val module: MiscHelpers,
    val provider: Provider<*>,
    val providerIndex: Int
) : ProviderAlias {
    override fun get(): Any {
        val t = provider.get() as AccountActionHandler
        Preconditions.checkNotNullFromProvides(t)
        return t
    }
}
