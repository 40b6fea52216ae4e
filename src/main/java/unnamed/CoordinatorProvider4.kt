/*
 * Provider that hands out one dependency chosen by variant: 0 casts the wrapped provider's object
 * to AppPartCoordinator, any other value casts it to LegalEntityPresenter.
 */
package unnamed

import javax.inject.Provider

class CoordinatorProvider4(
    val module: MiscHelpers,
    val provider: Provider<*>,
    val variant: Int
) : ProviderAlias {

    /**
     * The cast comes first, so a provider yielding the wrong type throws ClassCastException;
     * otherwise the object goes through ProvisionChecks.checkProvided before being returned.
     */
    override fun get(): Any {
        return when (variant) {
            0 -> {
                val coordinator = provider.get() as AppPartCoordinator
                // null check on the module receiver
                module.javaClass
                ProvisionChecks.checkProvided(coordinator)
                coordinator
            }

            1 -> {
                val coordinator = provider.get() as LegalEntityPresenter
                module.javaClass
                ProvisionChecks.checkProvided(coordinator)
                coordinator
            }

            else -> {
                // Variant 2, or any value other than 0 and 1, behaves exactly like variant 1.
                val coordinator = provider.get() as LegalEntityPresenter
                module.javaClass
                ProvisionChecks.checkProvided(coordinator)
                coordinator
            }
        }
    }
}
