/*
 * Returns an OnboardingMediatorHost: with kind 0, the provided host after a
 * ProvisionChecks.requireProvided check; otherwise a new host wrapping a provided
 * OnboardingAppMediator.
 */
package unnamed

import javax.inject.Provider

class OnboardingProviderFactory(
    val module: MiscHelpers,
    val provider: Provider<*>,
    val kind: Int
) : ProviderAlias {

    override fun get(): Any? =
        if (kind == 0) {
            val coordinator = provider.get() as OnboardingMediatorHost
            ProvisionChecks.requireProvided(coordinator)
            coordinator
        } else OnboardingMediatorHost(provider.get() as OnboardingAppMediator)
}
