package unnamed

import javax.inject.Provider

/**
 * providerIndex 0 yields a RefillAndInnerMediator and any other index a RefillScreenCoordinator, each
 * passed to ProviderChecks.checkProvided before it is returned.
 */
class RefillInnerProviderFactory(private val module: MiscHelpers, private val provider: Provider<*>, private val providerIndex: Int) : ProviderAlias {
    override fun get(): Any = when (this.providerIndex) {
        0 -> (provider.get() as RefillAndInnerMediator).also { ProviderChecks.checkProvided(it) }
        else -> (provider.get() as RefillScreenCoordinator).also { ProviderChecks.checkProvided(it) }
    }
}
